/*
 * Holds the result of an update check: the newest version name and the install package address.
 */
package com.milelia.mhzx.bean;

/**
 * description：版本更新Bean类
 */
public class UpdateInfoBean{

	private String versionname;
	private String upfile;            //安装包地址

	public String getVersionname(){
		return versionname;
	}

	public String getUpfile(){
		return upfile;
	}
}
