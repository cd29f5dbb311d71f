/*
 * Adapts a list of strings into single-TextView rows for an Android adapter view. Each overridden
 * method first checks adrt$enabled, and when it is set hands the call to the matching static
 * method in BottomSheetAdapter$0$debug. That method returns the same value while tracing;
 * otherwise the plain body runs inline. getView inflates a fresh row from
 * R.layout.bottom_sheet_adapter on every call.
 */
package com.calnoria.player;

import adrt.ADRT;
import adrt.ADRTThread;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class BottomSheetAdapter extends BaseAdapter {

    // When true, calls are routed through the traced variants in BottomSheetAdapter$0$debug
    private static boolean adrt$enabled;
    Context c;
    /**
     * Held by reference, not copied, so later changes to the caller's list are what getCount and
     * getView read; it must be non-null before the adapter is queried.
     */
    ArrayList<String> list;

    static {
        // Registers the class with ADRT under id 6831 when the class is first loaded.
        ADRT.onClassLoad(6831L, "com.calnoria.player.BottomSheetAdapter");
    }
    
    public BottomSheetAdapter(Context c, ArrayList<String> list) {
	    if (!adrt$enabled) {
		    this.c = c;
		    this.list = list;
	    } else {
		    ADRTThread adrtThread = ADRT.onMethodEnter(6831L);
		    try {
			    adrtThread.onObjectVariableDeclare("c", 1);
			    adrtThread.onVariableWrite(1, c);
			    adrtThread.onObjectVariableDeclare("list", 2);
			    adrtThread.onVariableWrite(2, list);
			    adrtThread.onStatementStart(12);
			    adrtThread.onThisAvailable(this);
			    adrtThread.onStatementStart(13);
			    this.c = c;
			    adrtThread.onStatementStart(14);
			    this.list = list;
			    adrtThread.onStatementStart(15);
			    adrtThread.onMethodExit();
		    } catch (Throwable e) {
			    adrtThread.onMethodExit();
			    throw e;
		    }
	    }
    }

    @Override
    public int getCount() {
	    if (adrt$enabled) {
		    return BottomSheetAdapter$0$debug.getCount(this);
	    }
	    // Sets the row range, so getView is valid only for positions 0 to size-1.
	    return list.size();
    }

    @Override
    public Object getItem(int p1) {
	    if (adrt$enabled) {
		    return BottomSheetAdapter$0$debug.getItem(this, p1);
	    }
	    // Items are exposed neither as objects nor by id; getView reads list directly.
	    return null;
    }

    @Override
    public long getItemId(int p1) {
	    if (adrt$enabled) {
		    return BottomSheetAdapter$0$debug.getItemId(this, p1);
	    }
	    return 0;
    }

    @Override
    public View getView(int p1, View p2, ViewGroup p3) {
	    if (adrt$enabled) {
		    return BottomSheetAdapter$0$debug.getView(this, p1, p2, p3);
	    }
	    // c must be non-null, since it supplies the inflater service.
	    LayoutInflater l = (LayoutInflater) c.getSystemService(c.LAYOUT_INFLATER_SERVICE);
	    View v = l.inflate(R.layout.bottom_sheet_adapter, p3, false);
	    TextView t = (TextView) v.findViewById(R.id.bottomsheetadapterTextView1);
	    t.setText(list.get(p1).toString());
	    
	    return v;
    }
    
}
