/*
 * Adapter base that takes its SpUtils instance from the constructor context and can put a new item
 * at the front.
 */
package com.milelia.mhzx.base;

import android.content.Context;

import com.renvetix.lsxlibrary.base.LSXBaseAdapter;
import com.milelia.mhzx.utils.SpUtils;

public abstract class BaseAdapter extends LSXBaseAdapter{
	public SpUtils spUtils;  //sharedPreferences工具类

	public BaseAdapter(Context context){
		super(context);
		//获取sharedPreferences工具类实例
		spUtils = SpUtils.getInstance(context);
	}

	/**
	 * 在首部添加数据
	 */
	public void addData(Object object){
		// Inserting at 0 and then notifying position 0 keeps mData and the shown rows in step.
		mData.add(0,object);
		notifyItemInserted(0);
	}
}
