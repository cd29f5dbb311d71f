/*
 * Runs the traced drag-and-tap handling for the popup's video view. A down event records where the
 * window and the finger were, each move offsets the window by how far the finger has travelled
 * since then, and every up event flips the control icons between shown and hidden. The recorded x,
 * y, touch_x and touch_y live on the listener, while layoutParams, vid and the icon helpers belong
 * to the service reached through getService().
 */
package com.calnoria.player;

import adrt.ADRT;
import adrt.ADRTThread;

import android.view.MotionEvent;
import android.view.View;

/**
 * Debug twin of DragTouchListener.onTouch.
 */
public class VideoPlayerPopup$DragTouchListener$0$debug {
    public static final boolean onTouch(VideoPlayerPopup.DragTouchListener listener, View view, MotionEvent event){
        ADRTThread thread = ADRT.onMethodEnter(0x7fL);
        try {
            thread.onThisAvailable(listener);
            thread.onObjectVariableDeclare("p1", 0x1);
            thread.onVariableWrite(0x1, view);
            thread.onObjectVariableDeclare("p2", 0x2);
            thread.onVariableWrite(0x2, event);
            thread.onStatementStart(0xa6);
            // getAction() is compared unmasked, so only the plain DOWN, UP and MOVE codes match;
            // anything else, such as CANCEL, falls out of the switch and returns false.
            switch(event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                {
                    thread.onStatementStart(0xa7);
                    thread.onStatementStart(0xaa);
                    listener.x = listener.getService().layoutParams.x;
                    thread.onStatementStart(0xab);
                    listener.y = listener.getService().layoutParams.y;
                    thread.onStatementStart(0xac);
                    listener.touch_x = event.getRawX();
                    thread.onStatementStart(0xad);
                    listener.touch_y = event.getRawY();
                    thread.onStatementStart(0xae);
                    thread.onMethodExit();
                    // Returning true claims the gesture, which is what makes the view deliver the
                    // following MOVE and UP events to this listener.
                    return true;
                }
                case MotionEvent.ACTION_UP:
                {
                    thread.onStatementStart(0xaf);
                    thread.onStatementStart(0xb0);
                    // An up event toggles the icons whether or not a drag came before it, so
                    // ending a drag also shows or hides the controls.
                    if(!VideoPlayerPopup.IS_POPUP_ICONS)
                    {
                        thread.onStatementStart(0xb9);
                        listener.getService().popupIconVisible(listener.play, listener.close, listener.full);
                        thread.onStatementStart(0xba);
                        // The shown icon offers the opposite of the current state: a pause symbol
                        // while playing, a play arrow otherwise.
                        if(!listener.getService().vid.isPlaying())
                        {
                            thread.onStatementStart(0xbe);
                            listener.play.setBackgroundResource(R.drawable.gmd_play_arrow);
                        }
                        else
                        {
                            thread.onStatementStart(0xbb);
                            listener.play.setBackgroundResource(R.drawable.gmd_pause);
                        }
                        thread.onStatementStart(0xc0);
                        VideoPlayerPopup.IS_POPUP_ICONS = true;
                    }
                    else
                    {
                        thread.onStatementStart(0xb3);
                        listener.getService().popupIconGone(listener.play, listener.close, listener.full);
                        thread.onStatementStart(0xb5);
                        VideoPlayerPopup.IS_POPUP_ICONS = false;
                    }
                    thread.onStatementStart(0xc3);
                    thread.onMethodExit();
                    return true;
                }
                case MotionEvent.ACTION_MOVE:
                {
                    thread.onStatementStart(0xc4);
                    thread.onStatementStart(0xc5);
                    // The new position is the saved window origin plus the finger's travel: with
                    // the window at x 200, the down event at raw x 500 and the finger now at
                    // 530.6, the result is 200 + (int) 30.6 = 230, as the cast drops the fraction.
                    listener.getService()
                    .layoutParams.x = listener.x + (int) (event.getRawX() - listener.touch_x);
                    thread.onStatementStart(0xc6);
                    listener.getService()
                    .layoutParams.y = listener.y + (int) (event.getRawY() - listener.touch_y);
                    thread.onStatementStart(0xc8);
                    // updateViewLayout applies the new offsets to the live window; win must still
                    // be set, which holds while the popup is on screen.
                    VideoPlayerPopup.win.updateViewLayout(VideoPlayerPopup.popup, listener.getService().layoutParams);
                    thread.onStatementStart(0xc9);
                    thread.onMethodExit();
                    return true;
                }
            }
            thread.onStatementStart(0xcb);
            thread.onMethodExit();
            return false;
        } catch(Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }
}
