package com.facebook.ads;

/**
 * Stand-in for the ad service's banner sizes. No ad server is reached here.
 */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
