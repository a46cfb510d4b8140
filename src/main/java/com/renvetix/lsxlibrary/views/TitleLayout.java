/*
 * Builds a title bar in code: a square back button on the left, a single-line centred title, and
 * an optional right view. All three are sized from the lsx_title_height dimension. The title,
 * rightText, rightImage and leftBtnVisible attributes are read once in the constructor. Afterwards
 * only the back button and the title can change, through the public setters. By default a tap on
 * back finishes the Activity found by unwrapping the view's context.
 */
package com.renvetix.lsxlibrary.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvetix.lsxlibrary.R;

/**
 * 标题栏：左侧返回按钮（默认结束所在的 Activity）、居中的标题，
 * 以及布局属性 rightText / rightImage 给出的可选右侧文字或图片；leftBtnVisible="false" 时不显示返回按钮（首页的标签页）。
 */
public class TitleLayout extends RelativeLayout {
    private final ImageView mIv_back;
    private final TextView mTv_title;

    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bar height h drives every size: the minimum height, the back button's h x h box, the
        // right view's height, a padding of h / 3, and title margins of h + h / 3.
        int height = getResources().getDimensionPixelSize(R.dimen.lsx_title_height);
        setMinimumHeight(height);
        // The super constructor has already applied any background from the layout XML, so the
        // default colour is set only when none was given.
        if (getBackground() == null) {
            setBackgroundResource(R.color.lsx_title_bg);
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleLayout);
        String title = a.getString(R.styleable.TitleLayout_title);
        String rightText = a.getString(R.styleable.TitleLayout_rightText);
        // 0 marks "no right image"; it can serve as that marker because 0 is never a valid
        // resource id.
        int rightImage = a.getResourceId(R.styleable.TitleLayout_rightImage, 0);
        boolean leftBtnVisible = a.getBoolean(R.styleable.TitleLayout_leftBtnVisible, true);
        a.recycle();

        mIv_back = new ImageView(context);
        mIv_back.setImageResource(R.mipmap.lsx_title_back);
        mIv_back.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        int padding = height / 3;
        mIv_back.setPadding(padding, padding, padding, padding);
        LayoutParams backParams = new LayoutParams(height, height);
        backParams.addRule(CENTER_VERTICAL);
        addView(mIv_back, backParams);
        // Hiding with GONE doesn't move the title, because the title's margins are fixed.
        mIv_back.setVisibility(leftBtnVisible ? VISIBLE : GONE);
        // The Activity is looked up at click time rather than held. When the context chain holds
        // no Activity, the tap does nothing.
        mIv_back.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });

        mTv_title = new TextView(context);
        mTv_title.setTextColor(getResources().getColor(R.color.lsx_white));
        mTv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTv_title.setGravity(Gravity.CENTER);
        mTv_title.setSingleLine(true);
        mTv_title.setEllipsize(TextUtils.TruncateAt.END);
        mTv_title.setText(title);
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_VERTICAL);
        // Equal margins keep the title centred on the bar whether or not the back button or a
        // right view is shown. For example, with h = 144 px the padding is 48 and the title area
        // starts and ends 192 px from each edge.
        titleParams.leftMargin = height + padding;
        titleParams.rightMargin = height + padding;
        addView(mTv_title, titleParams);

        View right = null;
        // rightText takes precedence, so when both attributes are set the image is ignored.
        if (rightText != null) {
            TextView tv = new TextView(context);
            tv.setText(rightText);
            tv.setTextColor(getResources().getColor(R.color.lsx_white));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(padding, 0, padding, 0);
            right = tv;
        } else if (rightImage != 0) {
            ImageView iv = new ImageView(context);
            iv.setImageResource(rightImage);
            iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iv.setPadding(padding, padding, padding, padding);
            right = iv;
        }
        if (right != null) {
            // The width wraps the content while the height equals the bar height, so the right
            // view's tap area spans the whole bar height.
            LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
            rightParams.addRule(ALIGN_PARENT_RIGHT);
            rightParams.addRule(CENTER_VERTICAL);
            addView(right, rightParams);
        }
    }

    private static Activity findActivity(Context context) {
        // Peels off ContextWrapper layers, such as a theme wrapper, until an Activity appears. If
        // it reaches a base context that is neither a wrapper nor an Activity, it returns null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * 替换返回按钮的点击事件（默认结束 Activity）
     */
    public void setLeftBtnListener(OnClickListener listener) {
        // A view holds a single click listener, so this drops the default finish behaviour
        // entirely.
        mIv_back.setOnClickListener(listener);
    }

    /**
     * Takes a View visibility constant (VISIBLE, INVISIBLE or GONE), unlike the boolean
     * leftBtnVisible attribute.
     */
    public void setLeftBtnVisible(int visibility) {
        mIv_back.setVisibility(visibility);
    }

    public void setTitle(String title) {
        mTv_title.setText(title);
    }

    public void setTitle(int resId) {
        mTv_title.setText(resId);
    }
}
