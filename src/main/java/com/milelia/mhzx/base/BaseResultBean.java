/*
 * Holds the result part of a reply, parsed by Gson. One type T serves the single item, the list,
 * the finished courses, the enrolling courses and the announcement, so one parse reads each of
 * these as T. Paging, tips, the ranking row and course info have fixed types. Keys absent from the
 * JSON leave their field null or 0.
 */
package com.milelia.mhzx.base;

import com.milelia.mhzx.bean.result.StudyStarTopBean;

import java.util.ArrayList;

/**
 * description：接口返回结果Bean类（result里的数据、列表和分页信息）
 */
public class BaseResultBean<T>{

	private T data;                     //单条数据
	/**
	 * Null when the reply has no list key, so callers must check before reading its size.
	 */
	private ArrayList<T> list;          //列表数据
	private PageInfoBean pageInfo;      //分页信息
	private TipsBean tips;              //课程公告提示
	private ArrayList<T> finish;        //已结课课程
	private EnlistBean<T> enlist;       //报名中课程
	private T announcement;             //通知公告
	private StudyStarTopBean row;       //我的排名
	private CourseInfoBean courseInfo;  //课程信息

	public T getData(){
		return data;
	}

	public ArrayList<T> getList(){
		return list;
	}

	public PageInfoBean getPageInfo(){
		return pageInfo;
	}

	public TipsBean getTips(){
		return tips;
	}

	public ArrayList<T> getFinish(){
		return finish;
	}

	public EnlistBean<T> getEnlist(){
		return enlist;
	}

	public T getAnnouncement(){
		return announcement;
	}

	public StudyStarTopBean getRow(){
		return row;
	}

	public CourseInfoBean getCourseInfo(){
		return courseInfo;
	}

	/**
	 * 分页信息
	 */
	public static class PageInfoBean{
		/**
		 * All four counts are filled only from JSON; a missing key reads as 0.
		 */
		private int page;           //当前页
		private int pageCount;      //总页数
		private int onlyCount;      //参与人数
		private int recordsCount;   //总条数

		public int getPage(){
			return page;
		}

		public int getPageCount(){
			return pageCount;
		}

		public int getOnlyCount(){
			return onlyCount;
		}

		public int getRecordsCount(){
			return recordsCount;
		}
	}

	/**
	 * 课程公告提示，state为1时弹出
	 */
	public static class TipsBean{
		/**
		 * Any state other than 1 means no popup.
		 */
		private int state;
		private String title;
		private String content;

		public int getState(){
			return state;
		}

		public String getTitle(){
			return title;
		}

		public String getContent(){
			return content;
		}
	}

	/**
	 * 报名中课程（列表和分页信息）
	 */
	public static class EnlistBean<T>{
		/**
		 * Uses the outer T, so enrolling courses parse as the same type as finished ones.
		 */
		private ArrayList<T> list;
		private PageInfoBean pageInfo;

		public ArrayList<T> getList(){
			return list;
		}

		public PageInfoBean getPageInfo(){
			return pageInfo;
		}
	}

	/**
	 * 课程信息，state为2时不显示状态
	 */
	public static class CourseInfoBean{
		/**
		 * Only state is read from courseInfo; other keys in it are ignored.
		 */
		private int state;

		public int getState(){
			return state;
		}
	}
}
