package com.milelia.mhzx.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 五星评分条：可显示半星；设置为可点击时，触摸按半星选择并回调评分
 */
public class RatingBar extends View {

    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = Color.parseColor("#FFFFB300");
    private static final int COLOR_OFF = Color.parseColor("#FFE0E0E0");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float star;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        super(context);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param star 0~5，按半星取整
     */
    public void setStar(float star) {
        this.star = Math.round(Math.max(0, Math.min(star, STAR_COUNT)) * 2) / 2f;
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
    }

    private float starSize() {
        return Math.min(getHeight(), getWidth() / (float) STAR_COUNT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = starSize();
        for (int i = 0; i < STAR_COUNT; i++) {
            buildStar(size * i + size / 2, getHeight() / 2f, size * 0.45f);
            paint.setColor(COLOR_OFF);
            canvas.drawPath(path, paint);
            float fill = Math.max(0, Math.min(star - i, 1));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(size * i, 0, size * (i + fill), getHeight());
                paint.setColor(COLOR_ON);
                canvas.drawPath(path, paint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float cx, float cy, float radius) {
        path.reset();
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? radius : radius * 0.4f;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float size = starSize();
            float rating = size <= 0 ? 0 : (float) Math.ceil(event.getX() / size * 2) / 2f;
            rating = Math.max(0.5f, Math.min(rating, STAR_COUNT));
            if (rating != star) {
                star = rating;
                invalidate();
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChange(star);
                }
            }
        }
        return true;
    }

    /**
     * 评分变化监听
     */
    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
