/*
 * Binds the replies in a course discussion into list rows. Each row shows avatar, name, time, an
 * optional image grid and one text line: the reply string, the replied-to name in the theme
 * colour, a colon and the content. The delete icon appears only when the stored user ID matches
 * the reply's author. Delete and comment taps go to an OnDiscussReplyListListener set through
 * setOnDiscussReplyListListener and are null-checked when tapped. Each row owns a nested
 * three-column image grid that is fed the reply's image URLs.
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
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvetix.lsxlibrary.base.LSXBaseAdapter;
import com.renvetix.lsxlibrary.utils.LSXImageUtils;
import com.milelia.mhzx.R;
import com.milelia.mhzx.bean.CourseDiscussReplyBean;
import com.milelia.mhzx.bean.ImagesBean;
import com.milelia.mhzx.my_interface.OnDiscussReplyListListener;
import com.milelia.mhzx.utils.SpUtils;

import java.util.ArrayList;

public class CourseDiscussReplyListAdapter extends LSXBaseAdapter {

    /**
     * While this is null, delete and comment taps are ignored.
     */
    private OnDiscussReplyListListener onDiscussReplyListListener;

    public CourseDiscussReplyListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_course_discuss_reply_list,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        final CourseDiscussReplyBean bean = (CourseDiscussReplyBean) mData.get(i);
        // Compares the user ID saved in preferences with the reply's author; the else branch hides
        // the icon again on reused rows.
        if (SpUtils.getInstance(mContext).getUserId() == bean.getUserId()) {
            holder.mIv_delete.setVisibility(View.VISIBLE);
        } else {
            holder.mIv_delete.setVisibility(View.GONE);
        }

        LSXImageUtils.loadImage(mContext,bean.getUserAvatar(),holder.mIv_avatar);
        holder.mTv_time.setText(bean.getAddTime());
        holder.mTv_name.setText(bean.getUserName());
        SpannableStringBuilder span = new SpannableStringBuilder();
        SpannableString name = new SpannableString(bean.getReplyName());
        // Only the replied-to name is coloured, and SPAN_EXCLUSIVE_EXCLUSIVE stops the colour from
        // spreading to the text appended after it. For reply name NAME and content hello, the line
        // reads the reply string, then NAME in the theme colour, then :hello.
        name.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.theme_color)),0,name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.append(mContext.getString(R.string.reply)).append(name).append(":").append(bean.getContent());
        holder.mTv_content.setText(span);

        // With no images the grid is hidden but its adapter keeps the earlier URLs; they are
        // replaced the next time a reply with images is bound to this row.
        if (bean.getImages().size() > 0) {
            holder.mRlv_img.setVisibility(View.VISIBLE);
            ArrayList imgList = new ArrayList();
            for (ImagesBean imagesBean : bean.getImages()) {
                imgList.add(imagesBean.getUrl());
            }
            holder.gridImageAdapter.setData(imgList);
        } else {
            holder.mRlv_img.setVisibility(View.GONE);
        }

        // Both listeners capture the position and bean from this bind and are checked for null
        // only when tapped.
        holder.mIv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDiscussReplyListListener != null) {
                    onDiscussReplyListListener.onDelete(i,bean);
                }
            }
        });
        holder.mIv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDiscussReplyListListener != null) {
                    onDiscussReplyListListener.onComment(i,bean);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null turns off the delete and comment callbacks.
     */
    public void setOnDiscussReplyListListener(OnDiscussReplyListListener onDiscussReplyListListener) {
        this.onDiscussReplyListListener = onDiscussReplyListListener;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIv_avatar;
        private TextView mTv_name;
        private TextView mTv_time;
        private TextView mTv_content;
        private ImageView mIv_delete;
        private ImageView mIv_comment;
        private RecyclerView mRlv_img;
        /**
         * Each holder creates its own grid adapter from the context and the arguments 10 and 3. It
         * attaches the adapter to mRlv_img in the constructor and gives it fresh URLs on each bind
         * that has images.
         */
        private GridImageAdapter gridImageAdapter = new GridImageAdapter(mContext,10,3);

        ViewHolder(View itemView) {
            super(itemView);
            mIv_avatar = itemView.findViewById(R.id.item_course_discuss_reply_list_avatar_iv);
            mTv_name = itemView.findViewById(R.id.item_course_discuss_reply_list_name_tv);
            mTv_time = itemView.findViewById(R.id.item_course_discuss_reply_list_time_tv);
            mTv_content = itemView.findViewById(R.id.item_course_discuss_reply_list_content_tv);
            mIv_delete = itemView.findViewById(R.id.item_course_discuss_reply_list_delete_iv);
            mIv_comment = itemView.findViewById(R.id.item_course_discuss_reply_list_comment_iv);
            mRlv_img = itemView.findViewById(R.id.item_course_discuss_reply_list_img_rlv);
            // Lays the reply images out in three columns; unlike the post rows, nested scrolling
            // is left at its default here.
            mRlv_img.setLayoutManager(new GridLayoutManager(mContext,3));
            mRlv_img.setAdapter(gridImageAdapter);
        }
    }
}
