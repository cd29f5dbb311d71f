/*
 * Carries out RenameConfirmListener.onClick when that class's adrt$enabled flag is true. It
 * renames the file at _this.path, within its folder, to the text in _this.editText, and on success
 * updates the outer adapter's row _this.index.
 */
package com.calnoria.player;

import adrt.ADRT;
import adrt.ADRTThread;

import android.content.DialogInterface;

import java.io.File;

public class GridListAdapter$RenameConfirmListener$0$debug {
    /**
     * The dialog and button arguments are only reported; the work uses _this's path, editText and
     * index.
     */
    public static final void onClick(final GridListAdapter.RenameConfirmListener _this, DialogInterface p1, int p2) {
        ADRTThread  tmpThread;
        tmpThread = ADRT.onMethodEnter(123L);
        try {
            tmpThread.onThisAvailable(_this);
            tmpThread.onObjectVariableDeclare("p1", 1);
            tmpThread.onVariableWrite(1, p1);
            tmpThread.onIntVariableDeclare("p2", 2);
            tmpThread.onVariableWrite(2, p2);
            
            tmpThread.onStatementStart(214);
            try {
                {
                    
                    
                    
                    tmpThread.onStatementStart(215);
                    tmpThread.onObjectVariableDeclare("old", 4);
                    File oldFile = new File(_this.path);
                    tmpThread.onVariableWrite(4, oldFile);
                    
                    tmpThread.onStatementStart(216);
                    // If the old file is already gone, the method returns with no message and the
                    // row unchanged.
                    if (oldFile.exists()) {
                        {
                            
                            tmpThread.onStatementStart(219);
                            tmpThread.onObjectVariableDeclare("name", 5);
                            // The new path joins the parent folder and the edited text with a
                            // slash: /storage/emulated/0/Movies/clip.mp4 edited to trip.mp4
                            // becomes /storage/emulated/0/Movies/trip.mp4.
                            String newFilename = oldFile.getParent().toString() + "/" + _this.editText.getText().toString();
                            tmpThread.onVariableWrite(5, newFilename);
                            
                            tmpThread.onStatementStart(220);
                            tmpThread.onObjectVariableDeclare("rename", 6);
                            File to = new File(newFilename);
                            tmpThread.onVariableWrite(6, to);
                            
                            tmpThread.onStatementStart(221);
                            // renameTo reports failure by returning false rather than throwing;
                            // that case shows only Rename Fail and leaves the model untouched.
                            if (oldFile.renameTo(to)) {
                                {
                                    
                                    tmpThread.onStatementStart(222);
                                    _this.outer.message("Rename Succesfully");
                                    
                                    tmpThread.onStatementStart(223);
                                    // The model's name and path are updated, and the grid redrawn.
                                    _this.outer.list.get(_this.index).setName(_this.editText.getText().toString());
                                    // The model in list is the same object held in search, so
                                    // later filter calls see the new name and path too.
                                    _this.outer.list.get(_this.index).setPath(newFilename);
                                    _this.outer.notifyDataSetChanged();
                                    
                                    
                                }
                            } else {
                                
                                tmpThread.onStatementStart(226);
                                _this.outer.message("Rename Fail");
                            }
                        }
                    } else {
                        
                        tmpThread.onStatementStart(217);
                        return;
                    }
                    
                }
            } catch (Exception ez) {
                tmpThread.onObjectVariableDeclare("e", 4);
                tmpThread.onVariableWrite(4, ez);
                
                // Any exception, such as a path with no parent folder, is dropped here with no
                // toast.
                tmpThread.onStatementStart(228);
                
            }
            
            tmpThread.onStatementStart(229);
            return;
        } catch (Throwable e) {throw e;} finally {tmpThread.onMethodExit();} 
    }
}
