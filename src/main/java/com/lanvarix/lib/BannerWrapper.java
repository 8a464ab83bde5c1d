package com.lanvarix.lib;

import android.app.Activity;
import android.content.res.Resources;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cosmo.toycrush.free.R;
import com.google.android.gms.ads.AdSize;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Manages the bottom banner slot. It keeps one view per configured id, picks one by weight, and
 * queues failed views for retry.
 */
public class BannerWrapper {

    private static final String TAG = "BannerWrapper";
    private SparseArray<AbsAdView> mBannerViews;
    private FrameLayout mBannerFrameLayout;
    private FrameLayout mParentLayout;
    private Activity mActivity;
    private AdWeight mAdWeight;
    private String[] adIds = null;
    private String[] types = null;
    private BlockingQueue<AbsAdView> loadBasket;

    public BannerWrapper (Activity activity, FrameLayout parentLayout) {
        mBannerViews = new SparseArray<>();
        mActivity = activity;
        mParentLayout = parentLayout;
        initBanner();
    }

    private void initBanner() {
        mBannerFrameLayout = new FrameLayout(mActivity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        mParentLayout.addView(mBannerFrameLayout, params);
        Resources resources = mActivity.getResources();
        // banner_weights, banner_ad_ids and banner_types are parallel arrays. The index AdWeight
        // returns is also the key into mBannerViews.
        mAdWeight = new AdWeight(resources.getIntArray(R.array.banner_weights));
        adIds = resources.getStringArray(R.array.banner_ad_ids);
        types = resources.getStringArray(R.array.banner_types);
        // Capacity equals the number of ids. Each view is queued at most once, so offer() never
        // runs out of room.
        loadBasket = new LinkedBlockingQueue<AbsAdView>(adIds.length);
        initAdView();

    }

    public void onPause() {

    }


    public void onResume() {

    }

    private void initAdView() {
        for (int i = 0; i < adIds.length; i ++) {
            addAdView(i);
        }

        reload();

    }
    
    private void addAdView(int i) {
        // A type other than "admob" or "facebook" creates no view, which leaves that index absent
        // from mBannerViews.
        if (types[i].equals("admob")) {
            AdmobBanner admobBanner = new AdmobBanner(mActivity, adIds[i], new AdSize(AdSize.FULL_WIDTH, 60));
            admobBanner.setOriAdListener(new AbsAdView.OriAdListener() {
                @Override
                public void onCallback(boolean success) {
                    if (!success) {
                        adLoadBasket(admobBanner);
                    } else {
                     refresh();
                    }
                }
            });
            // Keyed by config index, so AdWeight's result maps straight to this view.
            mBannerViews.append(i , admobBanner);
            loadBasket.offer(admobBanner);
        } else if (types[i].equals("facebook")) {
            FacebookBanner adView = new FacebookBanner(mActivity, adIds[i], com.facebook.ads.AdSize.BANNER_HEIGHT_50);

            adView.setOriAdListener(new AbsAdView.OriAdListener() {
                @Override
                public void onCallback(boolean success) {
                    if (!success) {
                        adLoadBasket(adView);
                    } else {
                        refresh();
                    }
                }
            });

            mBannerViews.append(i , adView);
            loadBasket.offer(adView);
        }
    }

    /**
     * Drains the queue and starts a load for every waiting view. Views that are already loading
     * ignore the call.
     */
    public void reload() {

        while (!loadBasket.isEmpty()) {
            AbsAdView adView = loadBasket.poll();
            if (adView != null) {
                adView.load();
            }

        }
    }

    private void adLoadBasket( AbsAdView adView) {
        // contains() keeps a view from being queued twice when several failures arrive before
        // reload().
        if (!loadBasket.contains(adView)) {
            loadBasket.offer(adView);
        }
    }


    /**
     * Picks a view by weight. If that view has no ad yet, it falls back to the first other index
     * that can show one.
     */
    public void refresh() {

        int key = mAdWeight.nextRondom();
        AbsAdView absAdView;
        absAdView = mBannerViews.get(key);
        // If the weighted key has no view at all, no fallback is tried.
        if (absAdView != null && !absAdView.canShow()) {
            for (int i = 0; i < adIds.length; i++) {
                if (key == i) {
                    continue;
                }
                absAdView = mBannerViews.get(i);
                if (absAdView.canShow()) {
                    key = i;
                    break;
                }
            }
        }

        LOG.d(TAG, "refresh: key=" + key);

        // The displayed view is swapped only when the chosen one has an ad. Otherwise the current
        // banner stays.
        if (absAdView != null && absAdView.canShow()) {

            mBannerFrameLayout.removeAllViews();
            mBannerFrameLayout.addView(absAdView.getAdView());

        }

    }


    public void hide() {
        // INVISIBLE keeps the slot's space in the layout, unlike GONE.
        mBannerFrameLayout.setVisibility(View.INVISIBLE);
    }

    public void show() {
        mBannerFrameLayout.setVisibility(View.VISIBLE);
        // Showing the slot retries every view that has failed since the last reload.
        reload();
    }

    public void destory() {
        loadBasket.clear();
        int size = mBannerViews.size();
        for (int i = 0; i < size; i ++) {
            AbsAdView absAdView = mBannerViews.get(i);
            absAdView.destory();
        }
    }
}
