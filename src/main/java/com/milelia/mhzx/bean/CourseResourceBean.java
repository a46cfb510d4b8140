/*
 * A course material entry with a display name, a separate file name and the upload path.
 */
package com.milelia.mhzx.bean;

/**
 * description：课程资料Bean类
 */
public class CourseResourceBean{

	private String name;
	private String fileName;
	private String uploadPath;

	public String getName(){
		return name;
	}

	public String getFileName(){
		return fileName;
	}

	public String getUploadPath(){
		return uploadPath;
	}
}
