/*
 * Lists question banks, showing each one's name, course name and question count. Taps on the
 * content layout go to the item listener with the position and the QuestionLibBean. The ViewHolder
 * resolves the views once, and binding sets only the text and the listener.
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
import com.milelia.mhzx.bean.QuestionLibBean;

public class QuestionLibAdapter extends BaseAdapter {

    public QuestionLibAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_question_lib,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The cast requires every mData entry to be a QuestionLibBean.
        QuestionLibBean bean = (QuestionLibBean) mData.get(position);

        viewHolder.mTv_title.setText(bean.getName());
        viewHolder.mTv_type.setText(bean.getCourseName());
        // The count is joined to a fixed unit suffix, so a quantity of 12 shows "12题". The suffix
        // is a literal, not a string resource.
        viewHolder.mTv_classify.setText(bean.getQty() + "题");

        // The click target is item_question_lib_content_ll, so only taps inside that layout reach
        // the listener. With no listener set, taps are ignored.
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

        private TextView mTv_title, mTv_type, mTv_classify;
        private LinearLayout mLl_root;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_title = itemView.findViewById(R.id.item_question_lib_title_tv);
            mTv_type = itemView.findViewById(R.id.item_question_lib_type_tv);
            mTv_classify = itemView.findViewById(R.id.item_question_lib_classify_tv);
            mLl_root = itemView.findViewById(R.id.item_question_lib_content_ll);
        }
    }
}
