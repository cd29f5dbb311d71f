/*
 * Mirrors the FoldersList activity's own method bodies as static functions that take the activity
 * as _this, and reports each step to ADRT as it runs. Each function opens with ADRT.onMethodEnter,
 * registers the instance and its parameters, and marks statements with onStatementStart. It
 * reports each local with onVariableWrite once set, and closes with onMethodExit in a finally
 * block so the exit is reported even when the body throws. FoldersList calls these when its
 * adrt$enabled flag is true and then returns, so its own body does not also run. Superclass
 * lifecycle calls go through the activity's superOn* methods, since a static function cannot call
 * super.
 */
package com.calnoria.player;

public class FoldersList$0$debug {
    /**
     * Follows the same order as FoldersList.onCreate: inflate the layout, install the toolbar,
     * bind the grid, progress bar and swipe container into the activity's fields, then start a
     * scan and attach the listeners. The view fields must be bound before VideoLoadTask runs,
     * because its onPreExecute shows pd on the calling thread.
     */
    public static final void onCreate(com.calnoria.player.FoldersList _this, android.os.Bundle savedInstanceState) {
        adrt.ADRTThread adrtThread = adrt.ADRT.onMethodEnter(122L);
        try {
            adrtThread.onThisAvailable(_this);
            // Each variable is registered by name with a slot index, and onVariableWrite reports
            // each new value against that slot.
            adrtThread.onObjectVariableDeclare("savedInstanceState", 1);
            adrtThread.onVariableWrite(1, savedInstanceState);
            adrtThread.onStatementStart(34);
            _this.superOnCreate(savedInstanceState);
            adrtThread.onStatementStart(35);
            _this.setContentView(com.calnoria.player.R.layout.activity_main);
            adrtThread.onStatementStart(37);
            adrtThread.onObjectVariableDeclare("tool", 3);
            android.support.v7.widget.Toolbar tool = (android.support.v7.widget.Toolbar) _this.findViewById(com.calnoria.player.R.id.tool_bar);
            adrtThread.onVariableWrite(3, tool);
            adrtThread.onStatementStart(39);
            _this.setSupportActionBar(tool);
            adrtThread.onStatementStart(41);
            _this.grid = (android.widget.GridView) _this.findViewById(com.calnoria.player.R.id.appbarmainGridView1);
            adrtThread.onStatementStart(42);
            _this.pd = (android.widget.ProgressBar) _this.findViewById(com.calnoria.player.R.id.appbarmainProgressBar1);
            adrtThread.onStatementStart(43);
            _this.swif = (android.support.v4.widget.SwipeRefreshLayout) _this.findViewById(com.calnoria.player.R.id.swipeContainer);
            adrtThread.onStatementStart(46);
            adrtThread.onObjectVariableDeclare("builder", 4);
            // A builder with nothing enabled yields a VM policy with no detections or penalties,
            // and setting it replaces any VM policy already active for the process.
            android.os.StrictMode.VmPolicy.Builder builder = new android.os.StrictMode.VmPolicy.Builder();
            adrtThread.onVariableWrite(4, builder);
            adrtThread.onStatementStart(47);
            android.os.StrictMode.setVmPolicy(builder.build());
            adrtThread.onStatementStart(48);
            // _this.new creates the inner task bound to this activity instance, the same as new
            // VideoLoadTask() inside the class.
            _this.new VideoLoadTask().execute(_this.getIntent().getStringExtra("path"));
            adrtThread.onStatementStart(50);
            _this.swif.setOnRefreshListener(_this.new RefreshListener());
            adrtThread.onStatementStart(67);
            _this.grid.setOnItemClickListener(_this.new ItemClickListener());
            adrtThread.onStatementStart(100);
            _this.grid.setOnItemLongClickListener(_this.new ItemLongClickListener());
            adrtThread.onStatementStart(114);
        }
        finally {
            adrtThread.onMethodExit();
        }
    }
    /**
     * The title reads list.size() when onStart runs. On a first start, the scan begun in onCreate
     * has already cleared list in onPreExecute, so the title shows 0 until onPostExecute sets it
     * again.
     */
    public static final void onStart(com.calnoria.player.FoldersList _this) {
        adrt.ADRTThread adrtThread = adrt.ADRT.onMethodEnter(122L);
        try {
            adrtThread.onThisAvailable(_this);
            adrtThread.onStatementStart(120);
            _this.superOnStart();
            adrtThread.onStatementStart(121);
            try {
                adrtThread.onStatementStart(122);
                _this.setTitle("Total Videos  :  " + String.valueOf(com.calnoria.player.FoldersList.list.size()));
            }
            catch (java.lang.Exception e) {
                adrtThread.onObjectVariableDeclare("e", 2);
                adrtThread.onVariableWrite(2, e);
                adrtThread.onStatementStart(123);
                adrtThread.onStatementStart(124);
                e.printStackTrace();
            }
            adrtThread.onStatementStart(129);
        }
        finally {
            adrtThread.onMethodExit();
        }
    }
    /**
     * Sleeps 2000 ms on the calling thread, then hides the swipe spinner. An interrupt ends the
     * sleep early and is otherwise ignored.
     */
    public static final void stopRefeshing(com.calnoria.player.FoldersList _this) {
        adrt.ADRTThread adrtThread = adrt.ADRT.onMethodEnter(122L);
        try {
            adrtThread.onThisAvailable(_this);
            adrtThread.onStatementStart(184);
            try {
                adrtThread.onStatementStart(186);
                java.lang.Thread.sleep(2000L);
            }
            catch (java.lang.InterruptedException e) {
                adrtThread.onObjectVariableDeclare("e", 2);
                adrtThread.onVariableWrite(2, e);
                adrtThread.onStatementStart(188);
            }
            adrtThread.onStatementStart(190);
            _this.swif.setRefreshing(false);
            adrtThread.onStatementStart(191);
        }
        finally {
            adrtThread.onMethodExit();
        }
    }
    public static final void onPause(com.calnoria.player.FoldersList _this) {
        adrt.ADRTThread adrtThread = adrt.ADRT.onMethodEnter(122L);
        try {
            adrtThread.onThisAvailable(_this);
            adrtThread.onStatementStart(196);
            _this.superOnPause();
            adrtThread.onStatementStart(199);
        }
        finally {
            adrtThread.onMethodExit();
        }
    }
    /**
     * After the superclass handles the result, a new scan starts only for request code -1, and
     * that task is executed with no argument.
     */
    public static final void onRequestPermissionsResult(com.calnoria.player.FoldersList _this, int requestCode, java.lang.String[] permissions, int[] grantResults) {
        adrt.ADRTThread adrtThread = adrt.ADRT.onMethodEnter(122L);
        try {
            adrtThread.onThisAvailable(_this);
            adrtThread.onIntVariableDeclare("requestCode", 1);
            adrtThread.onVariableWrite(1, requestCode);
            adrtThread.onObjectVariableDeclare("permissions", 2);
            adrtThread.onVariableWrite(2, permissions);
            adrtThread.onObjectVariableDeclare("grantResults", 3);
            adrtThread.onVariableWrite(3, grantResults);
            adrtThread.onStatementStart(206);
            _this.superOnRequestPermissionsResult(requestCode, permissions, grantResults);
            adrtThread.onStatementStart(207);
            if (requestCode == -1) {
                adrtThread.onStatementStart(208);
                _this.new VideoLoadTask().execute();
            }
            adrtThread.onStatementStart(210);
        }
        finally {
            adrtThread.onMethodExit();
        }
    }
    /**
     * Shows str as a short toast built on the application context; the listeners use it to surface
     * stack traces.
     */
    public static final void message(com.calnoria.player.FoldersList _this, java.lang.String str) {
        adrt.ADRTThread adrtThread = adrt.ADRT.onMethodEnter(122L);
        try {
            adrtThread.onThisAvailable(_this);
            adrtThread.onObjectVariableDeclare("str", 1);
            adrtThread.onVariableWrite(1, str);
            adrtThread.onStatementStart(213);
            android.widget.Toast.makeText(_this.getApplicationContext(), str, android.widget.Toast.LENGTH_SHORT).show();
            adrtThread.onStatementStart(214);
        }
        finally {
            adrtThread.onMethodExit();
        }
    }
    /**
     * The MIME type is guessed from the file name's extension only, and the contents are not read.
     * For example, "clip.mp4" gives "video/mp4" and true, "notes.txt" gives "text/plain" and
     * false, and a name with no known extension gives null and false.
     */
    public static final boolean isVideoFile(com.calnoria.player.FoldersList _this, java.lang.String path) {
        adrt.ADRTThread adrtThread = adrt.ADRT.onMethodEnter(122L);
        try {
            adrtThread.onThisAvailable(_this);
            adrtThread.onObjectVariableDeclare("path", 1);
            adrtThread.onVariableWrite(1, path);
            adrtThread.onStatementStart(216);
            adrtThread.onObjectVariableDeclare("mimeType", 3);
            java.lang.String mimeType = java.net.URLConnection.guessContentTypeFromName(path);
            adrtThread.onVariableWrite(3, mimeType);
            adrtThread.onStatementStart(217);
            return mimeType != null && mimeType.startsWith("video");
        }
        finally {
            adrtThread.onMethodExit();
        }
    }
}
