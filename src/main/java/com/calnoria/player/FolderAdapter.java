/*
 * Fills a list view with one two-line row per FolderModel: the folder's name on top and its stored
 * count string below. The adapter keeps the list it is given and reads it on every call. The list
 * view shows changes to that list the next time it asks for rows.
 */
package com.calnoria.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

/**
 * One row per folder: its name, and under it the count of video files it holds.
 */
public class FolderAdapter extends BaseAdapter {
	Context c;
	ArrayList<FolderModel> list;

	public FolderAdapter(Context c, ArrayList<FolderModel> list) {
		this.c = c;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int p1) {
		return list.get(p1);
	}

	@Override
	public long getItemId(int p1) {
		return p1;
	}

	@Override
	public View getView(int p1, View p2, ViewGroup p3) {
		View v = LayoutInflater.from(c).inflate(android.R.layout.simple_list_item_2, p3, false);
		TextView name = (TextView) v.findViewById(android.R.id.text1);
		TextView count = (TextView) v.findViewById(android.R.id.text2);
		// File.getName keeps only the part after the last separator, so a path ending in "/Movies"
		// shows as "Movies".
		name.setText(new File(list.get(p1).getPath()).getName());
		count.setText(list.get(p1).getTotalFiles());
		return v;
	}
}
