/*
 * Supplies ViewPager pages for a list of image paths, one zoomable PhotoView per path, and reports
 * long presses with the pressed page's path. instantiateItem inflates the page layout, loads the
 * image, attaches the long-press hook and adds the view to the container. The page view itself is
 * returned as the key, so isViewFromObject compares by identity and destroyItem removes that same
 * view. The listener field is read only when a press happens, so it can be set after pages exist.
 */
package com.renvetix.lsxlibrary.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.renvetix.lsxlibrary.R;
import com.renvetix.lsxlibrary.my_interface.LSXOnImageLongClickListener;
import com.renvetix.lsxlibrary.utils.LSXImageUtils;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * 类描述：查看大图适配器
 */

public class GalleryAdapter extends PagerAdapter {
    private Context context;
    private List<String> list;
    private LSXOnImageLongClickListener mOnLongClickListener;

    public GalleryAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The page count follows the list size, so the list must be non-null; an empty list gives
        // no pages.
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.gallery_viewpage_item, null);
        PhotoView flipView = (PhotoView) view.findViewById(R.id.thumb);
        // Captured per page, so each page's long press reports its own image rather than the
        // current position.
        final String path = list.get(position);
        LSXImageUtils.loadImageFixCenter(context, path, flipView);
        flipView.setOnLongClickListener(v -> {
            if (mOnLongClickListener != null) {
                mOnLongClickListener.onLongClick(path);
            }
            // Returning false marks the long press as not consumed by this view, even after the
            // listener has run.
            return false;
        });
        container.addView(view);
        return view;
    }

    public void setOnLongClickListener(LSXOnImageLongClickListener onLongClickListener) {
        mOnLongClickListener = onLongClickListener;
    }

}
