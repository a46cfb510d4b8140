/*
 * Lists messages with a title, an optional summary and a date. A tap on the row root is reported
 * to the base class's item listener along with the position and the MyMessageBean. The ViewHolder
 * constructor looks up the four views once; binding only sets text, visibility and the listener.
 */
package com.milelia.mhzx.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseAdapter;
import com.milelia.mhzx.bean.MyMessageBean;

public class MyMessageAdapter extends BaseAdapter {

    public MyMessageAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_message,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MyMessageBean bean = (MyMessageBean) mData.get(position);

        viewHolder.mTv_title.setText(bean.getTitle());
        // TextUtils.isEmpty treats null and "" alike, so either one hides the summary line with
        // GONE, which also removes its space. The VISIBLE branch is needed because a recycled
        // holder may have hidden the line for an earlier row.
        if (!TextUtils.isEmpty(bean.getSummary())) {
            viewHolder.mTv_msg.setVisibility(View.VISIBLE);
            viewHolder.mTv_msg.setText(bean.getSummary());
        } else {
            viewHolder.mTv_msg.setVisibility(View.GONE);
        }
        viewHolder.mTv_date.setText(bean.getAddTime());

        // The null check lets the adapter work before any listener is registered, and taps are
        // ignored until then. The listener is replaced on every bind and keeps the position passed
        // to that bind.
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

        private TextView mTv_title, mTv_msg, mTv_date;
        private LinearLayout mLl_root;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_title = itemView.findViewById(R.id.item_message_title_tv);
            mTv_msg = itemView.findViewById(R.id.item_message_msg_tv);
            mTv_date = itemView.findViewById(R.id.item_message_date_tv);
            mLl_root = itemView.findViewById(R.id.item_message_ll);
        }
    }
}
