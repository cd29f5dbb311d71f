/*
 * Carries out each GridListAdapter method as a static method on the adapter passed in as _this,
 * and GridListAdapter calls these whenever its adrt$enabled flag is true. Every method opens an
 * ADRTThread through ADRT.onMethodEnter. It reports _this, each parameter and each local as it is
 * declared and then written, and marks the start of each statement before running it. onMethodExit
 * sits in a finally block, so the exit is reported even when an exception escapes. Apart from that
 * reporting, each method takes the same steps as the adapter's own body: cells are drawn from
 * _this.list, filter rebuilds that list from _this.search, and the dialogs hand their buttons to
 * the adapter's inner listener classes.
 */
package com.calnoria.player;

import adrt.ADRT;
import adrt.ADRTThread;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Holds no state of its own; every field these methods read or change belongs to the _this adapter
 * that each one receives.
 */
public class GridListAdapter$0$debug {
    /**
     * Counts _this.list rather than _this.search, so the grid only shows the rows that filter or a
     * delete has left in list.
     */
    public static final int getCount(GridListAdapter _this) {
        ADRTThread  tmpThread;
        tmpThread = ADRT.onMethodEnter(123L);
        try {
            tmpThread.onThisAvailable(_this);
            tmpThread.onStatementStart(34);
            return _this.list.size();
        } catch (Throwable e) {throw e;} finally {tmpThread.onMethodExit();} 
    }
    /**
     * Returns null whatever p1 is, so rows are reached through _this.list by position rather than
     * through this method.
     */
    public static final Object getItem(GridListAdapter _this, final int p1) {
        ADRTThread  tmpThread;
        tmpThread = ADRT.onMethodEnter(123L);
        try {
            tmpThread.onThisAvailable(_this);
            // Each int parameter is reported in two steps: a declaration under a name and slot
            // number, then a write of its value. The parameters and locals below follow the same
            // pattern.
            tmpThread.onIntVariableDeclare("p1", 1);
            tmpThread.onVariableWrite(1, p1);
            
            tmpThread.onStatementStart(41);
            return null;
        } catch (Throwable e) {throw e;} finally {tmpThread.onMethodExit();} 
    }
    /**
     * Returns 0 for every position.
     */
    public static final long getItemId(GridListAdapter _this, final int p1) {
        ADRTThread  tmpThread;
        tmpThread = ADRT.onMethodEnter(123L);
        try {
            tmpThread.onThisAvailable(_this);
            tmpThread.onIntVariableDeclare("p1", 1);
            tmpThread.onVariableWrite(1, p1);
            
            tmpThread.onStatementStart(48);
            return 0;
        } catch (Throwable e) {throw e;} finally {tmpThread.onMethodExit();} 
    }
    /**
     * Builds one grid cell for row p. A fresh view is inflated on every call and p2 is not reused;
     * the text fields and thumbnail are filled from _this.list.get(p), and the more icon gets a
     * MoreClickListener holding p. The position is reported under the name p1 although the
     * parameter is called p.
     */
    public static final View getView(final GridListAdapter _this, final int p, View p2, ViewGroup p3) {
        ADRTThread  tmpThread;
        tmpThread = ADRT.onMethodEnter(123L);
        try {
            tmpThread.onThisAvailable(_this);
            tmpThread.onIntVariableDeclare("p1", 1);
            tmpThread.onVariableWrite(1, p);
            tmpThread.onObjectVariableDeclare("p2", 2);
            tmpThread.onVariableWrite(2, p2);
            tmpThread.onObjectVariableDeclare("p3", 3);
            tmpThread.onVariableWrite(3, p3);
            
            tmpThread.onStatementStart(55);
            tmpThread.onObjectVariableDeclare("l", 5);
            // The inflater is fetched from _this.c and kept in the final local l, which the more
            // icon's listener later uses for the bottom sheet's layout.
            final LayoutInflater l = (LayoutInflater) _this.c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            tmpThread.onVariableWrite(5, l);
            
            tmpThread.onStatementStart(56);
            tmpThread.onObjectVariableDeclare("v", 6);
            // Passing p3 with attachToRoot false lets the layout's parameters resolve against the
            // grid, while the grid itself adds the view.
            View v = l.inflate(R.layout.grid_list_adapter, p3, false);
            tmpThread.onVariableWrite(6, v);
            
            tmpThread.onStatementStart(57);
            tmpThread.onObjectVariableDeclare("t", 7);
            TextView t = (TextView) v.findViewById(R.id.gridlistadapterTextView1);
            tmpThread.onVariableWrite(7, t);
            
            tmpThread.onStatementStart(58);
            tmpThread.onObjectVariableDeclare("size", 8);
            TextView size = (TextView) v.findViewById(R.id.size);
            tmpThread.onVariableWrite(8, size);
            
            tmpThread.onStatementStart(59);
            tmpThread.onObjectVariableDeclare("duration", 9);
            TextView duration = (TextView) v.findViewById(R.id.duration);
            tmpThread.onVariableWrite(9, duration);
            
            tmpThread.onStatementStart(60);
            tmpThread.onObjectVariableDeclare("img", 10);
            ImageView img = (ImageView) v.findViewById(R.id.gridlistadapterImageView1);
            tmpThread.onVariableWrite(10, img);
            
            tmpThread.onStatementStart(61);
            tmpThread.onObjectVariableDeclare("more", 11);
            ImageView more = (ImageView) v.findViewById(R.id.gridlistadapterImageView2);
            tmpThread.onVariableWrite(11, more);
            
            tmpThread.onStatementStart(62);
            tmpThread.onObjectVariableDeclare("b", 12);
            ImageView b = (ImageView) v.findViewById(R.id.gridlistadapterButton1);
            tmpThread.onVariableWrite(12, b);
            
            tmpThread.onStatementStart(63);
            // The three text colours are set to white here, overriding whatever colour the layout
            // gives them.
            t.setTextColor(Color.WHITE);
            
            tmpThread.onStatementStart(64);
            size.setTextColor(Color.WHITE);
            
            tmpThread.onStatementStart(65);
            duration.setTextColor(Color.WHITE);
            
            tmpThread.onStatementStart(66);
            // Name, size and duration are each the toString of what the model's getter returns for
            // row p, so a null field throws here and no cell is returned.
            t.setText(_this.list.get(p).getName().toString());
            
            tmpThread.onStatementStart(67);
            // Glide takes the video's file path as a string and loads the resulting image into
            // img.
            Glide.with(_this.c).load(_this.list.get(p).getPath().toString()).into(img);
            
            tmpThread.onStatementStart(68);
            size.setText(_this.list.get(p).getSize().toString());
            
            tmpThread.onStatementStart(69);
            duration.setText(_this.list.get(p).getDuration().toString());
            
            tmpThread.onStatementStart(70);
            // Gives the more icon a gray ripple background; if building the ripple fails,
            // rippleEfect only prints the exception.
            _this.rippleEfect(more);
            
            tmpThread.onStatementStart(71);
            b.setColorFilter(Color.WHITE);
            
            tmpThread.onStatementStart(72);
            // Only paths outside /storage/emulated/0/ make b visible, e.g.
            // /storage/sdcard1/clip.mp4; for a path under that prefix, b keeps the visibility the
            // layout gives it.
            if (!_this.list.get(p).getPath().toString().startsWith("/storage/emulated/0/")) {
                {
                    tmpThread.onStatementStart(73);
                    b.setVisibility(View.VISIBLE);
                }
            }
            
            tmpThread.onStatementStart(75);
            more.setColorFilter(Color.WHITE);
            
            tmpThread.onStatementStart(77);
            // The listener keeps l and p, so the bottom sheet it opens acts on the row that sat at
            // position p in _this.list when this cell was drawn.
            more.setOnClickListener(_this.new MoreClickListener(l, p));
            
            tmpThread.onStatementStart(97);
            return v;
        } catch (Throwable e) {throw e;} finally {tmpThread.onMethodExit();} 
    }
    /**
     * Rebuilds _this.list from the full _this.search, keeping each row whose lower-cased name
     * contains ch. Only the name is lower-cased and ch is used as given: with names Beach.mp4 and
     * Intro.mkv, "be" keeps Beach.mp4, while "Be" keeps neither.
     */
    public static final void filter(final GridListAdapter _this, String ch) {
        ADRTThread  tmpThread;
        tmpThread = ADRT.onMethodEnter(123L);
        try {
            tmpThread.onThisAvailable(_this);
            tmpThread.onObjectVariableDeclare("ch", 1);
            tmpThread.onVariableWrite(1, ch);
            
            tmpThread.onStatementStart(100);
            // _this.list is the same ArrayList object the constructor received, so clearing it
            // empties the caller's list too; clearing first also stops repeated calls from
            // stacking up rows.
            _this.list.clear();
            
            tmpThread.onStatementStart(101);
            for (VideoPlayerModel s : _this.search) {
                tmpThread.onObjectVariableDeclare("s", 5);
                tmpThread.onVariableWrite(5, s);
                
                tmpThread.onStatementStart(102);
                // Each row is tested once, in the order search holds it, so list keeps that order:
                // search Beach, Intro, Bee with ch "be" gives list Beach, Bee.
                if (s.getName().toString().toLowerCase().contains(ch)) {
                    {
                        
                        tmpThread.onStatementStart(103);
                        _this.list.add(s);
                    }
                }
            }
            
            
            tmpThread.onStatementStart(109);
            // Makes the grid query getCount and getView again, so only the matching rows are
            // drawn; indexes held by dialogs already open now point into this new list.
            _this.notifyDataSetChanged();
            
            
            tmpThread.onStatementStart(110);
            return;
        } catch (Throwable e) {throw e;} finally {tmpThread.onMethodExit();} 
    }
    /**
     * Only asks for confirmation. Nothing changes on disk or in the lists until Delete runs
     * DeleteConfirmListener with this path and index; Cancel runs DeleteCancelListener, which does
     * nothing before the dialog closes.
     */
    public static final void delete(final GridListAdapter _this, final String path, final int index) {
        ADRTThread  tmpThread;
        tmpThread = ADRT.onMethodEnter(123L);
        try {
            tmpThread.onThisAvailable(_this);
            tmpThread.onObjectVariableDeclare("path", 1);
            tmpThread.onVariableWrite(1, path);
            tmpThread.onIntVariableDeclare("index", 2);
            tmpThread.onVariableWrite(2, index);
            
            tmpThread.onStatementStart(113);
            try {
                {
                    
                    
                    tmpThread.onStatementStart(114);
                    tmpThread.onObjectVariableDeclare("d", 4);
                    // The builder uses _this.c, so the dialog belongs to the adapter's context.
                    AlertDialog.Builder d = new AlertDialog.Builder(_this.c);
                    tmpThread.onVariableWrite(4, d);
                    
                    tmpThread.onStatementStart(115);
                    d.setTitle("Delete");
                    
                    tmpThread.onStatementStart(116);
                    d.setPositiveButton("Delete", _this.new DeleteConfirmListener(path, index));
                    
                    tmpThread.onStatementStart(130);
                    d.setNegativeButton("Cancel", _this.new DeleteCancelListener());
                    
                    tmpThread.onStatementStart(139);
                    // create builds the dialog from the builder and show puts it on screen; this
                    // method returns at once, without waiting for a button.
                    d.create().show();
                    
                    
                }
            } catch (Exception e) {
                tmpThread.onObjectVariableDeclare("e", 4);
                tmpThread.onVariableWrite(4, e);
                
                tmpThread.onStatementStart(140);
                {
                    
                    
                    tmpThread.onStatementStart(141);
                    // A failure while building or showing the dialog is shown to the user as a
                    // toast of its whole stack trace instead of being thrown.
                    _this.message(Log.getStackTraceString(e));
                }
                
            }
            
            
            tmpThread.onStatementStart(143);
            return;
        } catch (Throwable e) {throw e;} finally {tmpThread.onMethodExit();} 
    }
    /**
     * Shows an info dialog for row index. Name, path, duration and size come from the model; the
     * date and the readable and writable flags are read from the file on disk when the dialog is
     * built.
     */
    public static final void detailsDialoag(final GridListAdapter _this, LayoutInflater l, final int index) {
        ADRTThread  tmpThread;
        tmpThread = ADRT.onMethodEnter(123L);
        try {
            tmpThread.onThisAvailable(_this);
            tmpThread.onObjectVariableDeclare("l", 1);
            tmpThread.onVariableWrite(1, l);
            tmpThread.onIntVariableDeclare("index", 2);
            tmpThread.onVariableWrite(2, index);
            
            tmpThread.onStatementStart(146);
            try {
                {
                    
                    tmpThread.onStatementStart(147);
                    tmpThread.onObjectVariableDeclare("d", 4);
                    AlertDialog.Builder d = new AlertDialog.Builder(_this.c);
                    tmpThread.onVariableWrite(4, d);
                    
                    tmpThread.onStatementStart(148);
                    tmpThread.onObjectVariableDeclare("v", 5);
                    // Inflated with no parent, since the dialog hosts the view through setView.
                    View v = l.inflate(R.layout.details, null);
                    tmpThread.onVariableWrite(5, v);
                    
                    tmpThread.onStatementStart(149);
                    d.setView(v);
                    
                    tmpThread.onStatementStart(150);
                    tmpThread.onObjectVariableDeclare("name", 6);
                    TextView name = (TextView) v.findViewById(R.id.detailsTextView1);
                    tmpThread.onVariableWrite(6, name);
                    
                    tmpThread.onStatementStart(151);
                    tmpThread.onObjectVariableDeclare("path", 7);
                    TextView path = (TextView) v.findViewById(R.id.detailsTextView2);
                    tmpThread.onVariableWrite(7, path);
                    
                    tmpThread.onStatementStart(152);
                    tmpThread.onObjectVariableDeclare("date", 8);
                    TextView date = (TextView) v.findViewById(R.id.detailsTextView3);
                    tmpThread.onVariableWrite(8, date);
                    
                    tmpThread.onStatementStart(153);
                    tmpThread.onObjectVariableDeclare("size", 9);
                    TextView size = (TextView) v.findViewById(R.id.detailsTextView4);
                    tmpThread.onVariableWrite(9, size);
                    
                    tmpThread.onStatementStart(154);
                    tmpThread.onObjectVariableDeclare("readable", 10);
                    TextView readable = (TextView) v.findViewById(R.id.detailsTextView5);
                    tmpThread.onVariableWrite(10, readable);
                    
                    tmpThread.onStatementStart(155);
                    tmpThread.onObjectVariableDeclare("writable", 11);
                    TextView writable = (TextView) v.findViewById(R.id.detailsTextView6);
                    tmpThread.onVariableWrite(11, writable);
                    
                    tmpThread.onStatementStart(156);
                    tmpThread.onObjectVariableDeclare("duration", 12);
                    // The duration text goes into the view with id details, which is not one of
                    // the numbered detailsTextView ids.
                    TextView duration = (TextView) v.findViewById(R.id.details);
                    tmpThread.onVariableWrite(12, duration);
                    
                    tmpThread.onStatementStart(157);
                    tmpThread.onObjectVariableDeclare("f", 13);
                    // f is used only for the date; the readable and writable checks each build
                    // their own File from the same path.
                    File f = new File(_this.list.get(index).getPath().toString());
                    tmpThread.onVariableWrite(13, f);
                    
                    tmpThread.onStatementStart(158);
                    name.setText("Name  : " + _this.list.get(index).getName().toString());
                    
                    tmpThread.onStatementStart(159);
                    path.setText("Path  : " + _this.list.get(index).getPath().toString());
                    
                    tmpThread.onStatementStart(160);
                    duration.setText("duration  :" + _this.list.get(index).getDuration().toString());
                    
                    tmpThread.onStatementStart(161);
                    // For a path with no file behind it, lastModified returns 0, so the dialog
                    // shows the epoch date in the formatter's time zone instead of failing.
                    date.setText("Date  :  " + _this.getDateMillisecond(f.lastModified()));
                    
                    tmpThread.onStatementStart(162);
                    size.setText("Size  :  " + _this.list.get(index).getSize().toString());
                    
                    
                    tmpThread.onStatementStart(163);
                    // canRead and canWrite are appended as the text true or false through string
                    // concatenation.
                    readable.setText("Is Readable  :  " + new File(_this.list.get(index).getPath().toString()).canRead());
                    
                    tmpThread.onStatementStart(164);
                    writable.setText("Is Writable  :  " + new File(_this.list.get(index).getPath().toString()).canWrite());
                    
                    tmpThread.onStatementStart(165);
                    // The only button is labelled Cancel and its listener does nothing; the dialog
                    // dismisses itself when the button is clicked.
                    d.setPositiveButton("Cancel", _this.new DetailsDismissListener());
                    
                    tmpThread.onStatementStart(166);
                    d.create().show();
                    
                }
            } catch (Exception e) {
                tmpThread.onObjectVariableDeclare("e", 4);
                tmpThread.onVariableWrite(4, e);
                
                tmpThread.onStatementStart(177);
                {
                    
                    
                    tmpThread.onStatementStart(178);
                    // Any exception, such as an index outside _this.list, ends up here as a
                    // stack-trace toast, and no dialog appears.
                    _this.message(Log.getStackTraceString(e));
                }
                
            }
            
            
            tmpThread.onStatementStart(180);
            return;
        } catch (Throwable e) {throw e;} finally {tmpThread.onMethodExit();} 
    }
    /**
     * Formats a millisecond timestamp with the pattern dd/MM/yyyy, so day 5 of month 3 prints as
     * 05/03 followed by the four-digit year; the day boundary follows the formatter's default time
     * zone.
     */
    public static final String getDateMillisecond(final GridListAdapter _this, final long milisecond) {
        ADRTThread  tmpThread;
        tmpThread = ADRT.onMethodEnter(123L);
        try {
            tmpThread.onThisAvailable(_this);
            tmpThread.onLongVariableDeclare("milisecond", 1);
            tmpThread.onVariableWrite(1, milisecond);
            
            tmpThread.onStatementStart(183);
            tmpThread.onObjectVariableDeclare("formatter", 4);
            DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
            tmpThread.onVariableWrite(4, formatter);
            
            tmpThread.onStatementStart(184);
            tmpThread.onLongVariableDeclare("milliSeconds", 5);
            long milliSeconds = milisecond;
            tmpThread.onVariableWrite(5, milliSeconds);
            
            tmpThread.onStatementStart(186);
            tmpThread.onObjectVariableDeclare("calendar", 7);
            // The Calendar only turns the long into the Date that format needs; a new formatter
            // and a new Calendar are made on each call.
            Calendar calendar = Calendar.getInstance();
            tmpThread.onVariableWrite(7, calendar);
            
            tmpThread.onStatementStart(187);
            calendar.setTimeInMillis(milliSeconds);
            
            tmpThread.onStatementStart(188);
            return formatter.format(calendar.getTime());
        } catch (Throwable e) {throw e;} finally {tmpThread.onMethodExit();} 
    }
    public static final void share(final GridListAdapter _this, final Context c, final String path) {
        ADRTThread  tmpThread;
        tmpThread = ADRT.onMethodEnter(123L);
        try {
            tmpThread.onThisAvailable(_this);
            tmpThread.onObjectVariableDeclare("c", 1);
            tmpThread.onVariableWrite(1, c);
            tmpThread.onObjectVariableDeclare("path", 2);
            tmpThread.onVariableWrite(2, path);
            
            tmpThread.onStatementStart(191);
            try {
                {
                    
                    tmpThread.onStatementStart(192);
                    tmpThread.onObjectVariableDeclare("i", 4);
                    Intent i = new Intent(Intent.ACTION_SEND);
                    tmpThread.onVariableWrite(4, i);
                    
                    tmpThread.onStatementStart(193);
                    tmpThread.onObjectVariableDeclare("f", 5);
                    File f = new File(path);
                    tmpThread.onVariableWrite(5, f);
                    
                    tmpThread.onStatementStart(194);
                    i.setType("video/*");
                    
                    tmpThread.onStatementStart(195);
                    i.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
                    
                    tmpThread.onStatementStart(196);
                    // Started from the c parameter rather than _this.c, so the caller chooses the
                    // context; if starting fails, the exception lands in the catch below and is
                    // toasted.
                    c.startActivity(Intent.createChooser(i, "share Video using"));
                }
            } catch (Exception e) {
                tmpThread.onObjectVariableDeclare("e", 4);
                tmpThread.onVariableWrite(4, e);
                
                tmpThread.onStatementStart(197);
                {
                    
                    
                    tmpThread.onStatementStart(198);
                    _this.message(Log.getStackTraceString(e));
                }
                
            }
            
            
            tmpThread.onStatementStart(200);
            return;
        } catch (Throwable e) {throw e;} finally {tmpThread.onMethodExit();} 
    }
    /**
     * Shows the rename dialog inside v, a view the caller inflated from the rename layout. The
     * Rename button hands path, the dialog's EditText and ind to RenameConfirmListener; No runs
     * RenameCancelListener, which does nothing.
     */
    public static final void rename(final GridListAdapter _this, final String path, final View v, final int ind) {
        ADRTThread  tmpThread;
        tmpThread = ADRT.onMethodEnter(123L);
        try {
            tmpThread.onThisAvailable(_this);
            tmpThread.onObjectVariableDeclare("path", 1);
            tmpThread.onVariableWrite(1, path);
            tmpThread.onObjectVariableDeclare("v", 2);
            tmpThread.onVariableWrite(2, v);
            tmpThread.onIntVariableDeclare("ind", 3);
            tmpThread.onVariableWrite(3, ind);
            
            
            
            tmpThread.onStatementStart(203);
            try {
                {
                    
                    
                    
                    tmpThread.onStatementStart(204);
                    tmpThread.onObjectVariableDeclare("d", 5);
                    AlertDialog.Builder builder = new AlertDialog.Builder(_this.c);
                    tmpThread.onVariableWrite(5, builder);
                    
                    tmpThread.onStatementStart(205);
                    builder.setView(v);
                    
                    tmpThread.onStatementStart(206);
                    tmpThread.onObjectVariableDeclare("e", 6);
                    EditText editText = (EditText) v.findViewById(R.id.renamedialoagEditText1);
                    tmpThread.onVariableWrite(6, editText);
                    
                    tmpThread.onStatementStart(207);
                    // Prefilled with the last path segment, extension included:
                    // /storage/emulated/0/Movies/clip.mp4 gives clip.mp4, so the user edits the
                    // whole file name.
                    editText.setText(new File(path).getName());
                    
                    tmpThread.onStatementStart(208);
                    builder.setTitle("Rename");
                    
                    tmpThread.onStatementStart(209);
                    // The listener reads editText only when Rename is clicked, so it gets whatever
                    // the user typed by then.
                    builder.setPositiveButton("Rename", _this.new RenameConfirmListener(path, editText, ind));
                    
                    tmpThread.onStatementStart(231);
                    builder.setNegativeButton("No", _this.new RenameCancelListener());
                    
                    tmpThread.onStatementStart(240);
                    builder.create().show();
                    
                }
            } catch (Exception e) {
                tmpThread.onObjectVariableDeclare("e", 5);
                tmpThread.onVariableWrite(5, e);
                
                tmpThread.onStatementStart(241);
                {
                    
                    
                    tmpThread.onStatementStart(242);
                    _this.message(Log.getStackTraceString(e));
                }
                
            }
            
            
            tmpThread.onStatementStart(245);
            return;
        } catch (Throwable e) {throw e;} finally {tmpThread.onMethodExit();} 
    }
    /**
     * Shows str as a short toast on _this.c; the dialog, share and delete paths report their
     * results and caught exceptions through it.
     */
    public static final void message(final GridListAdapter _this, String str) {
        ADRTThread  tmpThread;
        tmpThread = ADRT.onMethodEnter(123L);
        try {
            tmpThread.onThisAvailable(_this);
            tmpThread.onObjectVariableDeclare("str", 1);
            tmpThread.onVariableWrite(1, str);
            
            tmpThread.onStatementStart(247);
            Toast.makeText(_this.c, str, Toast.LENGTH_SHORT).show();
            
            
            tmpThread.onStatementStart(248);
            return;
        } catch (Throwable e) {throw e;} finally {tmpThread.onMethodExit();} 
    }
    /**
     * Anchors a popup menu to b, fills it from R.menu.menu and lets a PopupItemClickListener act
     * on row index, using l for any layout it inflates.
     */
    public static final void popupMenu(final GridListAdapter _this, ImageView b, final int index, final LayoutInflater l) {
        ADRTThread  tmpThread;
        tmpThread = ADRT.onMethodEnter(123L);
        try {
            tmpThread.onThisAvailable(_this);
            tmpThread.onObjectVariableDeclare("b", 1);
            tmpThread.onVariableWrite(1, b);
            tmpThread.onIntVariableDeclare("index", 2);
            tmpThread.onVariableWrite(2, index);
            tmpThread.onObjectVariableDeclare("l", 3);
            tmpThread.onVariableWrite(3, l);
            
            tmpThread.onStatementStart(250);
            tmpThread.onObjectVariableDeclare("p", 5);
            // The menu is anchored to b, so it opens beside that view.
            PopupMenu p = new PopupMenu(_this.c, b);
            tmpThread.onVariableWrite(5, p);
            
            tmpThread.onStatementStart(251);
            p.getMenuInflater().inflate(R.menu.menu, p.getMenu());
            
            tmpThread.onStatementStart(253);
            p.setOnMenuItemClickListener(_this.new PopupItemClickListener(index, l));
            
            tmpThread.onStatementStart(318);
            p.show();
            
            tmpThread.onStatementStart(319);
            return;
        } catch (Throwable e) {throw e;} finally {tmpThread.onMethodExit();} 
    }
    /**
     * Deletes the rows of the external MediaStore files table whose data column equals the file's
     * absolute path. Only if no file remains on disk afterwards does it remove the row from
     * _this.search and _this.list and redraw. Returns whether the file is gone.
     */
    public static final boolean delete(final GridListAdapter _this, Context context, final File file, final int index) {
        ADRTThread  tmpThread;
        tmpThread = ADRT.onMethodEnter(123L);
        try {
            tmpThread.onThisAvailable(_this);
            tmpThread.onObjectVariableDeclare("context", 1);
            tmpThread.onVariableWrite(1, context);
            tmpThread.onObjectVariableDeclare("file", 2);
            tmpThread.onVariableWrite(2, file);
            tmpThread.onIntVariableDeclare("index", 3);
            tmpThread.onVariableWrite(3, index);
            
            tmpThread.onStatementStart(321);
            tmpThread.onObjectVariableDeclare("where", 5);
            final String where = MediaStore.MediaColumns.DATA + "=?";
            tmpThread.onVariableWrite(5, where);
            
            tmpThread.onStatementStart(322);
            tmpThread.onObjectVariableDeclare("selectionArgs", 6);
            final String[] selectionArgs = new String[] {
                file.getAbsolutePath()
            };
            tmpThread.onVariableWrite(6, selectionArgs);
            
            
            tmpThread.onStatementStart(325);
            tmpThread.onObjectVariableDeclare("contentResolver", 7);
            // filesUri names the external volume's files table, which holds rows for files of
            // every media type, not only video.
            final ContentResolver contentResolver = context.getContentResolver();
            tmpThread.onVariableWrite(7, contentResolver);
            
            tmpThread.onStatementStart(326);
            tmpThread.onObjectVariableDeclare("filesUri", 8);
            final Uri filesUri = MediaStore.Files.getContentUri("external");
            tmpThread.onVariableWrite(8, filesUri);
            
            
            tmpThread.onStatementStart(328);
            contentResolver.delete(filesUri, where, selectionArgs);
            
            tmpThread.onStatementStart(330);
            // If the file is still there, list is left unchanged and no toast is shown.
            if (!file.exists()) {
                {
                    
                    tmpThread.onStatementStart(332);
                    contentResolver.delete(filesUri, where, selectionArgs);
                    
                    tmpThread.onStatementStart(333);
                    _this.message("deleted");
                    // search.remove(Object) drops the first element equal to the model at index.
                    // It has to run before list.remove(index), which shifts later rows down so
                    // that list.get(index) would name a different row.
                    _this.search.remove(_this.list.get(index));
                    
                    tmpThread.onStatementStart(334);
                    _this.list.remove(index);
                    
                    tmpThread.onStatementStart(335);
                    // The grid redraws with one row fewer and every later row moved up one
                    // position.
                    _this.notifyDataSetChanged();
                    
                    
                }
            }
            
            tmpThread.onStatementStart(337);
            // Read from disk again after the deletes, so the result is true exactly when nothing
            // remains at the path at return.
            return !file.exists();
        } catch (Throwable e) {throw e;} finally {tmpThread.onMethodExit();} 
    }
    /**
     * Sets m's background to a RippleDrawable that is gray in every state, since the
     * ColorStateList's one state set is empty and an empty set matches any state. Content and mask
     * are null; any exception is printed and m keeps its previous background.
     */
    public static final void rippleEfect(GridListAdapter _this, ImageView m) {
        ADRTThread  tmpThread;
        tmpThread = ADRT.onMethodEnter(123L);
        try {
            tmpThread.onThisAvailable(_this);
            tmpThread.onObjectVariableDeclare("m", 1);
            tmpThread.onVariableWrite(1, m);
            
            tmpThread.onStatementStart(340);
            try {
                {
                    
                    
                    tmpThread.onStatementStart(341);
                    tmpThread.onObjectVariableDeclare("c1", 3);
                    ColorStateList c1 = new ColorStateList(new int[][] 
                                    {new int[] {}}, new int[] 
                                    {Color.GRAY});
                    tmpThread.onVariableWrite(3, c1);
                    
                    tmpThread.onStatementStart(343);
                    tmpThread.onObjectVariableDeclare("ripple1", 4);
                    Drawable ripple1 = new RippleDrawable(c1, null, null);
                    tmpThread.onVariableWrite(4, ripple1);
                    
                    tmpThread.onStatementStart(344);
                    m.setBackground(ripple1);
                    
                }
            } catch (Exception e) {
                tmpThread.onObjectVariableDeclare("e", 3);
                tmpThread.onVariableWrite(3, e);
                
                tmpThread.onStatementStart(345);
                {
                    
                    
                    tmpThread.onStatementStart(346);
                    e.printStackTrace();
                    
                }
                
            }
            
            tmpThread.onStatementStart(349);
            return;
        } catch (Throwable e) {throw e;} finally {tmpThread.onMethodExit();} 
    }
    /**
     * Opens a bottom sheet listing five actions for row index through a BottomSheetAdapter, and
     * passes the dialog to BottomSheetItemClickListener so the sheet can be closed once an action
     * has run.
     */
    public static final void bottomSheet(final GridListAdapter _this, final LayoutInflater l, final int index) {
        ADRTThread  tmpThread;
        tmpThread = ADRT.onMethodEnter(123L);
        try {
            tmpThread.onThisAvailable(_this);
            tmpThread.onObjectVariableDeclare("l", 1);
            tmpThread.onVariableWrite(1, l);
            tmpThread.onIntVariableDeclare("index", 2);
            tmpThread.onVariableWrite(2, index);
            
            tmpThread.onStatementStart(353);
            tmpThread.onObjectVariableDeclare("li", 4);
            final ArrayList<String> li = new ArrayList<>();
            tmpThread.onVariableWrite(4, li);
            
            tmpThread.onStatementStart(354);
            // The position checks in BottomSheetItemClickListener pair 0 with Open, 1 with Rename,
            // 2 with Delete, 3 with Share and 4 with More Info, the same order in which the labels
            // are added here.
            li.add("Open");
            
            
            tmpThread.onStatementStart(356);
            li.add("Rename");
            
            tmpThread.onStatementStart(357);
            li.add("Delete");
            
            tmpThread.onStatementStart(358);
            li.add("Share");
            
            tmpThread.onStatementStart(359);
            li.add("More Info");
            
            
            tmpThread.onStatementStart(361);
            tmpThread.onObjectVariableDeclare("bottomSheetDialog", 5);
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(_this.c);
            tmpThread.onVariableWrite(5, bottomSheetDialog);
            
            tmpThread.onStatementStart(362);
            tmpThread.onObjectVariableDeclare("bottomSheetView", 6);
            // Inflated with no parent; the dialog takes it through setContentView below.
            final View bottomSheetView = l.inflate(R.layout.bottom_sheet, null);
            tmpThread.onVariableWrite(6, bottomSheetView);
            
            tmpThread.onStatementStart(363);
            tmpThread.onObjectVariableDeclare("listview", 7);
            ListView listview = (ListView) bottomSheetView.findViewById(R.id.bottomsheetListView1);
            tmpThread.onVariableWrite(7, listview);
            
            tmpThread.onStatementStart(364);
            tmpThread.onObjectVariableDeclare("adapter", 8);
            BottomSheetAdapter adapter = new BottomSheetAdapter(_this.c, li);
            tmpThread.onVariableWrite(8, adapter);
            
            tmpThread.onStatementStart(365);
            listview.setAdapter(adapter);
            
            tmpThread.onStatementStart(366);
            // The listener gets index, l and the dialog: index picks the row, l inflates the
            // rename layout, and the dialog is dismissed after the tap is handled.
            listview.setOnItemClickListener(_this.new BottomSheetItemClickListener(index, l, bottomSheetDialog));
            
            tmpThread.onStatementStart(432);
            // Content is set before show, so the sheet opens with the list already in place.
            bottomSheetDialog.setContentView(bottomSheetView);
            
            tmpThread.onStatementStart(433);
            bottomSheetDialog.show();
            
            tmpThread.onStatementStart(434);
            return;
        } catch (Throwable e) {throw e;} finally {tmpThread.onMethodExit();} 
    }
}
