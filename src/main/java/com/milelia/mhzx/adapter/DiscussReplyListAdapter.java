/*
 * Renders a list of replies, each with avatar, author name, time, a reply line and a thumbnail
 * grid, plus delete and comment buttons. onBindViewHolder fills these from a DiscussReplyBean and
 * hands the image urls to the holder's own DiscussGridImageAdapter. Delete and comment taps go to
 * an OnQuestionReplyListListener set through setOnQuestionReplyListListener, not to the base
 * adapter's item listener. Until that listener is set, both buttons do nothing. Unlike
 * DiscussReplyAdapter, this class does not override getItemCount.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvetix.lsxlibrary.base.LSXBaseAdapter;
import com.renvetix.lsxlibrary.utils.LSXImageUtils;
import com.milelia.mhzx.R;
import com.milelia.mhzx.bean.DiscussReplyBean;
import com.milelia.mhzx.bean.ImagesBean;
import com.milelia.mhzx.my_interface.OnQuestionReplyListListener;

import java.util.ArrayList;
import java.util.List;

public class DiscussReplyListAdapter extends LSXBaseAdapter {

    /**
     * Receives delete and comment events; it stays null until set, which is why each click handler
     * checks it.
     */
    private OnQuestionReplyListListener onQuestionReplyListListener;
    public DiscussReplyListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_discuss_reply_list,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final DiscussReplyBean bean = (DiscussReplyBean) mData.get(position);

        LSXImageUtils.loadImage(mContext,bean.getUserAvatar(),viewHolder.mIv_avatar);

        viewHolder.mTv_time.setText(bean.getAddTime());

        viewHolder.mTv_name.setText(bean.getUserName());

        // Only the reply target's name is coloured here, because the author name sits in its own
        // view; the line is the reply string, the coloured target name, a colon and the content.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        SpannableString s1 = new SpannableString(bean.getReplyName());
        s1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.theme_color)),0,s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append(mContext.getString(R.string.reply)).append(s1).append(":").append(bean.getContent());
        viewHolder.mTv_content.setText(stringBuilder);

        List<String> urlList = new ArrayList<>();

        // The for-each throws if getImages() returns null, while an empty list clears the grid's
        // cells.
        for (ImagesBean imagesBean : bean.getImages()) {
            urlList.add(imagesBean.getUrl());
        }

        viewHolder.gridImageAdapter.setData(urlList);

        viewHolder.mIv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onQuestionReplyListListener != null) {
                    // Passes the position captured at bind time, together with the bean, so the
                    // listener can act on the matching row.
                    onQuestionReplyListListener.onDelete(position,bean);
                }
            }
        });

        viewHolder.mIv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onQuestionReplyListListener != null) {
                    onQuestionReplyListListener.onComment(position,bean);
                }
            }
        });
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mIv_avatar,mIv_delete,mIv_comment;
        private TextView mTv_name,mTv_time,mTv_content;
        private RecyclerView mRlv;
        /**
         * Built with padding 80 rather than the 100 used in DiscussReplyAdapter, so on the same
         * display these cells come out slightly larger; mContext must be an Activity for the size
         * calculation.
         */
        private DiscussGridImageAdapter gridImageAdapter = new DiscussGridImageAdapter(mContext,10,80,3);
        ViewHolder(View view) {
            super(view);
            mIv_avatar = view.findViewById(R.id.item_question_reply_list_avatar_iv);
            mTv_name = view.findViewById(R.id.item_question_reply_list_name_tv);
            mTv_time = view.findViewById(R.id.item_question_reply_list_time_tv);
            mTv_content = view.findViewById(R.id.item_question_reply_list_content_tv);
            mIv_delete = view.findViewById(R.id.item_question_reply_list_delete_iv);
            mIv_comment = view.findViewById(R.id.item_question_reply_list_comment_iv);
            mRlv = view.findViewById(R.id.item_question_reply_list_rlv);
            // Three columns hold the at most three cells the grid adapter produces.
            mRlv.setLayoutManager(new GridLayoutManager(mContext,3));
            mRlv.setAdapter(gridImageAdapter);
        }
    }

    public void setOnQuestionReplyListListener(OnQuestionReplyListListener onQuestionReplyListListener) {
        this.onQuestionReplyListListener = onQuestionReplyListListener;
    }
}
