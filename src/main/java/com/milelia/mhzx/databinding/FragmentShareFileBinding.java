/*
 * Wraps the fragment_share_file layout, a RelativeLayout root containing a NoDataView, a
 * RecyclerView and a SwipeRefreshLayout, in an object of typed final view fields. inflate creates
 * the tree, and bind resolves each child by ID and throws on the first one that is absent. The
 * binding keeps no other state, and getRoot returns the root.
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

public final class FragmentShareFileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Non-null for every binding, because bind constructs one only after all three lookups
     * succeed.
     */
    @NonNull
    public final NoDataView noData;

    @NonNull
    public final RecyclerView rlv;

    @NonNull
    public final SwipeRefreshLayout srl;

    private FragmentShareFileBinding(@NonNull RelativeLayout rootView, @NonNull NoDataView noData,
            @NonNull RecyclerView rlv, @NonNull SwipeRefreshLayout srl) {
        this.rootView = rootView;
        this.noData = noData;
        this.rlv = rlv;
        this.srl = srl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShareFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShareFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root itself because attach is false. parent, if given, supplies
        // layout params only, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_share_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShareFileBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // The IDs no_data, rlv and srl are also used in other layouts. Because findViewById
        // searches only rootView and its descendants, those other layouts do not affect this
        // lookup. missingId is set before each lookup so the throw names the failing one.
        missingId: {
            id = R.id.no_data;
            missingId = "noData";
            NoDataView noData = (NoDataView) rootView.findViewById(id);
            if (noData == null) {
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

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new FragmentShareFileBinding((RelativeLayout) rootView, noData, rlv, srl);
        }
        // If the rlv view is absent, the message is "Missing required view with ID: rlv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
