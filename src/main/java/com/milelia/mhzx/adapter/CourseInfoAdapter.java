/*
 * Shows each CourseInfoBean in mData as a row with its name, and forwards a tap on the row to the
 * inherited onRecyclerViewItemListener with the row position and bean.
 */
package com.milelia.mhzx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvetix.lsxlibrary.base.LSXBaseAdapter;
import com.milelia.mhzx.R;
import com.milelia.mhzx.bean.CourseInfoBean;

public class CourseInfoAdapter extends LSXBaseAdapter {

    public CourseInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_course_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Every mData entry must be a CourseInfoBean, or this cast throws ClassCastException.
        final CourseInfoBean bean = (CourseInfoBean) mData.get(position);
        viewHolder.mTv_title.setText(bean.getName());
        // The listener field is read at tap time, so a listener set after binding still receives
        // taps. The position is the one captured at this bind.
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
        private TextView mTv_title;     //标题
        private ImageView mIv_icon;      //图标
        private LinearLayout mLl_root;  //项目布局

        ViewHolder(View view) {
            super(view);
            // These lookups expect item_course_info to contain all three ids; findViewById returns
            // null for any id that is absent.
            mLl_root = (LinearLayout) view.findViewById(R.id.item_course_info_ll);
            mTv_title = (TextView) view.findViewById(R.id.item_course_info_title_tv);
            mIv_icon = (ImageView) view.findViewById(R.id.item_course_info_icon_iv);
        }
    }
}
