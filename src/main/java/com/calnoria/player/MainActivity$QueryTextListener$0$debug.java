/*
 * Traced counterparts of MainActivity.QueryTextListener's two callbacks, which pass the search
 * text to the grid adapter's filter. Both reach the adapter through the captured activity and skip
 * filtering while it is null, which holds until VideoLoadTask's onPostExecute builds it.
 */
package com.calnoria.player;

import adrt.ADRT;
import adrt.ADRTThread;

public class MainActivity$QueryTextListener$0$debug {
    public static final boolean onQueryTextSubmit(final MainActivity.QueryTextListener _this, final String query) {
        final ADRTThread thread = ADRT.onMethodEnter(124L);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("query", 1);
            thread.onVariableWrite(1, query);
            thread.onStatementStart(244);
            _this.searchView.clearFocus();
            // Focus is cleared before the null check, so a submit with no adapter still drops
            // focus.
            if (_this.activity.ad == null) return false;
            thread.onStatementStart(245);
            _this.activity.ad.filter(query);
            thread.onStatementStart(246);
            if (MainActivity.list.contains(query)) {
                thread.onStatementStart(247);
                _this.activity.ad.filter(query);
            }
            thread.onStatementStart(252);
            // Returning false lets the SearchView carry out its default handling as well.
            return false;
        } finally {
            thread.onMethodExit();
        }
    }

    public static final boolean onQueryTextChange(final MainActivity.QueryTextListener _this, final String newText) {
        final ADRTThread thread = ADRT.onMethodEnter(124L);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("newText", 1);
            thread.onVariableWrite(1, newText);
            thread.onStatementStart(258);
            if (_this.activity.ad != null) _this.activity.ad.filter(newText);
            thread.onStatementStart(259);
            return false;
        } finally {
            thread.onMethodExit();
        }
    }
}
