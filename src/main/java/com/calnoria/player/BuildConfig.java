package com.calnoria.player;

import adrt.ADRT;
import adrt.ADRTThread;

public final class BuildConfig {
    public final static boolean DEBUG = true;
    // When true, the constructor reports its execution to the ADRT runtime
    private static boolean adrt$enabled;
    /**
     * Creates a new BuildConfig instance.
     */
    public BuildConfig() {
        if (adrt$enabled) {
            ADRTThread adrtThread = ADRT.onMethodEnter(142);
            try {
                adrtThread.onStatementStart(5);
                adrtThread.onThisAvailable(this);
                adrtThread.onStatementStart(6);
                adrtThread.onMethodExit();
            } catch (Throwable e) {
                adrtThread.onMethodExit();
                throw e;
            }
        }
    }

    static {
        ADRT.onClassLoad(142, "com.calnoria.player.BuildConfig");
    }
}
