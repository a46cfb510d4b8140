/*
 * Abstract fragment base over LSXBaseFragmentOfView: init fills spUtils and db, the latter from
 * x.getDb with the config from LSXPublicUtils.initDb, so neither is usable before init. Paging
 * counters start at 1, and the fragment is not registered with ActivityManager.
 */
package com.milelia.mhzx.base;

import com.renvetix.lsxlibrary.base.LSXBaseFragmentOfView;
import com.renvetix.lsxlibrary.utils.LSXPublicUtils;
import com.milelia.mhzx.utils.SpUtils;

import org.xutils.DbManager;
import org.xutils.x;

public abstract class BaseFragmentOfView extends LSXBaseFragmentOfView{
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
