/*
 * One chat message from the live room socket, parsed with Gson in LiveActivity: sender avatar,
 * name and text.
 */
package com.milelia.mhzx.bean;

/**
 * description：直播聊天消息Bean类
 */
public class ChatBean{

	private String face;              //头像
	private String username;          //用户名
	private String message;           //消息内容

	public String getFace(){
		return face;
	}

	public String getUsername(){
		return username;
	}

	public String getMessage(){
		return message;
	}
}
