package com.calnoria.player;

/**
 * One video row: its file path, display name, duration and size, each as the media store or the
 * folder scan gave it.
 */
public class VideoPlayerModel {
	String path;
	String name;
	String duration;
	String size;

	public VideoPlayerModel(String path, String name, String duration, String size) {
		this.path = path;
		this.name = name;
		this.duration = duration;
		this.size = size;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDuration() {
		return duration;
	}

	public String getSize() {
		return size;
	}
}
