/*
 * Gives the same single-row, at-most-three thumbnail layout as DiscussGridImageAdapter, but with
 * the side padding fixed at 20 dp instead of passed in. The constructor computes a square cell
 * edge from the screen width once. Binding applies that size to each cell's rounded container,
 * aligns the cells start, center and end, loads the url, and opens the image browser at the tapped
 * index. The context must be an Activity because the constructor casts it.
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

public class GridImageAdapter extends LSXBaseAdapter{


    /**
     * Square cell edge in pixels, shared by all items.
     */
    private int imgSize;

    public GridImageAdapter(Context context, int margin, int span) {
        super(context);
        Display gDisplay = ((Activity)context).getWindowManager().getDefaultDisplay();
        // With a 1080 px display, margin at 30 px, 20 dp at 60 px and span 3: (1080 - 60 - 60)/3
        // = 320 px per cell.
        imgSize = (gDisplay.getWidth()-LSXPublicUtils.dip2px(context,margin)*(span-1)-
                LSXPublicUtils.dip2px(context,20.0F))/3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_grid_img,parent,false));
    }

    @Override
    public int getItemCount() {
        // At most three cells: a list of four or more urls shows only the first three.
        return mData.size()<=3?mData.size():3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Matches the three-item cap, since the switch below only handles positions 0 to 2.
        if (position>=3) return;
        String url = (String)mData.get(position);
        // New params are built on each bind so each cell gets its own gravity; width and height
        // both come from imgSize.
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
                // The whole url list goes to the browser, including any urls beyond the three
                // shown.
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
