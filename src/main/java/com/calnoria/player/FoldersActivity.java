/*
 * Lists the device folders that hold videos, each with a count of its video files, and opens a
 * folder when it is tapped. onCreate sets up the toolbar and ads, then checks storage permission.
 * If access is already granted it starts FolderTask; otherwise onRequestPermissionsResult starts
 * it after the user grants. FolderTask reads video paths from MediaStore off the main thread,
 * keeps the unique parent directories, and has getData count each directory's video files into the
 * static folder list, which onPostExecute binds to the ListView. The menu offers URL playback
 * through VideoPlayer's static url field, sharing, and rating, and Back shows a rate-or-exit
 * dialog.
 */
package com.calnoria.player;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.calnoria.player.adnetwork.FacebookAd;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashSet;

public class FoldersActivity extends AppCompatActivity{

	ListView folder_list;
	FolderAdapter adapter;
	/**
	 * Static, so the list outlives the activity. FolderTask.onPreExecute clears it and getData
	 * fills it, and item clicks index it by position, so its order must match what the adapter
	 * shows.
	 */
	public static ArrayList<FolderModel> folder = new ArrayList<>(); 
	/**
	 * Scratch list reused for each directory in getData; only its size is read.
	 */
	ArrayList<String> folderVideos = new ArrayList<>();
	/**
	 * Unique parent directories from the MediaStore scan, so two videos in one folder give one
	 * entry; nothing in this class removes entries from it.
	 */
	HashSet<String> folderSet = new HashSet<>(); 
	/**
	 * folderPaths is rebuilt from folderSet in doInBackground before getData reads it, so folder
	 * order follows HashSet iteration rather than any sort.
	 */
	ArrayList<String> folderPaths,st;
	AdView adView; int random;
	ProgressBar pd;
	LinearLayout sadique_banner;
	FacebookAd facebook;
	TextView	banner_text;
	ImageView	banner_image;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.folder_fragment);
		pd = (ProgressBar)findViewById(R.id.folderfragmentProgressBar1);
		this.folder_list = (ListView)findViewById(R.id.folderfragmentListView1);


		Toolbar tool = (Toolbar)findViewById(R.id.folderfragmentToolbar1);
		setSupportActionBar(tool);


		//************** facebook banner

		adView = new AdView(this, "YOUR_FACEBOOK_PLACEMENT_ID"	, AdSize.BANNER_HEIGHT_50);
		LinearLayout adContainer = (LinearLayout) findViewById(R.id.folderfragmentLinearLayout1);
		adContainer.addView(adView);
		adView.loadAd();

		facebook = new FacebookAd();
		facebook.initialize(this);
		getSupportActionBar().setIcon(R.drawable.icon_48);
		
		// Must run before the check below, since it sets IS_PERMISSION_DENIED when it makes a
		// request.
		permission();

		try {
			// While a request is pending, the scan is left to onRequestPermissionsResult.
			if(!IS_PERMISSION_DENIED){
				folder.clear();
				new FolderTask(this).execute("");
			}
		}catch(Exception e){};



		try {

			this.folder_list.setOnItemClickListener(new FolderItemClickListener());

		} catch(Exception e){
			Toast.makeText(getApplicationContext(), Log.getStackTraceString(e) , Toast.LENGTH_LONG).show();
		}
		

	}
	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start, including returns from FoldersList or VideoPlayer.
		facebook.loadAd();
		facebook.showAdWithDelay();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu){


		getMenuInflater().inflate(R.menu.folder_search, menu);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onBackPressed()
	{
		// Back never finishes directly; the activity closes only through ExitListener.
		exitDialoag();
	}
	/**
	 * Returns the superclass result even for the items handled here.
	 */
	public boolean onOptionsItemSelected(MenuItem item){

		switch(item.getItemId()){
			case R.id.online:

				onlinePlay();
				break;
			case R.id.folders:
				startActivity(new Intent(getApplicationContext(),MainActivity.class));
				break;
				
			case R.id.share:
				shareApp(this);
				break;
			
				case R.id.rate:
				launchPlayStore(this,getPackageName().toString());
				break;

			}



		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// 1000 matches the request code passed in permission(); only the first result,
		// READ_EXTERNAL_STORAGE, decides whether the scan starts.
		if (requestCode == 1000) {
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				new FolderTask(this).execute();
			}
		}
	}
	
	
	// Builds one folder entry per directory, with the number of video files it holds
	void getData(){

		// listFiles gives null when a path is not a readable directory, and such a folder gets no
		// entry; a readable folder with no matching files still gets a count of 0.
		for(int i=0;i<folderPaths.size();i++){
			File f = new File(folderPaths.get(i));
			File[] arr = f.listFiles();
			if(arr == null){
				continue;
			}
			for(int j=0;j<arr.length;j++){
				File ff = arr[j];
				String s = ff.getAbsolutePath();
				// Counted by the file-name check rather than by MediaStore, so every file in the
				// directory whose name maps to a video type is counted, whether indexed or not.
				if(isVideoFile(s)){
					folderVideos.add(ff.getAbsolutePath());
				}
			}
			try {
				FolderModel m = new FolderModel(f.getAbsolutePath().toString());
				
				// Stored as a string, so three matches give "3".
				m.setTotalFiles(String.valueOf(folderVideos.size()));

				folder.add(m);
				// folderVideos is shared by all folders and must be emptied after each one, or counts
				// would add up.
				folderVideos.clear();
			}catch(Exception e){
			e.printStackTrace();
			Toast.makeText(this, Log.getStackTraceString(e) , Toast.LENGTH_LONG).show();}
		}	
	}

	public boolean isVideoFile(String path) {
		// The type is guessed from the name's extension only; an unknown extension gives null and
		// returns false.
		String mimeType = URLConnection.guessContentTypeFromName(path);
		return mimeType != null && mimeType.startsWith("video");
	}
	
	
	public void onlinePlay ()
	{

		// The rename dialog layout is reused; only its EditText is used, with a new hint for URL
		// input.
		View v = getLayoutInflater().inflate(R.layout.rename_dialoag, null);
		try{

			AlertDialog.Builder d = new AlertDialog.Builder(this);
			d.setView(v);
			EditText e = (EditText)v.findViewById(R.id.renamedialoagEditText1);
			e.setHint("Enter Url");
			d.setTitle("Play online Video");
			d.setPositiveButton("play", new PlayOnlineListener(e));
			d.setNegativeButton("Cancel",new CancelListener());
			d.create().show();

		}
		catch (Exception e)
		{
			message(Log.getStackTraceString(e));
		}

	}
	
	class PlayOnlineListener implements DialogInterface.OnClickListener{
		
		final EditText urlInput;
		
		PlayOnlineListener (EditText e)
		{
			urlInput = e;
		}

		@Override
		public void onClick(DialogInterface p1, int p2)
		{
			Intent i = new Intent(getApplicationContext(),VideoPlayer.class);
			// The URL goes through VideoPlayer's static url field, not the intent, so it must be
			// set before startActivity.
			VideoPlayer.url = urlInput.getText().toString();
			startActivity(i);
		}
	}
	
	/**
	 * Does nothing; pressing the button dismisses the dialog on its own.
	 */
	class CancelListener implements DialogInterface.OnClickListener{


		@Override
		public void onClick(DialogInterface p1, int p2) 
		{
			
		}
		
		
	}
	
	
	public static void shareApp(Context context)
	{
		String appPackageName = context.getPackageName(); // getPackageName() from Context or Activity object
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT," https://play.google.com/store/apps/details?id=" + appPackageName);

		sendIntent.setType("text/plain");
		context.startActivity(Intent.createChooser(sendIntent, "Share with"));
	}
	/**
	 * Tries the Play Store app's market: scheme first; if no app handles it, opens the web page,
	 * started from this activity rather than the passed context.
	 */
	public void launchPlayStore(Context context,String packageName) {
		Intent intent = null;
		try {
			intent = new Intent(Intent.ACTION_VIEW);
			// NEW_TASK lets the start work from a non-activity context, as RateListener passes the
			// application context.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setData(Uri.parse("market://details?id="+packageName));
			context.startActivity(intent);
		} catch (ActivityNotFoundException anfe) {
			Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
		}
	}

	void message(String str){
		Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();
		
	}
	boolean IS_PERMISSION_DENIED;
	public void permission() {
		// Below API 23 storage access is granted at install, so nothing is requested and
		// IS_PERMISSION_DENIED stays false. While it is false, onCreate starts the one scan.
		if (Build.VERSION.SDK_INT >= 23) {
			int grants = this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
			int grants1 = this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
			if(grants!=PackageManager.PERMISSION_GRANTED || grants1 !=PackageManager.PERMISSION_GRANTED){
				String[] permissions = new String[2];
				permissions[0] = Manifest.permission.READ_EXTERNAL_STORAGE;
				permissions[1] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
				this.requestPermissions(permissions,1000);
				// Set when a request is made, not on denial, and not reset on grant, since the
				// grant path starts the scan itself.
				IS_PERMISSION_DENIED = true;
			}

		}
	}
	

	void exitDialoag(){
		AlertDialog.Builder d = new AlertDialog.Builder(this);
		d.setTitle("Rate our App on Play Store");
		d.setPositiveButton("Rate",new RateListener());

		d.setNegativeButton("Exit",new ExitListener());
		d.create().show();
	}

	class RateListener implements DialogInterface.OnClickListener{


		@Override
		public void onClick(DialogInterface p1, int p2) {
			
			launchPlayStore(getApplicationContext(),getPackageName().toString());
			
		}
		
		
	}
	
	class ExitListener implements DialogInterface.OnClickListener{

		@Override
		public void onClick(DialogInterface p1, int p2) {
			
			finish();
			
		}
		
		
	}

	/**
	 * Uses the click position to look up folder, so it relies on the adapter showing folder in the
	 * same order.
	 */
	class FolderItemClickListener implements AdapterView.OnItemClickListener
	{

		

		@Override
		public void onItemClick(AdapterView<?> p1, View p2, int p3, long p4) {

			Intent i = new Intent(getApplicationContext(),FoldersList.class);
			// FoldersList receives the folder's absolute path under the "path" extra.
			i.putExtra("path",folder.get(p3).getPath().toString());
			startActivity(i);
		}

	}
	
	/**
	 * onPreExecute and onPostExecute run on the main thread and handle the progress bar and list,
	 * while doInBackground does the query and the directory listing.
	 */
	class FolderTask extends AsyncTask<String,Integer,String>{
	Context c; String path;
		public FolderTask(Context c){
			this.c =c;
		}

		@Override
		protected void onPreExecute() {
			
			// Clearing here means a scan started after the permission grant begins from an empty
			// list, even though onCreate skipped its own clear.
			folder.clear();
		


			pd.setVisibility(ProgressBar.VISIBLE);
			super.onPreExecute();
		}
		
		@Override
		protected String doInBackground(String... params) {
			
			try{
				// Only the DATA column, the file path, is requested, with no filter or sort order.
				Cursor	c  = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,new String[]{MediaStore.Video.Media.DATA},null,null,null);
				
				
				while(c.moveToNext()){			
					path = c.getString(c.getColumnIndex(MediaStore.Video.Media.DATA));	
					// The folder is everything before the last slash, so
					// "/storage/emulated/0/Movies/a.mp4" gives "/storage/emulated/0/Movies"; a
					// path without a slash makes substring throw, which ends the scan and is
					// shown in onPostExecute.
					int lastSlash = path.lastIndexOf("/");		
					String folderName = path.substring(0, lastSlash);		
					folderSet.add(folderName);
				}
				c.close();
				// Snapshot of the set, which getData walks by index.
				folderPaths = new ArrayList<>(folderSet);
				getData();
			}catch(Exception e){
				
				// Any failure returns its stack trace; the empty string below means success.
				return Log.getStackTraceString(e);
			}
			return "";

		}
		@Override
		protected void onPostExecute(String result){
			pd.setVisibility(ProgressBar.GONE);
			// A non-empty result is an error trace and is shown, but the adapter is still set with
			// whatever folder holds.
			if (!result.isEmpty())
				Toast.makeText(FoldersActivity.this,result,Toast.LENGTH_LONG).show();
			try{
				// A new adapter on each run, wrapping the shared static folder list.
				adapter = new FolderAdapter(FoldersActivity.this,folder);

				folder_list.setAdapter(adapter);
			}catch(Exception e){e.printStackTrace(); Toast.makeText(getApplicationContext(), Log.getStackTraceString(e), Toast.LENGTH_SHORT).show();}


		}


		@Override
		protected void onProgressUpdate(Integer[] values){

		}

	}
}
