/* Stand-in for Google Mobile Ads (not rebuilt): only what com.lanvarix.lib calls. */
package com.google.android.gms.ads;

public class AdSize {

    public static final int FULL_WIDTH = -1;

    public AdSize(int width, int height) {
    }
}
