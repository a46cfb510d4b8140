/*
 * Shows replies on a feed post, one row per CircleCommentBean from the inherited mData, with
 * avatar, user name and a text line naming the user replied to. Tapping the row hands the position
 * and bean to the base class's onRecyclerViewItemListener when one is set.
 */
package com.milelia.mhzx.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvetix.lsxlibrary.base.LSXBaseAdapter;
import com.renvetix.lsxlibrary.utils.LSXImageUtils;
import com.milelia.mhzx.R;
import com.milelia.mhzx.bean.CircleCommentBean;

/***
 * 开心圈评论
 * */
public class CircleCommentAdapter extends LSXBaseAdapter {
    public CircleCommentAdapter(Context context) {
        super(context);
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_circle_comment, viewGroup, false));
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        final CircleCommentBean bean = (CircleCommentBean) mData.get(i);
        LSXImageUtils.loadImage(mContext, bean.getUserAvatar(), holder.mIv_avatar);
        holder.mTv_name.setText(bean.getUserName());
        // The content line is the reply string resource, then "@" plus the reply name in the theme
        // color, then the comment text.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The span covers the whole "@name" piece, so a 4-character reply name gives a span from 0
        // to 5; SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to the comment text
        // appended after it.
        SpannableString spannableString = new SpannableString("@" + bean.getReplyName());
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.theme_color)),
                0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(mContext.getString(R.string.reply)).append(spannableString).append(bean.getContent());
        holder.mTv_content.setText(builder);
        // The listener is set anew on each bind with this row's position and bean; with no
        // listener the tap is ignored.
        holder.mLl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemListener != null) {
                    onRecyclerViewItemListener.onItemClick(i, bean);
                }
            }
        });
    }
    
    private class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLl_root;
        private ImageView mIv_avatar;
        private TextView mTv_name;
        private TextView mTv_content;
        ViewHolder(View itemView) {
            super(itemView);
            mLl_root = itemView.findViewById(R.id.item_circle_comment_ll);
            mIv_avatar = itemView.findViewById(R.id.item_circle_comment_avatar_iv);
            mTv_name = itemView.findViewById(R.id.item_circle_comment_name_tv);
            mTv_content = itemView.findViewById(R.id.item_circle_comment_content_tv);
        }
    }
}
