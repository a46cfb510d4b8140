/*
 * Holds the name and URL returned after a file upload.
 */
package com.milelia.mhzx.bean;

/**
 * description：上传文件结果Bean类
 */
public class UploadFileResultBean{

	private String name;
	private String url;

	public String getName(){
		return name;
	}

	public String getUrl(){
		return url;
	}
}
