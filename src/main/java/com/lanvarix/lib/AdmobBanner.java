package com.lanvarix.lib;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * AdMob banner. canShow() becomes true only after onAdLoaded and is reset at the start of each
 * load.
 */
public class AdmobBanner extends AbsAdView{

    private boolean isSuccess = false;
    private AdView adView;
    private boolean isLoading = false;


    public AdmobBanner(Context context, String adId, AdSize adSize) {
        super(context, adId);
        adView = new AdView(context);
        adView.setAdSize(adSize);
        adView.setAdUnitId(adId);
    }

    @Override
    protected View getAdView() {
        return adView;
    }

    @Override
    protected void load() {
        // A load already in flight is not restarted. isLoading clears only in onAdLoaded or
        // onAdFailedToLoad.
        if (isLoading) {
            return;
        }

        isLoading = true;
        isSuccess = false;
        // The listener is replaced on each load, so only the latest one reports to mOriAdListener.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);

                LOG.d(TAG, "onAdFailedToLoad: " + adId);

                // Clearing isLoading here lets a later reload() call load() on this view again.
                isSuccess = false;
                isLoading = false;
                if (mOriAdListener != null) {
                    mOriAdListener.onCallback(false);
                }
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                LOG.d(TAG, "onAdLoaded: " + adId);
                // isSuccess is set before the callback so that refresh() already sees canShow() as
                // true.
                isSuccess = true;

                isLoading = false;
                if (mOriAdListener != null) {
                    mOriAdListener.onCallback(true);
                }
            }
        });

        AdRequest  adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    @Override
    protected void show() {
        adView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void hide() {
        adView.setVisibility(View.GONE);
    }

    @Override
    protected boolean canShow() {
        return isSuccess;
    }


}
