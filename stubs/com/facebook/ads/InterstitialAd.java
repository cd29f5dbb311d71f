package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's full-screen ad. No ad server is reached here, so no ad ever fills:
 * only the load requests are counted, isAdLoaded stays false and show shows nothing.
 */
public class InterstitialAd {
    private int loadRequests;

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
        loadRequests++;
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    public int getLoadRequests() {
        return loadRequests;
    }
}
