/*
 * Shows up to three replies under a discussion, each as one line of coloured text followed by a
 * grid of its images. For each reply, onBindViewHolder builds the author name, the reply string,
 * "@" and the target name, a colon, then the content, with both names tinted in the theme colour.
 * It then copies the image urls into the holder's own DiscussGridImageAdapter. A tap on the text
 * is passed to the item listener inherited from the base adapter, along with the position and the
 * bean.
 */
package com.milelia.mhzx.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvetix.lsxlibrary.base.LSXBaseAdapter;
import com.milelia.mhzx.R;
import com.milelia.mhzx.bean.ImagesBean;
import com.milelia.mhzx.bean.QuestionReplyBean;

import java.util.ArrayList;
import java.util.List;

public class DiscussReplyAdapter extends LSXBaseAdapter{


    private final String TAG = "DiscussReplyAdapter";
    public DiscussReplyAdapter(Context context) {
        super(context);
    }


    @Override
    public int getItemCount() {
        // Preview cap: a list of ten replies renders only the first three, and shorter lists
        // render in full.
        if (mData.size()>3){
            return 3;
        }else {
            return mData.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_discuss_reply,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // mData must hold QuestionReplyBean items, or this cast fails.
        final QuestionReplyBean bean = (QuestionReplyBean)mData.get(position);

        //拼接名字
        SpannableString s1 = new SpannableString(bean.getUserName());
        // Each span covers the whole name, so only the names take the colour; the reply word, the
        // colon and the content appended later stay in the default colour.
        s1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.theme_color)), 0, s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The "@" is added before measuring, so s2.length() includes it and the "@" is coloured
        // too.
        SpannableString s2 = new SpannableString("@"+bean.getReplyName());
        s2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.theme_color)),0,s2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(s1).append(mContext.getResources().getString(R.string.reply)).append(s2).append(":").append(bean.getContent());

        viewHolder.mTv_content.setText(style);

        //加载九宫格图片
        List<String> imgList = new ArrayList<>();

        // getImages() must not be null, while an empty list leaves the grid with no cells. Only
        // urls are copied, because the grid adapter casts each item to String.
        for (int i = 0; i < bean.getImages().size(); i++) {
            imgList.add(bean.getImages().get(i).getUrl());
        }
        viewHolder.imgAdapter.setData(imgList);

        //点击事件
        viewHolder.mTv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the adapter run with no listener set, in which case clicks
                // are ignored.
                if (onRecyclerViewItemListener != null) {
                    onRecyclerViewItemListener.onItemClick(position,bean);
                }
            }
        });
    }


    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTv_content;
        private RecyclerView mRlv_thumb;
        /**
         * Each holder owns its own grid adapter, built with margin 10, padding 100 and span 3.
         * mContext must be an Activity for its size calculation.
         */
        private DiscussGridImageAdapter imgAdapter = new DiscussGridImageAdapter(mContext,10,100,3);

        ViewHolder(View view) {
            super(view);

            mTv_content = view.findViewById(R.id.item_question_reply_content_tv);
            mRlv_thumb = view.findViewById(R.id.item_question_reply_thumb_rlv);
            // Three columns match the grid adapter's three-item cap, so the thumbnails fill one
            // row.
            mRlv_thumb.setLayoutManager(new GridLayoutManager(mContext,3));
            // Turns off nested scrolling so the inner grid does not scroll on its own inside the
            // outer reply list.
            mRlv_thumb.setNestedScrollingEnabled(false);
            mRlv_thumb.setAdapter(imgAdapter);

        }
    }

}
