package com.renvetix.lsxlibrary.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renvetix.lsxlibrary.R;

/**
 * 在 AZBaseAdapter 列表每组第一项上方画分组字母，并把当前组的字母停在顶部
 */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {
    private final TitleAttributes mAttributes;
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AZTitleDecoration(TitleAttributes attributes) {
        mAttributes = attributes;
        mBgPaint.setColor(attributes.backgroundColor);
        mTextPaint.setColor(attributes.textColor);
        mTextPaint.setTextSize(attributes.textSize);
    }

    private static boolean isFirstInGroup(AZBaseAdapter<?, ?> adapter, int position) {
        return position == 0 || !adapter.getSortLetters(position).equals(adapter.getSortLetters(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isFirstInGroup((AZBaseAdapter<?, ?>) parent.getAdapter(), position)) {
            outRect.set(0, mAttributes.titleHeight, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        AZBaseAdapter<?, ?> adapter = (AZBaseAdapter<?, ?>) parent.getAdapter();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && isFirstInGroup(adapter, position)) {
                int top = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin
                        - mAttributes.titleHeight;
                drawTitle(c, parent, top, adapter.getSortLetters(position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        AZBaseAdapter<?, ?> adapter = (AZBaseAdapter<?, ?>) parent.getAdapter();
        if (parent.getChildCount() == 0) {
            return;
        }
        View child = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(child);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int top = parent.getPaddingTop();
        // 下一组的标题顶上来时，把当前的标题推上去
        if (position + 1 < adapter.getItemCount() && isFirstInGroup(adapter, position + 1)
                && child.getBottom() < top + mAttributes.titleHeight) {
            top = child.getBottom() - mAttributes.titleHeight;
        }
        drawTitle(c, parent, top, adapter.getSortLetters(position));
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String letter) {
        int bottom = top + mAttributes.titleHeight;
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom, mBgPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = (top + bottom - fm.ascent - fm.descent) / 2;
        c.drawText(letter, parent.getPaddingLeft() + mAttributes.textPadding, baseline, mTextPaint);
    }

    /**
     * 分组标题的高度、字号和颜色
     */
    public static class TitleAttributes {
        int titleHeight;
        int textPadding;
        float textSize;
        int textColor;
        int backgroundColor;

        public TitleAttributes(Context context) {
            titleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28,
                    context.getResources().getDisplayMetrics());
            textPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                    context.getResources().getDisplayMetrics());
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                    context.getResources().getDisplayMetrics());
            textColor = context.getResources().getColor(R.color.lsx_text_gray);
            backgroundColor = context.getResources().getColor(R.color.lsx_bg);
        }
    }
}
