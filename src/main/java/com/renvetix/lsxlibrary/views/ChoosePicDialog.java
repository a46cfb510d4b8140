/*
 * Wraps one bottom-anchored Dialog in either of two modes chosen at construction; the other mode's
 * listener setters have no effect. In picture mode, the camera and gallery choices dismiss the
 * dialog, while the cancel button, a tap on the full-screen root and the back key cancel it, which
 * reaches onCancel. In action-sheet mode, items are added one by one and each click dismisses the
 * dialog and reports the item's index.
 */
package com.renvetix.lsxlibrary.views;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvetix.lsxlibrary.R;
import com.renvetix.lsxlibrary.databinding.DialogChoosePicBinding;
import com.renvetix.lsxlibrary.databinding.ViewActionsheetBinding;
import com.renvetix.lsxlibrary.my_interface.LSXOnChoosePictureListener;

/**
 * 底部弹出的选择框。
 * ChoosePicDialog(context)：拍照 / 从相册选择 / 取消（dialog_choose_pic），结果交给 LSXOnChoosePictureListener；
 * ChoosePicDialog(context, true)：操作表（view_actionsheet），条目由 addSheetItem 逐个添加。
 */
public class ChoosePicDialog {
    private final Activity mContext;
    private final Dialog dialog;
    /**
     * Set only by the action-sheet constructor; addSheetItem needs it, so call that only on action
     * sheets.
     */
    private ViewActionsheetBinding sheetBinding;
    /**
     * Counts items added so far; it decides whether a separator comes first and gives each item
     * its index.
     */
    private int sheetItemCount;
    /**
     * Read by the picture layout's root click handler, which stands in for the area outside the
     * window.
     */
    private boolean canceledOnTouchOutside = true;
    /**
     * Used only by the action sheet's cancel button; picture mode ignores it.
     */
    private View.OnClickListener cancleListener;
    /**
     * Used only in picture mode.
     */
    private LSXOnChoosePictureListener onChoosePictureListener;

    public ChoosePicDialog(Activity context) {
        this(context, false);
    }

    public ChoosePicDialog(Activity context, boolean isActionSheet) {
        mContext = context;
        // R.style.LSXDialog is applied to both modes.
        dialog = new Dialog(context, R.style.LSXDialog);
        Window window = dialog.getWindow();
        if (isActionSheet) {
            sheetBinding = ViewActionsheetBinding.inflate(LayoutInflater.from(context));
            // 取消：先交给 setCancleListener 设置的监听（显示后再设置也有效），再关闭
            sheetBinding.txtCancel.setOnClickListener(v -> {
                if (cancleListener != null) {
                    cancleListener.onClick(v);
                }
                dialog.dismiss();
            });
            dialog.setContentView(sheetBinding.getRoot());
            // Full width and content height, so the sheet sits at the bottom with the window
            // showing above it.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            DialogChoosePicBinding binding = DialogChoosePicBinding.inflate(LayoutInflater.from(context));
            // 全屏的外层代替窗口外部：点击它等同于点击外部
            binding.choosePictureRl.setOnClickListener(v -> {
                if (canceledOnTouchOutside) {
                    dialog.cancel();
                }
            });
            binding.choosePictureCameraTv.setOnClickListener(v -> {
                // dismiss, not cancel, so a real choice does not also trigger onCancel.
                dialog.dismiss();
                if (onChoosePictureListener != null) {
                    onChoosePictureListener.onCamera();
                }
            });
            binding.choosePictureGalleryTv.setOnClickListener(v -> {
                dialog.dismiss();
                if (onChoosePictureListener != null) {
                    onChoosePictureListener.onGallery();
                }
            });
            // cancel runs the OnCancelListener set below.
            binding.choosePictureCancelTv.setOnClickListener(v -> dialog.cancel());
            // 取消按钮、外部点击和返回键都算取消
            dialog.setOnCancelListener(d -> {
                if (onChoosePictureListener != null) {
                    onChoosePictureListener.onCancel();
                }
            });
            dialog.setContentView(binding.getRoot());
            // The window fills the screen so the root layout catches taps that would otherwise
            // land outside the dialog.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Applies to both modes.
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * 添加一个条目（仅操作表）。点击后关闭并回调 onClick(which)，which 是条目按添加顺序的序号（从 0 开始）
     */
    public ChoosePicDialog addSheetItem(String name, SheetItemColor color, final OnSheetItemClickListener listener) {
        float density = mContext.getResources().getDisplayMetrics().density;
        LinearLayout content = sheetBinding.lLayoutContent;
        // A 1px separator goes before every item except the first. Example: three items make five
        // children, item, line, item, line, item.
        if (sheetItemCount > 0) {
            View line = new View(mContext);
            line.setBackgroundResource(R.color.lsx_line);
            content.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // Post-increment: the first item gets 0, the next 1, and so on.
        final int which = sheetItemCount++;
        TextView item = new TextView(mContext);
        item.setText(name);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        item.setTextColor(color.getColor());
        item.setGravity(Gravity.CENTER);
        item.setBackgroundResource(R.drawable.lsx_sheet_item_bg);
        item.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(which);
            }
        });
        // Each item is 50dp tall. Example: at density 3 it is 150px.
        content.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density)));
        return this;
    }

    public ChoosePicDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        // Turning cancelable off also blocks the root-tap cancel in picture mode; turning it back
        // on leaves the tap flag as it was.
        if (!cancelable) {
            canceledOnTouchOutside = false;
        }
        return this;
    }

    public ChoosePicDialog setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
        // Sets both the flag for the picture layout's root and the dialog's own outside-touch
        // behaviour used by the action sheet.
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void setCancleListener(View.OnClickListener listener) {
        cancleListener = listener;
    }

    public void setOnChoosePictureListener(LSXOnChoosePictureListener listener) {
        onChoosePictureListener = listener;
    }

    public void show() {
        dialog.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public enum SheetItemColor {
        /**
         * An opaque ARGB color value, used directly as a text color.
         */
        Blue(0xFF037BFF);

        private final int color;

        SheetItemColor(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }
}
