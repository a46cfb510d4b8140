/*
 * Shows each CourseResourceBean in mData as a row with its name, and hands a tap on the row to the
 * onRecyclerViewItemListener inherited from BaseAdapter, along with the position and bean.
 */
package com.milelia.mhzx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseAdapter;
import com.milelia.mhzx.bean.CourseResourceBean;

/**
 * 课程资源列表适配器
 */

public class CourseResourceAdapter extends BaseAdapter {

    public CourseResourceAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_course_resource, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Every mData entry must be a CourseResourceBean, or this cast throws ClassCastException.
        final CourseResourceBean bean = (CourseResourceBean) mData.get(position);
        viewHolder.mTv_title.setText(bean.getName());
        // Rebinding replaces this listener, so the position and bean it reports always belong to
        // the row's latest bind. A null listener makes the tap a no-op.
        viewHolder.mLl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemListener != null) {
                    onRecyclerViewItemListener.onItemClick(position, bean);
                }
            }
        });
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLl_root;
        private TextView mTv_title;

        ViewHolder(View view) {
            super(view);
            mLl_root = (LinearLayout) view.findViewById(R.id.item_course_resource_ll);
            mTv_title = (TextView) view.findViewById(R.id.item_course_resource_title_tv);
        }
    }
}
