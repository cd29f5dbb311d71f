/*
 * Turns a list of VideoPlayerModel rows into grid cells and hangs per-video actions off each cell.
 * getView fills a cell from list and wires its more icon to a MoreClickListener, which opens a
 * bottom sheet. The sheet's BottomSheetItemClickListener, or the PopupItemClickListener behind
 * popupMenu, then plays, renames, deletes, shares or details that row index. Those methods build
 * AlertDialogs whose inner listeners change the file on disk, the model and list, then call
 * notifyDataSetChanged. Apart from constructors, each method first checks its class's adrt$enabled
 * flag and, when it is set, runs the matching $0$debug class's static method instead.
 */
package com.calnoria.player;

import adrt.ADRT;

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Exposes no item objects or ids: getItem returns null and getItemId returns 0 for every position,
 * so the listeners reach rows through list by index.
 */
public class GridListAdapter extends BaseAdapter
{
	/**
	 * When true, each adapter method hands off to GridListAdapter$0$debug and returns what it
	 * returns.
	 */
	private static boolean adrt$enabled;

	static {
		// Reports this class to ADRT by name when the class is initialised.
		ADRT.onClassLoad(123L, "com.calnoria.player.GridListAdapter");
	}

	

	/**
	 * Used for inflating, Glide, dialogs, toasts and starting the player activity and popup
	 * service.
	 */
	Context c;
	/**
	 * Rows currently shown, in display order; every index the listeners hold points into this
	 * list. It is the caller's own ArrayList object, so filter and the delete path change it in
	 * place.
	 */
	ArrayList<VideoPlayerModel> list;
	/**
	 * This is the full set that filter() draws from. It is filled once in the constructor, and
	 * afterwards only a delete takes a row out of it.
	 */
	ArrayList<VideoPlayerModel> search = new ArrayList<VideoPlayerModel>();

	

	
	/**
	 * search takes the row references list holds now, so filter can later restore any of them;
	 * both lists share the same model objects, so a rename made through list shows through search
	 * as well.
	 */
	public GridListAdapter(Context c,ArrayList<VideoPlayerModel> list)
	{
		this.list = list;
		this.c = c;
		search.addAll(list);
	}
	
	
	
	
	@Override
	public int getCount()
	{
		if (adrt$enabled) {
			return GridListAdapter$0$debug.getCount(this);
		}
		return list.size();
	}
	
	
	@Override
	public Object getItem(int p1)
	{
		if (adrt$enabled) {
			return GridListAdapter$0$debug.getItem(this, p1);
		}
		return null;
	}

	@Override
	public long getItemId(int p1)
	{
		if (adrt$enabled) {
			return GridListAdapter$0$debug.getItemId(this, p1);
		}
		return 0;
	}

	@Override
	public View getView(final int p,View p2,ViewGroup p3)
	{
		if (adrt$enabled) {
			return GridListAdapter$0$debug.getView(this, p, p2, p3);
		}
		// A new cell is inflated on every call and the recycled view p2 is not used, so each call
		// also creates a new MoreClickListener bound to p.
		final LayoutInflater l = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = l.inflate(R.layout.grid_list_adapter, p3, false);

		TextView t = (TextView) v.findViewById(R.id.gridlistadapterTextView1);
		TextView size = (TextView) v.findViewById(R.id.size);
		TextView duration = (TextView) v.findViewById(R.id.duration);
		ImageView img = (ImageView) v.findViewById(R.id.gridlistadapterImageView1);
		ImageView more = (ImageView) v.findViewById(R.id.gridlistadapterImageView2);
		ImageView b = (ImageView) v.findViewById(R.id.gridlistadapterButton1);

		t.setTextColor(Color.WHITE);
		size.setTextColor(Color.WHITE);
		duration.setTextColor(Color.WHITE);


		t.setText(list.get(p).getName().toString());

		Glide.with(c).load(list.get(p).getPath().toString()).into(img);
		size.setText(list.get(p).getSize().toString());
		duration.setText(list.get(p).getDuration().toString());
		rippleEfect(more);
		b.setColorFilter(Color.WHITE);


		// b becomes visible only for paths outside /storage/emulated/0/, e.g.
		// /storage/sdcard1/clip.mp4; under that prefix it keeps the layout's visibility.
		if (!list.get(p).getPath().toString().startsWith("/storage/emulated/0/")) {
			b.setVisibility(View.VISIBLE);
		}

		more.setColorFilter(Color.WHITE);

		//click
		more.setOnClickListener(new MoreClickListener(l, p));
		return v;
	}

