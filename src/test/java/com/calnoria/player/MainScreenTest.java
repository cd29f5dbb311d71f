/*
 * Checks the main screen's video grid against the media store. It covers the first load and its
 * spinner, failures shown as toasts, and the storage request. It also covers search, pull to
 * refresh, a video sent by another app, the ads, picked files and back. Most tests use loaded(),
 * or build the activity and call runTasks, so the queued load completes before the grid is read.
 */
package com.calnoria.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SearchView;

import com.calnoria.player.adnetwork.FacebookAd;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

public class MainScreenTest extends AppTestBase {

	@Test
	public void listsEachStoreVideoOnceWithSpinnerWhileLoading() throws Exception {
		File dir = tmp.newFolder("Movies");
		video(dir, "a.mp4", 10);
		video(dir, "b.mkv", 20);
		grantStorage();
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Right after setup the load is only queued, so the spinner is still showing.
		assertEquals(View.VISIBLE, a.pd.getVisibility());
		runTasks();
		assertEquals(View.GONE, a.pd.getVisibility());
		GridView grid = a.findViewById(R.id.appbarmainGridView1);
		List<View> shown = shown(grid);
		assertEquals(2, shown.size());
		// Rows come in store order. The sizes are 10 and 20 bytes and the duration 0, as
		// MediaScanner stored them.
		assertEquals("a.mp4 10 0", row(shown.get(0)));
		assertEquals("b.mkv 20 0", row(shown.get(1)));
	}

	@Test
	public void aFailedStoreQueryIsToldOnScreen() {
		// Resetting the content resolver drops the registered provider, so the store query gets no
		// cursor back. The toast must carry NullPointerException's name, the spinner must hide and
		// the grid must stay empty.
		ShadowContentResolver.reset();
		grantStorage();
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		runTasks();
		assertTrue(ShadowToast.getTextOfLatestToast().contains("NullPointerException"));
		assertEquals(View.GONE, a.pd.getVisibility());
		assertEquals(0, ((GridView) a.findViewById(R.id.appbarmainGridView1)).getAdapter().getCount());
	}

	@Test
	public void asksForStorageAndLoadsOnceGranted() throws Exception {
		video(tmp.getRoot(), "a.mp4", 10);
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		runTasks();
		GridView grid = a.findViewById(R.id.appbarmainGridView1);
		// With storage not granted, setup asks for it with code 1000 and sets no adapter.
		assertNull(grid.getAdapter());
		assertEquals(View.GONE, a.pd.getVisibility());
		assertEquals(1000, shadowOf(a).getLastRequestedPermission().requestCode);
		grantStorage();
		// With both permissions reported granted, the callback must run the load that setup
		// skipped.
		a.onRequestPermissionsResult(1000,
			new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
			new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
		runTasks();
		assertEquals(1, grid.getAdapter().getCount());
	}

	@Test
	public void searchAndPullBeforeAnyLoadKeepWorking() throws Exception {
		// Nothing is granted or loaded. Search and pull must run on an empty list without
		// throwing, and the spinner must still stop.
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		searchView(a).setQuery("a", false);
		pull(a.swif);
		runTasks();
		shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
		assertFalse(a.swif.isRefreshing());
	}

	@Test
	public void pullReloadsFromTheStoreAndStopsTheSpinner() throws Exception {
		video(tmp.getRoot(), "a.mp4", 10);
		MainActivity a = loaded();
		video(tmp.getRoot(), "b.mp4", 20);
		GridView grid = a.findViewById(R.id.appbarmainGridView1);
		pull(a.swif);
		// Only the background part has run. The grid's count must still match its adapter's before
		// the new list is delivered.
		tasks.runAll();
		assertEquals(grid.getCount(), grid.getAdapter().getCount());
		runTasks();
		shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
		assertFalse(a.swif.isRefreshing());
		assertEquals(2, grid.getAdapter().getCount());
		// b.mp4 entered the store after the first load and must appear as the second row after the
		// pull.
		assertEquals("b.mp4 20 0", row(rowView(grid, 1)));
	}

	@Test
	public void searchFiltersByNameAndEmptyTextShowsAll() throws Exception {
		video(tmp.getRoot(), "Alpha.mp4", 10);
		video(tmp.getRoot(), "beta.mp4", 20);
		MainActivity a = loaded();
		SearchView search = searchView(a);
		GridView grid = a.findViewById(R.id.appbarmainGridView1);
		// "al" matches "Alpha.mp4", so matching ignores case; "beta.mp4" has no "al" and drops
		// out.
		search.setQuery("al", false);
		assertEquals(1, grid.getAdapter().getCount());
		assertEquals("Alpha.mp4 10 0", row(rowView(grid, 0)));
		// Submitting an empty query brings back both rows.
		search.setQuery("", true);
		assertEquals(2, grid.getAdapter().getCount());
	}

	@Test
	public void videoFromAnotherAppOpensThePlayer() {
		grantStorage();
		// A view intent with a file: URI, as another app sends it. The full URI string, scheme
		// included, must become VideoPlayer.url.
		Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("file:///sdcard/clip.mp4"), "video/mp4");
		MainActivity a = Robolectric.buildActivity(MainActivity.class, view).setup().get();
		Intent started = shadowOf(a).getNextStartedActivity();
		assertEquals(VideoPlayer.class.getName(), started.getComponent().getClassName());
		assertEquals("file:///sdcard/clip.mp4", VideoPlayer.url);
	}

