/*
 * Traced counterpart of MainActivity.ItemClickListener.onItemClick, which opens the tapped grid
 * entry in VideoPlayer. The position p3 indexes the static MainActivity.list; the item's path goes
 * into the static VideoPlayer.url, and the position travels as a string extra named index. If the
 * popup player is showing, its flag is cleared and clear() is called before the launch, and any
 * exception there is shown as a toast; the other branch lets exceptions through.
 */
package com.calnoria.player;

import adrt.ADRT;
import adrt.ADRTThread;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

public class MainActivity$ItemClickListener$0$debug {
    /**
     * Reaches the activity through _this.activity, the outer instance the listener captured, since
     * a static method has no enclosing instance.
     */
    public static final void onItemClick(final MainActivity.ItemClickListener _this, final AdapterView p1, final View p2, final int p3, final long p4) {
        final ADRTThread thread = ADRT.onMethodEnter(124L);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("p1", 1);
            thread.onVariableWrite(1, p1);
            thread.onObjectVariableDeclare("p2", 2);
            thread.onVariableWrite(2, p2);
            thread.onIntVariableDeclare("p3", 3);
            thread.onVariableWrite(3, p3);
            thread.onLongVariableDeclare("p4", 4);
            thread.onVariableWrite(4, p4);
            thread.onStatementStart(102);
            if (VideoPlayerPopup.IS_POPUP_SHOWING) {
                thread.onStatementStart(104);
                try {
                    thread.onStatementStart(105);
                    VideoPlayerPopup.IS_POPUP_SHOWING = false;
                    thread.onStatementStart(106);
                    VideoPlayerPopup.clear();
                    thread.onStatementStart(107);
                    thread.onObjectVariableDeclare("i", 7);
                    final Intent i = new Intent(_this.activity.getApplicationContext(), VideoPlayer.class);
                    thread.onVariableWrite(7, i);
                    thread.onStatementStart(108);
                    // Example: tapping position 2 stores the path of list.get(2) in
                    // VideoPlayer.url and puts "2" under index.
                    VideoPlayer.url = MainActivity.list.get(p3).getPath().toString();
                    thread.onStatementStart(109);
                    i.putExtra("index", String.valueOf(p3));
                    thread.onStatementStart(110);
                    _this.activity.startActivity(i);
                }
                catch (final Exception e) {
                    thread.onObjectVariableDeclare("e", 7);
                    thread.onVariableWrite(7, e);
                    thread.onStatementStart(114);
                    thread.onStatementStart(115);
                    _this.activity.message(Log.getStackTraceString(e));
                }
            } else {
                thread.onStatementStart(119);
                thread.onObjectVariableDeclare("i", 7);
                final Intent i = new Intent(_this.activity.getApplicationContext(), VideoPlayer.class);
                thread.onVariableWrite(7, i);
                thread.onStatementStart(120);
                VideoPlayer.url = MainActivity.list.get(p3).getPath().toString();
                thread.onStatementStart(121);
                i.putExtra("index", String.valueOf(p3));
                thread.onStatementStart(122);
                _this.activity.startActivity(i);
            }
            thread.onStatementStart(124);
        } finally {
            thread.onMethodExit();
        }
    }
}
