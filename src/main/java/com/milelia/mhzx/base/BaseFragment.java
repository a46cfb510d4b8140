/*
 * Abstract fragment base whose init fetches the SpUtils instance and opens a DbManager through
 * x.getDb with the config from LSXPublicUtils.initDb. Both fields stay null until init runs, and
 * no ActivityManager registration happens here.
 */
package com.milelia.mhzx.base;

import com.renvetix.lsxlibrary.base.LSXBaseFragment;
import com.renvetix.lsxlibrary.utils.LSXPublicUtils;
import com.milelia.mhzx.utils.SpUtils;

import org.xutils.DbManager;
import org.xutils.x;

public abstract class BaseFragment extends LSXBaseFragment{
	public SpUtils spUtils;  //sharedPreferences工具类
	public DbManager db;     //数据库管理
	public int pageCount = 1;    //总页数
	public int currentPage = 1;  //当前页数

	/**
	 * 初始化视图和数据
	 */
	@Override
	public void init(){
		//获取sharedPreferences工具类实例
		spUtils = SpUtils.getInstance(mContext);
		//获取数据库管理工具实例
		db = x.getDb(LSXPublicUtils.initDb(mContext));
	}
}
