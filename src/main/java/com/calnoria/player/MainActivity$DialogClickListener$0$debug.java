/*
 * Traced counterpart of MainActivity.DialogClickListener.onClick: it reports the listener, the
 * dialog and the button index to an ADRTThread and returns without acting on the click, as the
 * plain method does.
 */
package com.calnoria.player;

import adrt.ADRT;
import adrt.ADRTThread;

import android.content.DialogInterface;

public class MainActivity$DialogClickListener$0$debug {
    public static final void onClick(final MainActivity.DialogClickListener _this, final DialogInterface p1, final int p2) {
        final ADRTThread thread = ADRT.onMethodEnter(124L);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("p1", 1);
            thread.onVariableWrite(1, p1);
            thread.onIntVariableDeclare("p2", 2);
            thread.onVariableWrite(2, p2);
            thread.onStatementStart(439);
        } finally {
            thread.onMethodExit();
        }
    }
}
