/*
 * Drives the full-screen player and the floating player. Three videos, v0 to v2 of 10 to 12 bytes,
 * are listed on the main screen before each test. tap() clicks a grid row and builds the player
 * from the intent it started. find() locates views by type and, for buttons, by label. popOut()
 * goes from the full-screen player to the floating service, popupWindow() finds that service's
 * window among the window manager's views, and touch() and tapOn() send raw motion events to it.
 */
package com.calnoria.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The player, popping it out, the floating player, and leaving it. */
public class PlayerTest extends AppTestBase {
	File[] videos = new File[3];
	MainActivity main;
	GridView grid;

	@Before
	public void threeVideosListed() throws Exception {
		for (int i = 0; i < videos.length; i++) {
			// Each file gets its own size, 10 + i bytes, so the rows differ.
			videos[i] = video(tmp.getRoot(), "v" + i + ".mp4", 10 + i);
		}
		main = loaded();
		grid = main.findViewById(R.id.appbarmainGridView1);
	}

	/** Taps grid row p and builds the player that the tap started. */
	ActivityController<VideoPlayer> tap(int p) {
		grid.performItemClick(null, p, p);
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(VideoPlayer.class.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(VideoPlayer.class, started).setup();
	}

	/** The first view of that type in the tree under v, depth first. */
	static <T extends View> T find(View v, Class<T> type, String text) {
		// When text is given, a match must also be a TextView with exactly that text; a Button is
		// one.
		if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) {
			return type.cast(v);
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				T found = find(((ViewGroup) v).getChildAt(i), type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static VideoView video(VideoPlayer player) {
		return find(player.getWindow().getDecorView(), VideoView.class, null);
	}

	static Button button(VideoPlayer player, String text) {
		return find(player.getWindow().getDecorView(), Button.class, text);
	}

	static String title(VideoPlayer player) {
		// The title is the second child of the panel that holds the Next button.
		return ((TextView) ((ViewGroup) button(player, "Next").getParent()).getChildAt(1)).getText().toString();
	}

	@Test
	public void playsTheTappedRowAndStepsThroughTheList() {
		ActivityController<VideoPlayer> c = tap(1);
		VideoPlayer player = c.get();
		ShadowVideoView video = shadowOf(video(player));
		assertEquals(videos[1].getAbsolutePath(), video.getVideoPath());
		assertEquals("v1.mp4", title(player));
		// Playback starts by itself once the player is set up.
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

		View popupButton = player.findViewById(R.id.videoplayerButton1);
		View panel = (View) button(player, "Next").getParent();
		// Each tap on the video shows or hides the control panel and the popup button together.
		video(player).performClick();
		assertEquals(View.VISIBLE, panel.getVisibility());
		assertEquals(View.VISIBLE, popupButton.getVisibility());
		video(player).performClick();
		assertEquals(View.GONE, panel.getVisibility());
		assertEquals(View.GONE, popupButton.getVisibility());

		button(player, "Next").performClick();
		assertEquals(videos[2].getAbsolutePath(), video.getVideoPath());
		assertEquals("v2.mp4", title(player));
		// Next at the last row keeps v2, and Previous at row 0 keeps v0, so the list does not
		// wrap.
		button(player, "Next").performClick();
		assertEquals(videos[2].getAbsolutePath(), video.getVideoPath());
		button(player, "Previous").performClick();
		button(player, "Previous").performClick();
		assertEquals(videos[0].getAbsolutePath(), video.getVideoPath());
		button(player, "Previous").performClick();
		assertEquals(videos[0].getAbsolutePath(), video.getVideoPath());
		assertEquals("v0.mp4", title(player));

		// Stopping the activity pauses the video, and restarting it starts playback again.
		c.pause().stop();
		assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
		c.restart().resume();
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
	}

	@Test
	public void popupButtonWithoutOverlayPermissionAsksForIt() {
		// With overlays not allowed, the popup button shows a dialog. Its positive button opens
		// this package's overlay settings, and the player stays open.
		ShadowSettings.setCanDrawOverlays(false);
		VideoPlayer player = tap(0).get();
		player.findViewById(R.id.videoplayerButton1).performClick();
		press(DialogInterface.BUTTON_POSITIVE);
		Intent settings = shadowOf(player).getNextStartedActivity();
		assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
		assertEquals("package:com.calnoria.player", settings.getDataString());
		assertFalse(player.isFinishing());
	}


	/**
	 * Taps row 0, steps to row 1 with Next, pops the player out at 4000 ms and starts the floating
	 * player that it asked for.
	 */
	VideoPlayerPopup popOut() {
		ShadowSettings.setCanDrawOverlays(true);
		VideoPlayer player = tap(0).get();
		// Next moves to row 1, so the floating player must take the current row, not the tapped
		// one.
		button(player, "Next").performClick();
		// The seek to 4000 shows whether the position is handed over.
		video(player).seekTo(4000);
		player.findViewById(R.id.videoplayerButton1).performClick();
		// With overlays allowed, the popup button finishes the player and starts the service.
		assertTrue(player.isFinishing());
		Intent service = shadowOf(app).getNextStartedService();
		assertEquals(VideoPlayerPopup.class.getName(), service.getComponent().getClassName());
		// startCommand delivers the started intent with flags 0 and start id 1.
		return Robolectric.buildService(VideoPlayerPopup.class, service).create().startCommand(0, 1).get();
	}

	/** The floating player's window among those added to the window manager, or null. */
	static View popupWindow() {
		WindowManager wm = (WindowManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
		for (View window : ((ShadowWindowManagerImpl) shadowOf(wm)).getViews()) {
			// The window is matched by the popup's video id, so other added windows are skipped.
			if (window.findViewById(R.id.popupinclude1) != null) {
				return window;
			}
		}
		return null;
	}

	static void touch(View v, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// The coordinates are in the view's own space, and the meta state is 0.
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	/** A finger's tap on the floating player's video. */
	static void tapOn(View vid) {
		touch(vid, MotionEvent.ACTION_DOWN, 500, 500);
		// Down and up at the same point, with no move between them, count as a tap, not a drag.
		touch(vid, MotionEvent.ACTION_UP, 500, 500);
	}

	@Test
	public void floatingPlayerPlaysFromThePositionTogglesIconsMovesPausesClosesAndOpensAgain() {
		VideoPlayerPopup popup = popOut();
		View window = popupWindow();
		VideoView vid = window.findViewById(R.id.popupinclude1);
		assertEquals(videos[1].getAbsolutePath(), shadowOf(vid).getVideoURIString());
		assertEquals(4000, vid.getCurrentPosition());
		assertTrue(vid.isPlaying());
		assertTrue(VideoPlayerPopup.IS_POPUP_SHOWING);

		View play = window.findViewById(R.id.play);
		tapOn(vid);
		assertEquals(View.VISIBLE, play.getVisibility());
		assertEquals(View.VISIBLE, window.findViewById(R.id.popupclose).getVisibility());
		// While the video plays, the play button shows the pause icon.
		assertEquals(R.drawable.gmd_pause, shadowOf(play.getBackground()).getCreatedFromResId());
		tapOn(vid);
		assertEquals(View.GONE, play.getVisibility());
		// The second tap hides the icons, the full-screen button among them.
		assertEquals(View.GONE, window.findViewById(R.id.popupfull).getVisibility());

		touch(vid, MotionEvent.ACTION_DOWN, 500, 500);
		// Moving the finger 60 right and 30 down must leave the window at x 260, y 230.
		touch(vid, MotionEvent.ACTION_MOVE, 560, 530);
		WindowManager.LayoutParams at = (WindowManager.LayoutParams) window.getLayoutParams();
		assertEquals(260, at.x);
		assertEquals(230, at.y);

		// The play button pauses and resumes in turn, swapping its icon between play and pause.
		play.performClick();
		assertFalse(vid.isPlaying());
		assertEquals(R.drawable.gmd_play_arrow, shadowOf(play.getBackground()).getCreatedFromResId());
		play.performClick();
		assertTrue(vid.isPlaying());
		assertEquals(R.drawable.gmd_pause, shadowOf(play.getBackground()).getCreatedFromResId());

		// The icons are shown again before close is clicked, as a user would see them.
		tapOn(vid);
		window.findViewById(R.id.popupclose).performClick();
		// Closing removes the window and clears the static showing flag.
		assertEquals(null, popupWindow());
		assertFalse(VideoPlayerPopup.IS_POPUP_SHOWING);

		popOut();
		window = popupWindow();
		// After a fresh pop-out, one tap must show the icons again, so their state starts over.
		tapOn(window.findViewById(R.id.popupinclude1));
		assertEquals(View.VISIBLE, window.findViewById(R.id.play).getVisibility());
	}

	@Test
	public void fullscreenReopensThePlayerAtThePosition() {
		popOut();
		View window = popupWindow();
		((VideoView) window.findViewById(R.id.popupinclude1)).seekTo(7000);
		// Earlier starts are cleared, so the next two read are the ones the full-screen button
		// makes.
		shadowOf(app).clearNextStartedActivities();
		window.findViewById(R.id.popupfull).performClick();
		assertEquals(null, popupWindow());
		assertFalse(VideoPlayerPopup.IS_POPUP_SHOWING);
		Intent full = shadowOf(app).getNextStartedActivity();
		// The position travels as the "duration" extra, as a string.
		assertEquals("7000", full.getStringExtra("duration"));
		// The player's intent is queued first, then one for the main screen.
		assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		ActivityController<VideoPlayer> c = Robolectric.buildActivity(VideoPlayer.class, full).setup();
		VideoPlayer player = c.get();
		ShadowVideoView video = shadowOf(video(player));
		assertEquals(videos[1].getAbsolutePath(), video.getVideoPath());
		assertEquals(7000, video(player).getCurrentPosition());
		assertEquals("v1.mp4", title(player));
		video(player).seekTo(9000);
		c.pause().stop().restart().resume();
		// The position of 9000 must survive a stop and restart.
		assertEquals(9000, video(player).getCurrentPosition());
	}

	@Test
	public void openingFromTheGridClearsTheFloatingPlayerFirst() {
		popOut();
		assertTrue(popupWindow() != null);
		// Opening a video from the grid must close any floating player first.
		VideoPlayer player = tap(2).get();
		assertEquals(null, popupWindow());
		assertFalse(VideoPlayerPopup.IS_POPUP_SHOWING);
		assertEquals(videos[2].getAbsolutePath(), shadowOf(video(player)).getVideoPath());
	}
}