	@Test
	public void bannerLoadsAndInterstitialLoadsOnEachStart() throws Exception {
		grantStorage();
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		LinearLayout banner = c.get().findViewById(R.id.appbarmain_banner);
		// The banner's first child is the ad view, and it must have had a load requested.
		assertTrue(((AdView) banner.getChildAt(0)).isLoadRequested());
		Field ad = FacebookAd.class.getDeclaredField("interstitialAd");
		ad.setAccessible(true);
		// The interstitial object is read by reflection from the activity's interstial field.
		InterstitialAd interstitial = (InterstitialAd) ad.get(c.get().interstial);
		// Setup leaves two load requests. Going through stop and restart once must add exactly one
		// more.
		assertEquals(2, interstitial.getLoadRequests());
		c.pause().stop().restart().resume();
		assertEquals(3, interstitial.getLoadRequests());
	}

	@Test
	public void pickedFileShowsItsPath() throws Exception {
		File a1 = file(tmp.getRoot(), "a.mp4", 1);
		Uri stored = MediaScanner.scan(app, a1);
		MainActivity a = loaded();
		// A content: URI from the store resolves through its _data column to the file path, which
		// is shown as a toast.
		a.onActivityResult(a.REQ_CD_P, Activity.RESULT_OK, new Intent().setData(stored));
		assertEquals(a1.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
		a.onActivityResult(a.REQ_CD_P, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/b.mp4")));
		assertEquals("/sdcard/b.mp4", ShadowToast.getTextOfLatestToast());
		Intent two = new Intent();
		ClipData clip = ClipData.newRawUri("", Uri.parse("file:///sdcard/c.mp4"));
		clip.addItem(new ClipData.Item(stored));
		two.setClipData(clip);
		// With clip data holding two items, only the first item's path is shown: the file: URI's
		// path, not the stored file's.
		a.onActivityResult(a.REQ_CD_P, Activity.RESULT_OK, two);
		assertEquals("/sdcard/c.mp4", ShadowToast.getTextOfLatestToast());
		// Null result data shows nothing new and must not throw; the last toast stays.
		a.onActivityResult(a.REQ_CD_P, Activity.RESULT_OK, null);
		assertEquals("/sdcard/c.mp4", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backWithTheDrawerClosedLeaves() {
		MainActivity a = loaded();
		// With the drawer closed, back finishes the screen directly.
		a.onBackPressed();
		assertTrue(a.isFinishing());
	}
}
