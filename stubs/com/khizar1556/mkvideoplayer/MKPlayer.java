/*
 * Builds a black frame holding a centred VideoView and a bottom control panel that starts gone.
 * Each tap on the video flips the panel between visible and gone and passes the new state to the
 * visibility listener. The buttons reach the player callbacks only once they are set, and the
 * playback calls go straight to the VideoView.
 */
package com.khizar1556.mkvideoplayer;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * Stand-in for the MKPlayer video player library, which no registry here serves. It hands playback
 * to Android's own VideoView, laid under the activity's own content, with a small control panel
 * (previous, title, next) that a tap on the video shows and hides.
 */
public class MKPlayer {

	public interface OnControlPanelVisibilityChangeListener {
		void change(boolean visible);
	}

	public interface playerCallbacks {
		void onNextClick();

		void onPreviousClick();
	}

	final VideoView videoView;
	final LinearLayout controlPanel;
	final TextView title;
	OnControlPanelVisibilityChangeListener visibilityListener;
	playerCallbacks callbacks;

	public MKPlayer(Activity activity) {
		FrameLayout root = new FrameLayout(activity);
		root.setBackgroundColor(Color.BLACK);
		videoView = new VideoView(activity);
		root.addView(videoView, new FrameLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

		controlPanel = new LinearLayout(activity);
		controlPanel.setBackgroundColor(Color.DKGRAY);
		controlPanel.setGravity(Gravity.CENTER_VERTICAL);
		Button previous = new Button(activity);
		previous.setText("Previous");
		title = new TextView(activity);
		title.setTextColor(Color.WHITE);
		title.setGravity(Gravity.CENTER);
		Button next = new Button(activity);
		next.setText("Next");
		controlPanel.addView(previous);
		controlPanel.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		controlPanel.addView(next);
		controlPanel.setVisibility(View.GONE);
		root.addView(controlPanel, new FrameLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

		videoView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				boolean visible = controlPanel.getVisibility() != View.VISIBLE;
				controlPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
				if (visibilityListener != null) {
					visibilityListener.change(visible);
				}
			}
		});
		previous.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (callbacks != null) {
					callbacks.onPreviousClick();
				}
			}
		});
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (callbacks != null) {
					callbacks.onNextClick();
				}
			}
		});
		// Index 0 keeps the activity's own views, such as its popup button, above the video.
		((ViewGroup) activity.findViewById(android.R.id.content)).addView(root, 0);
	}

	public void play(String url) {
		videoView.setVideoPath(url);
		videoView.start();
	}

	public void setTitle(String text) {
		title.setText(text);
	}

	public void start() {
		videoView.start();
	}

	public void pause() {
		videoView.pause();
	}

	public void seekTo(int msec, boolean fromUser) {
		videoView.seekTo(msec);
	}

	public int getCurrentPosition() {
		return videoView.getCurrentPosition();
	}

	public void onControlPanelVisibilityChange(OnControlPanelVisibilityChangeListener listener) {
		visibilityListener = listener;
	}

	public void setPlayerCallbacks(playerCallbacks callbacks) {
		this.callbacks = callbacks;
	}
}
