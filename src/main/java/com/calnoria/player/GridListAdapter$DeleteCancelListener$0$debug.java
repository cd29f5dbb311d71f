/*
 * Reports a Cancel click on the delete dialog to ADRTThread, with its dialog and button arguments,
 * and returns.
 */
package com.calnoria.player;

import adrt.ADRT;
import adrt.ADRTThread;

import android.content.DialogInterface;

public class GridListAdapter$DeleteCancelListener$0$debug {
    public static final void onClick(final GridListAdapter.DeleteCancelListener _this, DialogInterface p1, int p2) {
        ADRTThread  tmpThread;
        tmpThread = ADRT.onMethodEnter(123L);
        try {
            tmpThread.onThisAvailable(_this);
            tmpThread.onObjectVariableDeclare("p1", 1);
            tmpThread.onVariableWrite(1, p1);
            tmpThread.onIntVariableDeclare("p2", 2);
            tmpThread.onVariableWrite(2, p2);
            
            // No work is needed: the AlertDialog closes itself after the click, leaving the file
            // and the row as they were.
            tmpThread.onStatementStart(136);
            return;
        } catch (Throwable e) {throw e;} finally {tmpThread.onMethodExit();} 
    }
}
