/*
 * Binds work records, one RecordWorkBean per position, into rows inflated from item_record_work.
 * Each bind writes the title, node name, type name, topic count, finish time and a
 * final-score/total-score pair. It then shows or hides a state label according to the adapter-wide
 * mode set by setState. When the label is shown, its text and color are chosen from the bean's
 * state code.
 */
package com.milelia.mhzx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseAdapter;
import com.milelia.mhzx.bean.RecordWorkBean;

public class RecordWorkAdapter extends BaseAdapter {

    /**
     * Mode shared by all rows: 2 hides the state label, and any other value, including the default
     * 0, shows it.
     */
    private int state = 0;

    public RecordWorkAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_record_work, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast assumes every item in the inherited list is a RecordWorkBean.
        final RecordWorkBean bean = (RecordWorkBean) mData.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mTv_name.setText(bean.getTitle());
        viewHolder.mTv_course.setText(bean.getNodeName());
        viewHolder.mTv_type.setText(bean.getTypeName());
        viewHolder.mTv_count.setText(String.valueOf(bean.getTopicNumber()));
        viewHolder.mTv_time.setText(bean.getFinishTime());
        // Obtained score goes before the slash and full score after it; for example, 85 and 100
        // give "85/100".
        viewHolder.mTv_score.setText(bean.getFinalScore() + "/" + bean.getScore());
        if (state != 2) {
            viewHolder.mTv_state.setVisibility(View.VISIBLE);
            // Codes 0 to 3 map to not submitted (red), in progress (theme color), submitted
            // (green) and reviewed (green).
            switch (bean.getState()) {
                case 0:
                    viewHolder.mTv_state.setText("未交");
                    viewHolder.mTv_state.setTextColor(mContext.getResources().getColor(R.color.red));
                    break;
                case 1:
                    viewHolder.mTv_state.setText("在做");
                    viewHolder.mTv_state.setTextColor(mContext.getResources().getColor(R.color.theme_color));
                    break;
                case 2:
                    viewHolder.mTv_state.setText("已交");
                    viewHolder.mTv_state.setTextColor(mContext.getResources().getColor(R.color.green));
                    break;
                case 3:
                    viewHolder.mTv_state.setText("已阅");
                    viewHolder.mTv_state.setTextColor(mContext.getResources().getColor(R.color.green));
                    break;
            }
        } else {
            // GONE, unlike INVISIBLE, also removes the label's space from the row layout.
            viewHolder.mTv_state.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the mode; rows already displayed change only when they are bound again.
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * Caches the seven text views found by id when the row is inflated.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTv_name;
        private TextView mTv_course;
        private TextView mTv_type;
        private TextView mTv_count;
        private TextView mTv_time;
        private TextView mTv_score;
        private TextView mTv_state;

        ViewHolder(View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.item_record_work_title_tv);
            mTv_course = itemView.findViewById(R.id.item_record_work_course_tv);
            mTv_type = itemView.findViewById(R.id.item_record_work_type_tv);
            mTv_count = itemView.findViewById(R.id.item_record_work_count_tv);
            mTv_time = itemView.findViewById(R.id.item_record_work_time_tv);
            mTv_score = itemView.findViewById(R.id.item_record_work_score_tv);
            mTv_state = itemView.findViewById(R.id.item_record_work_state_tv);
        }
    }
}
