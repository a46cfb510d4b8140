/*
 * Shows a swipeable, zoomable gallery of image paths passed in the intent and opens it at a chosen
 * page. initData reads the path list and start position from the "bundle" extra, wraps the list in
 * a GalleryAdapter and pages the ViewPager to that position. setListener closes the screen from
 * the title's back button and turns a long press on a page into a dialog that saves that image to
 * the picture folder. setListener uses the adapter built in initData, so initData must run first
 * or the long-press hookup throws NullPointerException.
 */
package com.renvetix.lsxlibrary.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.renvetix.lsxlibrary.adapter.GalleryAdapter;
import com.renvetix.lsxlibrary.base.LSXBaseActivityOfView;
import com.renvetix.lsxlibrary.databinding.ActivityGalleryBinding;
import com.renvetix.lsxlibrary.utils.LSXPublicUtils;
import com.renvetix.lsxlibrary.views.ChoosePicDialog;

import java.util.List;

/**
 * 类描述：查看大图
 */

public class GalleryActivity extends LSXBaseActivityOfView{

    private List<String> mList;
    private ActivityGalleryBinding binding;
    //第一次进入显示的图片位置
    private int index;
    private GalleryAdapter mAdapter;

    @Override
    protected View onCreateView(Bundle savedInstanceState) {
        binding = ActivityGalleryBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The caller must put a Bundle under "bundle" holding the paths under "theme"; without the
        // Bundle this chain throws NullPointerException.
        mList = getIntent().getBundleExtra("bundle").getStringArrayList("theme");
        // A missing "position" falls back to 0, the first image; for example, position 3 in a list
        // of five opens the fourth image.
        index = getIntent().getBundleExtra("bundle").getInt("position", 0);
        mAdapter = new GalleryAdapter(this, mList);
        binding.viewPager.setAdapter(mAdapter);
        binding.viewPager.setCurrentItem(index);
    }

    @Override
    public void setListener() {
        binding.titleLayout.setLeftBtnListener(view -> finish());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // The adapter hands back the path of the pressed page, so the dialog always saves the
        // image that was long-pressed.
        mAdapter.setOnLongClickListener(path -> showSaveImageDialog(path));
    }
    //弹出保存图片对话框
    private void showSaveImageDialog(final String path) {
        ChoosePicDialog actionSheet = new ChoosePicDialog(mContext, true);
        actionSheet.addSheetItem("保存到本地", ChoosePicDialog.SheetItemColor.Blue,
                which -> {
                    // path is the image path of the long-pressed page, passed on by the adapter.
                    LSXPublicUtils.downloadToPictureFolder(mContext, path);
                });
        actionSheet.show();
    }

}
