/*
 * Traced handler for the fullscreen icon: it hands playback from the floating window to the
 * VideoPlayer activity. It clears IS_POPUP_SHOWING, starts the app's launch activity, builds an
 * intent for VideoPlayer carrying the current position, and passes the URL through VideoPlayer's
 * static url field. It then removes the window and starts VideoPlayer last.
 */
package com.calnoria.player;

import adrt.ADRT;
import adrt.ADRTThread;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

public class VideoPlayerPopup$FullscreenClickListener$0$debug {
    public static final void onClick(VideoPlayerPopup.FullscreenClickListener listener, View view){
        ADRTThread thread = ADRT.onMethodEnter(0x7fL);
        try {
            thread.onThisAvailable(listener);
            thread.onObjectVariableDeclare("p1", 0x1);
            thread.onVariableWrite(0x1, view);
            thread.onStatementStart(0x64);
            try
            {
                thread.onStatementStart(0x65);
                // Cleared first, so the flag ends false even when a later step throws and the
                // window is left on screen.
                VideoPlayerPopup.IS_POPUP_SHOWING = false;
                thread.onStatementStart(0x66);
                thread.onObjectVariableDeclare("in", 0x3);
                // The app's launch intent is looked up by package name and started ahead of the
                // player intent built below.
                Intent in = listener.getService()
                .getPackageManager().getLaunchIntentForPackage("com.calnoria.player");
                thread.onVariableWrite(0x3, in);
                thread.onStatementStart(0x67);
                listener.getService().startActivity(in);
                thread.onStatementStart(0x68);
                thread.onObjectVariableDeclare("i", 0x4);
                Intent i = new Intent(listener.getService().getApplicationContext(),
                    VideoPlayer.class);
                thread.onVariableWrite(0x4, i);
                thread.onStatementStart(0x6c);
                // Required when starting an activity from a service context.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                thread.onStatementStart(0x6d);
                // The position is read from the VideoView while the popup still exists and is sent
                // as a decimal string, so 83500 ms becomes "83500" and the receiver must parse it
                // back.
                i.putExtra("duration", String.valueOf(listener.getService().vid.getCurrentPosition()));
                thread.onStatementStart(0x6e);
                // The URL travels through a static field instead of an extra, so it must be copied
                // before VideoPlayer starts.
                VideoPlayer.url = VideoPlayerPopup.url;
                thread.onStatementStart(0x6f);
                VideoPlayerPopup.win.removeViewImmediate(VideoPlayerPopup.popup);
                thread.onStatementStart(0x70);
                VideoPlayerPopup.win = null;
                thread.onStatementStart(0x71);
                VideoPlayerPopup.popup = null;
                thread.onStatementStart(0x72);
                listener.getService().startActivity(i);
            }
            catch(Exception e)
            {
                thread.onObjectVariableDeclare("e", 0x3);
                thread.onVariableWrite(0x3, e);
                thread.onStatementStart(0x75);
                thread.onStatementStart(0x76);
                // Any step that throws skips the rest.
                Toast.makeText(listener.getService().getApplicationContext(),
                Log.getStackTraceString(e), Toast.LENGTH_SHORT).show();
            }
            thread.onStatementStart(0x78);
            thread.onMethodExit();
            return;
        } catch(Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }
}
