/*
 * Fills each row with a CourseNotifyBean's title and added time, and passes a tap on the row, with
 * its position and bean, to the onRecyclerViewItemListener inherited from BaseAdapter.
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
import com.milelia.mhzx.bean.CourseNotifyBean;

/**
 * 课程通知列表适配器
 */

public class CourseNotifyAdapter extends BaseAdapter {

    public CourseNotifyAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_course_notify, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Every mData entry must be a CourseNotifyBean, or this cast throws ClassCastException.
        final CourseNotifyBean bean = (CourseNotifyBean) mData.get(position);
        viewHolder.mTv_title.setText(bean.getTitle());
        viewHolder.mTv_time.setText(bean.getAddTime());
        // A new click listener replaces the old one on every bind, so a recycled row reports its
        // current bean rather than the one it showed before. Nothing happens while
        // onRecyclerViewItemListener is null.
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

        private TextView mTv_title;
        private TextView mTv_time;
        private LinearLayout mLl_root;

        ViewHolder(View view) {
            super(view);
            mTv_title = (TextView) view.findViewById(R.id.item_course_notify_title_tv);
            mTv_time = (TextView) view.findViewById(R.id.item_course_notify_time_tv);
            mLl_root = (LinearLayout) view.findViewById(R.id.item_course_notify_ll);
        }
    }
}
