/*
 * Holds static, traced counterparts of VideoPlayerPopup's methods, which the service calls instead
 * of its own bodies when its adrt$enabled flag is set. Each method takes the service as an
 * explicit argument, except the static clear, which takes none. Each one tells the ADRT thread it
 * has entered, reports the service, each parameter and each statement as it runs, and does the
 * same window, video and icon work through the service's package-private fields and the static
 * win, popup, url and duration. onStart is the entry point: it builds the floating window, starts
 * playback and wires the listeners, whose traced bodies live in the sibling $0$debug classes.
 * Super calls go through the service's static access helpers, because a plain call on the service
 * would route back here.
 */
package com.calnoria.player;

import adrt.ADRT;
import adrt.ADRTThread;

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
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

public class VideoPlayerPopup$0$debug {
    /**
     * Binding is refused: returning null means the service can only be started, never bound, and
     * the intent is only recorded for the tracer under the name p1.
     */
    public static final IBinder onBind(VideoPlayerPopup service, Intent intent){
        // Every method here opens a tracer frame first and closes it on every exit path; the outer
        // catch reports the exit for any Throwable and then rethrows it unchanged.
        ADRTThread thread = ADRT.onMethodEnter(0x7fL);
        try {
            thread.onThisAvailable(service);
            thread.onObjectVariableDeclare("p1", 0x1);
            thread.onVariableWrite(0x1, intent);
            thread.onStatementStart(0x1d);
            thread.onMethodExit();
            return null;
        } catch(Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }
    public static final void onCreate(VideoPlayerPopup service){
        ADRTThread thread = ADRT.onMethodEnter(0x7fL);
        try {
            thread.onThisAvailable(service);
            thread.onStatementStart(0x25);
            // Goes through the static helper rather than service.onCreate(), since that call would
            // see adrt$enabled still set and loop straight back into this method; super.onCreate()
            // can only be written inside the subclass.
            VideoPlayerPopup.accessSuperOnCreate(service);
            thread.onStatementStart(0x26);
            thread.onMethodExit();
            return;
        } catch(Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }
    public static final void onStart(VideoPlayerPopup service, Intent intent, int startId){
        ADRTThread thread = ADRT.onMethodEnter(0x7fL);
        try {
            thread.onThisAvailable(service);
            thread.onObjectVariableDeclare("intent", 0x1);
            thread.onVariableWrite(0x1, intent);
            thread.onIntVariableDeclare("startId", 0x2);
            thread.onVariableWrite(0x2, startId);
            thread.onStatementStart(0x31);
            try 
            {
                thread.onStatementStart(0x32);
                // Inflated with a null parent, so the root view is free to become the content of
                // the separate window added below; it is kept in the static popup shared with
                // every listener and with clear().
                VideoPlayerPopup.popup = LayoutInflater.from(service).inflate(R.layout.popup, null);
                thread.onStatementStart(0x33);
                // TYPE_APPLICATION_OVERLAY exists from API level 26, and older levels fall back to
                // TYPE_PHONE; both windows wrap their content, take no key focus so key input
                // keeps going to the app underneath, and use a translucent pixel format.
                if(Build.VERSION.SDK_INT < 26)
                {
                    thread.onStatementStart(0x3c);
                    service.layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
                }
                else 
                {
                    thread.onStatementStart(0x34);
                    service.layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
                }
                thread.onStatementStart(0x42);
                // With TOP|LEFT gravity, x and y are offsets from the screen's top-left corner, so
                // the window first appears 200 px right and 200 px down; the drag listener later
                // rewrites these same fields.
                service.layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
                thread.onStatementStart(0x43);
                service.layoutParams.x = 200;
                thread.onStatementStart(0x44);
                service.layoutParams.y = 200;
                thread.onStatementStart(0x45);
                VideoPlayerPopup.win = (WindowManager)service.getSystemService(Context.WINDOW_SERVICE);
                thread.onStatementStart(0x48);
                // The window is added before the icons are looked up and the listeners set, so if
                // addView throws, the rest of this block is skipped and no listeners exist.
                VideoPlayerPopup.win.addView(VideoPlayerPopup.popup, service.layoutParams);
                thread.onStatementStart(0x49);
                service.vid = (VideoView)VideoPlayerPopup.popup.findViewById(R.id.popupinclude1);
                thread.onStatementStart(0x4d);
                // duration, an int in milliseconds for VideoView.seekTo, is applied both before
                // setVideoURI and again after start(); if duration is never assigned it holds 0
                // and playback begins at the start.
                service.vid.seekTo(VideoPlayerPopup.duration);
                thread.onStatementStart(0x4e);
                service.vid.setVideoURI(Uri.parse(VideoPlayerPopup.url));
                thread.onStatementStart(0x4f);
                service.vid.start();
                thread.onStatementStart(0x50);
                service.vid.seekTo(VideoPlayerPopup.duration);
                thread.onStatementStart(0x51);
                // In the shown code only the close and fullscreen listeners set IS_POPUP_SHOWING
                // back to false.
                VideoPlayerPopup.IS_POPUP_SHOWING = true;
                VideoPlayerPopup.IS_POPUP_ICONS = false;
                thread.onStatementStart(0x52);
                thread.onObjectVariableDeclare("img", 0x4);
                ImageView img = (ImageView) VideoPlayerPopup.popup.findViewById(R.id.popupclose);
                thread.onVariableWrite(0x4, img);
                thread.onStatementStart(0x53);
                thread.onObjectVariableDeclare("full", 0x5);
                ImageView full = (ImageView)VideoPlayerPopup.popup.findViewById(R.id.popupfull);
                thread.onVariableWrite(0x5, full);
                thread.onStatementStart(0x54);
                thread.onObjectVariableDeclare("play", 0x6);
                ImageView play = (ImageView)VideoPlayerPopup.popup.findViewById(R.id.play);
                thread.onVariableWrite(0x6, play);
                thread.onStatementStart(0x55);
                // setColorFilter with a plain colour tints each icon's opaque pixels blue and
                // leaves transparent areas untouched.
                play.setColorFilter(Color.BLUE);
                thread.onStatementStart(0x56);
                img.setColorFilter(Color.BLUE);
                thread.onStatementStart(0x57);
                full.setColorFilter(Color.BLUE);

                thread.onStatementStart(0x5a);
                // img binds to the close parameter and full to zoom; each icon gets its own gray
                // ripple background under the blue image.
                service.rippleEfect(img, full, play);


                thread.onStatementStart(0x5b);
                // Listeners are inner instances created through service.new, so each one reaches
                // the service's vid, layoutParams and helpers through its getService() outer
                // reference.
                full.setOnClickListener(service.new FullscreenClickListener());
                thread.onStatementStart(0x7c);


                img.setOnClickListener(service.new CloseClickListener());
                thread.onStatementStart(0x8c);


                // The play icon is passed in so the listener can swap its background between the
                // play and pause drawables.
                play.setOnClickListener(service.new PlayPauseClickListener(play));
                thread.onStatementStart(0x9f);


                // The touch listener goes on the VideoView itself and gets all three icons,
                // because taps there toggle the controls and drags move the whole window.
                VideoPlayerPopup.popup.findViewById(R.id.popupinclude1)
                    .setOnTouchListener(service.new DragTouchListener(play, img, full));
            }
            catch(Exception e)
            {
                thread.onObjectVariableDeclare("e", 0x4);
                thread.onVariableWrite(0x4, e);
                thread.onStatementStart(0xd1);
                thread.onStatementStart(0xd3);
                // Any exception from inflating through wiring the listeners ends up here; its full
                // stack trace is shown as a short toast and onStart still reaches the super call
                // below.
                Toast.makeText(service.getApplicationContext(),
                Log.getStackTraceString(e), Toast.LENGTH_SHORT).show();
            }
            thread.onStatementStart(0xd6);
            // Reached whether or not setup failed, through the static helper so the call does not
            // re-enter this traced method.
            VideoPlayerPopup.accessSuperOnStart(service, intent, startId);
            thread.onStatementStart(0xd7);
            thread.onMethodExit();
            return;
        } catch(Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }
    public static final void popupIconGone(VideoPlayerPopup service, ImageView close, ImageView full, ImageView play){
        ADRTThread thread = ADRT.onMethodEnter(0x7fL);
        try {
            thread.onThisAvailable(service);
            thread.onObjectVariableDeclare("close", 0x1);
            thread.onVariableWrite(0x1, close);
            thread.onObjectVariableDeclare("full", 0x2);
            thread.onVariableWrite(0x2, full);
            thread.onObjectVariableDeclare("play", 0x3);
            thread.onVariableWrite(0x3, play);
            thread.onStatementStart(0xd9);
            // GONE instead of INVISIBLE, so the hidden icons also give up their layout space.
            close.setVisibility(View.GONE);
            thread.onStatementStart(0xda);
            full.setVisibility(View.GONE);
            thread.onStatementStart(0xdb);
            play.setVisibility(View.GONE);
            thread.onStatementStart(0xdc);
            thread.onMethodExit();
            return;
        } catch(Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }
    public static final void popupIconVisible(VideoPlayerPopup service, ImageView close, ImageView full, ImageView play){
        ADRTThread thread = ADRT.onMethodEnter(0x7fL);
        try {
            thread.onThisAvailable(service);
            thread.onObjectVariableDeclare("close", 0x1);
            thread.onVariableWrite(0x1, close);
            thread.onObjectVariableDeclare("full", 0x2);
            thread.onVariableWrite(0x2, full);
            thread.onObjectVariableDeclare("play", 0x3);
            thread.onVariableWrite(0x3, play);
            thread.onStatementStart(0xde);
            // Restores all three icons; the touch listener then sets the play icon's background to
            // match whether the video is playing.
            close.setVisibility(View.VISIBLE);
            thread.onStatementStart(0xdf);
            full.setVisibility(View.VISIBLE);
            thread.onStatementStart(0xe0);
            play.setVisibility(View.VISIBLE);
            thread.onStatementStart(0xe1);
            thread.onMethodExit();
            return;
        } catch(Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }
    public static final void clear(){
        ADRTThread thread = ADRT.onMethodEnter(0x7fL);
        try {
            thread.onStatementStart(0xe3);
            // removeViewImmediate detaches the window before returning, and both statics are then
            // nulled so later code sees no popup; win must be non-null on entry.
            VideoPlayerPopup.win.removeViewImmediate(VideoPlayerPopup.popup);
            thread.onStatementStart(0xe4);
            VideoPlayerPopup.win = null;
            thread.onStatementStart(0xe5);
            VideoPlayerPopup.popup = null;
            thread.onStatementStart(0xe6);
            thread.onMethodExit();
        } catch(Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }
    /**
     * zoom receives the fullscreen icon.
     */
    public static final void rippleEfect(VideoPlayerPopup service, ImageView close, ImageView zoom, ImageView play){
        ADRTThread thread = ADRT.onMethodEnter(0x7fL);
        try {
            thread.onThisAvailable(service);
            thread.onObjectVariableDeclare("close", 0x1);
            thread.onVariableWrite(0x1, close);
            thread.onObjectVariableDeclare("zoom", 0x2);
            thread.onVariableWrite(0x2, zoom);
            thread.onObjectVariableDeclare("play", 0x3);
            thread.onVariableWrite(0x3, play);
            thread.onStatementStart(0xe8);
            try
            {
                thread.onStatementStart(0xe9);
                thread.onObjectVariableDeclare("c1", 0x5);
                // A ColorStateList whose only state set is empty matches every view state, so each
                // ripple is gray whether the icon is pressed, focused or idle.
                ColorStateList c1 = new ColorStateList(
                new int[][]{new int[0]},
                new int[]{Color.GRAY});
                thread.onVariableWrite(0x5, c1);
                thread.onStatementStart(0xea);
                thread.onObjectVariableDeclare("c2", 0x6);
                ColorStateList c2 = new ColorStateList(
                new int[][]{new int[0]},
                new int[]{Color.GRAY});
                thread.onVariableWrite(0x6, c2);
                thread.onStatementStart(0xeb);
                thread.onObjectVariableDeclare("c3", 0x7);
                ColorStateList c3 = new ColorStateList(
                new int[][]{new int[0]},
                new int[]{Color.GRAY});
                thread.onVariableWrite(0x7, c3);
                thread.onStatementStart(0xec);
                thread.onObjectVariableDeclare("c4", 0x8);
                thread.onVariableWrite(0x8, new ColorStateList(
                    new int[][]{new int[0]},
                    new int[]{Color.GRAY}));
                thread.onStatementStart(0xed);
                thread.onObjectVariableDeclare("c5", 0x9);
                thread.onVariableWrite(0x9, new ColorStateList(
                    new int[][]{new int[0]},
                    new int[]{Color.GRAY}));
                thread.onStatementStart(0xee);
                thread.onObjectVariableDeclare("ripple1", 0xa);
                // Null content and null mask mean the drawable paints only the ripple; each icon
                // gets its own ColorStateList and RippleDrawable, so no drawable is shared between
                // views, since a Drawable reports redraws to a single callback.
                RippleDrawable ripple1 = new RippleDrawable(c1, null, null);
                thread.onVariableWrite(0xa, ripple1);
                thread.onStatementStart(0xef);
                zoom.setBackground(ripple1);
                thread.onStatementStart(0xf2);
                thread.onObjectVariableDeclare("ripple2", 0xb);
                RippleDrawable ripple2 = new RippleDrawable(c2, null, null);
                thread.onVariableWrite(0xb, ripple2);
                thread.onStatementStart(0xf3);
                close.setBackground(ripple2);
                thread.onStatementStart(0xf6);
                thread.onObjectVariableDeclare("ripple3", 0xc);
                RippleDrawable ripple3 = new RippleDrawable(c3, null, null);
                thread.onVariableWrite(0xc, ripple3);
                thread.onStatementStart(0xf7);
                play.setBackground(ripple3);
            }
            catch(Exception e)
            {
                thread.onObjectVariableDeclare("e", 0x5);
                thread.onVariableWrite(0x5, e);
                thread.onStatementStart(0xf8);
                thread.onStatementStart(0xf9);
                // A failure here only prints the stack trace: icons not yet reached keep their
                // earlier backgrounds, and onStart carries on.
                e.printStackTrace();
            }
            thread.onStatementStart(0xfc);
            thread.onMethodExit();
            return;
        } catch(Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }
}
