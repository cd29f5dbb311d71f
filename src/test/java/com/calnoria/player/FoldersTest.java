/*
 * Drives the folder screens against a media store seeded with two folders: Movies holds two videos
 * and a text file, and Clips holds one video. folders() reaches the folder list through the main
 * screen's menu, then runs the queued load, and rows() reads what the list actually shows. The
 * tests then open a folder's grid, refresh it by a pull and play a row. They also walk the menu's
 * online, share and rate items and the dialog shown on back.
 */
package com.calnoria.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The folder list, a folder's videos, the folder menu, and leaving. */
public class FoldersTest extends AppTestBase {
	File movies;
	File clips;

	@Before
	public void twoFolders() throws Exception {
		movies = tmp.newFolder("Movies");
		clips = tmp.newFolder("Clips");
		video(movies, "a.mp4", 10);
		video(movies, "b.mp4", 20);
		// The text file is written to disk but not put into the store, so Movies must count 2, not
		// 3.
		file(movies, "notes.txt", 5);
		video(clips, "c.mp4", 30);
	}

	FoldersActivity folders() {
		grantStorage();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The menu tap only records the intent it starts; the test checks that intent's target and
		// builds the folder screen from it.
		shadowOf(main).clickMenuItem(R.id.folders);
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(FoldersActivity.class.getName(), started.getComponent().getClassName());
		FoldersActivity f = Robolectric.buildActivity(FoldersActivity.class, started).setup().get();
		// Lets the folder load's background work and its delivery to the screen finish before any
		// row is read.
		runTasks();
		return f;
	}

	/** Folder name to its count, as the list's rows show them on screen. */
	static Map<String, String> rows(ListView list) {
		Map<String, String> rows = new HashMap<>();
		for (View v : shown(list)) {
			// Keyed by folder name, so a folder listed twice would collapse into one entry here;
			// the test checks the adapter's count separately to catch that.
			rows.put(text(v, android.R.id.text1), text(v, android.R.id.text2));
		}
		return rows;
	}

	@Test
	public void listsEachFolderOnceWithItsVideoCount() {
		FoldersActivity f = folders();
		Map<String, String> expected = new HashMap<>();
		expected.put("Movies", "2");
		expected.put("Clips", "1");
		assertEquals(expected, rows(f.folder_list));
		assertEquals(2, f.folder_list.getAdapter().getCount());
	}

