/*
 * Shows a video in a draggable floating window on top of other apps, run from a started service.
 * onStart inflates the popup, adds it through WindowManager, starts the VideoView at the stored
 * position and wires four inner listeners: play/pause, close, a fullscreen hand-off, and a touch
 * handler that drags the window and toggles the controls. The window, its view, the URL, the start
 * position and the two flags are static, so the listeners and clear() share the same state, while
 * layoutParams and vid belong to the service instance. Each method first checks adrt$enabled and,
 * when it is set, passes control to the matching static method in a $0$debug class.
 */
package com.calnoria.player;

import adrt.ADRT;
import adrt.ADRTThread;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

public class VideoPlayerPopup extends Service{
	// AIDE debugger support: when adrt$enabled is true, calls go to the $0$debug classes
	private static boolean adrt$enabled;
    /**
     * Static window manager and root view of the popup; both are null until onStart adds the
     * window, and null again after the close listener, the fullscreen listener or clear() removes
     * it.
     */
    static WindowManager win;
    static View popup;
	/**
	 * Start position in milliseconds handed to VideoView.seekTo; nothing in this class assigns it,
	 * so it stays 0 unless it is set from outside.
	 */
	static int duration;
	/**
	 * Per-instance window parameters whose x and y the drag listener rewrites on every move before
	 * calling updateViewLayout.
	 */
	WindowManager.LayoutParams layoutParams;
    /**
     * Video address parsed with Uri.parse in onStart; a null value makes Uri.parse throw, which
     * the catch turns into a toast, and the fullscreen listener copies it to VideoPlayer.url.
     */
    static String url;
	/**
	 * True from a successful onStart until the close or fullscreen icon is used.
	 */
	public static boolean IS_POPUP_SHOWING = false;
	/**
	 * Whether the control icons are shown. Every tap on the video flips it, and onStart sets it
	 * false, as a new window's icons start hidden, so the first tap shows them.
	 */
	public static boolean IS_POPUP_ICONS = false;
	/**
	 * The popup's VideoView, found by R.id.popupinclude1 in onStart; the play/pause, fullscreen
	 * and touch listeners all read it.
	 */
	VideoView vid;
	Button close;

	static {
		ADRT.onClassLoad(127L, "com.calnoria.player.VideoPlayerPopup");
	}

	public VideoPlayerPopup()
	{
		super();
		if (adrt$enabled) {
			ADRTThread thread = ADRT.onMethodEnter(127L);
			try {
				thread.onStatementStart(252);
				thread.onThisAvailable(this);
				thread.onStatementStart(253);
				thread.onMethodExit();
			} catch (Throwable e) {
				thread.onMethodExit();
				throw e;
			}
		}
	}
	
	@Override
	public IBinder onBind(Intent intent)
	{
		// Every instance method first registers the service with ADRT under the given package
		// name, before checking the flag.
		ADRT.onContext(this, "com.aide.ui");
		if (adrt$enabled) {
			return VideoPlayerPopup$0$debug.onBind(this, intent);
		}
		return null;
	}

	@Override
	public void onCreate()
	{
		ADRT.onContext(this, "com.aide.ui");
		if (adrt$enabled) {
			VideoPlayerPopup$0$debug.onCreate(this);
			return;
		}
		super.onCreate();
	}
	
