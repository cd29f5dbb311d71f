package com.calnoria.player;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns a picked file's URI into its file path: a file: URI gives its own path, a content: URI the
 * media store's _data column for that row (null where the store has no such row).
 */
public class ConvertUriToFilePath {

	public static String getPath(Context context, Uri uri) {
		if ("file".equalsIgnoreCase(uri.getScheme())) {
			return uri.getPath();
		}
		Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
		if (c == null) {
			return null;
		}
		try {
			return c.moveToFirst() ? c.getString(c.getColumnIndex(MediaStore.MediaColumns.DATA)) : null;
		} finally {
			c.close();
		}
	}
}
