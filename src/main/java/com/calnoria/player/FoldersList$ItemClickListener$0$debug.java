/*
 * Mirrors FoldersList.ItemClickListener.onItemClick with ADRT step reporting and opens a tapped
 * video in VideoPlayer. The clicked position indexes the static FoldersList.list, so it relies on
 * the grid's adapter holding that same list in the same order. Only the popup branch is wrapped in
 * a try, and a failure there is shown to the user as a toast of the stack trace.
 */
package com.calnoria.player;

public class FoldersList$ItemClickListener$0$debug {
    public static final void onItemClick(com.calnoria.player.FoldersList.ItemClickListener _this, android.widget.AdapterView p1, android.view.View p2, int position, long p4) {
        adrt.ADRTThread adrtThread = adrt.ADRT.onMethodEnter(122L);
        try {
            adrtThread.onThisAvailable(_this);
            adrtThread.onObjectVariableDeclare("p1", 1);
            adrtThread.onVariableWrite(1, p1);
            adrtThread.onObjectVariableDeclare("p2", 2);
            adrtThread.onVariableWrite(2, p2);
            // The position parameter is registered under the name "p3".
            adrtThread.onIntVariableDeclare("p3", 3);
            adrtThread.onVariableWrite(3, position);
            adrtThread.onLongVariableDeclare("p4", 4);
            adrtThread.onVariableWrite(4, p4);
            adrtThread.onStatementStart(73);
            // Without a popup the player opens directly, and any exception in this branch is not
            // caught here.
            if (!com.calnoria.player.VideoPlayerPopup.IS_POPUP_SHOWING) {
                adrtThread.onStatementStart(90);
                adrtThread.onObjectVariableDeclare("i", 7);
                android.content.Intent i = new android.content.Intent(_this.getActivity().getApplicationContext(), com.calnoria.player.VideoPlayer.class);
                adrtThread.onVariableWrite(7, i);
                adrtThread.onStatementStart(91);
                // The path goes through the static VideoPlayer.url field, which is assigned before
                // startActivity. Only the index travels in the intent, as text: position 4 becomes
                // "4".
                com.calnoria.player.VideoPlayer.url = com.calnoria.player.FoldersList.list.get(position).getPath().toString();
                adrtThread.onStatementStart(92);
                i.putExtra("index", String.valueOf(position));
                adrtThread.onStatementStart(93);
                _this.getActivity().startActivity(i);
            }
            else {
                adrtThread.onStatementStart(75);
                try {
                    adrtThread.onStatementStart(76);
                    // The showing flag is reset before clear() runs, so it is already false even
                    // if clear() throws.
                    com.calnoria.player.VideoPlayerPopup.IS_POPUP_SHOWING = false;
                    adrtThread.onStatementStart(77);
                    com.calnoria.player.VideoPlayerPopup.clear();
                    adrtThread.onStatementStart(78);
                    adrtThread.onObjectVariableDeclare("i", 7);
                    android.content.Intent i = new android.content.Intent(_this.getActivity().getApplicationContext(), com.calnoria.player.VideoPlayer.class);
                    adrtThread.onVariableWrite(7, i);
                    adrtThread.onStatementStart(79);
                    com.calnoria.player.VideoPlayer.url = com.calnoria.player.FoldersList.list.get(position).getPath().toString();
                    adrtThread.onStatementStart(80);
                    i.putExtra("index", String.valueOf(position));
                    adrtThread.onStatementStart(81);
                    _this.getActivity().startActivity(i);
                }
                catch (java.lang.Exception e) {
                    adrtThread.onObjectVariableDeclare("e", 7);
                    adrtThread.onVariableWrite(7, e);
                    adrtThread.onStatementStart(85);
                    adrtThread.onStatementStart(86);
                    _this.getActivity().message(android.util.Log.getStackTraceString(e));
                }
            }
            adrtThread.onStatementStart(95);
        }
        finally {
            adrtThread.onMethodExit();
        }
    }
}
