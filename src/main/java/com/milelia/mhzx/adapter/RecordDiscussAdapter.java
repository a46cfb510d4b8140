/*
 * Shows participation records per discussion: the title, the counts of participation, replies and
 * likes, and a score out of 100. The rows only display data; this adapter sets no click listeners
 * and ignores viewType. Each bind casts the mData entry to RecordDiscussBean.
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
import com.milelia.mhzx.bean.RecordDiscussBean;

public class RecordDiscussAdapter extends BaseAdapter {

    public RecordDiscussAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_record_discuss
                , parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecordDiscussBean bean = (RecordDiscussBean) mData.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.mTv_title.setText(bean.getTitle());
        // Each count is added after a fixed label literal, so a records count of 4 shows as the
        // participation label followed by 4. These labels are not taken from string resources.
        viewHolder.mTv_join.setText("参与次数：" + bean.getRecordsCount());
        viewHolder.mTv_reply.setText("回复次数：" + bean.getReplyCount());
        viewHolder.mTv_praise.setText("点赞次数：" + bean.getLikeCount());
        // The score is shown against a fixed maximum written into the text, so 85 appears as
        // "85分/100分".
        viewHolder.mTv_score.setText(bean.getScore() + "分/100分");
    }


    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTv_title, mTv_join, mTv_reply, mTv_praise, mTv_score;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_title = itemView.findViewById(R.id.item_record_discuss_title_tv);
            mTv_join = itemView.findViewById(R.id.item_record_discuss_join_tv);
            mTv_reply = itemView.findViewById(R.id.item_record_discuss_reply_tv);
            mTv_praise = itemView.findViewById(R.id.item_record_discuss_praise_tv);
            mTv_score = itemView.findViewById(R.id.item_record_discuss_score_tv);
        }
    }
}
