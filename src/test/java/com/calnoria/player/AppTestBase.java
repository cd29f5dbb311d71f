package com.calnoria.player;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import mediastore.MediaStoreProvider;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Host for the app's jobs: the media-store stand-in registered, AsyncTasks held until
 * runTasks(), and the app's static state as a fresh process has it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	Application app;
	PausedExecutorService tasks;

	@Before
	public void setUpHost() {
		app = RuntimeEnvironment.getApplication();
		Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
		tasks = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(tasks);
		MainActivity.list.clear();
		FoldersList.list.clear();
		FoldersActivity.folder.clear();
		VideoPlayer.url = null;
		VideoPlayerPopup.IS_POPUP_SHOWING = false;
		VideoPlayerPopup.IS_POPUP_ICONS = false;
	}

	void grantStorage() {
		shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	/** The main screen started with storage granted, its load run. */
	MainActivity loaded() {
		grantStorage();
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		runTasks();
		return a;
	}

	/** A file of size bytes in folder, not yet in the media store. */
	File file(File folder, String name, int size) throws IOException {
		File f = new File(folder, name);
		try (FileOutputStream out = new FileOutputStream(f)) {
			out.write(new byte[size]);
		}
		return f;
	}

	/** A video file in folder, put into the media store as the scanner would. */
	File video(File folder, String name, int size) throws IOException {
		File f = file(folder, name, size);
		MediaScanner.scan(app, f);
		return f;
	}

	/** Runs the queued AsyncTasks' background work, then their onPostExecute. */
	void runTasks() {
		do {
			shadowOf(Looper.getMainLooper()).idle();
		} while (tasks.runAll() > 0);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The texts of a grid row's name, size and duration views. */
	static String row(View v) {
		return text(v, R.id.gridlistadapterTextView1) + " " + text(v, R.id.size) + " " + text(v, R.id.duration);
	}

	/** A user's pull on the swipe container: the spinner shows and its listener runs. */
	static void pull(SwipeRefreshLayout swipe) throws Exception {
		Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
		listener.setAccessible(true);
		swipe.setRefreshing(true);
		((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
	}

	static AlertDialog latestAlert() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	/** Taps a button of the dialog shown last; the dialog hands the click on through the looper. */
	static void press(int which) {
		latestAlert().getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The search box in an activity's toolbar. */
	static SearchView searchView(Activity a) {
		Toolbar bar = a.findViewById(R.id.tool_bar);
		return (SearchView) bar.getMenu().findItem(R.id.app_bar_search).getActionView();
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** The rows an adapter view shows on screen: its child views after a layout pass. */
	static List<View> shown(android.widget.AdapterView<?> grid) {
		shadowOf(Looper.getMainLooper()).idle();
		List<View> rows = new ArrayList<>();
		for (int i = 0; i < grid.getChildCount(); i++) {
			rows.add(grid.getChildAt(i));
		}
		return rows;
	}

	/** Row p of an adapter view's adapter, built as the grid builds it. */
	static View rowView(android.widget.AdapterView<?> grid, int p) {
		return grid.getAdapter().getView(p, null, (ViewGroup) grid);
	}
}
