/*
 * Abstract activity base: init fetches the SpUtils instance for mContext and registers the
 * activity with ActivityManager, and onDestroy unregisters it after superclass teardown. A
 * subclass that overrides init must call super to get both.
 */
package com.milelia.mhzx.base;

import com.renvetix.lsxlibrary.base.LSXBaseActivity;
import com.milelia.mhzx.manager.ActivityManager;
import com.milelia.mhzx.utils.SpUtils;

/**
 * 基础类（基于LSXBaseActivity）
 */
public abstract class BaseActivity extends LSXBaseActivity{
	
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
