package com.lanvarix.lib;

import android.content.Context;

/**
 * Base for full-screen ad units. The listener is stored here, but only subclasses decide when to
 * call it.
 */
public abstract class AbsFullAd {
    Context context;
    String adId;
    FullAdListener mFullAdListener;

    public AbsFullAd(Context context, String adId) {
        this.context = context;
        this.adId = adId;
    }

    public void setFullAdListener(FullAdListener fullAdListener) {
        mFullAdListener = fullAdListener;
    }

    public abstract void loadAd();

    public abstract boolean showAd();

    public abstract boolean canShow();

    public abstract void destory();

}
