package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad service's banner. No ad server is reached here, so no ad ever fills: the
 * view stays an empty container, taking no room, and only the request is recorded.
 */
public class AdView extends FrameLayout {
    private boolean loadRequested;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
        loadRequested = true;
    }

    public boolean isLoadRequested() {
        return loadRequested;
    }
}
