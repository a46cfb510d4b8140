/*
 * Wraps the fragment_question_lib_wrong layout, a LinearLayout root with a NoDataView, a
 * RecyclerView and a SwipeRefreshLayout inside it, in an object of typed final view fields. Both
 * inflate methods inflate the layout and delegate to bind. bind resolves every child by ID under
 * the given root and stops at the first absent one. The binding keeps no state beyond the view
 * references, and getRoot returns the root for the caller to display.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.views.NoDataView;
import com.milelia.mhzx.R;

public final class FragmentQuestionLibWrongBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set only by bind once the lookup has returned non-null, so callers can use this field and
     * the two below it without null checks.
     */
    @NonNull
    public final NoDataView questionLibWrongNoData;

    @NonNull
    public final RecyclerView questionLibWrongRlv;

    @NonNull
    public final SwipeRefreshLayout questionLibWrongSrl;

    private FragmentQuestionLibWrongBinding(@NonNull LinearLayout rootView,
            @NonNull NoDataView questionLibWrongNoData, @NonNull RecyclerView questionLibWrongRlv,
            @NonNull SwipeRefreshLayout questionLibWrongSrl) {
        this.rootView = rootView;
        this.questionLibWrongNoData = questionLibWrongNoData;
        this.questionLibWrongRlv = questionLibWrongRlv;
        this.questionLibWrongSrl = questionLibWrongSrl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuestionLibWrongBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root's own layout params are ignored at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuestionLibWrongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is the layout root and not parent.
        // Attaching happens separately through addView, which requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_question_lib_wrong, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuestionLibWrongBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // The labeled block lets any failed lookup jump straight to the throw. missingId is
        // updated before each findViewById, so it always names the lookup that broke out.
        missingId: {
            id = R.id.question_lib_wrong_no_data;
            missingId = "questionLibWrongNoData";
            NoDataView questionLibWrongNoData = (NoDataView) rootView.findViewById(id);
            if (questionLibWrongNoData == null) {
                break missingId;
            }

            id = R.id.question_lib_wrong_rlv;
            missingId = "questionLibWrongRlv";
            RecyclerView questionLibWrongRlv = (RecyclerView) rootView.findViewById(id);
            if (questionLibWrongRlv == null) {
                break missingId;
            }

            id = R.id.question_lib_wrong_srl;
            missingId = "questionLibWrongSrl";
            SwipeRefreshLayout questionLibWrongSrl = (SwipeRefreshLayout) rootView.findViewById(id);
            if (questionLibWrongSrl == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so bind throws ClassCastException if given a view
            // of another type.
            return new FragmentQuestionLibWrongBinding((LinearLayout) rootView,
                    questionLibWrongNoData, questionLibWrongRlv, questionLibWrongSrl);
        }
        // If question_lib_wrong_no_data is absent, the message reads "Missing required view with
        // ID: questionLibWrongNoData" and the later lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
