/*
 * Shows course notifications with a title, a date, the content and the course they belong to. Taps
 * on the row root go to the item listener with the position and the CourseNotifyBean. Rows are
 * inflated from item_notify, and the holder finds its five views once when it is created.
 */
package com.milelia.mhzx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseAdapter;
import com.milelia.mhzx.bean.CourseNotifyBean;

public class NotifyAdapter extends BaseAdapter {

    public NotifyAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_notify,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CourseNotifyBean bean = (CourseNotifyBean) mData.get(position);

        viewHolder.mTv_title.setText(bean.getTitle());
        viewHolder.mTv_date.setText(bean.getAddTime());
        viewHolder.mTv_msg.setText(bean.getContent());
        // The course name is put into the belong_course string resource, which String.format uses
        // as the format pattern with the course name as its single argument.
        viewHolder.mTv_belong.setText(String.format(mContext.getString(R.string.belong_course), bean.
                getCourseName()));

        // As in the sibling adapters, the listener is set again on each bind and does nothing
        // until a listener is registered on the adapter.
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

        private TextView mTv_title, mTv_belong, mTv_msg, mTv_date;
        private LinearLayout mLl_root;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_title = itemView.findViewById(R.id.item_notify_title_tv);
            mTv_msg = itemView.findViewById(R.id.item_notify_msg_tv);
            mTv_date = itemView.findViewById(R.id.item_notify_date_tv);
            mLl_root = itemView.findViewById(R.id.item_notify_ll);
            mTv_belong = itemView.findViewById(R.id.item_notify_course_tv);
        }
    }
}
