/*
 * Holds one reply to an answer: reply id, the replying user's id and name, the name of the person
 * replied to, the text and any images. It is Serializable, so every ImagesBean in the list must be
 * serializable too for that to succeed.
 */
package com.milelia.mhzx.bean;

import java.io.Serializable;
import java.util.List;

/**
 * description：回答的回复Bean类
 */
public class QuestionReplyBean implements Serializable{

	private int replyId;
	private int userId;
	private String userName;
	private String replyName;
	private String content;
	private List<ImagesBean> images;

	public int getReplyId(){
		return replyId;
	}

	public int getUserId(){
		return userId;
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

	public List<ImagesBean> getImages(){
		return images;
	}
}
