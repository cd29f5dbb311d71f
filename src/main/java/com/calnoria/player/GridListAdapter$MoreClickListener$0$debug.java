/*
 * Carries out MoreClickListener.onClick when that class's adrt$enabled flag is true: it reports
 * the tap to ADRTThread and opens the outer adapter's bottom sheet for the stored row.
 */
package com.calnoria.player;

import adrt.ADRT;
import adrt.ADRTThread;

import android.util.Log;
import android.view.View;

public class GridListAdapter$MoreClickListener$0$debug {
    public static final void onClick(final GridListAdapter.MoreClickListener _this, View p) {
        ADRTThread  tmpThread;
        tmpThread = ADRT.onMethodEnter(123L);
        try {
            tmpThread.onThisAvailable(_this);
            tmpThread.onObjectVariableDeclare("p", 1);
            tmpThread.onVariableWrite(1, p);
            
            tmpThread.onStatementStart(83);
            try {
                {
                    
                    
                    tmpThread.onStatementStart(87);
                    // inflater and position were fixed when getView built the listener, so the
                    // sheet acts on the row the cell showed when drawn; any exception becomes a
                    // stack-trace toast.
                    _this.outer.bottomSheet(_this.inflater, _this.position);
                    
                }
            } catch (Exception e) {
                tmpThread.onObjectVariableDeclare("e", 3);
                tmpThread.onVariableWrite(3, e);
                
                tmpThread.onStatementStart(89);
                {
                    
                    
                    tmpThread.onStatementStart(90);
                    _this.outer.message(Log.getStackTraceString(e));
                }
                
            }
            
            
            tmpThread.onStatementStart(92);
            return;
        } catch (Throwable e) {throw e;} finally {tmpThread.onMethodExit();} 
    }
}
