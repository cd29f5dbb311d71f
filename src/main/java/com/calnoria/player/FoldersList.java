/*
 * Shows the video files found directly in one folder as a grid and opens a tapped one in
 * VideoPlayer. onCreate binds the views and starts a VideoLoadTask on the folder from the "path"
 * intent extra. The task scans on a background thread and then, back on the UI thread, fills the
 * static list and installs a new GridListAdapter over it. Pull-to-refresh clears list and runs a
 * fresh scan, and posts PostRefreshRunnable to redraw and stop the spinner later. Each method and
 * listener first checks its adrt$enabled flag and, when it is set, hands the whole call to the
 * matching $0$debug helper instead.
 */
package com.calnoria.player;

import adrt.ADRT;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;

public class FoldersList extends AppCompatActivity
{
	/**
	 * When true, each FoldersList method forwards to FoldersList$0$debug and returns without
	 * running its own body.
	 */
	private static boolean adrt$enabled;

	static {
		ADRT.onClassLoad(122L, "com.calnoria.player.FoldersList");
	}

    /**
     * Static, so it outlives any single activity and is shared by all instances. The grid adapter,
     * the title count and the click handler all read it, and each scan clears and refills it.
     */
    public static ArrayList<VideoPlayerModel> list = new ArrayList<>();
    /**
     * Null until the first scan finishes; every finished scan replaces it with a new adapter.
     */
    GridListAdapter ad;
    GridLayout adapter;
    ProgressBar pd;
    SwipeRefreshLayout swif;
	GridView grid;
	
	
	ImageView banner_image;
    TextView banner_text;
	LinearLayout sadique_banner;
	
	int random;

    boolean IS_PERMISSION_DENEID;

    public final int REQ_CD_P = 101;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        ADRT.onContext(this, "com.aide.ui");
        if (adrt$enabled) {
            FoldersList$0$debug.onCreate(this, savedInstanceState);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

		Toolbar tool = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(tool);
		
        grid = (GridView) findViewById(R.id.appbarmainGridView1);
        pd = (ProgressBar) findViewById(R.id.appbarmainProgressBar1);
        swif = (SwipeRefreshLayout) findViewById(R.id.swipeContainer);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // AsyncTask.execute calls onPreExecute right away on this thread, so list is already empty
        // and the progress bar visible when onCreate returns; the scan result arrives later in
        // onPostExecute.
        new VideoLoadTask().execute(getIntent().getStringExtra("path"));

		swif.setOnRefreshListener(new RefreshListener());
		
		grid.setOnItemClickListener(new ItemClickListener());
		grid.setOnItemLongClickListener(new ItemLongClickListener());

    }

    @Override
    protected void onStart()
    {
        ADRT.onContext(this, "com.aide.ui");
        if (adrt$enabled) {
            FoldersList$0$debug.onStart(this);
            return;
        }
        super.onStart();
        try
        {
            setTitle("Total Videos  :  " + String.valueOf(list.size()));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }
	
	void stopRefeshing() {
		ADRT.onContext(this, "com.aide.ui");
		if (adrt$enabled) {
			FoldersList$0$debug.stopRefeshing(this);
			return;
		}
		try
        {
            Thread.sleep(2000);
        }
        catch (InterruptedException e)
        {}
        swif.setRefreshing(false);
	}

    @Override
    protected void onPause()
    {
        ADRT.onContext(this, "com.aide.ui");
        if (adrt$enabled) {
            FoldersList$0$debug.onPause(this);
            return;
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        ADRT.onContext(this, "com.aide.ui");
        if (adrt$enabled) {
            FoldersList$0$debug.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == -1)
        {
            new VideoLoadTask().execute();
        }

    }

    void message(String str)
    {
        ADRT.onContext(this, "com.aide.ui");
        if (adrt$enabled) {
            FoldersList$0$debug.message(this, str);
            return;
        }
        Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();
    }

    public boolean isVideoFile(String path)
    {
        ADRT.onContext(this, "com.aide.ui");
        if (adrt$enabled) {
            return FoldersList$0$debug.isVideoFile(this, path);
        }
		String mimeType = URLConnection.guessContentTypeFromName(path);
		return mimeType != null && mimeType.startsWith("video");
    }

    // Let the debug helpers reach the superclass implementations.
    void superOnCreate(Bundle bundle)
    {
        super.onCreate(bundle);
    }

    void superOnStart()
    {
        super.onStart();
    }

    void superOnPause()
    {
        super.onPause();
    }

    void superOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }



    /**
     * Scans the folder named by its first argument and publishes the videos it finds to list. It
     * holds the creating activity for its whole run and writes that activity's pd, ad and grid, so
     * those views must be bound before execute.
     */
    class VideoLoadTask extends AsyncTask<String, String, String>
    {
        private final FoldersList activity;
        // Filled off the UI thread; onPostExecute puts it in list, so the grid's list only changes
        // on the UI thread and a later scan replaces an earlier one.
        ArrayList<VideoPlayerModel> found = new ArrayList<>();

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            try
            {
                list.clear();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            activity.pd.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String[] p1)
        {

            // Only the folder's direct children are checked; subfolders are not walked. A missing or
            // unreadable folder gives null, and so no videos.
            File[] files = new File(p1[0]).listFiles();
            for (int i = 0;files != null && i < files.length;i++)
            {
                File file = files[i];
                if (activity.isVideoFile(file.getAbsolutePath()))
                {
                    // Each match records the absolute path, the file name, "0" and the size in
                    // bytes as text; a 1048576-byte file gives "1048576".
                    found.add(new VideoPlayerModel(file.getAbsolutePath(), file.getName(), "0", String.valueOf(file.length())));
                }
            }

            // Returns null; onPostExecute takes its data from found, not from this value.
            return null;
        }

        @Override
        protected void onPostExecute(String p1)
        {
            super.onPostExecute(p1);
            activity.pd.setVisibility(View.GONE);
            list.clear();
            list.addAll(found);
            try
            {
                // A new adapter is built on every scan, so anything that needs the current one
                // must read ad when it runs, as PostRefreshRunnable does. Failures here are shown
                // as a toast of the stack trace.
                activity.ad = new GridListAdapter(activity, list);
                activity.grid.setAdapter(activity.ad);
                activity.setTitle("Total Videos  :  " + String.valueOf(list.size()));
            }
            catch (Exception e)
            {
                activity.message(Log.getStackTraceString(e));
            }
        }

        public VideoLoadTask()
        {
            super();
            activity = FoldersList.this;
        }
    }

	/**
	 * Pull-to-refresh handler, bound to the activity that created it.
	 */
	class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
		private static boolean adrt$enabled;

		static {
			ADRT.onClassLoad(122L, "com.calnoria.player.FoldersList$RefreshListener");
		}

		private final FoldersList activity;
		
		public void onRefresh() {
			if (adrt$enabled) {
				FoldersList$RefreshListener$0$debug.onRefresh(this);
				return;
			}
            try
            {
                // Emptying list and notifying first blanks the grid before the new scan starts;
                // the scan's own onPreExecute then clears list again.
                list.clear();
                activity.ad.notifyDataSetChanged();
                activity.new VideoLoadTask().execute(activity.getIntent().getStringExtra("path"));
                final Handler h = new Handler();
                // The shared run callback redraws and stops the spinner 2000 ms later, independent
                // of when the scan finishes.
                h.postDelayed(activity.run, 2000);
            }
            catch (Exception e)
            {
                activity.message(Log.getStackTraceString(e));
            }
        }

        public RefreshListener()
        {
            super();
            activity = FoldersList.this;
        }

        FoldersList getActivity()
        {
            return activity;
        }
	}
	
