/*
 * Lists work items waiting for review, each row showing a title, a subject, a teacher and a work
 * type from a ReviewedBean. Only the review text view is clickable. A tap there passes the
 * position and bean to the base class's item listener, and taps elsewhere on the row get no
 * handling from this adapter.
 */
package com.milelia.mhzx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseAdapter;
import com.milelia.mhzx.bean.ReviewedBean;

public class NotReviewedAdapter extends BaseAdapter {

    public NotReviewedAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_not_reviewed,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Entries in mData must be ReviewedBean instances, or the cast fails.
        ReviewedBean bean = (ReviewedBean) mData.get(position);

        viewHolder.mTv_title.setText(bean.getTitle());
        viewHolder.mTv_classify.setText(bean.getSubjectName());
        viewHolder.mTv_speakerTeacher.setText(bean.getTeacherName());
        viewHolder.mTv_type.setText(bean.getWorkType());
        // The listener sits on mTv_review rather than on the whole row, so the caller's
        // onItemClick acts as the review action. The null check skips the call when no listener is
        // set, and each bind replaces the listener with one that holds this position.
        viewHolder.mTv_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemListener != null) {
                    onRecyclerViewItemListener.onItemClick(position, bean);
                }
            }
        });
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTv_title, mTv_classify, mTv_speakerTeacher, mTv_type, mTv_review;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_title = itemView.findViewById(R.id.item_not_reviewed_title_tv);
            mTv_classify = itemView.findViewById(R.id.item_not_reviewed_classify_tv);
            mTv_speakerTeacher = itemView.findViewById(R.id.item_not_reviewed_speaker_teacher_tv);
            mTv_type = itemView.findViewById(R.id.item_not_reviewed_type_tv);
            mTv_review = itemView.findViewById(R.id.item_not_reviewed_review_tv);
        }
    }
}
