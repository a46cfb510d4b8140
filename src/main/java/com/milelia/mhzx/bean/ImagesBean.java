/*
 * A picture's name and url; unlike FilesBean it has setters, so an image can be built in code as
 * well as parsed.
 */
package com.milelia.mhzx.bean;

import java.io.Serializable;

/**
 * description：图片Bean类
 */
public class ImagesBean implements Serializable{

	private String name;
	private String url;

	public String getName(){
		return name;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getUrl(){
		return url;
	}

	public void setUrl(String url){
		this.url = url;
	}
}
