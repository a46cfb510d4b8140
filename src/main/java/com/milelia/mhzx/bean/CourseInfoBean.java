/*
 * One lesson material: its display name and upload path.
 */
package com.milelia.mhzx.bean;

/**
 * description：课时资料Bean类
 */
public class CourseInfoBean{

	private String name;
	private String uploadPath;

	public String getName(){
		return name;
	}

	public String getUploadPath(){
		return uploadPath;
	}
}
