package com.calnoria.player;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The app's start on the Robolectric host (README): the video files of the folder named by
 * -Dvideos go into the media-store stand-in, storage permission is granted as a user tapping
 * Allow, the manifest's launcher activity starts, and the rows its laid-out grid shows are printed,
 * a row a line.
 */
public class Start extends AppTestBase {

	@Test
	public void start() throws Exception {
		MediaScanner.scanFolder(app, new File(System.getProperty("videos", ".")));
		grantStorage();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher =
			Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity main = Robolectric.buildActivity(launcher, launch).setup().get();
		runTasks();
		GridView grid = main.findViewById(R.id.appbarmainGridView1);
		int rows = grid.getAdapter() == null ? 0 : grid.getAdapter().getCount();
		System.out.println(main.getTitle() + ": " + rows + " videos");
		for (View shown : shown(grid)) {
			System.out.println(row(shown));
		}
	}
}
