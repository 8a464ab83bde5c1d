package com.lanvarix.lib;

import android.app.Activity;
import android.content.DialogInterface;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.filtered.MiniSo;

/**
 * Process-wide holder for the exit-dialog native ad. init() must run before loadAd(), show() or
 * destory(), because they use mInstance directly.
 */
public class ExitWrapper {


    private NativeAd mNativeAd;
    private static ExitWrapper mInstance;
    private boolean mLoading = false;
    private boolean mSuccess = false;
    private Activity mActivity;
    private static final String TAG = "ExitWrapper";

    private int count = 0;

    private ExitWrapper(Activity activity) {
        mActivity = activity;
        loadNativeAd();

    }

    private static ExitWrapper getInstance() {
        return mInstance;
    }

    public void loadNativeAd() {
        // Skips while a load is pending or an unused ad is held. mSuccess is cleared only when the
        // dialog is dismissed.
        if (mSuccess || mLoading) {
            return;
        }

        mSuccess = false;
        mLoading = true;
        String facebookId = "YOUR_PLACEMENT_ID";

        // A non-null MiniSo.getNId() replaces the default placement id.
        if (MiniSo.getNId() != null) {
            facebookId = MiniSo.getNId();
        }
        mNativeAd = new NativeAd(mActivity, facebookId);
        mNativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                LOG.d(TAG, "onError: " + adError.getErrorMessage());
                mSuccess = false;
                mLoading = false;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                LOG.d(TAG, "onAdLoaded: ");
                mSuccess = true;
                mLoading = false;
                // count tracks successful loads since the last reload triggered in onDismiss.
                count ++;

            }

            @Override
            public void onAdClicked(Ad ad) {
                LOG.d(TAG, "onAdClicked: ");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                LOG.d(TAG, "onLoggingImpression: ");

            }
        });

        mNativeAd.loadAd(NativeAd.MediaCacheFlag.ALL);
    }

    private void showAd(final ExitDialog.ExitListener exitListener) {
        NativeAd nativeAd = null;
        // Only a loaded ad is passed. Otherwise the dialog opens without one.
        if (mSuccess && mNativeAd != null) {
            nativeAd = mNativeAd;
        }

        ExitDialog exitDialog = new ExitDialog(mActivity, nativeAd);
        exitDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // The ad counts as used once the dialog closes, so the next loadNativeAd() fetches
                // a fresh one.
                mSuccess = false;

                // Reloads from here only after more than two successful loads, for example on the
                // dismiss after the third. In every other case the caller must call loadAd().
                if (count > 2) {
                    count = 0;
                    loadAd();
                }

            }
        });
        exitDialog.setExitListener(exitListener);
        exitDialog.show();
    }


    public static void init(Activity activity) {
        mInstance = new ExitWrapper(activity);
    }

    public static void loadAd() {
        getInstance().loadNativeAd();
    }

    public static void show(ExitDialog.ExitListener exitListener) {
        getInstance().showAd(exitListener);
    }

    public static void destory() {
        ExitWrapper exitWrapper = getInstance();
        if (exitWrapper.mNativeAd != null) {
            exitWrapper.mNativeAd.destroy();
        }
    }

}
