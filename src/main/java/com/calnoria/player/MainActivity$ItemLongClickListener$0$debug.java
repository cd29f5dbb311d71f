/*
 * Traced counterpart of MainActivity.ItemLongClickListener.onItemLongClick: it reports the view,
 * the row, its position and its id to the ADRTThread, then returns false.
 */
package com.calnoria.player;

import adrt.ADRT;
import adrt.ADRTThread;

import android.view.View;
import android.widget.AdapterView;

public class MainActivity$ItemLongClickListener$0$debug {
    public static final boolean onItemLongClick(final MainActivity.ItemLongClickListener _this, final AdapterView p1, final View p2, final int p3, final long p4) {
        final ADRTThread thread = ADRT.onMethodEnter(124L);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("p1", 1);
            thread.onVariableWrite(1, p1);
            thread.onObjectVariableDeclare("p2", 2);
            thread.onVariableWrite(2, p2);
            thread.onIntVariableDeclare("p3", 3);
            thread.onVariableWrite(3, p3);
            thread.onLongVariableDeclare("p4", 4);
            thread.onVariableWrite(4, p4);
            thread.onStatementStart(135);
            // Returning false leaves the long press unconsumed, so the AdapterView does not treat
            // it as handled.
            return false;
        } finally {
            thread.onMethodExit();
        }
    }
}
