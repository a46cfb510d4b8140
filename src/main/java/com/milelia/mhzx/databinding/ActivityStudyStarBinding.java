/*
 * Inflates the activity_study_star layout and binds seven views under a LinearLayout root: a back
 * ImageView, RelativeLayouts named month, today and total, a status-bar View with a title
 * RelativeLayout, and a ViewPager. bind checks each id in field-name order and builds the binding
 * only once all seven resolve. Otherwise it throws a NullPointerException carrying the name of the
 * first missing field.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.milelia.mhzx.R;

@SuppressWarnings("all")
public final class ActivityStudyStarBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind requires the view it receives to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final RelativeLayout monthRl;

    /**
     * Declared as View, so the lookup accepts any widget class under study_star_status_bar_view.
     */
    @NonNull
    public final View studyStarStatusBarView;

    @NonNull
    public final RelativeLayout studyStarStatusTitleRl;

    @NonNull
    public final RelativeLayout todayRl;

    @NonNull
    public final RelativeLayout totalRl;

    /**
     * This is the androidx ViewPager; a different pager class under view_pager fails the typed
     * lookup in bind with a ClassCastException.
     */
    @NonNull
    public final ViewPager viewPager;

    private ActivityStudyStarBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
            @NonNull RelativeLayout monthRl, @NonNull View studyStarStatusBarView,
            @NonNull RelativeLayout studyStarStatusTitleRl, @NonNull RelativeLayout todayRl,
            @NonNull RelativeLayout totalRl, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.monthRl = monthRl;
        this.studyStarStatusBarView = studyStarStatusBarView;
        this.studyStarStatusTitleRl = studyStarStatusTitleRl;
        this.todayRl = todayRl;
        this.totalRl = totalRl;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStudyStarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStudyStarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. If parent is given, it supplies layout parameters,
        // and addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_study_star, parent, false);
        // Needs a non-null parent when true; otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStudyStarBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up, reported if it is missing.
        String missingId;
        // Each null result breaks straight to the throw, so once one id is missing the later ids
        // are not looked up.
        missingId: {
            missingId = "backIv";
            // findViewById returns the first matching view it reaches in the tree, so ids as short
            // as back_iv and view_pager must not be reused by a nested layout inside this root.
            ImageView backIv = rootView.findViewById(R.id.back_iv);
            if (backIv == null) {
                break missingId;
            }

            missingId = "monthRl";
            RelativeLayout monthRl = rootView.findViewById(R.id.month_rl);
            if (monthRl == null) {
                break missingId;
            }

            missingId = "studyStarStatusBarView";
            View studyStarStatusBarView = rootView.findViewById(R.id.study_star_status_bar_view);
            if (studyStarStatusBarView == null) {
                break missingId;
            }

            missingId = "studyStarStatusTitleRl";
            RelativeLayout studyStarStatusTitleRl = rootView.findViewById(R.id.study_star_status_title_rl);
            if (studyStarStatusTitleRl == null) {
                break missingId;
            }

            missingId = "todayRl";
            RelativeLayout todayRl = rootView.findViewById(R.id.today_rl);
            if (todayRl == null) {
                break missingId;
            }

            missingId = "totalRl";
            RelativeLayout totalRl = rootView.findViewById(R.id.total_rl);
            if (totalRl == null) {
                break missingId;
            }

            missingId = "viewPager";
            ViewPager viewPager = rootView.findViewById(R.id.view_pager);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast last. If every id resolves but the root is not a LinearLayout, a
            // ClassCastException is thrown instead of the missing-view error.
            return new ActivityStudyStarBinding((LinearLayout) rootView, backIv, monthRl,
                    studyStarStatusBarView, studyStarStatusTitleRl, todayRl, totalRl, viewPager);
        }
        // If month_rl is absent, backIv has already been found and the message ends in monthRl.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
