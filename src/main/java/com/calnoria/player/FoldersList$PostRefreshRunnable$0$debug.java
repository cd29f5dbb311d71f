/*
 * Mirrors FoldersList.PostRefreshRunnable.run with ADRT step reporting: it tells the activity's
 * current adapter to redraw and stops the swipe spinner. It reads ad when it runs, so it acts on
 * whichever adapter the latest finished scan installed.
 */
package com.calnoria.player;

public class FoldersList$PostRefreshRunnable$0$debug {
    public static final void run(com.calnoria.player.FoldersList.PostRefreshRunnable _this) {
        adrt.ADRTThread adrtThread = adrt.ADRT.onMethodEnter(122L);
        try {
            adrtThread.onThisAvailable(_this);
            adrtThread.onStatementStart(226);
            _this.getActivity().ad.notifyDataSetChanged();
            adrtThread.onStatementStart(227);
            _this.getActivity().swif.setRefreshing(false);
            adrtThread.onStatementStart(228);
        }
        finally {
            adrtThread.onMethodExit();
        }
    }
}
