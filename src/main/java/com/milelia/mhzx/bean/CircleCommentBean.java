/*
 * A comment in the happy circle, parsed from JSON with getters only; Serializable, so a comment
 * can be put into an Intent or Bundle.
 */
package com.milelia.mhzx.bean;

import java.io.Serializable;

/**
 * description：快乐圈评论Bean类
 */
public class CircleCommentBean implements Serializable{

	private int replyId;
	private int userId;
	private String userAvatar;
	private String userName;
	private String replyName;         //被回复人
	private String content;

	public int getReplyId(){
		return replyId;
	}

	public int getUserId(){
		return userId;
	}

	public String getUserAvatar(){
		return userAvatar;
	}

	public String getUserName(){
		return userName;
	}

	public String getReplyName(){
		return replyName;
	}

	public String getContent(){
		return content;
	}
}
