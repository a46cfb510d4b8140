/*
 * Abstract base over LSXBaseFragmentActivityOfView that pairs ActivityManager registration in init
 * with removal in onDestroy, after super.onDestroy. init also stores the SpUtils instance, which
 * is null until then.
 */
package com.milelia.mhzx.base;

import com.renvetix.lsxlibrary.base.LSXBaseFragmentActivityOfView;
import com.milelia.mhzx.manager.ActivityManager;
import com.milelia.mhzx.utils.SpUtils;

public abstract class BaseFragmentActivityOfView extends LSXBaseFragmentActivityOfView{
	public SpUtils spUtils;  //sharedPreferences工具类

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
