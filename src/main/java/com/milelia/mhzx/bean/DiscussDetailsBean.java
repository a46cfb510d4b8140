/*
 * Reply to a Q&A topic detail request. data is the topic posted by a teacher, list holds the
 * answers as DiscussBean, and pageInfo pages that list using BaseResultBean.PageInfoBean. It
 * follows the shape of BaseResultBean, but the topic and the answers have fixed types.
 */
package com.milelia.mhzx.bean;

import com.milelia.mhzx.base.BaseResultBean;
import java.util.ArrayList;
import java.util.List;

/**
 * description：答疑讨论详情Bean类
 */
public class DiscussDetailsBean{

	private DataBean data;
	private ArrayList<DiscussBean> list;
	private BaseResultBean.PageInfoBean pageInfo;

	public DataBean getData(){
		return data;
	}

	public ArrayList<DiscussBean> getList(){
		return list;
	}

	public BaseResultBean.PageInfoBean getPageInfo(){
		return pageInfo;
	}

	/**
	 * 讨论题目
	 */
	public static class DataBean{

		private String teacherAvatar;
		private String title;
		private String teacherName;
		private String addTime;
		private String content;
		/**
		 * images and files are null when the JSON lacks them.
		 */
		private List<ImagesBean> images;
		private List<FilesBean> files;

		public String getTeacherAvatar(){
			return teacherAvatar;
		}

		public String getTitle(){
			return title;
		}

		public String getTeacherName(){
			return teacherName;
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

		public List<FilesBean> getFiles(){
			return files;
		}
	}
}