	/**
	 * Opens the tapped item in VideoPlayer, first dismissing the popup player when its flag is
	 * set.
	 */
	class ItemClickListener implements AdapterView.OnItemClickListener {
		private static boolean adrt$enabled;

		static {
			ADRT.onClassLoad(122L, "com.calnoria.player.FoldersList$ItemClickListener");
		}

		private final FoldersList activity;
		
		public void onItemClick(AdapterView<?> p1, View p2, final int position, long p4) {
			if (adrt$enabled) {
				FoldersList$ItemClickListener$0$debug.onItemClick(this, p1, p2, position, p4);
				return;
			}
            if (VideoPlayerPopup.IS_POPUP_SHOWING)
                try
                {
                    VideoPlayerPopup.IS_POPUP_SHOWING = false;
                    VideoPlayerPopup.clear();
                    Intent i = new Intent(activity.getApplicationContext(), VideoPlayer.class);
                    // list.get(position) assumes the grid's adapter is backed by this same list.
                    // The path reaches VideoPlayer through the static url field, while the intent
                    // carries only the position as text.
                    VideoPlayer.url = list.get(position).getPath().toString();
                    i.putExtra("index", String.valueOf(position));
                    activity.startActivity(i);


                }
                catch (Exception e)
                {
                    activity.message(Log.getStackTraceString(e));
                }
            else
            {
                Intent i = new Intent(activity.getApplicationContext(), VideoPlayer.class);
                VideoPlayer.url = list.get(position).getPath().toString();
                i.putExtra("index", String.valueOf(position));
                activity.startActivity(i);
            }
        }

        public ItemClickListener()
        {
            super();
            activity = FoldersList.this;
        }

        FoldersList getActivity()
        {
            return activity;
        }
    }

	/**
	 * onItemLongClick always returns false, so a long press is reported as not handled.
	 */
	class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
		private static boolean adrt$enabled;

		static {
			ADRT.onClassLoad(122L, "com.calnoria.player.FoldersList$ItemLongClickListener");
		}

		private final FoldersList activity;
		
		public boolean onItemLongClick(AdapterView<?> p1, View p2, final int position, long p4) {
			if (adrt$enabled) {
				return FoldersList$ItemLongClickListener$0$debug.onItemLongClick(this, p1, p2, position, p4);
			}
			return false;
		}



		public ItemLongClickListener()
		{
			super();
			activity = FoldersList.this;
		}
	}
	
	/**
	 * A single shared instance, which RefreshListener posts after each refresh.
	 */
	Runnable run = new PostRefreshRunnable();
	class PostRefreshRunnable implements Runnable {
		private static boolean adrt$enabled;

		static {
			ADRT.onClassLoad(122L, "com.calnoria.player.FoldersList$PostRefreshRunnable");
		}

		private final FoldersList activity;
		
		/**
		 * Reads ad at run time, so it notifies whichever adapter the most recent finished scan
		 * installed, then hides the swipe spinner.
		 */
		public void run() {
			if (adrt$enabled) {
				FoldersList$PostRefreshRunnable$0$debug.run(this);
				return;
			}
			activity.ad.notifyDataSetChanged();
			activity.swif.setRefreshing(false);
		}

		public PostRefreshRunnable()
		{
			super();
			activity = FoldersList.this;
		}

		FoldersList getActivity()
		{
			return activity;
		}
	}
}
