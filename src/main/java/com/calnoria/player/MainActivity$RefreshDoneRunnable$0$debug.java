/*
 * Traced counterpart of MainActivity.RefreshDoneRunnable.run: through the captured activity, it
 * tells the adapter the list changed and then turns off the swipe-refresh spinner.
 */
package com.calnoria.player;

import adrt.ADRT;
import adrt.ADRTThread;

public class MainActivity$RefreshDoneRunnable$0$debug {
    public static final void run(final MainActivity.RefreshDoneRunnable _this) {
        final ADRTThread thread = ADRT.onMethodEnter(124L);
        try {
            thread.onThisAvailable(_this);
            thread.onStatementStart(476);
            _this.activity.ad.notifyDataSetChanged();
            thread.onStatementStart(477);
            _this.activity.swif.setRefreshing(false);
            thread.onStatementStart(478);
        } finally {
            thread.onMethodExit();
        }
    }
}
