/* Stand-in for the Facebook Audience Network SDK (not rebuilt): only what com.lanvarix.lib calls. */
package com.facebook.ads;

public class NativeAdView {

    public enum Type {
        HEIGHT_300(300);

        private final int mHeight;

        Type(int height) {
            mHeight = height;
        }

        /** Height in dp. */
        public int getHeight() {
            return mHeight;
        }
    }
}
