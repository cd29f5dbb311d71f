package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * Stand-in for Android's media store (the content provider of authority "media"), which the
 * Robolectric host lacks. Every media URI shares one in-memory table of files, filled through
 * ContentResolver.insert as the media scanner would; a URI that ends in a row id reaches that row
 * only. It is registered by the tests and the start, never by the manifest.
 */
public class MediaStoreProvider extends ContentProvider {
	SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
			+ " _display_name TEXT, _size INTEGER, duration INTEGER)");
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		String id = rowId(uri);
		return db.query("files", projection, where(id, selection), args(id, selectionArgs), null, null, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return ContentUris.withAppendedId(uri, db.insert("files", null, values));
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		String id = rowId(uri);
		return db.delete("files", where(id, selection), args(id, selectionArgs));
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("the app never updates the media store");
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	static String rowId(Uri uri) {
		String last = uri.getLastPathSegment();
		return last != null && last.matches("\\d+") ? last : null;
	}

	static String where(String id, String selection) {
		return id == null ? selection : DatabaseUtils.concatenateWhere(selection, "_id=?");
	}

	static String[] args(String id, String[] selectionArgs) {
		return id == null ? selectionArgs : DatabaseUtils.appendSelectionArgs(selectionArgs, new String[]{id});
	}
}
