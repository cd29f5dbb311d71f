/*
 * Carries out BottomSheetItemClickListener.onItemClick for _this whenever that class's
 * adrt$enabled flag is true, reporting each step to ADRTThread. It reads the tapped position p3
 * and runs one action on the outer adapter's row _this.index: playing it in VideoPlayer, renaming,
 * deleting, sharing or showing details, each through the adapter's own methods. Whichever branch
 * runs, including none, the bottom sheet is dismissed at the end unless an exception escapes
 * first.
 */
package com.calnoria.player;

import adrt.ADRT;
import adrt.ADRTThread;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

/**
 * Holds no state; the listener's index, inflater and dialog are read through _this.
 */
public class GridListAdapter$BottomSheetItemClickListener$0$debug {
    /**
     * p3 is the tapped position; p1, p2 and p4 are only reported to tmpThread and not otherwise
     * used.
     */
    public static final void onItemClick(final GridListAdapter.BottomSheetItemClickListener _this, AdapterView<?> p1, View p2, int p3, long p4) {
        ADRTThread  tmpThread;
        tmpThread = ADRT.onMethodEnter(123L);
        try {
            tmpThread.onThisAvailable(_this);
            tmpThread.onObjectVariableDeclare("p1", 1);
            tmpThread.onVariableWrite(1, p1);
            tmpThread.onObjectVariableDeclare("p2", 2);
            tmpThread.onVariableWrite(2, p2);
            tmpThread.onIntVariableDeclare("p3", 3);
            tmpThread.onVariableWrite(3, p3);
            tmpThread.onLongVariableDeclare("p4", 4);
            tmpThread.onVariableWrite(4, p4);
            
            
            tmpThread.onStatementStart(372);
            // Position 0 plays the row. When VideoPlayerPopup.IS_POPUP_SHOWING is set, the flag is
            // reset and VideoPlayerPopup.clear() called before the player starts, all inside a try
            // whose failure is toasted.
            if (p3 == 0) {
                {
                    
                    tmpThread.onStatementStart(373);
                    if (VideoPlayerPopup.IS_POPUP_SHOWING) {
                        {
                            
                            
                            tmpThread.onStatementStart(375);
                            try {
                                {
                                    
                                    
                                    tmpThread.onStatementStart(376);
                                    VideoPlayerPopup.IS_POPUP_SHOWING = false;
                                    
                                    tmpThread.onStatementStart(377);
                                    // clear runs only after the flag is reset, so the popup is
                                    // already marked not showing when it is cleared.
                                    VideoPlayerPopup.clear();
                                    
                                    tmpThread.onStatementStart(378);
                                    tmpThread.onObjectVariableDeclare("i", 7);
                                    Intent i = new Intent(_this.outer.c, VideoPlayer.class);
                                    tmpThread.onVariableWrite(7, i);
                                    
                                    
                                    tmpThread.onStatementStart(379);
                                    // VideoPlayer gets the path through its static url field,
                                    // which is set before startActivity; the intent carries only
                                    // the index, as a decimal string, so row 7 becomes "7".
                                    VideoPlayer.url = _this.outer.list.get(_this.index).getPath().toString();
                                    
                                    
                                    tmpThread.onStatementStart(380);
                                    i.putExtra("index", String.valueOf(_this.index));
                                    
                                    
                                    tmpThread.onStatementStart(381);
                                    // FLAG_ACTIVITY_NEW_TASK lets the start succeed when outer.c
                                    // is not an Activity context.
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    
                                    
                                    tmpThread.onStatementStart(382);
                                    _this.outer.c.startActivity(i);
                                }
                            } catch (Exception e) {
                                tmpThread.onObjectVariableDeclare("e", 7);
                                tmpThread.onVariableWrite(7, e);
                                
                                tmpThread.onStatementStart(386);
                                {
                                    
                                    
                                    tmpThread.onStatementStart(387);
                                    _this.outer.message(Log.getStackTraceString(e));
                                }
                                
                            }
                            
                            
                        }
                    } else {
                        
                        
                        
                        tmpThread.onStatementStart(391);
                        tmpThread.onObjectVariableDeclare("i", 7);
                        // Without the popup flag, the same launch runs outside any try, so a
                        // failure here propagates and the sheet is not dismissed.
                        Intent i = new Intent(_this.outer.c, VideoPlayer.class);
                        tmpThread.onVariableWrite(7, i);
                        
                        
                        tmpThread.onStatementStart(392);
                        VideoPlayer.url = _this.outer.list.get(_this.index).getPath().toString();
                        
                        
                        tmpThread.onStatementStart(393);
                        i.putExtra("index", String.valueOf(_this.index));
                        
                        
                        tmpThread.onStatementStart(394);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        
                        
                        tmpThread.onStatementStart(395);
                        _this.outer.c.startActivity(i);
                    }
                    
                    
                    
                }
            } else {
                
                tmpThread.onStatementStart(399);
                if (p3 == 6) {
                    {
                        
                        tmpThread.onStatementStart(400);
                        _this.outer.c.startService(new Intent(_this.outer.c, VideoPlayerPopup.class));
                        
                        tmpThread.onStatementStart(401);
                        VideoPlayerPopup.url = _this.outer.list.get(_this.index).getPath().toString();
                        
                        
                        tmpThread.onStatementStart(402);
                        VideoPlayerPopup.duration = 0;
                    }
                } else {
                    
                    tmpThread.onStatementStart(405);
                    if (p3 == 1) {
                        {
                            
                            tmpThread.onStatementStart(406);
                            tmpThread.onObjectVariableDeclare("v", 7);
                            // Position 1 inflates a fresh rename layout with no parent, giving
                            // each dialog its own EditText.
                            View d = _this.inflater.inflate(R.layout.rename_dialoag, null);
                            tmpThread.onVariableWrite(7, d);
                            
                            
                            tmpThread.onStatementStart(407);
                            // The path is read from the outer list at index at the moment of the
                            // tap, so it is that row's current path.
                            _this.outer.rename(_this.outer.list.get(_this.index).getPath().toString(), d, _this.index);
                        }
                    } else {
                        
                        tmpThread.onStatementStart(411);
                        if (p3 == 2) {
                            {
                                
                                tmpThread.onStatementStart(412);
                                // Position 2 only opens the delete confirmation; the row stays
                                // until the user confirms.
                                _this.outer.delete(_this.outer.list.get(_this.index).getPath().toString(), _this.index);
                            }
                        } else {
                            
                            tmpThread.onStatementStart(415);
                            if (p3 == 3) {
                                {
                                    
                                    tmpThread.onStatementStart(416);
                                    // Position 3 shares using the adapter's own context.
                                    _this.outer.share(_this.outer.c, _this.outer.list.get(_this.index).getPath().toString());
                                }
                            } else {
                                
                                tmpThread.onStatementStart(419);
                                if (p3 == 4) {
                                    {
                                        
                                        tmpThread.onStatementStart(420);
                                        // Position 4 shows the details dialog for the row.
                                        _this.outer.detailsDialoag(_this.inflater, _this.index);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            
            
            
            tmpThread.onStatementStart(427);
            // Runs after the chosen action has opened its dialog or activity, so the sheet closes
            // while any dialog it opened stays up.
            _this.bottomSheetDialog.dismiss();
            
            
            tmpThread.onStatementStart(428);
            return;
        } catch (Throwable e) {throw e;} finally {tmpThread.onMethodExit();} 
    }
}
