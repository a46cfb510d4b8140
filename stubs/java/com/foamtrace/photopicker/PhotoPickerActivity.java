/*
 * Stand-in for the foamtrace photopicker library, which no registry serves: a small picker that
 * lists the images of MediaStore (or of the folder given in the extra "folder") in a grid and
 * returns the chosen paths as the ArrayList<String> extra "select_result". SINGLE returns the
 * tapped image at once; MULTI toggles up to the maximum, preselects the given paths and returns
 * them with "完成".
 */
package com.foamtrace.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class PhotoPickerActivity extends Activity {
    public static final String EXTRA_RESULT = "select_result";
    public static final String EXTRA_SELECT_MODE = "select_mode";
    /**
     * This stub never reads this extra, so the grid has no camera cell, whereas the library puts a
     * camera entry first when it is set.
     */
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final String EXTRA_SELECT_COUNT = "max_total";
    public static final String EXTRA_FOLDER = "folder";

    private final ArrayList<String> images = new ArrayList<>();
    private ArrayList<String> selected;
    private int max;
    private TextView doneTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final boolean single = getIntent().getSerializableExtra(EXTRA_SELECT_MODE) == SelectModel.SINGLE;
        max = getIntent().getIntExtra(EXTRA_SELECT_COUNT, 9);
        ArrayList<String> preset = getIntent().getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        selected = preset == null ? new ArrayList<>() : new ArrayList<>(preset);
        loadImages(getIntent().getStringExtra(EXTRA_FOLDER));

        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(0xFF333333);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (14 * density);
        bar.setPadding(pad, pad, pad, pad);
        TextView titleTv = new TextView(this);
        titleTv.setText("选择图片");
        titleTv.setTextColor(Color.WHITE);
        titleTv.setTextSize(18);
        bar.addView(titleTv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        doneTv = new TextView(this);
        doneTv.setTextColor(Color.WHITE);
        doneTv.setTextSize(16);
        doneTv.setVisibility(single ? View.GONE : View.VISIBLE);
        doneTv.setOnClickListener(v -> finishWith(selected));
        bar.addView(doneTv);
        root.addView(bar);

        final int cell = getResources().getDisplayMetrics().widthPixels / 3;
        final int border = (int) (4 * density);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView iv = (ImageView) convertView;
                if (iv == null) {
                    iv = new ImageView(PhotoPickerActivity.this);
                    iv.setLayoutParams(new AbsListView.LayoutParams(cell, cell));
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    iv.setPadding(border, border, border, border);
                }
                String path = images.get(position);
                // 选中的图片带绿色边框
                iv.setBackgroundColor(selected.contains(path) ? 0xFF00C853 : Color.TRANSPARENT);
                Glide.with(PhotoPickerActivity.this).load(new File(path)).centerCrop().into(iv);
                return iv;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            String path = images.get(position);
            if (single) {
                finishWith(new ArrayList<>(Arrays.asList(path)));
                return;
            }
            if (selected.contains(path)) {
                selected.remove(path);
            } else if (selected.size() < max) {
                selected.add(path);
            } else {
                Toast.makeText(this, "最多选择" + max + "张", Toast.LENGTH_SHORT).show();
            }
            adapter.notifyDataSetChanged();
            updateDone();
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateDone();
    }

    private void updateDone() {
        doneTv.setText("完成(" + selected.size() + "/" + max + ")");
    }

    private void finishWith(ArrayList<String> paths) {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, paths);
        setResult(RESULT_OK, data);
        finish();
    }

    private void loadImages(String folder) {
        if (folder != null) {
            File[] files = new File(folder).listFiles();
            if (files == null) {
                return;
            }
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                if (file.isFile() && file.getName().toLowerCase().matches(".*\\.(jpg|jpeg|png|gif|webp|bmp)")) {
                    images.add(file.getAbsolutePath());
                }
            }
            return;
        }
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            images.add(cursor.getString(0));
        }
        cursor.close();
    }
}
