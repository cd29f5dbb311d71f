package adrt;

import android.content.Context;

/**
 * Stand-in for AIDE's debugger runtime. No debugger is attached here, so it enables no class's
 * adrt$enabled flag, and each call returns at once.
 */
public class ADRT {
    private static final ADRTThread THREAD = new ADRTThread();

    public static void onClassLoad(long fileId, String className) {
    }

    public static void onContext(Context context, String debuggerPackage) {
    }

    public static ADRTThread onMethodEnter(long fileId) {
        return THREAD;
    }
}
