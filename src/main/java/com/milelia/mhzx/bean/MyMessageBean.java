/*
 * Holds one message in the user's inbox: title, summary and time, with content carrying the
 * message's web address rather than its text.
 */
package com.milelia.mhzx.bean;

/**
 * description：我的消息Bean类
 */
public class MyMessageBean{

	private String title;
	private String summary;
	private String addTime;
	private String content;           //消息网址

	public String getTitle(){
		return title;
	}

	public String getSummary(){
		return summary;
	}

	public String getAddTime(){
		return addTime;
	}

	public String getContent(){
		return content;
	}
}
