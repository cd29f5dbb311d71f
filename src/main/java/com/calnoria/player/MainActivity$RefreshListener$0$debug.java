/*
 * Traced counterpart of MainActivity.RefreshListener.onRefresh, run when the user pulls the grid
 * down. It empties the shared list and, if an adapter exists, redraws the grid empty. It then
 * starts a new VideoLoadTask and posts the activity's run Runnable three seconds later to refresh
 * the adapter and stop the spinner.
 */
package com.calnoria.player;

import adrt.ADRT;
import adrt.ADRTThread;

import android.os.Handler;

public class MainActivity$RefreshListener$0$debug {
    public static final void onRefresh(final MainActivity.RefreshListener _this) {
        final ADRTThread thread = ADRT.onMethodEnter(124L);
        try {
            thread.onThisAvailable(_this);
            thread.onStatementStart(78);
            MainActivity.list.clear();
            thread.onStatementStart(79);
            if (_this.activity.ad != null) _this.activity.ad.notifyDataSetChanged();
            thread.onStatementStart(80);
            _this.activity.new VideoLoadTask().execute("");
            thread.onStatementStart(81);
            thread.onObjectVariableDeclare("h", 2);
            final Handler h = new Handler();
            thread.onVariableWrite(2, h);
            thread.onStatementStart(82);
            h.postDelayed(_this.activity.run, 3000);
            thread.onStatementStart(83);
        } finally {
            thread.onMethodExit();
        }
    }
}
