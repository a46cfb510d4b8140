/*
 * Lists study records, one StudyRecordBean per position, in rows inflated from item_study_record.
 * Unlike the other adapters here, it extends LSXBaseAdapter from the lsxlibrary package. Each bind
 * shows the name, learning value and result score, drives a progress bar with matching percent
 * text, and passes row clicks to the inherited item listener with the position and bean.
 */
package com.milelia.mhzx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvetix.lsxlibrary.base.LSXBaseAdapter;
import com.milelia.mhzx.R;
import com.milelia.mhzx.bean.StudyRecordBean;

public class StudyRecordAdapter extends LSXBaseAdapter {
    public StudyRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_study_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final StudyRecordBean bean = (StudyRecordBean) mData.get(position);
        // Progress is treated as a fraction and scaled to a whole percent by truncation: 0.756
        // becomes 75.6 and then 75. The bar and the label compute the same value, so they agree.
        viewHolder.mPb.setProgress((int) (bean.getProgress() * 100.0));
        viewHolder.mTv_progress.setText((int) (bean.getProgress() * 100.0) + "%");
        viewHolder.mTv_name.setText(bean.getName());
        // String.valueOf turns the values into text, which also keeps an int from being taken by
        // setText as a string resource id.
        viewHolder.mTv_learning.setText(String.valueOf(bean.getLearning()));
        viewHolder.mTv_score.setText(String.valueOf(bean.getResultScore()));
        // The listener is replaced on every bind, so a recycled row reports its current position
        // and bean.
        viewHolder.mLl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener, taps do nothing.
                if (onRecyclerViewItemListener != null) {
                    onRecyclerViewItemListener.onItemClick(position, bean);
                }
            }
        });
    }

    /**
     * Caches the root layout, three text views, the progress bar and its percent label for reuse
     * across binds.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mLl_root;

        private TextView mTv_name;
        private TextView mTv_learning;
        private TextView mTv_score;
        private ProgressBar mPb;
        private TextView mTv_progress;

        ViewHolder(View itemView) {
            super(itemView);
            mLl_root = itemView.findViewById(R.id.item_study_record_ll);
            mTv_name = itemView.findViewById(R.id.item_study_record_name_tv);
            mTv_learning = itemView.findViewById(R.id.item_study_record_learning_tv);
            mTv_score = itemView.findViewById(R.id.item_study_record_score_tv);
            mPb = itemView.findViewById(R.id.item_study_record_schedule_pb);
            mTv_progress = itemView.findViewById(R.id.item_study_record_schedule_tv);
        }
    }
}
