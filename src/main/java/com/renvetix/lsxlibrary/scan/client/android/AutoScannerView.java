/*
 * Draws a square scan window over a camera preview and animates a line down through it by
 * redrawing itself every 20 ms. On each onDraw the frame is recomputed from the current view size,
 * the four areas outside it are dimmed, the corner marks and scan line are drawn in the scan
 * color, and the hint is placed below the frame. The only state kept between frames is lineOffset,
 * the line's distance from the frame top.
 */
package com.renvetix.lsxlibrary.scan.client.android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.renvetix.lsxlibrary.R;

/**
 * 盖在相机预览上的扫描框：框外半透明遮罩、四角标记、上下移动的扫描线和下方的提示文字
 */
public class AutoScannerView extends View {
    /**
     * All paints and the frame rect are created once and reused, so onDraw allocates nothing.
     */
    private final Paint maskPaint = new Paint();
    private final Paint cornerPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    /**
     * Screen density, cached so every dp size below becomes pixels by multiplying.
     */
    private final float density;
    private final String hint;
    /**
     * Advanced and wrapped inside onDraw, so every redraw moves the line, whatever triggered it.
     */
    private int lineOffset;

    public AutoScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        hint = getResources().getString(R.string.lsx_scan_hint);
        maskPaint.setColor(getResources().getColor(R.color.lsx_scan_mask));
        cornerPaint.setColor(getResources().getColor(R.color.lsx_scan));
        textPaint.setColor(getResources().getColor(R.color.lsx_white));
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The frame side is 65% of the shorter view side, centred horizontally and placed a third
        // of the spare height from the top. Example: on a 1080×1920 view, size = 702, left = 189,
        // top = (1920 − 702) / 3 = 406, so the frame is 189,406 to 891,1108.
        int size = (int) (Math.min(width, height) * 0.65f);
        int left = (width - size) / 2;
        int top = (height - size) / 3;
        frame.set(left, top, left + size, top + size);

        // Four mask bands: full-width above, the strips left and right of the frame, and
        // full-width below, so the frame itself stays clear.
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, width, height, maskPaint);

        float len = 20 * density;
        float thick = 4 * density;
        // Each corner is two bars of 20dp by 4dp, one horizontal and one vertical, meeting at the
        // frame corner.
        canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + thick, cornerPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + len, cornerPaint);
        canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + thick, cornerPaint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + len, cornerPaint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + len, frame.bottom, cornerPaint);
        canvas.drawRect(frame.left, frame.bottom - len, frame.left + thick, frame.bottom, cornerPaint);
        canvas.drawRect(frame.right - len, frame.bottom - thick, frame.right, frame.bottom, cornerPaint);
        canvas.drawRect(frame.right - thick, frame.bottom - len, frame.right, frame.bottom, cornerPaint);

        // Guards the modulo: before layout the view can be 0 wide, which makes size 0.
        if (size > 0) {
            lineOffset = (lineOffset + (int) (3 * density)) % size;
            // The line is inset by the corner thickness on both sides and is 2dp tall.
            canvas.drawRect(frame.left + thick, frame.top + lineOffset, frame.right - thick,
                    frame.top + lineOffset + 2 * density, cornerPaint);
        }
        // Drawn centred on x because of Align.CENTER; the y value is the baseline, 32dp below the
        // frame.
        canvas.drawText(hint, width / 2f, frame.bottom + 32 * density, textPaint);

        // Only the frame rectangle is invalidated, since that is where the line moves; this call
        // inside onDraw keeps the animation going as long as the view keeps drawing.
        postInvalidateDelayed(20, frame.left, frame.top, frame.right, frame.bottom);
    }
}
