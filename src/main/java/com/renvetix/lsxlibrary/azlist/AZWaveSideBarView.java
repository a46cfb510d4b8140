package com.renvetix.lsxlibrary.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.renvetix.lsxlibrary.R;

/**
 * 右侧 A–Z、# 字母栏。按住或滑动时选中的字母变色，左侧浮出一个显示该字母的圆，
 * 字母变化时回调 OnLetterChangeListener。
 */
public class AZWaveSideBarView extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private final int mTextColor, mChooseColor;
    private int mChoose = -1;
    private OnLetterChangeListener mListener;

    public AZWaveSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mTextColor = getResources().getColor(R.color.lsx_text_gray);
        mChooseColor = getResources().getColor(R.color.lsx_title_bg);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mBubblePaint.setColor(mChooseColor);
    }

    private float barWidth() {
        return Math.min(getWidth(), 24 * mDensity);
    }

    private float itemHeight() {
        return (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float x = getWidth() - barWidth() / 2;
        mTextPaint.setTextSize(Math.min(itemHeight * 0.8f, 12 * mDensity));
        mTextPaint.setTypeface(Typeface.DEFAULT);
        for (int i = 0; i < LETTERS.length; i++) {
            mTextPaint.setColor(i == mChoose ? mChooseColor : mTextColor);
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            canvas.drawText(LETTERS[i], x, centerY - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
        }
        if (mChoose != -1) {
            float radius = 24 * mDensity;
            float cx = getWidth() - barWidth() - radius - 16 * mDensity;
            float cy = getPaddingTop() + itemHeight * mChoose + itemHeight / 2;
            canvas.drawCircle(cx, cy, radius, mBubblePaint);
            mTextPaint.setColor(getResources().getColor(R.color.lsx_white));
            mTextPaint.setTextSize(24 * mDensity);
            mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
            canvas.drawText(LETTERS[mChoose], cx, cy - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // 只有按在字母栏上才开始响应，其余交给下面的列表
        if (action == MotionEvent.ACTION_DOWN && event.getX() < getWidth() - barWidth()) {
            return false;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mChoose = -1;
            invalidate();
            return true;
        }
        int index = (int) ((event.getY() - getPaddingTop()) / itemHeight());
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        if (index != mChoose) {
            mChoose = index;
            if (mListener != null) {
                mListener.onLetterChange(LETTERS[index]);
            }
            invalidate();
        }
        return true;
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        mListener = listener;
    }

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }
}
