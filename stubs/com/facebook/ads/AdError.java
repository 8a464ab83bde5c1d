/* Stand-in for the Facebook Audience Network SDK (not rebuilt): only what com.lanvarix.lib calls. */
package com.facebook.ads;

public class AdError {

    private final String mErrorMessage;

    public AdError(String errorMessage) {
        mErrorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
