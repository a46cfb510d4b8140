/*
 * Inflates the activity_result_rule layout, whose LinearLayout root must contain one TitleLayout
 * found by id. inflate passes the layout to bind, which either returns a binding holding both
 * views or throws a NullPointerException naming resultRuleTitle.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;

@SuppressWarnings("all")
public final class ActivityResultRuleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleLayout resultRuleTitle;

    private ActivityResultRuleBinding(@NonNull LinearLayout rootView,
            @NonNull TitleLayout resultRuleTitle) {
        this.rootView = rootView;
        this.resultRuleTitle = resultRuleTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResultRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResultRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If parent is given, it only provides layout parameters; the view is attached by addView
        // just below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_result_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResultRuleBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up, reported if it is missing.
        String missingId;
        missingId: {
            missingId = "resultRuleTitle";
            TitleLayout resultRuleTitle = rootView.findViewById(R.id.result_rule_title);
            if (resultRuleTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a LinearLayout,
            // even when the title was found.
            return new ActivityResultRuleBinding((LinearLayout) rootView, resultRuleTitle);
        }
        // Only the break above reaches this line, so the message here always names
        // resultRuleTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
