/*
 * Carries out PopupItemClickListener.onMenuItemClick when that class's adrt$enabled flag is true,
 * reporting each step to ADRTThread. It switches on the tapped item's id and runs one action on
 * the outer adapter's row _this.index: open it in VideoPlayer, start VideoPlayerPopup, rename,
 * delete, show details or share. Each case ends with break, and the method then reports the item
 * as handled.
 */
package com.calnoria.player;

import adrt.ADRT;
import adrt.ADRTThread;

import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

public class GridListAdapter$PopupItemClickListener$0$debug {
    /**
     * Only p1's id is used; _this supplies the row index and the inflater.
     */
    public static final boolean onMenuItemClick(final GridListAdapter.PopupItemClickListener _this, MenuItem p1) {
        ADRTThread  tmpThread;
        tmpThread = ADRT.onMethodEnter(123L);
        try {
            tmpThread.onThisAvailable(_this);
            tmpThread.onObjectVariableDeclare("p1", 1);
            tmpThread.onVariableWrite(1, p1);
            
            
            
            
            
            tmpThread.onStatementStart(259);
            // An id that matches no case skips the switch and goes straight to the final return
            // true without acting.
            switch (p1.getItemId()) {
                case R.id.open:{
                    
                    
                    tmpThread.onStatementStart(260);
                    tmpThread.onStatementStart(261);
                    // If VideoPlayerPopup reports itself showing, its flag is reset and clear() is
                    // called before the full player opens, all inside a try whose failure is
                    // toasted.
                    if (VideoPlayerPopup.IS_POPUP_SHOWING) {
                        {
                            
                            tmpThread.onStatementStart(263);
                            try {
                                {
                                    
                                    
                                    tmpThread.onStatementStart(264);
                                    VideoPlayerPopup.IS_POPUP_SHOWING = false;
                                    
                                    
                                    tmpThread.onStatementStart(265);
                                    VideoPlayerPopup.clear();
                                    
                                    tmpThread.onStatementStart(266);
                                    tmpThread.onObjectVariableDeclare("i", 3);
                                    Intent i = new Intent(_this.outer.c, VideoPlayer.class);
                                    tmpThread.onVariableWrite(3, i);
                                    
                                    
                                    tmpThread.onStatementStart(267);
                                    // VideoPlayer reads the path from its static url field, so it
                                    // is set before startActivity; the index rides along as a
                                    // string extra, so 12 becomes "12".
                                    VideoPlayer.url = _this.outer.list.get(_this.index).getPath().toString();
                                    
                                    
                                    tmpThread.onStatementStart(268);
                                    i.putExtra("index", String.valueOf(_this.index));
                                    
                                    
                                    tmpThread.onStatementStart(269);
                                    // NEW_TASK allows the start from outer.c even when it is not
                                    // an Activity.
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    
                                    
                                    tmpThread.onStatementStart(270);
                                    _this.outer.c.startActivity(i);
                                }
                            } catch (Exception e) {
                                tmpThread.onObjectVariableDeclare("e", 3);
                                tmpThread.onVariableWrite(3, e);
                                
                                tmpThread.onStatementStart(274);
                                {
                                    
                                    
                                    tmpThread.onStatementStart(275);
                                    _this.outer.message(Log.getStackTraceString(e));
                                }
                                
                            }
                            
                            
                        }
                    } else {
                        
                        tmpThread.onStatementStart(279);
                        tmpThread.onObjectVariableDeclare("i", 3);
                        // The plain launch repeats the same steps without a try, so an exception
                        // here leaves the method.
                        Intent i = new Intent(_this.outer.c, VideoPlayer.class);
                        tmpThread.onVariableWrite(3, i);
                        
                        
                        tmpThread.onStatementStart(280);
                        VideoPlayer.url = _this.outer.list.get(_this.index).getPath().toString();
                        
                        
                        tmpThread.onStatementStart(281);
                        i.putExtra("index", String.valueOf(_this.index));
                        
                        
                        tmpThread.onStatementStart(282);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        
                        
                        tmpThread.onStatementStart(283);
                        _this.outer.c.startActivity(i);
                    }
                    
                    
                    
                    tmpThread.onStatementStart(285);
                    break;
                    
                }
                case R.id.Popup_Window:{
                    
                    
                    tmpThread.onStatementStart(303);
                    tmpThread.onStatementStart(304);
                    // No popup-showing check is made here, unlike the open case; the static url
                    // and duration are written after the start request.
                    _this.outer.c.startService(new Intent(_this.outer.c, VideoPlayerPopup.class));
                    
                    tmpThread.onStatementStart(305);
                    VideoPlayerPopup.url = _this.outer.list.get(_this.index).getPath().toString();
                    
                    
                    tmpThread.onStatementStart(306);
                    VideoPlayerPopup.duration = 0;
                    
                    
                    tmpThread.onStatementStart(307);
                    break;
                    
                }
                case R.id.rename:{
                    
                    
                    
                    tmpThread.onStatementStart(289);
                    tmpThread.onStatementStart(291);
                    tmpThread.onObjectVariableDeclare("v", 3);
                    // A fresh rename layout is inflated with no parent each time, so the dialog
                    // gets its own EditText.
                    View d = _this.inflater.inflate(R.layout.rename_dialoag, null);
                    tmpThread.onVariableWrite(3, d);
                    
                    
                    tmpThread.onStatementStart(292);
                    // The path is read from outer.list at this moment, so if filter has changed
                    // the list since the menu opened, it is whatever row now sits at index.
                    _this.outer.rename(_this.outer.list.get(_this.index).getPath().toString(), d, _this.index);
                    
                    tmpThread.onStatementStart(294);
                    break;
                    
                }
                case R.id.delete:{
                    
                    
                    tmpThread.onStatementStart(295);
                    tmpThread.onStatementStart(297);
                    // Opens only the confirmation; the row is removed later, by
                    // DeleteConfirmListener.
                    _this.outer.delete(_this.outer.list.get(_this.index).getPath().toString(), _this.index);
                    tmpThread.onStatementStart(299);
                    break;
                    
                }
                case R.id.details:{
                    
                    
                    tmpThread.onStatementStart(300);
                    tmpThread.onStatementStart(301);
                    // The details are read from outer.list at index when the dialog is built.
                    _this.outer.detailsDialoag(_this.inflater, _this.index);
                    tmpThread.onStatementStart(302);
                    break;
                    
                }
                case R.id.share:{
                    
                    tmpThread.onStatementStart(286);
                    tmpThread.onStatementStart(287);
                    // Shares with outer.c as the context that starts the chooser.
                    _this.outer.share(_this.outer.c, _this.outer.list.get(_this.index).getPath().toString());
                    tmpThread.onStatementStart(288);
                    
                    break;
                    
                }
            }
            
            
            tmpThread.onStatementStart(311);
            // Returning true marks the click as consumed for every item, matched or not.
            return true;
        } catch (Throwable e) {throw e;} finally {tmpThread.onMethodExit();} 
    }
}
