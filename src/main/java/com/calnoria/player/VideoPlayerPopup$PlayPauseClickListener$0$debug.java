/*
 * Traced play/pause toggle for the popup: it asks the service's VideoView whether it is playing,
 * pauses or starts it to match, and sets the play icon's background to the action the next tap
 * will take.
 */
package com.calnoria.player;

import adrt.ADRT;
import adrt.ADRTThread;

import android.view.View;

public class VideoPlayerPopup$PlayPauseClickListener$0$debug {
    public static final void onClick(VideoPlayerPopup.PlayPauseClickListener listener, View view){
        ADRTThread thread = ADRT.onMethodEnter(0x7fL);
        try {
            thread.onThisAvailable(listener);
            thread.onObjectVariableDeclare("p1", 0x1);
            thread.onVariableWrite(0x1, view);
            thread.onStatementStart(0x93);
            if(listener.getService().vid.isPlaying())
            {
                thread.onStatementStart(0x94);
                listener.getService().vid.pause();
                thread.onStatementStart(0x95);
                // The icon shows what a tap will do next: a play arrow while paused, a pause
                // symbol while playing.
                listener.play.setBackgroundResource(R.drawable.gmd_play_arrow);
            }
            else
            {
                thread.onStatementStart(0x98);
                listener.getService().vid.start();
                thread.onStatementStart(0x99);
                listener.play.setBackgroundResource(R.drawable.gmd_pause);
            }
            thread.onStatementStart(0x9b);
            thread.onMethodExit();
            return;
        } catch(Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }
}
