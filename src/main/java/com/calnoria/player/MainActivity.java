/*
 * Main screen of a video player: it lists every external video MediaStore knows in a grid, with
 * search, pull-to-refresh and ad views. onCreate wires views and ads, may hand a typed launch
 * intent straight to VideoPlayer, checks storage permission and starts VideoLoadTask, whose
 * onPostExecute fills the static list and builds the adapter ad. Taps, searches and refreshes all
 * work on that list and adapter. Playback is handed over through the static VideoPlayer.url plus
 * an index extra. Each overridden method and inner listener checks its adrt$enabled flag first
 * and, when set, forwards to a static counterpart in a matching $0$debug class and returns.
 */
package com.calnoria.player;

import adrt.ADRT;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.calnoria.player.adnetwork.FacebookAd;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
	/**
	 * When true, each guarded method here forwards to MainActivity$0$debug and returns without
	 * running its own body.
	 */
	private static boolean adrt$enabled;

	static {
		// Runs once when the class is loaded, registering its name with ADRT; each inner class
		// does the same for itself.
		ADRT.onClassLoad(124L, "com.calnoria.player.MainActivity");
	}

    public static int ad_count_video_player=0;
    public static int ad_count_main=0;
    ImageView banner_image;
    TextView banner_text;
    
    public final int REQ_CD_P = 101;
    GridView grid;
    ProgressBar pd;
    /**
     * Static, so it is shared by every instance and outlives any one activity: VideoLoadTask
     * refills it, RefreshListener clears it, ItemClickListener reads it by grid position, and the
     * adapter is built over it.
     */
    public static ArrayList<VideoPlayerModel> list= new ArrayList<VideoPlayerModel>();
    /**
     * Null until the first VideoLoadTask reaches onPostExecute; each finished load replaces it
     * with a new adapter over list.
     */
    GridListAdapter ad;
    int random;
    LinearLayout sadique_banner;
    
    private Intent p = new Intent(Intent.ACTION_GET_CONTENT);
    /**
     * True only after permission has asked the user for storage access; while it is true, onCreate
     * skips its load.
     */
    boolean IS_PERMISSION_DENIED;
    FacebookAd interstial;
    
    SwipeRefreshLayout swif;
    /**
     * Posted by RefreshListener three seconds after a pull to update the adapter and stop the
     * spinner.
     */
    Runnable run=new RefreshRunnable();
	GridLayout adapter;
	AdView adView ;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRT.onContext(this, "com.aide.ui");
        if (adrt$enabled) {
            MainActivity$0$debug.onCreate(this, savedInstanceState);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
		Toolbar tool = (Toolbar) findViewById(R.id.tool_bar);

		setSupportActionBar(tool);
		

		grid= (GridView)findViewById(R.id.appbarmainGridView1);
		pd= (ProgressBar)findViewById(R.id.appbarmainProgressBar1);
		swif=(SwipeRefreshLayout)findViewById(R.id.swipeContainer);
		
		adView=new AdView(this, "FACEBOOK_PLACEMENT_ID",AdSize.BANNER_HEIGHT_50 );
		LinearLayout adContainer=(LinearLayout)findViewById(R.id.appbarmain_banner);
		adContainer.addView(adView);
		adView.loadAd();
	
		
		getSupportActionBar().setIcon(R.drawable.icon_48);
		// A fresh Builder enables no VM checks, so this replaces whatever VM policy was active
		// with one that reports nothing.
		StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
		StrictMode.setVmPolicy(builder.build());
		interstial = new FacebookAd();
		interstial.initialize(this);
		interstial.loadAd();
		// Runs before the permission check, so a typed launch intent opens VideoPlayer before
		// storage access is even asked for.
		videolPlayIntentType();
		
		swif.setOnRefreshListener(new RefreshListener() );
		permission();
		
		// Skipped when permission had to ask; onRequestPermissionsResult starts the load instead
		// once read access is granted.
		if (IS_PERMISSION_DENIED == false) {
			new VideoLoadTask().execute();}
		grid.setOnItemClickListener(new ItemClickListener());
		grid.setOnItemLongClickListener(new ItemLongClickListener());
		
		
    }
	
	
	@Override
	protected void onResume() {
		ADRT.onContext(this, "com.aide.ui");
		if (adrt$enabled) {
			MainActivity$0$debug.onResume(this);
			return;
		}
		super.onResume();
	}
	
    /**
     * Treats a launching intent with a MIME type as a play request: its data URI string goes into
     * the static VideoPlayer.url, since the Intent built here carries neither data nor extras.
     * With the popup player showing, the popup's flag is cleared and clear() runs first, and an
     * exception there is toasted rather than thrown; the other branch has no catch.
     */
    void videolPlayIntentType(){
        ADRT.onContext(this, "com.aide.ui");
        if (adrt$enabled) {
            MainActivity$0$debug.videolPlayIntentType(this);
            return;
        }
    	if(getIntent().getType() != null){

    		if(VideoPlayerPopup.IS_POPUP_SHOWING){

    			try {
    				VideoPlayerPopup.IS_POPUP_SHOWING = false;
					VideoPlayerPopup.clear();
    				Intent i = new Intent(getApplicationContext(),com.calnoria.player.VideoPlayer.class);
    				VideoPlayer.url = getIntent().getDataString();
    				startActivity(i);
    			}
    			catch (Exception e) {
    				message(Log.getStackTraceString(e));
    			}

    		}

    		else{
    			Intent i = new Intent(getApplicationContext(),com.calnoria.player.VideoPlayer.class);
				VideoPlayer.url = getIntent().getDataString();
				startActivity(i);
    			
    		}
    	}
    }

	
    @Override
    protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
        ADRT.onContext(this, "com.aide.ui");
        if (adrt$enabled) {
            MainActivity$0$debug.onActivityResult(this, _requestCode, _resultCode, _data);
            return;
        }
        super.onActivityResult(_requestCode, _resultCode, _data);
        switch (_requestCode) {
			case REQ_CD_P:
				if (_resultCode == Activity.RESULT_OK) {
					ArrayList<String> str = new ArrayList<String>();


					if (_data != null){
						if(_data.getClipData() == null){
		
							str.add(ConvertUriToFilePath.getPath(this, _data.getData()));
						}
						else{
							for (int i = 0; i < _data.getClipData().getItemCount(); i++) {
								ClipData.Item clip = _data.getClipData().getItemAt(i);

								str.add(ConvertUriToFilePath.getPath(this, clip.getUri()));
							}
						}

					}
					if (!str.isEmpty())
						message(str.get(0).toString());
				}
				break;

			default:
				break;
        }
    }

	@Override
	protected void onStart() {
		ADRT.onContext(this, "com.aide.ui");
		if (adrt$enabled) {
			MainActivity$0$debug.onStart(this);
			return;
		}
		super.onStart();
		// onStart always follows onCreate, so interstial is set here; it also runs again each time
		// the activity becomes visible, so the ad is reloaded each time.
		interstial.loadAd();
		interstial.showAdWithDelay();
	}

	@Override
	public void onBackPressed() {
		ADRT.onContext(this, "com.aide.ui");
		if (adrt$enabled) {
			MainActivity$0$debug.onBackPressed(this);
			return;
		}

		// An open start-side drawer takes the back press by closing; only with the drawer closed
		// does the superclass handle back.
		final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		if (drawer.isDrawerOpen(Gravity.START)) {
			drawer.closeDrawer(Gravity.START);
		} else {
			super.onBackPressed();
		}


	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		ADRT.onContext(this, "com.aide.ui");
		if (adrt$enabled) {
			return MainActivity$0$debug.onCreateOptionsMenu(this, menu);
		}
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.search, menu);

		MenuItem searchViewItem = menu.findItem(R.id.app_bar_search);
		// The action view must be an android.widget.SearchView for this cast; the listener keeps
		// it so a submit can clear its focus.
		final SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchViewItem);
		
		searchView.setOnQueryTextListener(new QueryTextListener(searchView));
				
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		ADRT.onContext(this, "com.aide.ui");
		if (adrt$enabled) {
			return MainActivity$0$debug.onOptionsItemSelected(this, item);
		}
		switch (item.getItemId()) {
			case  R.id.folders:
				Intent intent = new Intent(getApplicationContext(), FoldersActivity.class);
				startActivity(intent);
				break;
			case R.id.online:
				break;
			case R.id.share:
				break;
			case R.id.rate:
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Pull-to-refresh handler: it empties list, reloads it through a new VideoLoadTask and
	 * schedules run three seconds later.
	 */
	class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
		private static boolean adrt$enabled;

		static {
			ADRT.onClassLoad(124L, "com.calnoria.player.MainActivity$RefreshListener");
		}

		// Outer instance, reached from the debug variant
		final MainActivity activity = MainActivity.this;

		@Override
		public void onRefresh() {
			if (adrt$enabled) {
				MainActivity$RefreshListener$0$debug.onRefresh(this);
				return;
			}
			// Clearing and notifying at once empties the grid while the reload runs; the null
			// check covers a pull before the first load has built ad.
			list.clear();  
						if (ad != null) ad.notifyDataSetChanged();
			// The empty string reaches doInBackground as p1, which does not read it.
			new VideoLoadTask().execute("");
            // new Handler() binds to the looper of the calling thread, which is the UI thread for
            // onRefresh, so run touches the views there; the 3000 ms delay is fixed and not tied
            // to the load finishing.
            new Handler().postDelayed(run,3000);
		}

	}


	
    /**
     * Passes the search text to the adapter's filter on every change and on submit; both callbacks
     * return false, so the SearchView still performs its default handling.
     */
    class QueryTextListener implements android.widget.SearchView.OnQueryTextListener {
        private static boolean adrt$enabled;

        static {
            ADRT.onClassLoad(124L, "com.calnoria.player.MainActivity$QueryTextListener");
        }

		final MainActivity activity = MainActivity.this;
		final SearchView searchView;
		
        
        QueryTextListener( SearchView _argSearch){
			this.searchView = _argSearch;
			
		}
		@Override
		public boolean onQueryTextSubmit(String str) {
			if (adrt$enabled) {
				return MainActivity$QueryTextListener$0$debug.onQueryTextSubmit(this, str);
			}
			searchView.clearFocus();
			// Focus is cleared before this check, so a submit before the first load only drops
			// focus.
			if (ad == null) return false;
			ad.filter(str);
			if (list.contains(str)){
				ad.filter(str);}
			return false;

		}

		@Override
		public boolean onQueryTextChange(String str) {
			if (adrt$enabled) {
				return MainActivity$QueryTextListener$0$debug.onQueryTextChange(this, str);
			}
			if (ad != null) ad.filter(str);

			return false;
		}
	}

    /**
     * Opens the tapped cell in VideoPlayer: position p3 indexes list, the item's path goes into
     * VideoPlayer.url, and p3 travels as a string extra named index. Example: tapping the fourth
     * cell sets url from list.get(3) and puts "3" under index.
     */
    class ItemClickListener implements android.widget.AdapterView.OnItemClickListener {
        private static boolean adrt$enabled;

        static {
            ADRT.onClassLoad(124L, "com.calnoria.player.MainActivity$ItemClickListener");
        }

        final MainActivity activity = MainActivity.this;
        
        @Override
        public void onItemClick(AdapterView<?> p1, View p2, int p3, long p4) {
            if (adrt$enabled) {
                MainActivity$ItemClickListener$0$debug.onItemClick(this, p1, p2, p3, p4);
                return;
            }
			// With the popup player showing, it is closed first and any failure is toasted as a
			// stack trace; otherwise exceptions propagate.
			if(VideoPlayerPopup.IS_POPUP_SHOWING){

    				try {
    					VideoPlayerPopup.IS_POPUP_SHOWING = false;
						VideoPlayerPopup.clear();

    					Intent i = new Intent(getApplicationContext(), VideoPlayer.class);
    					VideoPlayer.url = list.get(p3).getPath().toString();
    					i.putExtra("index", String.valueOf(p3));
    					startActivity(i);
    				}
    				catch (Exception e) {
    					message(Log.getStackTraceString(e));
    				}


    			}

			else{

    				Intent i = new Intent(getApplicationContext(), VideoPlayer.class);
    				VideoPlayer.url = list.get(p3).getPath().toString();
    				i.putExtra("index", String.valueOf(p3));
    				startActivity(i);
    			}


        }
    }

	/**
	 * Returns false, leaving every long press unconsumed.
	 */
	class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
		private static boolean adrt$enabled;

		static {
			ADRT.onClassLoad(124L, "com.calnoria.player.MainActivity$ItemLongClickListener");
		}



		@Override
		public boolean onItemLongClick(AdapterView<?> p1, View p2, int p3, long p4) {
			if (adrt$enabled) {
				return MainActivity$ItemLongClickListener$0$debug.onItemLongClick(this, p1, p2, p3, p4);
			}
		

			return false;
		}

	}

    /**
     * Queries MediaStore for external videos (path, size, duration and display name) off the UI
     * thread into found, which onPostExecute puts in list on the UI thread before it builds a new
     * adapter; a failure's trace comes back as the result and is shown there.
     */
    class VideoLoadTask extends AsyncTask<String, Void, String> {
        /**
         * Filled only on the worker thread and copied into list in onPostExecute on the UI thread,
         * so list itself is never written in the background.
         */
        ArrayList<VideoPlayerModel> found = new ArrayList<VideoPlayerModel>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
			// onPreExecute runs on the UI thread before doInBackground; the empty catch ignores
			// any failure of this clear.
			try{
			list.clear();}
			catch (Exception e){
				
			}
            pd.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String[] p1) {
            try {
                //getting the content from database
                ContentResolver re = getContentResolver();
                String[] project = new String[]{
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.SIZE,
                    MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media.DISPLAY_NAME};
                // No selection, arguments or sort order are given, so every external video row
                // comes back in the provider's default order; a null cursor makes moveToNext throw
                // into the catch below.
                Cursor c = re.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, project, null, null, null);
                while(c.moveToNext()) {
                    // Column indexes are looked up again for each row, and all four values are
                    // read as strings.
                    String VideoName=c.getString(c.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                    String VideoPath = c.getString(c.getColumnIndex(MediaStore.Video.Media.DATA));
					String VideoDuration=c.getString(c.getColumnIndex(MediaStore.Video.Media.DURATION));
					String size=c.getString(c.getColumnIndex(MediaStore.Video.Media.SIZE));
                    found.add(new VideoPlayerModel(VideoPath,VideoName,VideoDuration,size));
                }
                c.close();
            } catch (Exception e) {
                // Any exception ends the scan and returns the stack trace as the result; rows
                // already added to found are still shown.
                return Log.getStackTraceString(e);
            }
            // A null result means success, so onPostExecute shows no toast.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Runs on the UI thread after doInBackground; the progress bar is hidden whether or
            // not the scan failed.
            pd.setVisibility(View.GONE);
			
			if (result != null)
				message(result);
			// Clearing before addAll leaves list holding exactly this task's rows, whatever it
			// held before.
			list.clear();
			list.addAll(found);
            try {
                // If the adapter constructor throws, the trace is toasted, setAdapter is not
                // reached, and the grid keeps its previous adapter.
                ad = new GridListAdapter(MainActivity.this, list);
                grid.setAdapter(ad);
            } catch (Exception e) {
				message(Log.getStackTraceString(e));
            }
        }
    }

    /**
     * Blocks the calling thread for 2000 ms and then turns the spinner off; an interrupt ends the
     * wait early, but setRefreshing is still reached.
     */
    void stopRefeshing(){
        ADRT.onContext(this, "com.aide.ui");
        if (adrt$enabled) {
            MainActivity$0$debug.stopRefeshing(this);
            return;
        }
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {}
		swif.setRefreshing(false);
	}
	
	/**
	 * On API 23 and above, when either storage permission is missing, it requests both with code
	 * 1000 and sets IS_PERMISSION_DENIED; onRequestPermissionsResult loads once they are granted.
	 * Otherwise the flag stays false and onCreate starts the one load, below API 23 too.
	 */
	public void permission (){
		ADRT.onContext(this, "com.aide.ui");
		if (adrt$enabled) {
			MainActivity$0$debug.permission(this);
			return;
		}
		if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
				!=PackageManager.PERMISSION_DENIED &&
				checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
				!=PackageManager.PERMISSION_DENIED) {
				
					// Held: onCreate starts the load.
					
				}else {
                // Read is listed first, so its result arrives as grantResults[0] in
                // onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
	                               Manifest.permission.WRITE_EXTERNAL_STORAGE},1000);
				IS_PERMISSION_DENIED = true; 
				
            }
        }
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// 1000 is the request code used in permission(); read access decides whether the load
		// starts.
		if (requestCode == 1000) {
			// Example: results {GRANTED, DENIED} start the load, {DENIED, GRANTED} do not, and an
			// empty array, as when the request is cancelled, starts nothing.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				new VideoLoadTask().execute();
			}
		}
	}
	
	class DialogClickListener implements DialogInterface.OnClickListener {
		private static boolean adrt$enabled;

		static {
			ADRT.onClassLoad(124L, "com.calnoria.player.MainActivity$DialogClickListener");
		}


		@Override
		public void onClick(DialogInterface p1, int p2) {
			if (adrt$enabled) {
				MainActivity$DialogClickListener$0$debug.onClick(this, p1, p2);
				return;
			}

		}
	}

	/**
	 * Stored in run and posted by RefreshListener; it notifies the adapter before stopping the
	 * spinner.
	 */
	class RefreshRunnable implements Runnable{
		private static boolean adrt$enabled;

		static {
			ADRT.onClassLoad(124L, "com.calnoria.player.MainActivity$RefreshRunnable");
		}

		final MainActivity activity = MainActivity.this;

		@Override
		public void run() {
			if (adrt$enabled) {
				MainActivity$RefreshRunnable$0$debug.run(this);
				return;
			}
			ad.notifyDataSetChanged();
			swif.setRefreshing(false);
		}

	}

	class RefreshDoneRunnable implements Runnable{
		private static boolean adrt$enabled;

		static {
			ADRT.onClassLoad(124L, "com.calnoria.player.MainActivity$RefreshDoneRunnable");
		}

		final MainActivity activity = MainActivity.this;

		@Override
		public void run() {
			if (adrt$enabled) {
				MainActivity$RefreshDoneRunnable$0$debug.run(this);
				return;
			}
			ad.notifyDataSetChanged();
			swif.setRefreshing(false);
		}

	}
	void message(String str){
		ADRT.onContext(this, "com.aide.ui");
		if (adrt$enabled) {
			MainActivity$0$debug.message(this, str);
			return;
		}
		Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();
	}

	// Superclass entry points for the debug variants
	void superOnCreate(Bundle savedInstanceState) {
		// Calling super directly skips this class's override and its adrt$enabled check, so a
		// static counterpart forwarding here cannot loop back into itself.
		super.onCreate(savedInstanceState);
	}

	void superOnResume() {
		super.onResume();
	}

	void superOnActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	void superOnStart() {
		super.onStart();
	}

	void superOnBackPressed() {
		super.onBackPressed();
	}

	boolean superOnCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	boolean superOnOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}
}