    @Override
	public void onStart(Intent intent, int startId)
	{
		ADRT.onContext(this, "com.aide.ui");
		if (adrt$enabled) {
			VideoPlayerPopup$0$debug.onStart(this, intent, startId);
			return;
		}
		try
		 {

			popup = LayoutInflater.from(this).inflate(R.layout.popup, null);
			// From API 26 on, windows above other apps must use TYPE_APPLICATION_OVERLAY;
			// TYPE_PHONE covers the older levels.
			if (Build.VERSION.SDK_INT < 26) {
				layoutParams = new WindowManager.LayoutParams(
					WindowManager.LayoutParams.WRAP_CONTENT, 
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.TYPE_PHONE, 
					WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, 
					PixelFormat.TRANSLUCENT);
			}
			else 
			{
				layoutParams = new WindowManager.LayoutParams(
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
					WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
					PixelFormat.TRANSLUCENT);
			}
			layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
			layoutParams.x = 200;
			layoutParams.y = 200;
			win = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
			// Once addView succeeds, the window stays on screen until a listener or clear()
			// removes it, even if a later step in this try throws.
			win.addView(popup, layoutParams);
			vid = (VideoView)popup.findViewById(R.id.popupinclude1);
			vid.seekTo(duration);
			vid.setVideoURI(Uri.parse(url));
			vid.start();
			vid.seekTo(duration);
			IS_POPUP_SHOWING = true;
			IS_POPUP_ICONS = false;
			ImageView img=(ImageView) popup.findViewById(R.id.popupclose);
			ImageView full=(ImageView)popup.findViewById(R.id.popupfull);
			ImageView play=(ImageView)popup.findViewById(R.id.play);
			play.setColorFilter(Color.BLUE);
			img.setColorFilter(Color.BLUE);
			full.setColorFilter(Color.BLUE);
			
			rippleEfect(img, full, play);
			

			full.setOnClickListener(new FullscreenClickListener());


			img.setOnClickListener(new CloseClickListener());


			play.setOnClickListener(new PlayPauseClickListener(play));


			// R.id.popupinclude1 is looked up again here; it is the same VideoView held in vid.
			popup.findViewById(R.id.popupinclude1).setOnTouchListener(new DragTouchListener(play,img,full));
		}
        catch (Exception e)
		 {
			Toast.makeText(getApplicationContext(), Log.getStackTraceString(e), Toast.LENGTH_SHORT).show();
		}


		// Runs after the try, whether setup succeeded or the error was shown as a toast.
		super.onStart(intent, startId);
	}
	/**
	 * Callers may pass the icons in any order, since all three get the same visibility.
	 */
	void popupIconGone(ImageView close,ImageView full,ImageView play)
	{
			ADRT.onContext(this, "com.aide.ui");
			if (adrt$enabled) {
				VideoPlayerPopup$0$debug.popupIconGone(this, close, full, play);
				return;
			}

			close.setVisibility(View.GONE);
			full.setVisibility(View.GONE);
			play.setVisibility(View.GONE);

	}
	void popupIconVisible(ImageView close,ImageView full,ImageView play)
	{
			ADRT.onContext(this, "com.aide.ui");
			if (adrt$enabled) {
				VideoPlayerPopup$0$debug.popupIconVisible(this, close, full, play);
				return;
			}

			close.setVisibility(View.VISIBLE);
			full.setVisibility(View.VISIBLE);
			play.setVisibility(View.VISIBLE);

	
	}
	
	/**
	 * Static teardown usable without a service instance: it removes the window at once and drops
	 * both references, and unlike the close listener it leaves IS_POPUP_SHOWING as it was.
	 */
	static void clear()
	{
		if (adrt$enabled) {
			VideoPlayerPopup$0$debug.clear();
			return;
		}
		win.removeViewImmediate(popup);
		win = null;
		 popup = null;
	}
	
	/**
	 * Gives each of the three icons its own gray ripple background, drawn behind the blue-tinted
	 * image.
	 */
	public void rippleEfect(ImageView close,ImageView zoom,ImageView play) 
	{
		ADRT.onContext(this, "com.aide.ui");
		if (adrt$enabled) {
			VideoPlayerPopup$0$debug.rippleEfect(this, close, zoom, play);
			return;
		}
		try{
			ColorStateList c1 = new ColorStateList(
				new int[][]{new int[0]},
				new int[]{Color.GRAY});
			ColorStateList c2= new ColorStateList(
				new int[][]{new int[0]},
				new int[]{Color.GRAY});
			ColorStateList c3= new ColorStateList(
				new int[][]{new int[0]},
				new int[]{Color.GRAY});
			ColorStateList c4= new ColorStateList(
				new int[][]{new int[0]},
				new int[]{Color.GRAY});
			ColorStateList c5= new ColorStateList(
				new int[][]{new int[0]},
				new int[]{Color.GRAY});
			RippleDrawable ripple1 = new RippleDrawable(c1, null, null);

			zoom.setBackground(ripple1);
			RippleDrawable ripple2 = new RippleDrawable(c2, null, null);

			close.setBackground(ripple2);

			RippleDrawable ripple3 = new RippleDrawable(c3, null, null);

			play.setBackground(ripple3);
		}
		catch(Exception e)
		 {
			e.printStackTrace();
		}
		
	}

	/**
	 * These static bridges let the $0$debug classes reach Service.onCreate and onStart, which only
	 * code inside this subclass can call through super.
	 */
	static void accessSuperOnCreate(VideoPlayerPopup service)
	{
		service.superOnCreate();
	}

	static void accessSuperOnStart(VideoPlayerPopup service, Intent intent, int startId)
	{
		service.superOnStart(intent, startId);
	}

	private void superOnCreate()
	{
		super.onCreate();
	}

	private void superOnStart(Intent intent, int startId)
	{
		super.onStart(intent, startId);
	}

	/**
	 * As an inner class it takes vid from the enclosing service; only the play icon is held here,
	 * passed in by onStart.
	 */
	class PlayPauseClickListener implements OnClickListener
	{
		private static boolean adrt$enabled;

		static {
			ADRT.onClassLoad(127L, "com.calnoria.player.VideoPlayerPopup$100000002");
		}

