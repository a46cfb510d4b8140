/*
 * Holds the name and download address of one file shared during a live broadcast, and is
 * Serializable.
 */
package com.milelia.mhzx.bean;

import java.io.Serializable;

/**
 * description：直播共享文件Bean类
 */
public class LiveFileBean implements Serializable{

	private String name;
	private String file_url;

	public String getName(){
		return name;
	}

	public String getFile_url(){
		return file_url;
	}
}
