/*
 * Abstract base over LSXBaseActivityOfView: init stores the SpUtils instance for mContext and adds
 * the activity to ActivityManager, and onDestroy removes it after super.onDestroy. spUtils stays
 * null until init runs, and both paging counters start at 1.
 */
package com.milelia.mhzx.base;

import com.renvetix.lsxlibrary.base.LSXBaseActivityOfView;
import com.milelia.mhzx.manager.ActivityManager;
import com.milelia.mhzx.utils.SpUtils;

public abstract class BaseActivityOfView extends LSXBaseActivityOfView{
	public SpUtils spUtils;  //sharedPreferences工具类
	public int pageCount = 1;    //总页数
	public int currentPage = 1;  //当前页数



	/**
	 * 初始化视图和数据
	 */
	@Override
	public void init(){
		//获取sharedPreferences工具类实例
		spUtils = SpUtils.getInstance(mContext);
		//添加到Activity管理器
		ActivityManager.addActivity(this);
	}

	/**
	 * 销毁
	 */
	@Override
	protected void onDestroy(){
		super.onDestroy();
		//从Activity管理器移除
		ActivityManager.removeOf(this);
	}

}