	@Test
	public void aFailedScanIsToldOnScreen() {
		ContentValues noFolder = new ContentValues();
		// A path with no separator at all is stored. The toast must name
		// StringIndexOutOfBoundsException, the spinner must still be hidden, and the list must
		// stay empty.
		noFolder.put(MediaStore.Video.Media.DATA, "clip.mp4");
		app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, noFolder);
		grantStorage();
		FoldersActivity f = Robolectric.buildActivity(FoldersActivity.class).setup().get();
		runTasks();
		assertTrue(ShadowToast.getTextOfLatestToast().contains("StringIndexOutOfBoundsException"));
		assertEquals(View.GONE, f.pd.getVisibility());
		assertEquals(0, f.folder_list.getAdapter().getCount());
	}

	@Test
	public void loadsFoldersOnceStorageIsGranted() {
		// Built without storage granted, the screen sets no adapter. The later grant and the
		// result callback with request code 1000 must start the load.
		FoldersActivity f = Robolectric.buildActivity(FoldersActivity.class).setup().get();
		runTasks();
		assertEquals(null, f.folder_list.getAdapter());
		assertEquals(View.GONE, f.pd.getVisibility());
		grantStorage();
		f.onRequestPermissionsResult(1000, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
			new int[]{PackageManager.PERMISSION_GRANTED});
		runTasks();
		assertEquals(2, rows(f.folder_list).size());
	}

	@Test
	public void folderShowsItsVideosRefreshesAndPlays() throws Exception {
		FoldersActivity f = folders();
		// The store gives no fixed folder order here, so the position of Movies is looked up
		// before clicking.
		int p = f.folder.get(0).getPath().equals(movies.getAbsolutePath()) ? 0 : 1;
		f.folder_list.performItemClick(null, p, p);
		Intent opened = shadowOf(f).getNextStartedActivity();
		assertEquals(movies.getAbsolutePath(), opened.getStringExtra("path"));
		FoldersList list = Robolectric.buildActivity(FoldersList.class, opened).setup().get();
		runTasks();
		// The title has two spaces on each side of the colon.
		assertEquals("Total Videos  :  2", list.getTitle().toString());
		GridView grid = list.findViewById(R.id.appbarmainGridView1);
		assertEquals(2, grid.getAdapter().getCount());
		// The row is either a.mp4 of 10 bytes or b.mp4 of 20 bytes. The duration is 0 because
		// MediaScanner stores "0" when it can't read one from these zero-filled files.
		assertTrue(row(rowView(grid, 0)).matches("[ab]\\.mp4 [12]0 0"));

		// d.mp4 goes on disk but not into the store, so a third row after the pull must come from
		// reading the folder itself.
		file(movies, "d.mp4", 40);
		pull(list.swif);
		tasks.runAll();
		// After only the background part has run, with no result delivered yet, the grid's own
		// count must still equal its adapter's count.
		assertEquals(grid.getCount(), grid.getAdapter().getCount());
		runTasks();
		// The spinner is checked only after two seconds of main-looper time have passed.
		shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
		assertEquals(false, list.swif.isRefreshing());
		assertEquals(3, grid.getAdapter().getCount());

		grid.performItemClick(null, 2, 2);
		Intent play = shadowOf(list).getNextStartedActivity();
		assertEquals(VideoPlayer.class.getName(), play.getComponent().getClassName());
		// The row index travels as a string extra. The path is taken from the static
		// VideoPlayer.url, not from the intent.
		assertEquals("2", play.getStringExtra("index"));
		assertEquals(FoldersList.list.get(2).getPath(), VideoPlayer.url);
	}

	@Test
	public void aMissingFolderShowsNoVideos() {
		// This path under Movies does not exist; the grid must load with zero rows and the title
		// must say 0.
		Intent opened = new Intent(app, FoldersList.class).putExtra("path", new File(movies, "gone").getPath());
		FoldersList list = Robolectric.buildActivity(FoldersList.class, opened).setup().get();
		runTasks();
		assertEquals("Total Videos  :  0", list.getTitle().toString());
		assertEquals(0, ((GridView) list.findViewById(R.id.appbarmainGridView1)).getAdapter().getCount());
	}

	@Test
	public void onlinePlaysTheTypedUrlAndFoldersGoesBackToMain() {
		FoldersActivity f = folders();
		shadowOf(f).clickMenuItem(R.id.online);
		// The URL dialog uses the same edit text id as the rename dialog.
		EditText url = ShadowDialog.getLatestDialog().findViewById(R.id.renamedialoagEditText1);
		url.setText("http://localhost/v.mp4");
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(VideoPlayer.class.getName(), shadowOf(f).getNextStartedActivity().getComponent().getClassName());
		assertEquals("http://localhost/v.mp4", VideoPlayer.url);

		// On this screen the folders item leads back to the main screen.
		shadowOf(f).clickMenuItem(R.id.folders);
		assertEquals(MainActivity.class.getName(), shadowOf(f).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void shareSendsTheStoreLink() {
		FoldersActivity f = folders();
		shadowOf(f).clickMenuItem(R.id.share);
		Intent chooser = shadowOf(f).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// Only the end of the text is checked, so any message may come before the link.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.calnoria.player"));
	}

	static final String MARKET = "market://details?id=com.calnoria.player";
	static final String WEB = "https://play.google.com/store/apps/details?id=com.calnoria.player";

	/** An app on the device that opens that link; no other link opens. */
	void installViewer(String link) {
		// With checkActivities on, starting an intent that nothing resolves fails. Only the link
		// registered here can open.
		shadowOf(app).checkActivities(true);
		ResolveInfo viewer = new ResolveInfo();
		viewer.activityInfo = new ActivityInfo();
		viewer.activityInfo.packageName = "viewer";
		viewer.activityInfo.name = "Viewer";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), viewer);
	}

	@Test
	public void rateOpensTheStoreOrWithoutOneItsWebPage() {
		FoldersActivity f = folders();
		installViewer(WEB);
		shadowOf(f).clickMenuItem(R.id.rate);
		assertEquals(WEB, shadowOf(f).getNextStartedActivity().getDataString());
		// The web page stays resolvable; once MARKET resolves too, rate must choose it over WEB.
		installViewer(MARKET);
		shadowOf(f).clickMenuItem(R.id.rate);
		assertEquals(MARKET, shadowOf(f).getNextStartedActivity().getDataString());
	}

	@Test
	public void backAsksToRateThenExitLeavesOrRateOpensTheStore() {
		FoldersActivity f = folders();
		f.onBackPressed();
		// The title is found by appcompat's alertTitle id because the dialog is a support
		// AlertDialog.
		TextView title = ShadowDialog.getLatestDialog().findViewById(android.support.v7.appcompat.R.id.alertTitle);
		assertEquals("Rate our App on Play Store", title.getText().toString());
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(MARKET, shadowOf(f).getNextStartedActivity().getDataString());
		f.onBackPressed();
		// The negative button is the exit choice here: it finishes the screen.
		press(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(f.isFinishing());
	}
}
