package com.lanvarix.lib;

import android.content.Context;
import android.view.View;

/**
 * Base for one banner-style ad unit. Subclasses report each load result through mOriAdListener.
 */
public abstract class AbsAdView {

    public Context context;
    public OriAdListener mOriAdListener;
    public static final String TAG = "AbsAdView";
    public String adId;

    public AbsAdView(Context context, String adId) {
        this.context = context;
        this.adId = adId;
    }

    public void setOriAdListener(OriAdListener oriAdListener) {
        mOriAdListener = oriAdListener;
    }

    protected abstract View getAdView();

    protected abstract void load();

    protected abstract void show();

    protected abstract void hide();

    protected abstract boolean canShow();

    /**
     * Does nothing by default. Subclasses that hold SDK views override it to release them.
     */
    protected void destory() {

    }


    public interface OriAdListener {
        /**
         * success is true when a load ended with an ad and false on an error.
         */
        public void onCallback(boolean success);
    }

}