	/**
	 * Opens the bottom sheet for the row its cell showed when getView built it; one instance is
	 * made per drawn cell.
	 */
	class MoreClickListener implements View.OnClickListener
	{
		/**
		 * Each inner listener has its own flag; this one routes onClick to
		 * GridListAdapter$MoreClickListener$0$debug.
		 */
		private static boolean adrt$enabled;

		static {
			ADRT.onClassLoad(123L, "com.calnoria.player.GridListAdapter$MoreClickListener");
		}


		// enclosing adapter, reachable from outside this class
		GridListAdapter outer = GridListAdapter.this;

		@Override
		public void onClick(View p)
		{
			if (adrt$enabled) {
				GridListAdapter$MoreClickListener$0$debug.onClick(this, p);
				return;
			}
			try
			{
				bottomSheet(inflater,position);
			}
			catch (Exception e)
			{
				message(Log.getStackTraceString(e));
			}
		}

		public MoreClickListener(LayoutInflater l,int p)
		{
			this.inflater = l;
			this.position = p;
		}

		int position;
		LayoutInflater inflater;
	}
	
	/**
	 * Keeps rows whose lower-cased name contains ch as given: with Beach.mp4 and Intro.mkv, "be"
	 * keeps Beach.mp4 and "Be" keeps neither. After this, indexes held by open dialogs point into
	 * the new list.
	 */
	public void filter(String ch){
		if (adrt$enabled) {
			GridListAdapter$0$debug.filter(this, ch);
			return;
		}
		list.clear();
		for (VideoPlayerModel s : search) {
			if (s.getName().toString().toLowerCase().contains(ch)){
				
				list.add(s);
		
			}
		}
				
			notifyDataSetChanged();
		
		}
		
		
	/**
	 * Deletes nothing itself: Delete runs DeleteConfirmListener with path and index, and Cancel
	 * runs a listener that does nothing.
	 */
	void delete(final String path,int index)
	{
		if (adrt$enabled) {
			GridListAdapter$0$debug.delete(this, path, index);
			return;
		}

		try
		{
			AlertDialog.Builder d = new AlertDialog.Builder(c);
			d.setTitle("Delete");
			d.setPositiveButton("Delete", new DeleteConfirmListener(path, index));
			d.setNegativeButton("Cancel", new DeleteCancelListener());
			d.create().show();


		}
		catch (Exception e)
		{

			message(Log.getStackTraceString(e));
		}
	}




	/**
	 * Name, path, duration and size come from the model; the date and the read and write flags are
	 * read from the file when the dialog opens.
	 */
	void detailsDialoag(LayoutInflater l,int index)
	{
		if (adrt$enabled) {
			GridListAdapter$0$debug.detailsDialoag(this, l, index);
			return;
		}
		try
		{
			AlertDialog.Builder d = new AlertDialog.Builder(c);
			View v = l.inflate(R.layout.details, null);
			d.setView(v);

			TextView name = (TextView) v.findViewById(R.id.detailsTextView1);
			TextView path = (TextView) v.findViewById(R.id.detailsTextView2);
			TextView date = (TextView) v.findViewById(R.id.detailsTextView3);
			TextView size = (TextView) v.findViewById(R.id.detailsTextView4);
			TextView readable = (TextView) v.findViewById(R.id.detailsTextView5);
			TextView writable = (TextView) v.findViewById(R.id.detailsTextView6);
			TextView duration = (TextView) v.findViewById(R.id.details);

			File f = new File(list.get(index).getPath().toString());

			name.setText("Name  : " + list.get(index).getName().toString());
			path.setText("Path  : " + list.get(index).getPath().toString());
			duration.setText("duration  :" + list.get(index).getDuration().toString());
			// A missing file gives lastModified 0, so the epoch date is shown rather than an
			// error.
			date.setText("Date  :  " + getDateMillisecond(f.lastModified()));
			size.setText("Size  :  " + list.get(index).getSize().toString());


			readable.setText("Is Readable  :  " + new File(list.get(index).getPath().toString()).canRead());
			writable.setText("Is Writable  :  " + new File(list.get(index).getPath().toString()). canWrite());

			d.setPositiveButton("Cancel", new DetailsDismissListener());
			d.create().show();
		}
		catch (Exception e)
		{
			message(Log.getStackTraceString(e));

			
		}
	}
	
