/*
 * Wraps the fragment_reviewed layout, a RelativeLayout root with a NoDataView, a RecyclerView and
 * a SwipeRefreshLayout, in an object of typed final view fields. Both inflate overloads end in
 * bind. bind resolves the three children by ID and either returns a complete binding or throws
 * naming the first view it could not find. The binding holds only these references, and getRoot
 * gives back the root.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.views.NoDataView;
import com.milelia.mhzx.R;

public final class FragmentReviewedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Assigned only after bind has checked the lookup result, so this field and the two below are
     * non-null.
     */
    @NonNull
    public final NoDataView reviewedNoData;

    @NonNull
    public final RecyclerView reviewedRlv;

    @NonNull
    public final SwipeRefreshLayout reviewedSrl;

    private FragmentReviewedBinding(@NonNull RelativeLayout rootView,
            @NonNull NoDataView reviewedNoData, @NonNull RecyclerView reviewedRlv,
            @NonNull SwipeRefreshLayout reviewedSrl) {
        this.rootView = rootView;
        this.reviewedNoData = reviewedNoData;
        this.reviewedRlv = reviewedRlv;
        this.reviewedSrl = reviewedSrl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReviewedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params from a container reach the root yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReviewedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the result is the layout root that bind expects.
        // When attachToParent is true, addView is called on parent, which must therefore be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_reviewed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReviewedBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // missingId tracks the current lookup, so when any findViewById returns null the break
        // carries that field's name to the throw.
        missingId: {
            id = R.id.reviewed_no_data;
            missingId = "reviewedNoData";
            NoDataView reviewedNoData = (NoDataView) rootView.findViewById(id);
            if (reviewedNoData == null) {
                break missingId;
            }

            id = R.id.reviewed_rlv;
            missingId = "reviewedRlv";
            RecyclerView reviewedRlv = (RecyclerView) rootView.findViewById(id);
            if (reviewedRlv == null) {
                break missingId;
            }

            id = R.id.reviewed_srl;
            missingId = "reviewedSrl";
            SwipeRefreshLayout reviewedSrl = (SwipeRefreshLayout) rootView.findViewById(id);
            if (reviewedSrl == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException.
            return new FragmentReviewedBinding((RelativeLayout) rootView, reviewedNoData,
                    reviewedRlv, reviewedSrl);
        }
        // If reviewed_rlv is absent, the message reads "Missing required view with ID:
        // reviewedRlv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
