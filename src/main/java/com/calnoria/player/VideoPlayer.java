/*
 * Full-screen player activity that plays the file path held in the static url through an MKPlayer,
 * so url must be set before the activity starts. With an "index" extra, next and previous step
 * through MainActivity.list and keep url and index in step with the shown item. onCreate builds
 * the player and a button that follows the control panel's visibility. onStop pauses and onStart
 * resumes, seeking once to a "duration" extra if one is given. The button checks overlay
 * permission and hands url and the current position to VideoPlayerPopup's static fields before
 * finishing.
 */
package com.calnoria.player;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import com.khizar1556.mkvideoplayer.MKPlayer;

import java.io.File;

public class VideoPlayer extends AppCompatActivity {
	ImageView button;
	MKPlayer mkplayer;
	public static int index;
	public static String url;
	public static int ad_count_main = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView, so this runs first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN, 
			WindowManager.LayoutParams.FLAG_FULLSCREEN
		);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video_player);
		
		
		try {
			// The extra arrives as a string; a non-numeric value throws here and ends up in the
			// catch below. Without the extra, the static index keeps whatever an earlier launch
			// left.
			if(getIntent().getStringExtra("index") != null) {
				index = Integer.parseInt(getIntent().getStringExtra("index"));
			}
			
			button = findViewById(R.id.videoplayerButton1);
			button.setColorFilter(Color.BLUE);
			button.setOnClickListener(
				new View.OnClickListener(){
					@Override
					public void onClick(View view) {
						popupPermission();
					}
				}
			);
			mkplayer = new MKPlayer(this);
			// With a "duration" extra, onStart starts playback and seeks, so playing here as well
			// would start the same file twice.
			if(getIntent().getStringExtra("duration") == null) {
				mkplayer.play(url);
				mkplayer.setTitle(new File(url).getName().toString());
			}
			
			mkplayer.onControlPanelVisibilityChange(
				new MKPlayer.OnControlPanelVisibilityChangeListener(){
			@Override
			public void change(boolean visible) {
				if(visible) {
					button.setVisibility(View.VISIBLE);
				} else {
					button.setVisibility(View.GONE);
				}
			}
		});
			
			mkplayer.setPlayerCallbacks(new MKPlayer.playerCallbacks() {

				@Override
				public void onNextClick() {
					// Navigation is a no-op when launched without an index or at a list end: with
					// three items and index 2, next does nothing. Updating url matters because the
					// popup and onStart both read it.
					if(getIntent().getStringExtra("index") != null) {
						if(index < MainActivity.list.size() - 1) {
							index++;
							url = MainActivity.list.get(index).getPath().toString();
							mkplayer.play(MainActivity.list.get(index).getPath().toString());
							mkplayer.setTitle(new File(MainActivity.list.get(index).getPath().toString()).getName().toString());
						}
					}
				}

				@Override
				public void onPreviousClick() {
					if(getIntent().getStringExtra("index") != null) {
						if(index > 0) {
							index--;
							url = MainActivity.list.get(index).getPath().toString();
							mkplayer.play(MainActivity.list.get(index).getPath().toString());
							mkplayer.setTitle(new File(MainActivity.list.get(index).getPath().toString()).getName().toString());
						}
					}
				}
				
			});
			
			// Counts video player launches modulo 5: the fifth launch takes it from 4 to 5 and it
			// is reset to 0.
			MainActivity.ad_count_video_player++;
			if(MainActivity.ad_count_video_player == 5) {
				MainActivity.ad_count_video_player = 0;
				
			}
			
		} catch(Exception e) {
			// Any setup failure, such as a bad index or a missing view, is shown as a toast with
			// the stack trace.
			message(Log.getStackTraceString(e));
		}
	}
	class Popop extends Activity {
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.popup);
		}
	}

	void message(String m) {
		Toast.makeText(getApplicationContext(), m, Toast.LENGTH_SHORT).show();
	}
	WindowManager.LayoutParams params;
	WindowManager windowManager;
	View popup;
	VideoView videoView;
	/**
	 * Inflates the popup layout and adds it as an overlay window 200 pixels from the top-left
	 * corner, playing url. TYPE_APPLICATION_OVERLAY exists only from API 26, so older versions use
	 * TYPE_PHONE. FLAG_NOT_FOCUSABLE keeps key input going to other windows. The params,
	 * windowManager and popup fields set here are what PopupTouchListener moves, so this must run
	 * before any touch on the popup.
	 */
	public void showPopupWindow() {
		try {
			LayoutInflater inflater = LayoutInflater.from(this);

			popup = inflater.inflate(R.layout.popup, null);
			
			if(Build.VERSION.SDK_INT >= 26) {
				params = new WindowManager.LayoutParams(
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
					WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
					PixelFormat.TRANSLUCENT
				);
			} else {
				params = new WindowManager.LayoutParams(
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.TYPE_PHONE,
					WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
					PixelFormat.TRANSLUCENT
				);
			}

			params.gravity = Gravity.TOP | Gravity.LEFT;

			params.x = 200;

			params.y = 200;

			windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

			videoView = popup.findViewById(R.id.popupinclude1);
			
			

			videoView.setVideoURI(Uri.parse(url));

			videoView.start();
			
			windowManager.addView(popup, params);
			
			videoView.setOnClickListener(new PopupClickListener());

			videoView.setOnTouchListener(new PopupTouchListener());
		} catch(Exception e) {
			message(Log.getStackTraceString(e));
		}

	}
	class PopupClickListener implements View.OnClickListener{
		@Override
		public void onClick(View view) {
			message("on click");
		}
	}
	// Drags the floating window around with the finger
	class PopupTouchListener implements View.OnTouchListener{
		/**
		 * Window position and raw finger position saved at ACTION_DOWN. Each move offsets the
		 * saved window position by the finger's travel: window at (200,200), down at (300,400),
		 * move to (350,380) puts the window at (250,180).
		 */
		int x;
		int y;
		float touch_x;
		float touch_y;
		@Override
		public boolean onTouch(View view, MotionEvent event) {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					x = params.x;
					y = params.y;

					touch_x = event.getRawX();
					touch_y = event.getRawY();
					return true;
				case MotionEvent.ACTION_UP:
					Toast.makeText(getApplicationContext(), "TextView Clicked", Toast.LENGTH_LONG).show();
					return true;
				case MotionEvent.ACTION_MOVE:
					params.x = x + (int) (event.getRawX() - touch_x);
					params.y = y + (int) (event.getRawY() - touch_y);
					windowManager.updateViewLayout(popup, params);
					return true;
			}
			return false;
		}
	}
	boolean IS_DURARION = false;

	@Override
	protected void onStop() {
		super.onStop();
		// Pausing here pairs with mkplayer.start() in onStart, so playback resumes from the same
		// spot.
		mkplayer.pause();
	}

	@Override
	protected void onStart() {
		super.onStart();
		mkplayer.start();
		if(getIntent().getStringExtra("duration") != null) {
			IS_DURARION = true;
		} else {
			IS_DURARION = false;
		}
		// Resume playback at the position given in the "duration" extra, on the first start only;
		// later starts go on from where onStop paused.
		if(IS_DURARION) {
			mkplayer.play(url);
			mkplayer.seekTo(Integer.parseInt(getIntent().getStringExtra("duration")), false);
			mkplayer.setTitle(new File(url).getName().toString());
			// Removing the extra makes IS_DURARION false on every later start.
			getIntent().removeExtra("duration");
		}
	}
	
	void popupPermission() {
		// Overlay permission is a runtime setting only from API 23; older versions go straight to
		// the popup service.
		if(Build.VERSION.SDK_INT >=23) {
			if(Settings.canDrawOverlays(this)) {
				try {
					startService(new Intent(getApplicationContext(), VideoPlayerPopup.class));
					VideoPlayerPopup.url = url;
					// The popup receives the current position so it can continue where this player
					// stopped, and finish closes this activity.
					VideoPlayerPopup.duration = mkplayer.getCurrentPosition();
					finish();
				} catch(Exception e) {
					message(Log.getStackTraceString(e));
				}
				
			} else {
				dialog();
			}
		} else {
			try {
				startService(new Intent(getApplicationContext(), VideoPlayerPopup.class));
				VideoPlayerPopup.url = url;
				VideoPlayerPopup.duration = mkplayer.getCurrentPosition();
				finish();
			} catch(Exception e) {
				message(Log.getStackTraceString(e));
			}
			
		}
	}
	
	
	
	void dialog() {
		AlertDialog.Builder d = new AlertDialog.Builder(this);
		d.setTitle("Permission");
		d.setMessage("Floating Windows Permission");
		d.setPositiveButton("Permission", new OverlayPermissionListener());
		d.create().show();
	}
	class OverlayPermissionListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			Uri i = Uri.parse("package:" + getPackageName().toString());
			Intent in = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, i);
			// Opens the system overlay settings for this package. After granting, the user has to
			// press the button again to open the popup.
			startActivityForResult(in, 10);
			
		}
	}
}
