package com.lanvarix.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.filtered.MiniSo;

/**
 * Facebook banner that, once loaded, replaces its AdView with a freshly loaded one every 120000 ms
 * (two minutes) on the main looper.
 */
public class FacebookBanner extends AbsAdView {
    private boolean isSuccess = false;
    private boolean isLoading = false;
    private AdView mAdView;
    private Handler mHandler;
    private Runnable mRunnable;
    private AdSize mAdSize;
    private boolean isDestroy;

    public FacebookBanner(Context context, String adId, AdSize adSize) {
        super(context, adId);
        mHandler = new Handler(Looper.getMainLooper());
        String id = adId;

        // A non-null MiniSo.getBId() replaces the given id. adId is updated as well, so the
        // refresh banners use it too.
        if (MiniSo.getBId() != null) {
            this.adId = id = MiniSo.getBId();
        }

        mAdSize = adSize;
        mAdView = new AdView(context, id, adSize);
        mRunnable = new Runnable() {
            @Override
            public void run() {
                loadTempBanner();
            }
        };
    }

    @Override
    protected View getAdView() {
        return mAdView;
    }

    @Override
    protected void load() {
        if (isLoading) {
            return;
        }

        isLoading = true;
        // After a success, isLoading stays true and isSuccess is never cleared. Later load() calls
        // do nothing, and refreshing is left to the timer.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                LOG.d(TAG, adId + " onError: " + adError.getErrorMessage());
                isLoading = false;
                if (mOriAdListener != null) {
                    mOriAdListener.onCallback(false);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                LOG.d(TAG, "onAdLoaded: " + adId);
                isSuccess = true;

                if (mOriAdListener != null) {
                    mOriAdListener.onCallback(true);
                }

                // Starts the refresh cycle. Every refresh attempt, whether it succeeds or fails,
                // schedules the next one.
                delayUpdateBanner();

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        mAdView.loadAd();
    }

    @Override
    protected void show() {

    }

    @Override
    protected void hide() {

    }

    @Override
    protected boolean canShow() {
        return isSuccess;
    }


    @Override
    protected void destory() {
        super.destory();
        mAdView.destroy();
        // Removing the pending runnable and setting isDestroy stops the cycle. A refresh load
        // already in flight checks isDestroy when it returns.
        mHandler.removeCallbacks(mRunnable);
        isDestroy = true;
    }

    private void delayUpdateBanner() {
        mHandler.postDelayed(mRunnable, 120000);
    }

    private void loadTempBanner() {
        AdView adView = new AdView(context, adId, mAdSize);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                LOG.d(TAG, adId + " onError: " + adError.getErrorMessage());
                // The failed refresh view is discarded, and another attempt is scheduled unless
                // the banner was destroyed.
                adView.destroy();
                if (!isDestroy) {
                    delayUpdateBanner();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {

                LOG.d(TAG, "updateFacebookBanner");
                // A refresh ad that finishes after destory() is dropped instead of being attached.
                if (isDestroy) {
                    adView.destroy();
                    return;
                }
                // The parent and layout params are read before removal so the new view takes the
                // same place.
                ViewGroup parent = (ViewGroup) mAdView.getParent();
                ViewGroup.LayoutParams layoutParams = mAdView.getLayoutParams();
                // The banner may not be attached when another ad is on screen
                if (parent != null) {
                    parent.removeView(mAdView);
                }
                mAdView.destroy();
                // From here getAdView() returns the new view, and the old one has already been
                // destroyed.
                mAdView = (AdView) ad;
                if (parent != null) {
                    parent.addView(mAdView, layoutParams);
                }
                delayUpdateBanner();

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        adView.loadAd();
    }

}
