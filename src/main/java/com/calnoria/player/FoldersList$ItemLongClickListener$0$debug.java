/*
 * Mirrors FoldersList.ItemLongClickListener.onItemLongClick with ADRT step reporting. It records
 * the arguments and returns false, which marks the long press as not consumed by this listener.
 */
package com.calnoria.player;

public class FoldersList$ItemLongClickListener$0$debug {
    public static final boolean onItemLongClick(com.calnoria.player.FoldersList.ItemLongClickListener _this, android.widget.AdapterView p1, android.view.View p2, int position, long p4) {
        adrt.ADRTThread adrtThread = adrt.ADRT.onMethodEnter(122L);
        try {
            adrtThread.onThisAvailable(_this);
            adrtThread.onObjectVariableDeclare("p1", 1);
            adrtThread.onVariableWrite(1, p1);
            adrtThread.onObjectVariableDeclare("p2", 2);
            adrtThread.onVariableWrite(2, p2);
            adrtThread.onIntVariableDeclare("p3", 3);
            adrtThread.onVariableWrite(3, position);
            adrtThread.onLongVariableDeclare("p4", 4);
            adrtThread.onVariableWrite(4, p4);
            adrtThread.onStatementStart(107);
            // Nothing here depends on the pressed position; it is only recorded.
            return false;
        }
        finally {
            adrtThread.onMethodExit();
        }
    }
}
