package com.calnoria.player;

import adrt.ADRT;
import adrt.ADRTThread;

import android.content.DialogInterface;

import java.io.File;

public class GridListAdapter$DeleteConfirmListener$0$debug {
    /**
     * Deletes the file if present, then calls the MediaStore delete, which removes index from list
     * and refreshes once the file is gone.
     */
    public static final void onClick(final GridListAdapter.DeleteConfirmListener _this, DialogInterface p1, int p2) {
        ADRTThread  tmpThread;
        tmpThread = ADRT.onMethodEnter(123L);
        try {
            tmpThread.onThisAvailable(_this);
            tmpThread.onObjectVariableDeclare("p1", 1);
            tmpThread.onVariableWrite(1, p1);
            tmpThread.onIntVariableDeclare("p2", 2);
            tmpThread.onVariableWrite(2, p2);
            
            tmpThread.onStatementStart(121);
            tmpThread.onObjectVariableDeclare("f", 4);
            File fdelete = new File(_this.path);
            tmpThread.onVariableWrite(4, fdelete);
            
            tmpThread.onStatementStart(122);
            if (fdelete.exists()) {
                {
                    
                    tmpThread.onStatementStart(123);
                    fdelete.delete();
                }
            }
            
            tmpThread.onStatementStart(125);
            // If the file is still there, this call only clears the MediaStore row and leaves
            // list alone.
            _this.outer.delete(_this.outer.c, new File(_this.path), _this.index);
            
            
            tmpThread.onStatementStart(128);
            return;
        } catch (Throwable e) {throw e;} finally {tmpThread.onMethodExit();} 
    }
}
