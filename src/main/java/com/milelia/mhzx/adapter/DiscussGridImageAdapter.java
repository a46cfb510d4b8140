/*
 * Lays out at most three image thumbnails in one row, each in a square cell sized from the screen
 * width. The constructor computes the cell edge once into imgSize. onBindViewHolder applies that
 * size as layout params on the rounded container and aligns the three cells start, center and end.
 * Tapping a thumbnail opens the image browser with the whole data list and the tapped index. The
 * context passed in must be an Activity, because the constructor casts it to read the display.
 */
package com.milelia.mhzx.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.renvetix.lsxlibrary.base.LSXBaseAdapter;
import com.renvetix.lsxlibrary.utils.LSXImageUtils;
import com.renvetix.lsxlibrary.utils.LSXPublicUtils;
import com.renvetix.lsxlibrary.views.RoundLayout;
import com.milelia.mhzx.R;
import com.milelia.mhzx.utils.IntentManager;

public class DiscussGridImageAdapter extends LSXBaseAdapter{

    /**
     * Edge length in pixels of each square cell, fixed at construction and shared by every bound
     * item.
     */
    private int imgSize;

    public DiscussGridImageAdapter(Context context, int margin, int padding, int span) {
        super(context);
        Display gDisplay = ((Activity)context).getWindowManager().getDefaultDisplay();
        // Screen width, minus (span-1) gaps of margin dp, minus padding dp, split three ways.
        // With a 1080 px display, margin converting to 30 px, padding to 300 px and span 3: (1080
        // - 60 - 300)/3 = 240 px.
        imgSize = (gDisplay.getWidth()-LSXPublicUtils.dip2px(context,margin)*(span-1)-
                LSXPublicUtils.dip2px(context,padding))/3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_grid_img,parent,false));
    }

    @Override
    public int getItemCount() {
        // Caps the count at three, so a list of five urls shows only the first three, and an empty
        // list shows nothing.
        return mData.size()<=3?mData.size():3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Guard matching the three-item cap; the switch below only handles positions 0 to 2.
        if (position>=3) return;
        // mData holds url strings, and any other element type fails this cast.
        String url = (String)mData.get(position);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgSize,imgSize);

        switch (position) {
            case 0:
                params.gravity = Gravity.START;
                viewHolder.mRl.setLayoutParams(params);
                break;
            case 1:
                params.gravity = Gravity.CENTER_HORIZONTAL;
                viewHolder.mRl.setLayoutParams(params);
                break;
            case 2:
                params.gravity = Gravity.END;
                viewHolder.mRl.setLayoutParams(params);
                break;
        }
        LSXImageUtils.loadImage(mContext,url,viewHolder.mIv_img);


        viewHolder.mIv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the full list, not just the visible three, so the browser can page
                // through every image starting at the tapped one.
                IntentManager.startToImageBrowseActivity(mContext,mData,position);
            }
        });

    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mIv_img;
        private RoundLayout mRl;

        ViewHolder(View view) {
            super(view);
            mIv_img = view.findViewById(R.id.item_grid_img_iv);
            mRl = view.findViewById(R.id.item_grid_img_rl);
        }
    }
}
