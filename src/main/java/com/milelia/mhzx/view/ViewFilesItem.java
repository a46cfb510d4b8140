/*
 * A LinearLayout that inflates one file-row layout into itself and fills in its title text and,
 * optionally, its icon image. Each constructor stores the context and then calls initView, which
 * the text and icon setters depend on.
 */
package com.milelia.mhzx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milelia.mhzx.R;

/**
 * 课程文件详情的子项目
 */

public class ViewFilesItem extends LinearLayout
{

    private Context mContext;
    private View rootView;

    private TextView mTv_name;
    // 文件类型的图标
    private ImageView mIv_icon;



    /**
     * Only the title is set; the icon keeps whatever image the inflated layout defines.
     */
    public ViewFilesItem(Context context,String title) {
        super(context);
        this.mContext = context;
        initView();
        mTv_name.setText(title);
    }
    public ViewFilesItem(Context context,int imgId,String title) {
        super(context);
        this.mContext = context;
        initView();
        mTv_name.setText(title);
        mIv_icon.setImageResource(imgId);
    }

    /**
     * The layout-inflation constructors set neither the title nor the icon.
     */
    public ViewFilesItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public ViewFilesItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView(){
        // Inflated without a parent and then added as a child, so the row sits one level below
        // this LinearLayout; mContext must be assigned before this runs.
        rootView = View.inflate(mContext, R.layout.view_files_item,null);
        addView(rootView);

        mTv_name = (TextView) rootView.findViewById(R.id.item_files_tv);
        mIv_icon = (ImageView) rootView.findViewById(R.id.item_files_iv);
    }
}
