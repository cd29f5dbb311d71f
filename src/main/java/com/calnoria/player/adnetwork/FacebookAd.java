package com.calnoria.player.adnetwork;

import android.content.Context;
import android.os.Handler;

import com.facebook.ads.InterstitialAd;

/**
 * The full-screen ad shown as a screen starts: created once, loaded on each start, and shown after
 * a short delay only if it has loaded by then.
 */
public class FacebookAd {
	InterstitialAd interstitialAd;

	public void initialize(Context context) {
		interstitialAd = new InterstitialAd(context, "YOUR_FACEBOOK_PLACEMENT_ID");
	}

	public void loadAd() {
		interstitialAd.loadAd();
	}

	public void showAdWithDelay() {
		new Handler().postDelayed(new ShowRunnable(), 3000);
	}

	class ShowRunnable implements Runnable {
		@Override
		public void run() {
			if (interstitialAd.isAdLoaded()) {
				interstitialAd.show();
			}
		}
	}
}
