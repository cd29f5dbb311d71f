/*
 * Traced counterpart of the close icon's click handler: it removes the floating window at once,
 * nulls the shared win and popup, and clears IS_POPUP_SHOWING, leaving the service itself running.
 */
package com.calnoria.player;

import adrt.ADRT;
import adrt.ADRTThread;

import android.view.View;

public class VideoPlayerPopup$CloseClickListener$0$debug {
    public static final void onClick(VideoPlayerPopup.CloseClickListener listener, View view){
        ADRTThread thread = ADRT.onMethodEnter(0x7fL);
        try {
            thread.onThisAvailable(listener);
            thread.onObjectVariableDeclare("p1", 0x1);
            thread.onVariableWrite(0x1, view);
            thread.onStatementStart(0x82);
            // Removal has to come before the nulling, because removeViewImmediate needs the
            // current popup reference and the window manager held in win.
            VideoPlayerPopup.win.removeViewImmediate(VideoPlayerPopup.popup);
            thread.onStatementStart(0x83);
            VideoPlayerPopup.popup = null;
            thread.onStatementStart(0x84);
            VideoPlayerPopup.win = null;
            thread.onStatementStart(0x85);
            VideoPlayerPopup.IS_POPUP_SHOWING = false;
            thread.onStatementStart(0x88);
            thread.onMethodExit();
            return;
        } catch(Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }
}
