/*
 * Serializable live result holding a list of LiveFileBean entries, a description, a stream URL and
 * an m3u8 flag.
 */
package com.milelia.mhzx.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * description：直播结果
 */
public class LiveResultBean implements Serializable{
	private ArrayList<LiveFileBean> live_files;
	private String desc;
	// 直播流地址
	private String url;
	/**
	 * url and isM3u8 have getters but no setters, so through these methods they stay null and
	 * false.
	 */
	private boolean isM3u8;

	public ArrayList<LiveFileBean> getLive_files(){
		return live_files;
	}

	public void setLive_files(ArrayList<LiveFileBean> live_files){
		this.live_files = live_files;
	}

	public String getDesc(){
		return desc;
	}

	public void setDesc(String desc){
		this.desc = desc;
	}

	public String getUrl(){
		return url;
	}

	public boolean isM3u8(){
		return isM3u8;
	}
}
