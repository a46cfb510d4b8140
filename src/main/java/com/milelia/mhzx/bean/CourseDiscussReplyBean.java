/*
 * A reply inside a lesson discussion, parsed from JSON with getters only. nodeId ties it to the
 * lesson, userId and userName to its author, and replyName to the person being answered; images
 * holds any attached pictures and is null when absent.
 */
package com.milelia.mhzx.bean;

import java.util.List;

/**
 * description：课时讨论回复Bean类
 */
public class CourseDiscussReplyBean{

	private int id;
	private int nodeId;
	private int replyId;
	private int userId;
	private String userAvatar;
	private String userName;
	private String replyName;
	private String addTime;
	private String content;
	private List<ImagesBean> images;

	public int getId(){
		return id;
	}

	public int getNodeId(){
		return nodeId;
	}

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

	public String getAddTime(){
		return addTime;
	}

	public String getContent(){
		return content;
	}

	public List<ImagesBean> getImages(){
		return images;
	}
}
