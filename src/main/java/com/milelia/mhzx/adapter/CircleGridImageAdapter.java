/*
 * Shows at most the first three image URLs of a list as equal square tiles in one row, anchored
 * start, centre and end, and puts a count badge on the third tile when the list holds more than
 * three. The constructor works out the tile size once from the screen width, onBindViewHolder
 * sizes every tile with it, and a tap on any tile opens the image browser with the whole list and
 * the tapped index.
 */
package com.milelia.mhzx.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvetix.lsxlibrary.base.LSXBaseAdapter;
import com.renvetix.lsxlibrary.utils.LSXImageUtils;
import com.renvetix.lsxlibrary.utils.LSXPublicUtils;
import com.renvetix.lsxlibrary.views.RoundLayout;
import com.milelia.mhzx.R;
import com.milelia.mhzx.utils.IntentManager;

public class CircleGridImageAdapter extends LSXBaseAdapter{

    private final String TAG = "CircleGridImageAdapter";

    /**
     * Side length in pixels of each square tile; it is set once in the constructor and reused on
     * every bind.
     */
    private int imgSize;

    public CircleGridImageAdapter(Context context, int leftRight, int span) {
        super(context);
        // The cast means the adapter must be built with an Activity context; any other Context
        // throws ClassCastException here.
        Activity activity = (Activity) context;
        int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        // Takes the screen width, subtracts the span - 1 gaps and a fixed 20dp margin, then splits
        // what is left by three. Example at density 1 with a 1080px screen, leftRight 10 and span
        // 3: (1080 - 10*2 - 20) / 3 = 346px.
        imgSize = (screenWidth - LSXPublicUtils.dip2px(context,leftRight) * (span - 1) - LSXPublicUtils.dip2px(context,20)) / 3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_circle_grid_img,viewGroup,false));
    }

    @Override
    public int getItemCount() {
        // Caps the rows at three, so only the first three URLs are ever bound; an empty list gives
        // zero rows.
        if (mData.size() <= 3) {
            return mData.size();
        }
        return 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        final String imageUrl = (String) mData.get(i);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imgSize,imgSize);
        // Because getItemCount never returns more than three, positions 0 to 2 are the only cases;
        // the gravity places each tile left, centre or right in its cell.
        switch (i) {
            case 0://左
                layoutParams.gravity = Gravity.START;
                holder.mRl.setLayoutParams(layoutParams);
                holder.mRl_more.setVisibility(View.GONE);
                break;
            case 1://中
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                holder.mRl.setLayoutParams(layoutParams);
                holder.mRl_more.setVisibility(View.GONE);
                break;
            case 2://右
                layoutParams.gravity = Gravity.END;
                holder.mRl.setLayoutParams(layoutParams);
                // Only the third tile can show the badge, and it shows the full list size, e.g.
                // five URLs give "+5"; the else branch hides the badge again when a holder is
                // reused.
                if (mData.size() > 3) {
                    holder.mRl_more.setVisibility(View.VISIBLE);
                    holder.mTv_more.setText("+" + mData.size());
                } else {
                    holder.mRl_more.setVisibility(View.GONE);
                }
                break;
        }
        LSXImageUtils.loadImage(mContext,imageUrl,holder.mIv_img);
        holder.mIv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entire list is passed, not just the three tiles shown, so the browser can
                // page through every image starting at the tapped one.
                IntentManager.startToImageBrowseActivity(mContext,mData,i);
            }
        });
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private RoundLayout mRl;
        private ImageView mIv_img;
        private TextView mTv_more;
        private RelativeLayout mRl_more;

        ViewHolder(View itemView) {
            super(itemView);
            mIv_img = itemView.findViewById(R.id.item_circle_grid_img_iv);
            mRl = itemView.findViewById(R.id.item_circle_grid_img_rl);
            mTv_more = itemView.findViewById(R.id.item_circle_grid_img_more_tv);
            mRl_more = itemView.findViewById(R.id.item_circle_grid_img_more_rl);
        }
    }
}
