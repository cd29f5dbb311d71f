package com.calnoria.player;

/**
 * One folder that holds videos, with the count of video files directly inside it.
 */
public class FolderModel {
	String path;
	String totalFiles;

	public FolderModel(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	public String getTotalFiles() {
		return totalFiles;
	}

	public void setTotalFiles(String totalFiles) {
		this.totalFiles = totalFiles;
	}
}