	/**
	 * dd/MM/yyyy in the default time zone: day 5 of month 3 prints as 05/03 followed by the
	 * four-digit year.
	 */
	String getDateMillisecond(long milisecond)
	{
		if (adrt$enabled) {
			return GridListAdapter$0$debug.getDateMillisecond(this, milisecond);
		}
		DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
		long milliSeconds= milisecond;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
		return formatter.format(calendar.getTime());
	}

	public void share(Context c,String path)
	{
		if (adrt$enabled) {
			GridListAdapter$0$debug.share(this, c, path);
			return;
		}
		try
		{
			Intent i = new Intent(Intent.ACTION_SEND);
			File f = new File(path);
			i.setType("video/*");
			i.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));

			c.startActivity(Intent.createChooser(i, "share Video using"));
		}
		catch (Exception e)
		{
			message(Log.getStackTraceString(e));
		}
	}


	/**
	 * v must contain renamedialoagEditText1, which starts out holding the file's name, e.g.
	 * clip.mp4; Rename passes that field and ind to RenameConfirmListener.
	 */
	public void rename(String path,View v,int ind)
	{
		if (adrt$enabled) {
			GridListAdapter$0$debug.rename(this, path, v, ind);
			return;
		}



		try
		{
			

			AlertDialog.Builder builder = new AlertDialog.Builder(c);
			builder.setView(v);
			EditText editText = (EditText) v.findViewById(R.id.renamedialoagEditText1);
			editText.setText(new File(path).getName());
			builder.setTitle("Rename");
			builder.setPositiveButton("Rename", new RenameConfirmListener(path, editText, ind));
			builder.setNegativeButton("No", new RenameCancelListener());
			builder.create().show();
		}
		catch (Exception e)
		{
			message(Log.getStackTraceString(e));
		}
	}




	/**
	 * Short toast on c, used by the dialog, share and delete paths for results and caught
	 * exceptions.
	 */
	void message(String str)
	{
		if (adrt$enabled) {
			GridListAdapter$0$debug.message(this, str);
			return;
		}
		Toast.makeText(c, str, Toast.LENGTH_SHORT).show();
	}



	/**
	 * Items from R.menu.menu act on row index through PopupItemClickListener; ids it does not list
	 * are ignored.
	 */
	void popupMenu(ImageView b,int index,LayoutInflater inflater)
	{
		if (adrt$enabled) {
			GridListAdapter$0$debug.popupMenu(this, b, index, inflater);
			return;
		}
		PopupMenu p = new PopupMenu(c, b);
		p.getMenuInflater().inflate(R.menu.menu, p.getMenu());
		p.setOnMenuItemClickListener(new PopupItemClickListener(index, inflater));
		p.show();
	}

	/**
	 * The selection uses a ? placeholder, so the path is passed as an argument and quotes in it
	 * cannot break the query. The row leaves list and search only once the file is gone.
	 */
	public boolean delete(Context context, final File file,int index) {
		if (adrt$enabled) {
			return GridListAdapter$0$debug.delete(this, context, file, index);
		}
		final String where = MediaStore.MediaColumns.DATA + "=?";
		final String[] selectionArgs = new String[] {
			file.getAbsolutePath()
		};
		final ContentResolver contentResolver = context.getContentResolver();
		final Uri filesUri = MediaStore.Files.getContentUri("external");

		contentResolver.delete(filesUri, where, selectionArgs);
		if (!file.exists()) {
			contentResolver.delete(filesUri, where, selectionArgs);
			message("deleted");
			// search.remove(Object) drops the first element equal to the model at index, so it
			// must run before list.remove(index) shifts a different row into index.
			search.remove(list.get(index));
			list.remove(index);
			notifyDataSetChanged();

		}
		// Read from disk after both deletes: true only when nothing remains at the path.
		return !file.exists();
	}
	
	/**
	 * Gray ripple in every state, because the ColorStateList's one state set is empty and matches
	 * any state; failures are only printed and m keeps its old background.
	 */
	public void rippleEfect(ImageView m)
	{
		if (adrt$enabled) {
			GridListAdapter$0$debug.rippleEfect(this, m);
			return;
		}
		try
		{
			ColorStateList c1 = new ColorStateList(new int[][] {new int[] {}}, new int[] {Color.GRAY});

			Drawable ripple1 = new RippleDrawable(c1, null, null);
			m.setBackground(ripple1);
			
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}


	/**
	 * The labels are shown through BottomSheetAdapter; BottomSheetItemClickListener pairs each
	 * tapped position with the label at that index, then dismisses the sheet.
	 */
	void bottomSheet(LayoutInflater l,int index)
	{
		if (adrt$enabled) {
			GridListAdapter$0$debug.bottomSheet(this, l, index);
			return;
		}
		final ArrayList<String> li = new ArrayList<>();
		// Positions 0 to 4 in the listener's checks follow this order: Open, Rename, Delete,
		// Share, More Info.
		li.add("Open");
		li.add("Rename");
		li.add("Delete");
		li.add("Share");
		li.add("More Info");

		final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(c);
		final View bottomSheetView = l.inflate(R.layout.bottom_sheet, null);
		ListView listview = (ListView) bottomSheetView.findViewById(R.id.bottomsheetListView1);
		BottomSheetAdapter adapter = new BottomSheetAdapter(c, li);
		listview.setAdapter(adapter);

		listview.setOnItemClickListener(new BottomSheetItemClickListener(index, l, bottomSheetDialog));

		bottomSheetDialog.setContentView(bottomSheetView);
		bottomSheetDialog.show();
	}

	/**
	 * Deletes the file if it is present, then delete(Context,File,int) clears its MediaStore row and,
	 * once the file is gone, removes index from list and refreshes the grid.
	 */
	class DeleteConfirmListener implements DialogInterface.OnClickListener 
	{
		/**
		 * When true, onClick runs GridListAdapter$DeleteConfirmListener$0$debug instead.
		 */
		private static boolean adrt$enabled;

		static {
			ADRT.onClassLoad(123L, "com.calnoria.player.GridListAdapter$DeleteConfirmListener");
		}


		// enclosing adapter, reachable from outside this class
		GridListAdapter outer = GridListAdapter.this;

		@Override
		public void onClick(DialogInterface p1, int p2)
		{
			if (adrt$enabled) {
				GridListAdapter$DeleteConfirmListener$0$debug.onClick(this, p1, p2);
				return;
			}
			File fdelete=new File(path);
			if(fdelete.exists())
				fdelete.delete();
					// A new File is built from the same path; if the disk delete failed, no toast
					// appears, because the "deleted" message fires only once the file is gone.
					delete(c, new File(path), index);
		}

		/**
		 * path and index are fixed when the dialog is built, so index points into list as it was
		 * then.
		 */
		DeleteConfirmListener(String path,int index)
		{
			this.path = path;
			this.index = index;
		}
		int index;
		String path;
	}

	class DeleteCancelListener implements DialogInterface.OnClickListener 
	{
		private static boolean adrt$enabled;

		static {
			ADRT.onClassLoad(123L, "com.calnoria.player.GridListAdapter$DeleteCancelListener");
		}


		@Override
		public void onClick(DialogInterface p1, int p2)
		{
			if (adrt$enabled) {
				GridListAdapter$DeleteCancelListener$0$debug.onClick(this, p1, p2);
				return;
			}
		}
	}

	class DetailsDismissListener implements DialogInterface.OnClickListener 
	{
		private static boolean adrt$enabled;

		static {
			ADRT.onClassLoad(123L, "com.calnoria.player.GridListAdapter$DetailsDismissListener");
		}


		@Override
		public void onClick(DialogInterface p1, int p2)
		{
			if (adrt$enabled) {
				GridListAdapter$DetailsDismissListener$0$debug.onClick(this, p1, p2);
				return;
			}
		}
	}

	/**
	 * The new name goes in the same folder as the old file. On success the model's name and path
	 * are updated, and the grid redrawn with them.
	 */
	class RenameConfirmListener implements DialogInterface.OnClickListener
	{
		private static boolean adrt$enabled;

		static {
			ADRT.onClassLoad(123L, "com.calnoria.player.GridListAdapter$RenameConfirmListener");
		}


		// enclosing adapter, reachable from outside this class
		GridListAdapter outer = GridListAdapter.this;

		@Override
		public void onClick(DialogInterface p1, int p2)
		{
			if (adrt$enabled) {
				GridListAdapter$RenameConfirmListener$0$debug.onClick(this, p1, p2);
				return;
			}
			// The catch below is empty, so an exception, such as a path with no parent folder,
			// ends the click silently.
			try
			{

				File oldFile = new File(path);

				if (oldFile.exists()) {
					// Parent folder, a slash and the edited text:
					// /storage/emulated/0/Movies/clip.mp4 renamed to trip.mp4 becomes
					// /storage/emulated/0/Movies/trip.mp4.
					String newFilename = oldFile.getParent().toString() + "/" + editText.getText().toString();
					File to = new File(newFilename);
					// renameTo returns false on failure rather than throwing, which gives the
					// Rename Fail toast and leaves the model as it was.
					if (oldFile.renameTo(to)) {
						message("Rename Succesfully");
						// Only list.get(index) is written; search holds the same object, so filter
						// sees the change.
						list.get(index).setName(editText.getText().toString());
						list.get(index).setPath(newFilename);
						notifyDataSetChanged();

					} else {
						message("Rename Fail");
					}
				}

			}
			catch (Exception ez)
			{}
		}
		/**
		 * editText is the dialog's live field, read only when Rename is pressed, so it holds the
		 * user's edits.
		 */
		RenameConfirmListener(String path,EditText editText,int index) {
			this.path = path;
			this.editText = editText;
			this.index = index;
		}
		String path;
		EditText editText;
		int index;
	}

	class RenameCancelListener implements DialogInterface.OnClickListener 
	{
		private static boolean adrt$enabled;

		static {
			ADRT.onClassLoad(123L, "com.calnoria.player.GridListAdapter$RenameCancelListener");
		}


		@Override
		public void onClick(DialogInterface p1, int p2)
		{
			if (adrt$enabled) {
				GridListAdapter$RenameCancelListener$0$debug.onClick(this, p1, p2);
				return;
			}
		}
	}

	/**
	 * Acts on row index of list according to the id of the tapped menu item.
	 */
	class PopupItemClickListener implements PopupMenu.OnMenuItemClickListener 
	{
		private static boolean adrt$enabled;

		static {
			ADRT.onClassLoad(123L, "com.calnoria.player.GridListAdapter$PopupItemClickListener");
		}


		// enclosing adapter, reachable from outside this class
		GridListAdapter outer = GridListAdapter.this;

		PopupItemClickListener(int index,LayoutInflater l)
		{

			this.index = index;
			this.inflater = l;

		}

		@Override
		public boolean onMenuItemClick(MenuItem p1)
		{
			if (adrt$enabled) {
				return GridListAdapter$PopupItemClickListener$0$debug.onMenuItemClick(this, p1);
			}

			switch (p1.getItemId()) {
				case R.id.open:
					// With the popup marked showing, its flag is reset and clear() called first,
					// inside a try; the plain launch below has no try.
					if (VideoPlayerPopup.IS_POPUP_SHOWING) {
						try
						{
							VideoPlayerPopup.IS_POPUP_SHOWING = false;
							VideoPlayerPopup.clear();
							Intent i = new Intent(c, VideoPlayer.class);
							// VideoPlayer takes the path from its static url, set before the
							// start; the index goes as a string extra, so 3 becomes "3".
							VideoPlayer.url = list.get(index).getPath().toString();
							i.putExtra("index", String.valueOf(index));
							i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							c.startActivity(i);
						}
						catch (Exception e)
						{
							message(Log.getStackTraceString(e));
						}
					} else {
						Intent i = new Intent(c, VideoPlayer.class);
						VideoPlayer.url = list.get(index).getPath().toString();
						i.putExtra("index", String.valueOf(index));
						i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						c.startActivity(i);
					}


					break;

				case R.id.Popup_Window:
					c.startService(new Intent(c, VideoPlayerPopup.class));
					VideoPlayerPopup.url = list.get(index).getPath().toString();
					VideoPlayerPopup.duration = 0;
					break;

				case R.id.rename:

					View d = inflater.inflate(R.layout.rename_dialoag, null);
					rename(list.get(index).getPath().toString(), d, index);

					break;

				case R.id.delete:
					delete(list.get(index).getPath().toString(), index);
					break;

				case R.id.details:
					detailsDialoag(inflater, index);
					break;

				case R.id.share:

					share(c, list.get(index).getPath().toString());

					break;

			}


			// Every item, matched or not, is reported as handled.
			return true;
		}


		int index;
		LayoutInflater inflater;
	}

	/**
	 * Maps the tapped sheet position to an action on row index, then dismisses the sheet it was
	 * given.
	 */
	class BottomSheetItemClickListener implements AdapterView.OnItemClickListener 
	{
		private static boolean adrt$enabled;

		static {
			ADRT.onClassLoad(123L, "com.calnoria.player.GridListAdapter$BottomSheetItemClickListener");
		}


		// enclosing adapter, reachable from outside this class
		GridListAdapter outer = GridListAdapter.this;

		BottomSheetItemClickListener(int index,LayoutInflater inflater,BottomSheetDialog bottomSheetDialog)
		{
			this.index = index;
			this.inflater = inflater;
			this.bottomSheetDialog = bottomSheetDialog;
		}

		@Override
		public void onItemClick(AdapterView<?> p1, View p2, int p3, long p4)
		{
			if (adrt$enabled) {
				GridListAdapter$BottomSheetItemClickListener$0$debug.onItemClick(this, p1, p2, p3, p4);
				return;
			}
			// Position 0 plays the row, with the same popup check as the menu's open case.
			if (p3 == 0) {
				if (VideoPlayerPopup.IS_POPUP_SHOWING) {
					try
					{
						VideoPlayerPopup.IS_POPUP_SHOWING = false;
						VideoPlayerPopup.clear();
						Intent i = new Intent(c, VideoPlayer.class);
						VideoPlayer.url = list.get(index).getPath().toString();
						i.putExtra("index", String.valueOf(index));
						i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						c.startActivity(i);
					}
					catch (Exception e)
					{
						message(Log.getStackTraceString(e));
					}


				} else {

					Intent i = new Intent(c, VideoPlayer.class);
					VideoPlayer.url = list.get(index).getPath().toString();
					i.putExtra("index", String.valueOf(index));
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					c.startActivity(i);
				}


			} else if (p3 == 6) {
				c.startService(new Intent(c, VideoPlayerPopup.class));
				VideoPlayerPopup.url = list.get(index).getPath().toString();
				VideoPlayerPopup.duration = 0;
			} else if (p3 == 1) {
				View d = inflater.inflate(R.layout.rename_dialoag, null);
				rename(list.get(index).getPath().toString(), d, index);
			} else if (p3 == 2) {
				delete(list.get(index).getPath().toString(), index);
			} else if (p3 == 3) {
				share(c, list.get(index).getPath().toString());
			} else if (p3 == 4) {
				detailsDialoag(inflater, index);
			}

			// Reached after any branch that does not throw, including positions that no branch
			// matches.
			bottomSheetDialog.dismiss();
		}
		int index;
		LayoutInflater inflater;
		BottomSheetDialog bottomSheetDialog;
	}
}
