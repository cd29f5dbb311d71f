/*
 * Traced copies of BottomSheetAdapter's methods take the adapter as $this and return the same
 * results while reporting to an ADRTThread. Each one enters under id 6831 and registers $this. It
 * writes every parameter and local into a named slot and marks statements. It reports exit on both
 * the normal and the thrown path.
 */
package com.calnoria.player;

import adrt.ADRT;
import adrt.ADRTThread;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class BottomSheetAdapter$0$debug {
    public static final int getCount(BottomSheetAdapter $this) {
      	// Id 6831 is BottomSheetAdapter's entry in ADRTMetadata.FILE_IDS, so the trace is
      	// attributed to that file.
      	ADRTThread adrtThread = ADRT.onMethodEnter(6831);
      	try {
        	adrtThread.onThisAvailable($this);
        	adrtThread.onStatementStart(20);
    	    int size = $this.list.size();
    	    // Exit is reported before the return so enter and exit stay paired; the catch does the
    	    // same for exceptions and rethrows them unchanged.
    	    adrtThread.onMethodExit();
    	    return size;
    	} catch (Throwable e) {
    	    adrtThread.onMethodExit();
    	    throw e;
    	}
    }

    public static final Object getItem(BottomSheetAdapter $this, int p1) {
      	ADRTThread adrtThread = ADRT.onMethodEnter(6831);
      	try {
        	adrtThread.onThisAvailable($this);
        	// A slot is declared with its name before its value is written.
        	adrtThread.onIntVariableDeclare("p1", 1);
        	adrtThread.onVariableWrite(1, p1);
        	adrtThread.onStatementStart(27);
    	    adrtThread.onMethodExit();
    	    // Same as the plain getItem: null whatever p1 is.
    	    return null;
    	} catch (Throwable e) {
    	    adrtThread.onMethodExit();
    	    throw e;
    	}
    }

    public static final long getItemId(BottomSheetAdapter $this, int p1) {
      	ADRTThread adrtThread = ADRT.onMethodEnter(6831);
      	try {
        	adrtThread.onThisAvailable($this);
        	adrtThread.onIntVariableDeclare("p1", 1);
        	adrtThread.onVariableWrite(1, p1);
        	adrtThread.onStatementStart(34);
    	    adrtThread.onMethodExit();
    	    return 0;
    	} catch (Throwable e) {
    	    adrtThread.onMethodExit();
    	    throw e;
    	}
    }

    public static final View getView(BottomSheetAdapter $this, int p1, View view, ViewGroup viewGroup) {
      	ADRTThread adrtThread = ADRT.onMethodEnter(6831);
      	try {
        	adrtThread.onThisAvailable($this);
        	adrtThread.onIntVariableDeclare("p1", 1);
        	adrtThread.onVariableWrite(1, p1);
        	// Recorded as p2 and p3, the plain method's parameter names.
        	adrtThread.onObjectVariableDeclare("p2", 2);
        	adrtThread.onVariableWrite(2, view);
        	adrtThread.onObjectVariableDeclare("p3", 3);
        	adrtThread.onVariableWrite(3, viewGroup);
        	adrtThread.onStatementStart(41);
    		adrtThread.onObjectVariableDeclare("l", 5);
    	    LayoutInflater l = (LayoutInflater) $this.c.getSystemService($this.c.LAYOUT_INFLATER_SERVICE);
    		adrtThread.onVariableWrite(5, l);
    		adrtThread.onStatementStart(42);
    		adrtThread.onObjectVariableDeclare("v", 6);
    	    // attachToRoot is false, so viewGroup only supplies layout parameters and the row is
    	    // not added to it here.
    	    View v = l.inflate(R.layout.bottom_sheet_adapter, viewGroup, false);
    		adrtThread.onVariableWrite(6, v);
    		adrtThread.onStatementStart(43);
    		adrtThread.onObjectVariableDeclare("t", 7);
    	    TextView t = (TextView) v.findViewById(R.id.bottomsheetadapterTextView1);
    		adrtThread.onVariableWrite(7, t);
    		adrtThread.onStatementStart(44);
    	    // p1 must be below list.size(), the value getCount reports, or get throws
    	    // IndexOutOfBoundsException.
    	    t.setText($this.list.get(p1).toString());
    	    adrtThread.onStatementStart(45);
    	    adrtThread.onMethodExit();
    	    return v;
    	} catch (Throwable e) {
    	    adrtThread.onMethodExit();
    	    throw e;
    	}
    }
}
