/*
 * Wraps the fragment_record_video layout, a RelativeLayout root holding a NoDataView, a
 * RecyclerView and a SwipeRefreshLayout, in an object of typed final references. Both inflate
 * paths go through bind. bind searches the root's subtree for each child ID in order and throws
 * with the name of the first one that is missing. The binding keeps no further state, and getRoot
 * returns the root to show.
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

public final class FragmentRecordVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Guaranteed non-null, because the constructor is private and bind calls it only when every
     * lookup found a view.
     */
    @NonNull
    public final NoDataView recordVideoNoData;

    @NonNull
    public final RecyclerView recordVideoRlv;

    @NonNull
    public final SwipeRefreshLayout recordVideoSrl;

    private FragmentRecordVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull NoDataView recordVideoNoData, @NonNull RecyclerView recordVideoRlv,
            @NonNull SwipeRefreshLayout recordVideoSrl) {
        this.rootView = rootView;
        this.recordVideoNoData = recordVideoNoData;
        this.recordVideoRlv = recordVideoRlv;
        this.recordVideoSrl = recordVideoSrl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout params from the layout file are not applied yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to inflate, so the returned view is always the layout root
        // and never the parent. Attaching is done by addView, which fails on a null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_record_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecordVideoBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Lookups run in field order. Each first stores its field name, so the throw below reports
        // exactly the view whose lookup returned null.
        missingId: {
            id = R.id.record_video_no_data;
            missingId = "recordVideoNoData";
            NoDataView recordVideoNoData = (NoDataView) rootView.findViewById(id);
            if (recordVideoNoData == null) {
                break missingId;
            }

            id = R.id.record_video_rlv;
            missingId = "recordVideoRlv";
            RecyclerView recordVideoRlv = (RecyclerView) rootView.findViewById(id);
            if (recordVideoRlv == null) {
                break missingId;
            }

            id = R.id.record_video_srl;
            missingId = "recordVideoSrl";
            SwipeRefreshLayout recordVideoSrl = (SwipeRefreshLayout) rootView.findViewById(id);
            if (recordVideoSrl == null) {
                break missingId;
            }

            // bind requires a RelativeLayout root, and a root of another type throws
            // ClassCastException at this cast.
            return new FragmentRecordVideoBinding((RelativeLayout) rootView, recordVideoNoData,
                    recordVideoRlv, recordVideoSrl);
        }
        // If record_video_rlv is absent, the message is "Missing required view with ID:
        // recordVideoRlv", whatever the state of record_video_srl.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
