package com.lanvarix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cosmo.toycrush.free.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.NativeAdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdTest {

    private Activity mActivity;
    private ConnectivityManager mConnectivityManager;
    private NetworkInfo mNetwork;

    @Before
    public void setUp() {
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        mConnectivityManager = mActivity.getSystemService(ConnectivityManager.class);
        mNetwork = mConnectivityManager.getActiveNetworkInfo();
    }

    private void setOnline(boolean online) {
        shadowOf(mConnectivityManager).setActiveNetworkInfo(online ? mNetwork : null);
    }

    private static void idleMinutes(int minutes) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes));
    }

    private static CharSequence renderedTitle(ViewGroup holder) {
        return ((TextView) ((ViewGroup) holder.getChildAt(0)).getChildAt(0)).getText();
    }

    @Test
    public void adWeightNeverPicksWeightZeroAndPicksEveryWeighted() {
        AdWeight adWeight = new AdWeight(new int[] {0, 3, 0, 1});
        int[] picks = new int[4];
        for (int i = 0; i < 2000; i++) {
            picks[adWeight.nextRondom()]++;
        }
        assertEquals(0, picks[0]);
        assertEquals(0, picks[2]);
        assertTrue(picks[1] > 0 && picks[3] > 0);
    }

    @Test
    public void bannerWrapperShowsNothingOfflineAndReloadsOnShow() {
        setOnline(false);
        FrameLayout parent = new FrameLayout(mActivity);
        BannerWrapper wrapper = new BannerWrapper(mActivity, parent);
        idleMinutes(0);
        FrameLayout frame = (FrameLayout) parent.getChildAt(0);
        assertEquals(0, frame.getChildCount());

        setOnline(true);
        wrapper.show();
        idleMinutes(0);
        assertEquals(1, frame.getChildCount());

        wrapper.hide();
        assertEquals(View.INVISIBLE, frame.getVisibility());
    }

    @Test
    public void facebookBannerSwapsInNewAdEveryTwoMinutesUntilDestroyed() {
        FacebookBanner banner = new FacebookBanner(mActivity, "banner", AdSize.BANNER_HEIGHT_50);
        FrameLayout parent = new FrameLayout(mActivity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(320, 50);
        parent.addView(banner.getAdView(), params);
        banner.load();
        idleMinutes(0);
        View first = parent.getChildAt(0);

        idleMinutes(2);
        View second = parent.getChildAt(0);
        assertNotSame(first, second);
        assertSame(params, second.getLayoutParams());

        setOnline(false);
        idleMinutes(2);
        assertSame(second, parent.getChildAt(0));
        setOnline(true);
        idleMinutes(2);
        View third = parent.getChildAt(0);
        assertNotSame(second, third);

        banner.destory();
        idleMinutes(2);
        assertSame(third, parent.getChildAt(0));
    }

    @Test
    public void facebookBannerRefreshesWithOverrideId() {
        System.setProperty("miniso.bid", "override");
        try {
            assertEquals("override", new FacebookBanner(mActivity, "banner", AdSize.BANNER_HEIGHT_50).adId);
        } finally {
            System.clearProperty("miniso.bid");
        }
    }

    @Test
    public void exitDialogShowsLoadedNativeAdAndHidesContainerWithout() {
        ExitWrapper.init(mActivity);
        idleMinutes(0);
        ExitWrapper.show(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup container = dialog.findViewById(R.id.native_ad_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals("Sample ad", renderedTitle(container).toString());
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());

        setOnline(false);
        ExitWrapper.init(mActivity);
        idleMinutes(0);
        ExitWrapper.show(null);
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.native_ad_container).getVisibility());
    }

    @Test
    public void facebookNativeBannerRendersLoadedAdAndReportsFailure() {
        List<Boolean> heard = new ArrayList<>();
        FacebookNativeBanner banner = new FacebookNativeBanner(mActivity, "native", NativeAdView.Type.HEIGHT_300);
        banner.setOriAdListener(heard::add);
        banner.load();
        idleMinutes(0);
        assertEquals("Sample ad", renderedTitle((ViewGroup) banner.getAdView()).toString());

        setOnline(false);
        FacebookNativeBanner offline = new FacebookNativeBanner(mActivity, "native", NativeAdView.Type.HEIGHT_300);
        offline.setOriAdListener(heard::add);
        offline.load();
        idleMinutes(0);
        assertEquals(0, ((ViewGroup) offline.getAdView()).getChildCount());
        assertEquals(Arrays.asList(true, false), heard);
    }
}
