package com.lanvarix.lib;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.filtered.MiniSo;

/**
 * Native Facebook ad rendered into one LinearLayout that stays the same across loads, so the
 * container can be attached once.
 */
public class FacebookNativeBanner extends AbsAdView {

    public FacebookNativeBanner(Context context, String adId, NativeAdView.Type type) {
        super(context, adId);
        mLinearLayout = new LinearLayout(context);
        this.type = type;
    }

    private LinearLayout mLinearLayout;
    private boolean isSuccess = false;
    private boolean isLoading = false;
    private NativeAdView.Type type;
    private NativeAd nativeAd;
    @Override
    protected View getAdView() {
        return mLinearLayout;
    }

    @Override
    protected void load() {
        if (isLoading) {
            return;
        }

        isLoading = true;
        isSuccess = false;

        // When MiniSo.getNId() is non-null, it overwrites adId for this load and all later ones.
        if (MiniSo.getNId() != null) {
            adId = MiniSo.getNId();
        }
        // A new NativeAd is created on every load, and the previous one is not destroyed here.
        nativeAd = new NativeAd(context, adId);
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                isSuccess = false;
                isLoading = false;

                if (mOriAdListener != null) {
                    mOriAdListener.onCallback(false);
                }

                LOG.d(TAG, "onError: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The state and content are updated before the callback, so refresh() can show the
                // container straight away.
                isSuccess = true;
                isLoading = false;

                LOG.d(TAG, "onAdLoaded: " + adId);
                View adView = CustomNativeAdView.render(context, nativeAd, type);
                mLinearLayout.removeAllViews();
                mLinearLayout.addView(adView);

                if (mOriAdListener != null) {
                    mOriAdListener.onCallback(true);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        nativeAd.loadAd(NativeAd.MediaCacheFlag.ALL);


    }

    @Override
    protected void show() {
        mLinearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void hide() {
        mLinearLayout.setVisibility(View.GONE);
    }

    @Override
    protected boolean canShow() {
        return isSuccess;
    }

    @Override
    protected void destory() {
        super.destory();
        // nativeAd is set only by load(), so load() must have run before this.
        nativeAd.destroy();
    }
}
