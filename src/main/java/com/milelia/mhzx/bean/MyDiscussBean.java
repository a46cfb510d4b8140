/*
 * Holds one of the user's own discussion posts: author name and avatar, title, text, posting time,
 * attached images and the replies. Replies are QuestionReplyBean items, so each reply carries its
 * own ids, names, text and images.
 */
package com.milelia.mhzx.bean;

import java.util.List;

/**
 * description：我的讨论Bean类
 */
public class MyDiscussBean{

	private int discussId;
	private String userAvatar;
	private String userName;
	private String discussTitle;
	private String content;
	private String addTime;
	private List<ImagesBean> images;
	private List<QuestionReplyBean> sublist;

	public int getDiscussId(){
		return discussId;
	}

	public String getUserAvatar(){
		return userAvatar;
	}

	public String getUserName(){
		return userName;
	}

	public String getDiscussTitle(){
		return discussTitle;
	}

	public String getContent(){
		return content;
	}

	public String getAddTime(){
		return addTime;
	}

	public List<ImagesBean> getImages(){
		return images;
	}

	public List<QuestionReplyBean> getSublist(){
		return sublist;
	}
}
