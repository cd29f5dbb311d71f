package com.calnoria.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.GridView;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainScreenTest extends AppTestBase {

	@Test
	public void listsEachStoreVideoOnceWithSpinnerWhileLoading() throws Exception {
		File dir = tmp.newFolder("Movies");
		video(dir, "a.mp4", 10);
		video(dir, "b.mkv", 20);
		grantStorage();
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(View.VISIBLE, a.pd.getVisibility());
		runTasks();
		assertEquals(View.GONE, a.pd.getVisibility());
		GridView grid = a.findViewById(R.id.appbarmainGridView1);
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals("a.mp4 10 0", row(rowView(grid, 0)));
		assertEquals("b.mkv 20 0", row(rowView(grid, 1)));
	}

	@Test
	public void asksForStorageAndLoadsOnceGranted() throws Exception {
		video(tmp.getRoot(), "a.mp4", 10);
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		runTasks();
		GridView grid = a.findViewById(R.id.appbarmainGridView1);
		assertNull(grid.getAdapter());
		assertEquals(1000, shadowOf(a).getLastRequestedPermission().requestCode);
		grantStorage();
		a.onRequestPermissionsResult(1000,
			new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
			new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
		runTasks();
		assertEquals(1, grid.getAdapter().getCount());
	}
}
