/*
 * Traced counterpart of MainActivity.RefreshRunnable.run, the Runnable held in the activity's run
 * field: it notifies the adapter of list changes and stops the swipe-refresh spinner.
 */
package com.calnoria.player;

import adrt.ADRT;
import adrt.ADRTThread;

public class MainActivity$RefreshRunnable$0$debug {
    public static final void run(final MainActivity.RefreshRunnable _this) {
        final ADRTThread thread = ADRT.onMethodEnter(124L);
        try {
            thread.onThisAvailable(_this);
            thread.onStatementStart(396);
            _this.activity.ad.notifyDataSetChanged();
            thread.onStatementStart(397);
            _this.activity.swif.setRefreshing(false);
            thread.onStatementStart(398);
        } finally {
            thread.onMethodExit();
        }
    }
}
