/*
 * Holds one pushed notification: its notice id, title and content, all read-only.
 */
package com.milelia.mhzx.bean;

/**
 * description：推送消息Bean类
 */
public class ReceiverBean{

	private int noticeId;
	private String title;
	private String content;

	public int getNoticeId(){
		return noticeId;
	}

	public String getTitle(){
		return title;
	}

	public String getContent(){
		return content;
	}
}
