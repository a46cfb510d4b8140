/*
 * A RelativeLayout that clips its children to a rounded rectangle covering its full bounds. The
 * corner radius is read once from the roundRadius attribute and falls back to 5dp.
 */
package com.renvetix.lsxlibrary.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.renvetix.lsxlibrary.R;

/**
 * 圆角布局：子控件按圆角（属性 roundRadius，默认 5dp）裁剪
 */
public class RoundLayout extends RelativeLayout {
    private final Path mPath = new Path();
    private final float mRadius;

    public RoundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundLayout);
        // The fallback is in pixels, so on a density-2.0 screen it is 5 * 2 = 10 px.
        mRadius = a.getDimension(R.styleable.RoundLayout_roundRadius,
                5 * getResources().getDisplayMetrics().density);
        a.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The path is rebuilt on every pass so it follows any size change. The clip wraps only
        // super.dispatchDraw and is undone with restoreToCount, so only the children are clipped,
        // not the background drawn before them.
        mPath.reset();
        mPath.addRoundRect(0, 0, getWidth(), getHeight(), mRadius, mRadius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
