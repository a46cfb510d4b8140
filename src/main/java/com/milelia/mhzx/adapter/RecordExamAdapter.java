/*
 * Lists exam records with a title, a node name, the topic count, the finish time and the score. A
 * state label is shown or hidden according to a mode value set through setState. Binding reads the
 * mode on each call, so rows already bound keep their old mode until the list rebinds them.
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
import com.milelia.mhzx.bean.RecordExamBean;

public class RecordExamAdapter extends BaseAdapter {
    /**
     * Display mode, 0 by default. The value 2 hides the state label, and any other value shows it.
     */
    private int state = 0;

    public RecordExamAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_record_exam,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecordExamBean bean = (RecordExamBean) mData.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.mTv_name.setText(bean.getTitle());
        viewHolder.mTv_course.setText(bean.getNodeName());
        // String.valueOf turns the count into text. Passing an int straight to setText would pick
        // the setText(int resId) overload instead.
        viewHolder.mTv_count.setText(String.valueOf(bean.getTopicNumber()));
        viewHolder.mTv_time.setText(bean.getFinishTime());
        // Shown as the score obtained over the total, so 80 and 100 give "80/100".
        viewHolder.mTv_score.setText(bean.getFinalScore() + "/" + bean.getScore());
        if (state != 2) {
            viewHolder.mTv_state.setVisibility(View.VISIBLE);
            // States 3 and 2 get labels in green, 1 in the theme color and 0 in red. Any other
            // value changes neither the text nor the color.
            switch (bean.getState()) {
                case 3:
                    viewHolder.mTv_state.setText("已阅");
                    viewHolder.mTv_state.setTextColor(mContext.getResources().getColor(R.color.green));
                    break;
                case 2:
                    viewHolder.mTv_state.setText("已交");
                    viewHolder.mTv_state.setTextColor(mContext.getResources().getColor(R.color.green));
                    break;
                case 1:
                    viewHolder.mTv_state.setText("在做");
                    viewHolder.mTv_state.setTextColor(mContext.getResources().getColor(R.color.theme_color));
                    break;
                case 0:
                    viewHolder.mTv_state.setText("未交");
                    viewHolder.mTv_state.setTextColor(mContext.getResources().getColor(R.color.red));
                    break;
            }
        }else{
            viewHolder.mTv_state.setVisibility(View.GONE);
        }
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTv_name, mTv_course, mTv_count, mTv_time, mTv_score, mTv_state;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.item_record_exam_title_tv);
            mTv_course = itemView.findViewById(R.id.item_record_exam_course_tv);
            mTv_count = itemView.findViewById(R.id.item_record_exam_count_tv);
            mTv_time = itemView.findViewById(R.id.item_record_exam_time_tv);
            mTv_score = itemView.findViewById(R.id.item_record_exam_score_tv);
            mTv_state = itemView.findViewById(R.id.item_record_exam_state_tv);
        }
    }

    /**
     * Only stores the mode and does not notify the adapter, so rows on screen change only when
     * they are bound again.
     */
    public void setState(int state) {
        this.state = state;
    }
}
