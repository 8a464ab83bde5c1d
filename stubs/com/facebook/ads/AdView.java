/* Stand-in for the Facebook Audience Network SDK (not rebuilt): only what com.lanvarix.lib calls. */
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AdListener mAdListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd() {
        answer(mHandler, getContext(), this, mAdListener);
    }

    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
    }

    /** As the SDK does, answers later on the main looper: loaded when the device has an active network, else an error. */
    static void answer(Handler handler, final Context context, final Ad ad, final AdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (info != null && info.isConnected()) {
                    listener.onAdLoaded(ad);
                } else {
                    listener.onError(ad, new AdError("Network Error: no active network"));
                }
            }
        });
    }
}
