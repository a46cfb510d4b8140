/*
 * An answer in a Q&A topic, parsed from JSON and Serializable so it can be put into an Intent or
 * Bundle. It carries its own images and files, sublist with nested replies, and replyCount as a
 * separate number from the server.
 */
package com.milelia.mhzx.bean;

import java.io.Serializable;
import java.util.List;

/**
 * description：答疑讨论回答Bean类
 */
public class DiscussBean implements Serializable{

	private int id;
	private int discussId;
	private int userId;
	private String userAvatar;
	private String userName;
	private String addTime;
	/**
	 * likeCount and myLike have setters so a like can be shown locally; unlike
	 * CourseDetailsDiscussBean, replyCount has no setter here.
	 */
	private int likeCount;
	private int myLike;               //大于0为已点赞
	private String content;
	private List<ImagesBean> images;
	private List<FilesBean> files;
	/**
	 * Null when the JSON has no sublist key.
	 */
	private List<QuestionReplyBean> sublist; //回复列表
	private int replyCount;

	public int getId(){
		return id;
	}

	public int getDiscussId(){
		return discussId;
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

	public String getAddTime(){
		return addTime;
	}

	public int getLikeCount(){
		return likeCount;
	}

	public void setLikeCount(int likeCount){
		this.likeCount = likeCount;
	}

	public int getMyLike(){
		return myLike;
	}

	public void setMyLike(int myLike){
		this.myLike = myLike;
	}

	public String getContent(){
		return content;
	}

	public List<ImagesBean> getImages(){
		return images;
	}

	public List<FilesBean> getFiles(){
		return files;
	}

	public List<QuestionReplyBean> getSublist(){
		return sublist;
	}

	public int getReplyCount(){
		return replyCount;
	}
}
