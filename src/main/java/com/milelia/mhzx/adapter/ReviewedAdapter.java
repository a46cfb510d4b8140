/*
 * Shows reviewed assignments, one ReviewedBean per position, in rows inflated from item_reviewed,
 * filling in the title, subject, teacher, work type and score. A click on the row's root layout
 * goes to the item listener inherited from the base adapter, along with the bound position and
 * bean. The screen that owns the adapter therefore decides what a tap does.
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
import com.milelia.mhzx.bean.ReviewedBean;

public class ReviewedAdapter extends BaseAdapter {

    public ReviewedAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_reviewed, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The cast assumes every item in the inherited list is a ReviewedBean.
        final ReviewedBean bean = (ReviewedBean) mData.get(position);
        viewHolder.mTv_title.setText(bean.getTitle());
        viewHolder.mTv_classify.setText(bean.getSubjectName());
        viewHolder.mTv_speakerTeacher.setText(bean.getTeacherName());
        viewHolder.mTv_type.setText(bean.getWorkType());
        viewHolder.mTv_score.setText(bean.getScore());
        // A new listener is attached on every bind and replaces the one a recycled holder carried,
        // so a click reports the position and bean bound last.
        viewHolder.mLl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the adapter work without a listener; taps are then ignored.
                if (onRecyclerViewItemListener != null) {
                    onRecyclerViewItemListener.onItemClick(position, bean);
                }
            }
        });
    }

    /**
     * Holds the five text views and the clickable root layout, looked up by id once per inflated
     * row.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTv_title;
        private TextView mTv_classify;
        private TextView mTv_speakerTeacher;
        private TextView mTv_type;
        private TextView mTv_score;
        private LinearLayout mLl_root;

        ViewHolder(View itemView) {
            super(itemView);
            mTv_title = itemView.findViewById(R.id.item_reviewed_title_tv);
            mTv_classify = itemView.findViewById(R.id.item_reviewed_classify_tv);
            mTv_speakerTeacher = itemView.findViewById(R.id.item_reviewed_speaker_teacher_tv);
            mTv_type = itemView.findViewById(R.id.item_reviewed_type_tv);
            mTv_score = itemView.findViewById(R.id.item_reviewed_score_tv);
            mLl_root = itemView.findViewById(R.id.item_reviewed_ll);
        }
    }
}
