/*
 * Holds static copies of MainActivity's lifecycle and helper methods, each taking the activity as
 * _this; when MainActivity's adrt$enabled flag is set, the matching method there forwards here and
 * returns. Each method opens an ADRTThread with ADRT.onMethodEnter. It reports the instance, every
 * variable declaration and write, and a statement marker before each step, then closes the thread
 * with onMethodExit in a finally block, so the exit is reported even when a step throws.
 * Superclass calls go through MainActivity's superOnX helpers, since a static method cannot use
 * super, and fields are read and written directly on _this, so both paths share one state.
 */
package com.calnoria.player;

import adrt.ADRT;
import adrt.ADRTThread;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.calnoria.player.adnetwork.FacebookAd;

import java.util.ArrayList;

public class MainActivity$0$debug {
    /**
     * Runs the same steps in the same order as MainActivity.onCreate: layout and views, banner ad,
     * StrictMode policy, interstitial, launch-intent check, refresh listener, permission check,
     * optional load, then grid listeners. The views must be looked up before any later step
     * touches grid, pd or swif, and the load must come after permission so it can see
     * IS_PERMISSION_DENIED.
     */
    public static final void onCreate(final MainActivity _this, final Bundle savedInstanceState) {
        final ADRTThread thread = ADRT.onMethodEnter(124L);
        try {
            thread.onThisAvailable(_this);
            // Each local is first declared to the thread by name with an index, and every later
            // assignment is reported through onVariableWrite with that same index.
            thread.onObjectVariableDeclare("savedInstanceState", 1);
            thread.onVariableWrite(1, savedInstanceState);
            thread.onStatementStart(51);
            // The superclass onCreate has to run before the activity is used; Android throws
            // SuperNotCalledException when onCreate returns without it.
            _this.superOnCreate(savedInstanceState);
            thread.onStatementStart(52);
            // Every findViewById below searches the activity_main hierarchy inflated here, so the
            // layout must come first.
            _this.setContentView(R.layout.activity_main);
            thread.onStatementStart(53);
            thread.onObjectVariableDeclare("tool", 3);
            final Toolbar tool = (Toolbar) _this.findViewById(R.id.tool_bar);
            thread.onVariableWrite(3, tool);
            thread.onStatementStart(55);
            // Installs the toolbar as the action bar; the setIcon call further down goes to the
            // action bar created here.
            _this.setSupportActionBar(tool);
            thread.onStatementStart(59);
            _this.grid = (GridView) _this.findViewById(R.id.appbarmainGridView1);
            thread.onStatementStart(60);
            _this.pd = (ProgressBar) _this.findViewById(R.id.appbarmainProgressBar1);
            thread.onStatementStart(61);
            _this.swif = (SwipeRefreshLayout) _this.findViewById(R.id.swipeContainer);
            thread.onStatementStart(62);
            // The 50dp-high banner is built in code, attached to the appbarmain_banner container
            // and only then asked to load.
            _this.adView = new AdView(_this, "FACEBOOK_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
            thread.onStatementStart(63);
            thread.onObjectVariableDeclare("adContainer", 4);
            final LinearLayout adContainer = (LinearLayout) _this.findViewById(R.id.appbarmain_banner);
            thread.onVariableWrite(4, adContainer);
            thread.onStatementStart(64);
            adContainer.addView(_this.adView);
            thread.onStatementStart(66);
            _this.adView.loadAd();
            thread.onStatementStart(67);
            _this.getSupportActionBar().setIcon(R.drawable.icon_48);
            thread.onStatementStart(68);
            thread.onObjectVariableDeclare("builder", 5);
            // A VmPolicy from a fresh Builder enables no detections, so setting it replaces
            // whatever VM policy was active with one that reports nothing.
            final StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            thread.onVariableWrite(5, builder);
            thread.onStatementStart(69);
            StrictMode.setVmPolicy(builder.build());
            thread.onStatementStart(70);
            // interstial is assigned here and read again in onStart; since onStart always follows
            // onCreate, it is set by then.
            _this.interstial = new FacebookAd();
            thread.onStatementStart(71);
            _this.interstial.initialize(_this);
            thread.onStatementStart(72);
            _this.interstial.loadAd();
            thread.onStatementStart(73);
            // Checked before permission and the load: when the launching intent carries a MIME
            // type, VideoPlayer is started for it right away.
            _this.videolPlayIntentType();
            thread.onStatementStart(74);
            _this.swif.setOnRefreshListener(_this.new RefreshListener());
            thread.onStatementStart(89);
            // permission sets IS_PERMISSION_DENIED only when it has to ask the user; then the load
            // here is skipped and onRequestPermissionsResult starts it if read access is granted.
            _this.permission();
            thread.onStatementStart(90);
            if (_this.IS_PERMISSION_DENIED == false) {
                thread.onStatementStart(91);
                _this.new VideoLoadTask().execute();
            }
            thread.onStatementStart(96);
            // Taps are resolved against MainActivity.list by position, which the load fills when
            // it finishes.
            _this.grid.setOnItemClickListener(_this.new ItemClickListener());
            thread.onStatementStart(128);
            _this.grid.setOnItemLongClickListener(_this.new ItemLongClickListener());
            thread.onStatementStart(143);
        } finally {
            thread.onMethodExit();
        }
    }

    /**
     * Only forwards to the superclass; nothing is refreshed when the activity resumes.
     */
    public static final void onResume(final MainActivity _this) {
        final ADRTThread thread = ADRT.onMethodEnter(124L);
        try {
            thread.onThisAvailable(_this);
            thread.onStatementStart(149);
            _this.superOnResume();
            thread.onStatementStart(151);
        } finally {
            thread.onMethodExit();
        }
    }

    /**
     * A non-null MIME type on the launching intent is taken as a request to play its data. The URI
     * string is stored in the static VideoPlayer.url, and the Intent built here carries no extras
     * or data, so that field is the only thing passed along. When the popup player is showing, its
     * flag is cleared and clear() runs first, and any exception in that branch becomes a toast
     * with the stack trace.
     */
    public static final void videolPlayIntentType(final MainActivity _this) {
        final ADRTThread thread = ADRT.onMethodEnter(124L);
        try {
            thread.onThisAvailable(_this);
            thread.onStatementStart(154);
            // A launch whose intent has no MIME type falls through and does nothing.
            if (_this.getIntent().getType() != null) {
                thread.onStatementStart(155);
                if (VideoPlayerPopup.IS_POPUP_SHOWING) {
                    thread.onStatementStart(157);
                    try {
                        thread.onStatementStart(158);
                        // The flag is reset before clear(), so it reads false even if clear()
                        // throws.
                        VideoPlayerPopup.IS_POPUP_SHOWING = false;
                        thread.onStatementStart(159);
                        VideoPlayerPopup.clear();
                        thread.onStatementStart(160);
                        thread.onObjectVariableDeclare("i", 2);
                        final Intent i = new Intent(_this.getApplicationContext(), VideoPlayer.class);
                        thread.onVariableWrite(2, i);
                        thread.onStatementStart(161);
                        VideoPlayer.url = _this.getIntent().getDataString();
                        thread.onStatementStart(163);
                        _this.startActivity(i);
                    }
                    catch (final Exception e) {
                        thread.onObjectVariableDeclare("e", 2);
                        thread.onVariableWrite(2, e);
                        thread.onStatementStart(167);
                        thread.onStatementStart(168);
                        _this.message(Log.getStackTraceString(e));
                    }
                } else {
                    // This branch has no try, so an exception from startActivity leaves the method
                    // and, with it, onCreate.
                    thread.onStatementStart(172);
                    thread.onObjectVariableDeclare("i", 2);
                    final Intent i = new Intent(_this.getApplicationContext(), VideoPlayer.class);
                    thread.onVariableWrite(2, i);
                    thread.onStatementStart(173);
                    VideoPlayer.url = _this.getIntent().getDataString();
                    thread.onStatementStart(175);
                    _this.startActivity(i);
                }
            }
            thread.onStatementStart(180);
        } finally {
            thread.onMethodExit();
        }
    }

    /**
     * Handles only request code 101, the value of REQ_CD_P, and only with RESULT_OK. A single pick
     * comes back in getData and a multiple pick in getClipData; each URI is turned into a path by
     * ConvertUriToFilePath.getPath, and only the first path is shown in a toast. Example: a clip
     * of three videos yields three paths and a toast of the first; a null data intent yields an
     * empty list and no toast.
     */
    public static final void onActivityResult(final MainActivity _this, final int _requestCode, final int _resultCode, final Intent _data) {
        final ADRTThread thread = ADRT.onMethodEnter(124L);
        try {
            thread.onThisAvailable(_this);
            thread.onIntVariableDeclare("requestCode", 1);
            thread.onVariableWrite(1, _requestCode);
            thread.onIntVariableDeclare("resultCode", 2);
            thread.onVariableWrite(2, _resultCode);
            thread.onObjectVariableDeclare("data", 3);
            thread.onVariableWrite(3, _data);
            thread.onStatementStart(186);
            _this.superOnActivityResult(_requestCode, _resultCode, _data);
            thread.onStatementStart(187);
            switch (_requestCode) {
                case 101:
                thread.onStatementStart(188);
                thread.onStatementStart(189);
                if (_resultCode == Activity.RESULT_OK) {
                    thread.onStatementStart(190);
                    thread.onObjectVariableDeclare("str", 5);
                    final ArrayList<String> str = new ArrayList<String>();
                    thread.onVariableWrite(5, str);
                    thread.onStatementStart(191);
                    if (_data != null) {
                        thread.onStatementStart(192);
                        if (_data.getClipData() == null) {
                            thread.onStatementStart(200);
                            str.add(ConvertUriToFilePath.getPath(_this, _data.getData()));
                        } else {
                            thread.onStatementStart(193);
                            thread.onStatementStart(193);
                            thread.onIntVariableDeclare("i", 6);
                            int i = 0;
                            thread.onVariableWrite(6, 0);
                            // getItemCount is read again on each pass; an item count of zero adds
                            // nothing and leaves str empty.
                            while (i < _data.getClipData().getItemCount()) {
                                thread.onStatementStart(194);
                                thread.onObjectVariableDeclare("clip", 7);
                                final ClipData.Item clip = _data.getClipData().getItemAt(i);
                                thread.onVariableWrite(7, clip);
                                thread.onStatementStart(195);
                                str.add(ConvertUriToFilePath.getPath(_this, clip.getUri()));
                                thread.onStatementStart(193);
                                i++;
                                thread.onVariableWrite(6, i);
                            }
                        }
                    }
                    thread.onStatementStart(205);
                    // The empty check keeps get(0) from throwing IndexOutOfBoundsException.
                    if (!str.isEmpty())
                        _this.message(str.get(0).toString());
                }
                thread.onStatementStart(209);
                break;
                default:
                thread.onStatementStart(210);
                break;
            }
            thread.onStatementStart(213);
        } finally {
            thread.onMethodExit();
        }
    }

    /**
     * Runs each time the activity becomes visible, not just after onCreate, so the interstitial is
     * loaded and showAdWithDelay is called on every start. interstial is set here because onCreate
     * assigns it first.
     */
    public static final void onStart(final MainActivity _this) {
        final ADRTThread thread = ADRT.onMethodEnter(124L);
        try {
            thread.onThisAvailable(_this);
            thread.onStatementStart(218);
            _this.superOnStart();
            thread.onStatementStart(219);
            _this.interstial.loadAd();
            thread.onStatementStart(220);
            _this.interstial.showAdWithDelay();
            thread.onStatementStart(221);
        } finally {
            thread.onMethodExit();
        }
    }

    /**
     * A start-side drawer that is open is closed and the press ends there; only with the drawer
     * closed does the superclass handle back. The drawer is looked up on each press, so
     * drawer_layout must be in the inflated layout.
     */
    public static final void onBackPressed(final MainActivity _this) {
        final ADRTThread thread = ADRT.onMethodEnter(124L);
        try {
            thread.onThisAvailable(_this);
            thread.onStatementStart(227);
            thread.onObjectVariableDeclare("drawer", 2);
            final DrawerLayout drawer = (DrawerLayout) _this.findViewById(R.id.drawer_layout);
            thread.onVariableWrite(2, drawer);
            thread.onStatementStart(228);
            if (drawer.isDrawerOpen(Gravity.START)) {
                thread.onStatementStart(229);
                drawer.closeDrawer(Gravity.START);
            } else {
                thread.onStatementStart(231);
                _this.superOnBackPressed();
            }
            thread.onStatementStart(233);
        } finally {
            thread.onMethodExit();
        }
    }

    /**
     * Inflates the search menu and gives the app_bar_search action view a QueryTextListener, so
     * typed and submitted text filter the grid adapter. The cast requires that action view to be
     * an android.widget.SearchView; the superclass result decides whether the menu is shown.
     */
    public static final boolean onCreateOptionsMenu(final MainActivity _this, final Menu menu) {
        final ADRTThread thread = ADRT.onMethodEnter(124L);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("menu", 1);
            thread.onVariableWrite(1, menu);
            thread.onStatementStart(237);
            thread.onObjectVariableDeclare("inflater", 3);
            final MenuInflater inflater = _this.getMenuInflater();
            thread.onVariableWrite(3, inflater);
            thread.onStatementStart(238);
            inflater.inflate(R.menu.search, menu);
            thread.onStatementStart(239);
            thread.onObjectVariableDeclare("searchViewItem", 4);
            final MenuItem searchViewItem = menu.findItem(R.id.app_bar_search);
            thread.onVariableWrite(4, searchViewItem);
            thread.onStatementStart(240);
            thread.onObjectVariableDeclare("searchView", 5);
            final SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchViewItem);
            thread.onVariableWrite(5, searchView);
            thread.onStatementStart(241);
            searchView.setOnQueryTextListener(_this.new QueryTextListener(searchView));
            thread.onStatementStart(262);
            return _this.superOnCreateOptionsMenu(menu);
        } finally {
            thread.onMethodExit();
        }
    }

    /**
     * The folders item starts FoldersActivity from the application context; every item, folders
     * included, is then passed on to the superclass, whose result is returned.
     */
    public static final boolean onOptionsItemSelected(final MainActivity _this, final MenuItem item) {
        final ADRTThread thread = ADRT.onMethodEnter(124L);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("item", 1);
            thread.onVariableWrite(1, item);
            thread.onStatementStart(269);
            switch (item.getItemId()) {
                case R.id.folders:
                thread.onStatementStart(270);
                thread.onStatementStart(271);
                Intent intent = new Intent(_this.getApplicationContext(), FoldersActivity.class);
                _this.startActivity(intent);
                thread.onStatementStart(273);
                break;
                case R.id.online:
                thread.onStatementStart(274);
                thread.onStatementStart(276);
                break;
                case R.id.share:
                thread.onStatementStart(277);
                thread.onStatementStart(279);
                break;
                case R.id.rate:
                thread.onStatementStart(287);
                thread.onStatementStart(289);
                break;
            }
            thread.onStatementStart(291);
            return _this.superOnOptionsItemSelected(item);
        } finally {
            thread.onMethodExit();
        }
    }

    /**
     * Blocks the calling thread for 2000 ms and then turns the swipe-refresh spinner off; an
     * interrupt only ends the wait early, and the spinner is still turned off.
     */
    public static final void stopRefeshing(final MainActivity _this) {
        final ADRTThread thread = ADRT.onMethodEnter(124L);
        try {
            thread.onThisAvailable(_this);
            thread.onStatementStart(361);
            try {
                thread.onStatementStart(363);
                Thread.sleep(2000);
            }
            catch (final InterruptedException e) {
                thread.onObjectVariableDeclare("e", 2);
                thread.onVariableWrite(2, e);
                thread.onStatementStart(365);
            }
            thread.onStatementStart(367);
            _this.swif.setRefreshing(false);
            thread.onStatementStart(368);
        } finally {
            thread.onMethodExit();
        }
    }

    /**
     * Same outcome as MainActivity.permission, with the branches swapped. The condition here
     * ("either permission denied") is the negation of "neither denied"; when both are held,
     * onCreate starts the load.
     */
    public static final void permission(final MainActivity _this) {
        final ADRTThread thread = ADRT.onMethodEnter(124L);
        try {
            thread.onThisAvailable(_this);
            thread.onStatementStart(370);
            // Runtime permissions start at API 23 (M); below that nothing is asked and
            // IS_PERMISSION_DENIED keeps its default false, so onCreate loads at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                thread.onStatementStart(371);
                if ((_this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_DENIED || _this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_DENIED)) {
                    thread.onStatementStart(375);
                    // Both permissions are requested together under code 1000, the value
                    // onRequestPermissionsResult matches; read comes first, which makes it
                    // grantResults[0].
                    _this.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
                    thread.onStatementStart(377);
                    // Set as soon as the request is made, before the user answers, which is what
                    // makes onCreate skip its own load.
                    _this.IS_PERMISSION_DENIED = true;
                }
            }
            thread.onStatementStart(384);
        } finally {
            thread.onMethodExit();
        }
    }

    /**
     * Shows str as a short toast on the application context; both status text and stack traces are
     * reported through it.
     */
    public static final void message(final MainActivity _this, final String str) {
        final ADRTThread thread = ADRT.onMethodEnter(124L);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("str", 1);
            thread.onVariableWrite(1, str);
            thread.onStatementStart(386);
            Toast.makeText(_this.getApplicationContext(), str, Toast.LENGTH_SHORT).show();
            thread.onStatementStart(387);
        } finally {
            thread.onMethodExit();
        }
    }
}
