/*
 * An attachment's name and url; Serializable, so the Serializable beans that hold lists of it can
 * be serialized too.
 */
package com.milelia.mhzx.bean;

import java.io.Serializable;

/**
 * description：附件Bean类
 */
public class FilesBean implements Serializable{

	private String name;
	private String url;

	public String getName(){
		return name;
	}

	public String getUrl(){
		return url;
	}
}
