/*
 * Lists two videos on the main screen: a.mp4 of 10 bytes and b.mp4 of 20 bytes, both in the temp
 * root. choose() taps a row's more icon and picks a bottom-sheet entry by position. Position 0
 * opens, 1 renames, 2 deletes, 3 shares and 4 shows details. Each test then checks the file on
 * disk, the store, the grid's rows or the intent that was started.
 */
package com.calnoria.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A row's "more" icon opens the bottom sheet, and each of its actions. */
public class ItemActionsTest extends AppTestBase {
	MainActivity a;
	GridView grid;
	File first;
	File second;

	@Before
	public void showTwoVideos() throws Exception {
		first = video(tmp.getRoot(), "a.mp4", 10);
		second = video(tmp.getRoot(), "b.mp4", 20);
		a = loaded();
		grid = a.findViewById(R.id.appbarmainGridView1);
	}

	/** Taps row's "more" icon, then the sheet's entry at position. */
	BottomSheetDialog choose(int row, int position) {
		// The row is built fresh by the adapter, as the grid builds it, so its icon carries the
		// adapter's click listener.
		rowView(grid, row).findViewById(R.id.gridlistadapterImageView2).performClick();
		BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
		assertTrue(sheet.isShowing());
		ListView entries = sheet.findViewById(R.id.bottomsheetListView1);
		// Both the position and the id passed are the entry's index.
		entries.performItemClick(entries.getAdapter().getView(position, null, entries), position, position);
		return sheet;
	}

	@Test
	public void openPlaysTheRowWithItsIndex() {
		BottomSheetDialog sheet = choose(1, 0);
		// Choosing an entry must also dismiss the sheet.
		assertFalse(sheet.isShowing());
		Intent started = shadowOf(a).getNextStartedActivity();
		assertEquals(VideoPlayer.class.getName(), started.getComponent().getClassName());
		assertEquals("1", started.getStringExtra("index"));
		assertEquals(second.getAbsolutePath(), VideoPlayer.url);
	}

	@Test
	public void renameRenamesTheFileAndTheRowOrSaysItFailed() {
		choose(0, 1);
		AlertDialog dialog = latestAlert();
		EditText name = dialog.findViewById(R.id.renamedialoagEditText1);
		// The rename box opens filled with the current file name.
		assertEquals("a.mp4", name.getText().toString());
		name.setText("c.mp4");
		press(DialogInterface.BUTTON_POSITIVE);
		assertFalse(first.exists());
		assertTrue(new File(tmp.getRoot(), "c.mp4").exists());
		// The row is read from the screen after layout, to show the grid redrew. Opening row 0
		// afterwards must play the new path, so the list entry's path changed as well.
		assertEquals("c.mp4", text(shown(grid).get(0), R.id.gridlistadapterTextView1));
		choose(0, 0);
		assertEquals(new File(tmp.getRoot(), "c.mp4").getAbsolutePath(), VideoPlayer.url);

		choose(1, 1);
		dialog = latestAlert();
		((EditText) dialog.findViewById(R.id.renamedialoagEditText1)).setText("no/such/folder.mp4");
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("Rename Fail", ShadowToast.getTextOfLatestToast());
		assertTrue(second.exists());
	}

	@Test
	public void deleteConfirmedRemovesFileStoreRowAndGridRowOrKeepsAFileItCannotDelete() throws Exception {
		choose(0, 2);
		press(DialogInterface.BUTTON_POSITIVE);
		assertFalse(first.exists());
		assertEquals("deleted", ShadowToast.getTextOfLatestToast());
		assertEquals(1, grid.getAdapter().getCount());
		// b.mp4 moves up to position 0.
		assertEquals("b.mp4 20 0", row(rowView(grid, 0)));
		// The store must have lost a.mp4's row as well, leaving b.mp4's path as the only one.
		Cursor c = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
			new String[]{MediaStore.Video.Media.DATA}, null, null, null);
		assertEquals(1, c.getCount());
		c.moveToFirst();
		assertEquals(second.getAbsolutePath(), c.getString(0));
		c.close();
		SearchView search = searchView(a);
		// Searching after the delete must not bring the removed row back.
		search.setQuery("a", false);
		assertEquals(0, grid.getAdapter().getCount());

		search.setQuery("", false);
		second.delete();
		// b.mp4 becomes a folder that holds a file, which File.delete can't remove. The confirmed
		// delete must then leave both the file and its grid row in place.
		second.mkdir();
		file(second, "x", 1);
		choose(0, 2);
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(second.exists());
		assertEquals("b.mp4 20 0", row(shown(grid).get(0)));
	}

	@Test
	public void shareOffersTheFileThroughAChooser() {
		choose(1, 3);
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("video/*", send.getType());
		// The stream is the file: URI of b.mp4's path.
		assertEquals(Uri.fromFile(second), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void moreInfoShowsTheFileDetails() {
		choose(0, 4);
		AlertDialog dialog = latestAlert();
		assertEquals("Name  : a.mp4", ((TextView) dialog.findViewById(R.id.detailsTextView1)).getText().toString());
		assertEquals("Path  : " + first.getAbsolutePath(), ((TextView) dialog.findViewById(R.id.detailsTextView2)).getText().toString());
		// The date is the file's last-modified time as dd/MM/yyyy, with two spaces after the
		// colon, unlike Name and Path.
		assertEquals("Date  :  " + new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date(first.lastModified())),
			((TextView) dialog.findViewById(R.id.detailsTextView3)).getText().toString());
		assertEquals("Size  :  10", ((TextView) dialog.findViewById(R.id.detailsTextView4)).getText().toString());
		assertEquals("Is Readable  :  true", ((TextView) dialog.findViewById(R.id.detailsTextView5)).getText().toString());
		assertEquals("Is Writable  :  true", ((TextView) dialog.findViewById(R.id.detailsTextView6)).getText().toString());
		assertEquals("duration  :0", ((TextView) dialog.findViewById(R.id.details)).getText().toString());
	}
}