		@Override
		public void onClick(View view)
		{
			if (adrt$enabled) {
				VideoPlayerPopup$PlayPauseClickListener$0$debug.onClick(this, view);
				return;
			}
			if(vid.isPlaying()){
				vid.pause();
				play.setBackgroundResource(R.drawable.gmd_play_arrow);
			}else{
				vid.start();
				play.setBackgroundResource(R.drawable.gmd_pause);
			}
		}
		final ImageView play;
		PlayPauseClickListener(final ImageView playButton){
   play=playButton;
		}

		VideoPlayerPopup getService()
		{
			return VideoPlayerPopup.this;
		}
	}
	class CloseClickListener implements OnClickListener
	{
		private static boolean adrt$enabled;

		static {
			ADRT.onClassLoad(127L, "com.calnoria.player.VideoPlayerPopup$100000001");
		}

		@Override
		public void onClick(View view)
		{
			if (adrt$enabled) {
				VideoPlayerPopup$CloseClickListener$0$debug.onClick(this, view);
				return;
			}
			// Same teardown as clear(), plus marking the popup as no longer shown; the service is
			// not stopped.
			win.removeViewImmediate(popup);
			popup = null;
			win = null;
			IS_POPUP_SHOWING = false;
		}

		VideoPlayerPopup getService()
		{
			return VideoPlayerPopup.this;
		}
	}
	class FullscreenClickListener implements OnClickListener
	{
		private static boolean adrt$enabled;

		static {
			ADRT.onClassLoad(127L, "com.calnoria.player.VideoPlayerPopup$100000000");
		}

		@Override
		public void onClick(View view)
		{
			if (adrt$enabled) {
				VideoPlayerPopup$FullscreenClickListener$0$debug.onClick(this, view);
				return;
			}
			try{
				VideoPlayerPopup.IS_POPUP_SHOWING = false;
				Intent in = getPackageManager().getLaunchIntentForPackage("com.calnoria.player");
				startActivity(in);
				Intent i=new Intent(getApplicationContext(),com.calnoria.player.VideoPlayer.class);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				i.putExtra("duration", String.valueOf(vid.getCurrentPosition()));
				VideoPlayer.url = VideoPlayerPopup.url;
				win.removeViewImmediate(popup);
				win = null;
				popup = null;
				
				startActivity(i);
			}catch(Exception e){

				Toast.makeText(getApplicationContext(), Log.getStackTraceString(e), Toast.LENGTH_SHORT).show();
				
			}

		}

		VideoPlayerPopup getService()
		{
			return VideoPlayerPopup.this;
		}
	}
	class DragTouchListener implements OnTouchListener{
		private static boolean adrt$enabled;

		static {
			ADRT.onClassLoad(127L, "com.calnoria.player.VideoPlayerPopup$100000003");
		}

		/**
		 * Window origin and raw screen touch point captured on ACTION_DOWN; each ACTION_MOVE
		 * measures from these rather than from the previous move, so the truncated fractions never
		 * add up.
		 */
		int x,y;
		float touch_x,touch_y;
		final ImageView play;
		final ImageView close;
		final ImageView full;
		DragTouchListener(final ImageView playButton,final ImageView closeButton,final ImageView fullButton){
			play=playButton;
			close=closeButton;
			full=fullButton;
		}
		@Override
		public boolean onTouch(View view, MotionEvent event)
		{
			if (adrt$enabled) {
				return VideoPlayerPopup$DragTouchListener$0$debug.onTouch(this, view, event);
			}
			switch(event.getAction())
			 {
				case MotionEvent.ACTION_DOWN:
					
					x = layoutParams.x;
					y = layoutParams.y;
					touch_x = event.getRawX();
					touch_y = event.getRawY();
					return true;

				case MotionEvent.ACTION_UP:
					
					// A tap toggles the overlay controls
					if(IS_POPUP_ICONS){
						popupIconGone(play,close,full);
						IS_POPUP_ICONS = false;
					}else{
						popupIconVisible(play,close,full);
						// Read from vid when the icons reappear, so the play icon reflects the
						// player's state at that moment.
						if(vid.isPlaying()){
						play.setBackgroundResource(R.drawable.gmd_pause);
						}else{
							play.setBackgroundResource(R.drawable.gmd_play_arrow);
						}
						IS_POPUP_ICONS = true;
					}
					return true;

				case MotionEvent.ACTION_MOVE:
					layoutParams.x = x + (int) (event.getRawX() - touch_x);
					layoutParams.y = y + (int) (event.getRawY() - touch_y);
					win.updateViewLayout(popup, layoutParams);
					
					return true;

			}
			 // Actions other than down, up and move are left unhandled.
			 return false;
		}

		VideoPlayerPopup getService()
		{
			return VideoPlayerPopup.this;
		}
		
	}
}
