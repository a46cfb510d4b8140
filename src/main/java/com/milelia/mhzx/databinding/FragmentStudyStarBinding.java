/*
 * Wraps the fragment_study_star layout, a CoordinatorLayout root with a NoDataView, three
 * TextViews, a RecyclerView and a SwipeRefreshLayout, in an object of six typed final view fields.
 * Both inflate overloads build the tree and pass its root to bind. bind looks up the six children
 * by ID in declared order and stops at the first one that is missing, reporting its field name.
 * Once built, the binding holds only these references, and getRoot returns the root view.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.views.NoDataView;
import com.milelia.mhzx.R;

public final class FragmentStudyStarBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Set only by bind after a null check. Like the other five view fields, it is never null once
     * the binding exists.
     */
    @NonNull
    public final TextView integralTv;

    @NonNull
    public final TextView myRankingTv;

    @NonNull
    public final NoDataView noData;

    @NonNull
    public final TextView rankingTv;

    @NonNull
    public final RecyclerView rlv;

    @NonNull
    public final SwipeRefreshLayout srl;

    private FragmentStudyStarBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextView integralTv, @NonNull TextView myRankingTv, @NonNull NoDataView noData,
            @NonNull TextView rankingTv, @NonNull RecyclerView rlv,
            @NonNull SwipeRefreshLayout srl) {
        this.rootView = rootView;
        this.integralTv = integralTv;
        this.myRankingTv = myRankingTv;
        this.noData = noData;
        this.rankingTv = rankingTv;
        this.rlv = rlv;
        this.srl = srl;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStudyStarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not applied during inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStudyStarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so that inflate returns the CoordinatorLayout root, which bind casts,
        // rather than the parent. When attachToParent is true, parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.fragment_study_star, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStudyStarBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Six lookups run in field order. Each records its name in missingId first, so a break
        // reports the first absent view and skips the rest.
        missingId: {
            id = R.id.integral_tv;
            missingId = "integralTv";
            TextView integralTv = (TextView) rootView.findViewById(id);
            if (integralTv == null) {
                break missingId;
            }

            id = R.id.my_ranking_tv;
            missingId = "myRankingTv";
            TextView myRankingTv = (TextView) rootView.findViewById(id);
            if (myRankingTv == null) {
                break missingId;
            }

            // no_data, rlv and srl are IDs shared with other layouts. The search covers only this
            // root's subtree, so matches in other layouts are never returned.
            id = R.id.no_data;
            missingId = "noData";
            NoDataView noData = (NoDataView) rootView.findViewById(id);
            if (noData == null) {
                break missingId;
            }

            id = R.id.ranking_tv;
            missingId = "rankingTv";
            TextView rankingTv = (TextView) rootView.findViewById(id);
            if (rankingTv == null) {
                break missingId;
            }

            id = R.id.rlv;
            missingId = "rlv";
            RecyclerView rlv = (RecyclerView) rootView.findViewById(id);
            if (rlv == null) {
                break missingId;
            }

            id = R.id.srl;
            missingId = "srl";
            SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView.findViewById(id);
            if (srl == null) {
                break missingId;
            }

            // Throws ClassCastException here if the view passed to bind is not a
            // CoordinatorLayout.
            return new FragmentStudyStarBinding((CoordinatorLayout) rootView, integralTv, myRankingTv, noData, rankingTv, rlv, srl);
        }
        // For example, if my_ranking_tv is absent, the message is "Missing required view with ID:
        // myRankingTv", and no_data through srl are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
