/* Stand-in for the Facebook Audience Network SDK (not rebuilt): only what com.lanvarix.lib calls. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class NativeAd implements Ad {

    public enum MediaCacheFlag {
        ALL
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private AdListener mAdListener;
    private View mView;

    public NativeAd(Context context, String placementId) {
        mContext = context;
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(MediaCacheFlag mediaCacheFlag) {
        AdView.answer(mHandler, mContext, this, mAdListener);
    }

    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
    }

    public String getAdTitle() {
        return "Sample ad";
    }

    public String getAdBody() {
        return "An ad of the Audience Network stand-in";
    }

    public String getAdCallToAction() {
        return "Open";
    }

    /** Clicks on the view reach the listener's onAdClicked. */
    public void registerViewForInteraction(View view) {
        mView = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdListener.onAdClicked(NativeAd.this);
            }
        });
    }

    public void unregisterView() {
        if (mView != null) {
            mView.setOnClickListener(null);
            mView = null;
        }
    }
}
