/* Stand-in for the Facebook Audience Network SDK (not rebuilt): only what com.lanvarix.lib calls. */
package com.facebook.ads;

public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
