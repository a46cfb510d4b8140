/*
 * Wraps the fragment_record_discuss layout, a RelativeLayout root containing a NoDataView, a
 * RecyclerView and a SwipeRefreshLayout, in an object of typed, final view references. The inflate
 * overloads build the view tree, and bind then checks it. bind finds each required child by ID in
 * declared order and fails on the first one that is missing. The binding has no mutable state, and
 * getRoot exposes the inflated root.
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

public final class FragmentRecordDiscussBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Non-null for any binding that exists, because bind throws instead of constructing when a
     * lookup returns null.
     */
    @NonNull
    public final NoDataView recordDiscussNoData;

    @NonNull
    public final RecyclerView recordDiscussRlv;

    @NonNull
    public final SwipeRefreshLayout recordDiscussSrl;

    private FragmentRecordDiscussBinding(@NonNull RelativeLayout rootView,
            @NonNull NoDataView recordDiscussNoData, @NonNull RecyclerView recordDiscussRlv,
            @NonNull SwipeRefreshLayout recordDiscussSrl) {
        this.rootView = rootView;
        this.recordDiscussNoData = recordDiscussNoData;
        this.recordDiscussRlv = recordDiscussRlv;
        this.recordDiscussSrl = recordDiscussSrl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecordDiscussBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout params on the root element are not resolved until the root
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecordDiscussBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the return value as the layout's root, which bind needs, rather
        // than the parent container. When attachToParent is true, parent must not be null because
        // it receives addView.
        View root = inflater.inflate(R.layout.fragment_record_discuss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecordDiscussBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Each lookup first records its field name in missingId. A null result breaks to the throw
        // with that name, skipping all later lookups.
        missingId: {
            id = R.id.record_discuss_no_data;
            missingId = "recordDiscussNoData";
            NoDataView recordDiscussNoData = (NoDataView) rootView.findViewById(id);
            if (recordDiscussNoData == null) {
                break missingId;
            }

            id = R.id.record_discuss_rlv;
            missingId = "recordDiscussRlv";
            RecyclerView recordDiscussRlv = (RecyclerView) rootView.findViewById(id);
            if (recordDiscussRlv == null) {
                break missingId;
            }

            id = R.id.record_discuss_srl;
            missingId = "recordDiscussSrl";
            SwipeRefreshLayout recordDiscussSrl = (SwipeRefreshLayout) rootView.findViewById(id);
            if (recordDiscussSrl == null) {
                break missingId;
            }

            // This cast fails with ClassCastException if bind receives a root that is not a
            // RelativeLayout.
            return new FragmentRecordDiscussBinding((RelativeLayout) rootView, recordDiscussNoData,
                    recordDiscussRlv, recordDiscussSrl);
        }
        // A missing record_discuss_srl, for example, gives "Missing required view with ID:
        // recordDiscussSrl".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
