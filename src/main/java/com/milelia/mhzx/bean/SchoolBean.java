/*
 * Holds one selectable school: id, name, badge image and host3, the school's own server address,
 * and is Serializable.
 */
package com.milelia.mhzx.bean;

import java.io.Serializable;

/**
 * description：学校Bean类
 */
public class SchoolBean implements Serializable{

	private String id;
	private String name;
	private String badge;             //学校图标
	private String host3;             //学校服务器地址

	public String getId(){
		return id;
	}

	public String getName(){
		return name;
	}

	public String getBadge(){
		return badge;
	}

	public String getHost3(){
		return host3;
	}
}
