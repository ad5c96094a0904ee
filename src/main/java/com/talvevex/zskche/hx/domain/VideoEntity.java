/*
 * Plain data holder for one video's ID, title, file path, size and duration, with public fields
 * and no logic.
 */
package com.talvevex.zskche.hx.domain;

public class VideoEntity {
	public int ID;
	public String title;
	public String filePath;
	public int size;
	public int duration;
}
