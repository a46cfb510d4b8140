/*
 * Wraps the fragment_record_exam layout, a RelativeLayout root with a NoDataView, a RecyclerView
 * and a SwipeRefreshLayout, in an object of typed view fields. inflate creates the tree and passes
 * its root to bind. bind resolves the three children by ID in a fixed order and throws on the
 * first one it cannot find. Apart from these final references the binding holds nothing, and
 * getRoot supplies the root view.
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

public final class FragmentRecordExamBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only bind constructs the binding, and only after all three lookups succeed, so these public
     * fields are never null.
     */
    @NonNull
    public final NoDataView recordExamNoData;

    @NonNull
    public final RecyclerView recordExamRlv;

    @NonNull
    public final SwipeRefreshLayout recordExamSrl;

    private FragmentRecordExamBinding(@NonNull RelativeLayout rootView,
            @NonNull NoDataView recordExamNoData, @NonNull RecyclerView recordExamRlv,
            @NonNull SwipeRefreshLayout recordExamSrl) {
        this.rootView = rootView;
        this.recordExamNoData = recordExamNoData;
        this.recordExamRlv = recordExamRlv;
        this.recordExamSrl = recordExamSrl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecordExamBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, leaving the root's layout params unapplied until it is attached
        // elsewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecordExamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself, so bind can cast it.
        // The parent, if present, provides layout params only. Attaching through addView needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_record_exam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecordExamBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // missingId is overwritten before every lookup, so on a break it holds the name of the
        // first child that findViewById returned null for.
        missingId: {
            id = R.id.record_exam_no_data;
            missingId = "recordExamNoData";
            NoDataView recordExamNoData = (NoDataView) rootView.findViewById(id);
            if (recordExamNoData == null) {
                break missingId;
            }

            id = R.id.record_exam_rlv;
            missingId = "recordExamRlv";
            RecyclerView recordExamRlv = (RecyclerView) rootView.findViewById(id);
            if (recordExamRlv == null) {
                break missingId;
            }

            id = R.id.record_exam_srl;
            missingId = "recordExamSrl";
            SwipeRefreshLayout recordExamSrl = (SwipeRefreshLayout) rootView.findViewById(id);
            if (recordExamSrl == null) {
                break missingId;
            }

            // Throws ClassCastException here if the root passed in is not a RelativeLayout.
            return new FragmentRecordExamBinding((RelativeLayout) rootView, recordExamNoData,
                    recordExamRlv, recordExamSrl);
        }
        // If record_exam_no_data is absent, the message is "Missing required view with ID:
        // recordExamNoData" and the later IDs are not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
