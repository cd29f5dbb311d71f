/*
 * Mirrors FoldersList.RefreshListener.onRefresh with ADRT step reporting and handles a
 * pull-to-refresh. It empties the shared list, starts a new scan of the intent's folder, and
 * schedules the activity's run callback 2000 ms later to redraw and stop the spinner.
 */
package com.calnoria.player;

public class FoldersList$RefreshListener$0$debug {
    public static final void onRefresh(com.calnoria.player.FoldersList.RefreshListener _this) {
        adrt.ADRTThread adrtThread = adrt.ADRT.onMethodEnter(122L);
        try {
            adrtThread.onThisAvailable(_this);
            adrtThread.onStatementStart(54);
            try {
                adrtThread.onStatementStart(55);
                com.calnoria.player.FoldersList.list.clear();
                adrtThread.onStatementStart(56);
                _this.getActivity().ad.notifyDataSetChanged();
                adrtThread.onStatementStart(57);
                _this.getActivity().new VideoLoadTask().execute(_this.getActivity().getIntent().getStringExtra("path"));
                adrtThread.onStatementStart(58);
                adrtThread.onObjectVariableDeclare("h", 2);
                android.os.Handler h = new android.os.Handler();
                adrtThread.onVariableWrite(2, h);
                adrtThread.onStatementStart(59);
                // The delay is fixed and not tied to the scan, so the spinner stops at 2000 ms
                // whether or not onPostExecute has run yet.
                h.postDelayed(_this.getActivity().run, 2000);
            }
            catch (java.lang.Exception e) {
                adrtThread.onObjectVariableDeclare("e", 2);
                adrtThread.onVariableWrite(2, e);
                adrtThread.onStatementStart(60);
                adrtThread.onStatementStart(61);
                _this.getActivity().message(android.util.Log.getStackTraceString(e));
            }
            adrtThread.onStatementStart(63);
        }
        finally {
            adrtThread.onMethodExit();
        }
    }
}
