/*
 * Binds discussion entries to rows that show an avatar, a name, a title, the content, a time, a
 * three-column image grid and a nested reply list. onCreateViewHolder inflates the row, and its
 * ViewHolder builds the two child RecyclerViews once. onBindViewHolder then casts the base class's
 * mData entry to MyDiscussBean and fills the text. It also feeds the image URLs and replies into
 * the child adapters, and forwards a tap on the row root to the registered item listener with the
 * position and bean.
 */
package com.milelia.mhzx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvetix.lsxlibrary.utils.LSXImageUtils;
import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseAdapter;
import com.milelia.mhzx.bean.MyDiscussBean;

import java.util.ArrayList;
import java.util.List;

public class MyDiscussAdapter extends BaseAdapter {

    public MyDiscussAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_discuss,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The cast assumes every mData entry is a MyDiscussBean; any other type throws
        // ClassCastException here.
        MyDiscussBean bean = (MyDiscussBean) mData.get(position);

        LSXImageUtils.loadImage(mContext, bean.getUserAvatar(), viewHolder.mIv_avatar);
        viewHolder.mTv_name.setText(bean.getUserName());
        viewHolder.mTv_question.setText(bean.getDiscussTitle());
        viewHolder.mTv_title.setText(bean.getContent());
        viewHolder.mTv_time.setText(bean.getAddTime());
        // An empty image list hides the grid. Otherwise the URLs are copied out of the image
        // objects into a new list, so GridImageAdapter receives plain strings; for example, two
        // images give a two-element URL list.
        if (bean.getImages().size() == 0) {
            viewHolder.mRlv.setVisibility(View.GONE);
        } else {
            viewHolder.mRlv.setVisibility(View.VISIBLE);
            List<String> images = new ArrayList<>();
            for (int i = 0; i < bean.getImages().size(); i++) {
                images.add(bean.getImages().get(i).getUrl());
            }
            viewHolder.imageAdapter.setData(images);
        }

        // The whole reply section is hidden only when the sublist is empty. With 1 to 3 replies
        // the section shows but the show-all row stays hidden; with 5 replies the show-all row
        // shows "5".
        if(bean.getSublist().size() == 0){
            viewHolder.mLl_replyParent.setVisibility(View.GONE);
        }else{
            viewHolder.mLl_replyParent.setVisibility(View.VISIBLE);

            if(bean.getSublist().size() <= 3){// up to 3 replies: no "show all" row
                viewHolder.mLl_reply.setVisibility(View.GONE);
            }else{// more than 3 replies: show the "show all" row with the total count
                viewHolder.mLl_reply.setVisibility(View.VISIBLE);
                viewHolder.mTv_reply.setText(String.valueOf(bean.getSublist().size()));
            }
        }
        // This runs even when the sublist is empty, so the reply adapter gets this entry's list
        // rather than keeping the data of a recycled row.
        viewHolder.replyAdapter.setData(bean.getSublist());

        // Each bind sets a new listener, replacing the one from the holder's previous row; it
        // captures the position and bean of this bind.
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

        private LinearLayout mLl_root, mLl_reply,mLl_replyParent;
        private TextView mTv_question, mTv_title, mTv_time;
        private RecyclerView mRlv, mRlv_reply;
        /**
         * Each holder owns its own child adapters, created with the holder. The arguments 20 and 3
         * are passed to GridImageAdapter as given, and the 3 matches the grid's column count set
         * in the constructor.
         */
        private GridImageAdapter imageAdapter = new GridImageAdapter(mContext, 20, 3);
        private DiscussReplyAdapter replyAdapter = new DiscussReplyAdapter(mContext);
        private ImageView mIv_avatar;
        private TextView mTv_name,mTv_reply;

        /**
         * Layout managers and adapters are attached here once per holder, so binding only has to
         * swap data and toggle visibility.
         */
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mLl_root = itemView.findViewById(R.id.item_my_discuss_ll);
            mTv_question = itemView.findViewById(R.id.item_my_discuss_tv);
            mTv_title = itemView.findViewById(R.id.item_my_discuss_title_tv);
            mTv_time = itemView.findViewById(R.id.item_my_discuss_time_tv);
            mRlv = itemView.findViewById(R.id.item_my_discuss_rlv);
            mRlv.setLayoutManager(new GridLayoutManager(mContext, 3));
            mRlv.setAdapter(imageAdapter);
            mRlv_reply = itemView.findViewById(R.id.item_my_discuss_reply_rlv);
            mTv_reply = itemView.findViewById(R.id.item_my_discuss_reply_tv);
            mLl_reply = itemView.findViewById(R.id.item_my_discuss_reply_all_ll);
            mRlv_reply.setLayoutManager(new LinearLayoutManager(mContext));
            mRlv_reply.setAdapter(replyAdapter);
            mIv_avatar = itemView.findViewById(R.id.item_my_discuss_avatar_iv);
            mTv_name = itemView.findViewById(R.id.item_my_discuss_name_tv);
            mLl_replyParent = itemView.findViewById(R.id.item_my_discuss_reply_parent_ll);

        }
    }
}
