/*
 * Holds the title of one notice shown on the learning page.
 */
package com.milelia.mhzx.bean;

/**
 * description：学习页通知公告Bean类
 */
public class LearnNotifyBean{

	private String title;

	public String getTitle(){
		return title;
	}
}
