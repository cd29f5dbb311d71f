package com.calnoria.player;

import android.content.ContentValues;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.net.URLConnection;

/**
 * Puts video files into the media-store stand-in as the media scanner would: path, name, size,
 * and the duration where it can be read, else "0" as FoldersList gives.
 */
class MediaScanner {

	static Uri scan(Context context, File file) {
		ContentValues values = new ContentValues();
		values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
		values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
		values.put(MediaStore.Video.Media.SIZE, file.length());
		values.put(MediaStore.Video.Media.DURATION, duration(file));
		return context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
	}

	/** Scans the video files directly inside folder, by name, in name order. */
	static void scanFolder(Context context, File folder) {
		File[] files = folder.listFiles();
		java.util.Arrays.sort(files);
		for (File file : files) {
			String type = URLConnection.guessContentTypeFromName(file.getName());
			if (file.isFile() && type != null && type.startsWith("video")) {
				scan(context, file);
			}
		}
	}

	static String duration(File file) {
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			retriever.setDataSource(file.getAbsolutePath());
			String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
			return ms != null ? ms : "0";
		} catch (RuntimeException e) {
			return "0";
		} finally {
			try {
				retriever.release();
			} catch (Exception ignored) {
			}
		}
	}
}
