/*
 * Binds course discussion topics into list rows that show title, time, comment count, participant
 * count and teacher name. A tap on a row goes to the item listener inherited from BaseAdapter,
 * together with the row's position and bean.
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
import com.milelia.mhzx.bean.CourseDiscussBean;

public class CourseDiscussAdapter extends BaseAdapter{


    public CourseDiscussAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_course_discuss,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // The cast assumes mData holds only CourseDiscussBean items; any other element throws
        // ClassCastException.
        final CourseDiscussBean bean = (CourseDiscussBean) mData.get(i);
        holder.mTv_title.setText(bean.getTitle());
        holder.mTv_time.setText(bean.getAddTime());
        // TextView.setText(int) treats its argument as a string resource ID, so the counts are
        // turned into text with String.valueOf first.
        holder.mTv_comment.setText(String.valueOf(bean.getReviewCount()));
        holder.mTv_join.setText(String.valueOf(bean.getJoinCount()));
        holder.mTv_teacher.setText(bean.getTeacherName());
        holder.mLl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is checked when the row is tapped, so taps before one is set do
                // nothing; it receives the position and bean captured at this bind.
                if (onRecyclerViewItemListener != null) {
                    onRecyclerViewItemListener.onItemClick(i,bean);
                }
            }
        });
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mLl_root;
        private TextView mTv_title;
        private TextView mTv_time;
        private TextView mTv_comment;
        private TextView mTv_join;
        private TextView mTv_teacher;

        ViewHolder(View itemView) {
            super(itemView);
            mLl_root = itemView.findViewById(R.id.item_course_discuss_ll);
            mTv_title = itemView.findViewById(R.id.item_course_discuss_title_tv);
            mTv_time = itemView.findViewById(R.id.item_course_discuss_time_tv);
            mTv_comment = itemView.findViewById(R.id.item_course_discuss_comment_tv);
            mTv_join = itemView.findViewById(R.id.item_course_discuss_join_member);
            mTv_teacher = itemView.findViewById(R.id.item_course_discuss_teacher_tv);
        }
    }
}
