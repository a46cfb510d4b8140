/*
 * Wraps the fragment_question_lib_collect layout, whose root is a LinearLayout holding a
 * NoDataView, a RecyclerView and a SwipeRefreshLayout, in an object with one typed final field per
 * child view. Both inflate overloads end in bind. bind looks up each child by ID in a fixed order
 * and either builds the binding or throws an exception naming the first view it could not find.
 * After construction the instance holds only these references, and getRoot returns the view to
 * place on screen.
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

public final class FragmentQuestionLibCollectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Assigned only by bind after a null check, so all three public view fields are non-null for
     * the whole life of a binding.
     */
    @NonNull
    public final NoDataView questionLibCollectNoData;

    @NonNull
    public final RecyclerView questionLibCollectRlv;

    @NonNull
    public final SwipeRefreshLayout questionLibCollectSrl;

    private FragmentQuestionLibCollectBinding(@NonNull LinearLayout rootView,
            @NonNull NoDataView questionLibCollectNoData,
            @NonNull RecyclerView questionLibCollectRlv,
            @NonNull SwipeRefreshLayout questionLibCollectSrl) {
        this.rootView = rootView;
        this.questionLibCollectNoData = questionLibCollectNoData;
        this.questionLibCollectRlv = questionLibCollectRlv;
        this.questionLibCollectSrl = questionLibCollectSrl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuestionLibCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout params declared on the root element are not
        // applied until something later adds the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuestionLibCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false here even when attaching, so inflate returns the layout's own root rather
        // than parent, which is the view bind must cast. A given parent only supplies layout
        // params at this step. If attachToParent is true, parent must be non-null because addView
        // is then called on it.
        View root = inflater.inflate(R.layout.fragment_question_lib_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuestionLibCollectBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Every step sets missingId before its lookup, so a break leaves it naming the view that
        // failed. Lookups run in field order and stop at the first miss.
        missingId: {
            id = R.id.question_lib_collect_no_data;
            missingId = "questionLibCollectNoData";
            NoDataView questionLibCollectNoData = (NoDataView) rootView.findViewById(id);
            if (questionLibCollectNoData == null) {
                break missingId;
            }

            id = R.id.question_lib_collect_rlv;
            missingId = "questionLibCollectRlv";
            RecyclerView questionLibCollectRlv = (RecyclerView) rootView.findViewById(id);
            if (questionLibCollectRlv == null) {
                break missingId;
            }

            id = R.id.question_lib_collect_srl;
            missingId = "questionLibCollectSrl";
            SwipeRefreshLayout questionLibCollectSrl = (SwipeRefreshLayout) rootView.findViewById(id);
            if (questionLibCollectSrl == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
            return new FragmentQuestionLibCollectBinding((LinearLayout) rootView,
                    questionLibCollectNoData, questionLibCollectRlv, questionLibCollectSrl);
        }
        // For example, if question_lib_collect_rlv is absent, the message is "Missing required
        // view with ID: questionLibCollectRlv", even when the SwipeRefreshLayout after it is
        // missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
