/*
 * Wraps the fragment_record_work layout, a RelativeLayout root containing a NoDataView, a
 * RecyclerView and a SwipeRefreshLayout, in an object of typed view fields. inflate builds the
 * view tree and hands its root to bind. bind checks for each child ID in turn and constructs the
 * binding only when all three are present. Otherwise it throws with the first missing field name.
 * getRoot returns the stored root, and nothing else is kept.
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

public final class FragmentRecordWorkBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Never null once a binding exists, because bind breaks out to the exception before
     * construction if any lookup fails.
     */
    @NonNull
    public final NoDataView recordWorkNoData;

    @NonNull
    public final RecyclerView recordWorkRlv;

    @NonNull
    public final SwipeRefreshLayout recordWorkSrl;

    private FragmentRecordWorkBinding(@NonNull RelativeLayout rootView,
            @NonNull NoDataView recordWorkNoData, @NonNull RecyclerView recordWorkRlv,
            @NonNull SwipeRefreshLayout recordWorkSrl) {
        this.rootView = rootView;
        this.recordWorkNoData = recordWorkNoData;
        this.recordWorkRlv = recordWorkRlv;
        this.recordWorkSrl = recordWorkSrl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecordWorkBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the layout params declared on the root are not applied during
        // inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecordWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps attach false so the inflater returns the layout root that bind casts, not the
        // parent. A true attachToParent calls addView on parent, so parent must not be null in
        // that case.
        View root = inflater.inflate(R.layout.fragment_record_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecordWorkBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // A failed lookup breaks out of this labeled block. Because missingId is set just before
        // each findViewById, it names that failing lookup.
        missingId: {
            id = R.id.record_work_no_data;
            missingId = "recordWorkNoData";
            NoDataView recordWorkNoData = (NoDataView) rootView.findViewById(id);
            if (recordWorkNoData == null) {
                break missingId;
            }

            id = R.id.record_work_rlv;
            missingId = "recordWorkRlv";
            RecyclerView recordWorkRlv = (RecyclerView) rootView.findViewById(id);
            if (recordWorkRlv == null) {
                break missingId;
            }

            id = R.id.record_work_srl;
            missingId = "recordWorkSrl";
            SwipeRefreshLayout recordWorkSrl = (SwipeRefreshLayout) rootView.findViewById(id);
            if (recordWorkSrl == null) {
                break missingId;
            }

            // The cast to RelativeLayout throws ClassCastException for a root of any other type.
            return new FragmentRecordWorkBinding((RelativeLayout) rootView, recordWorkNoData,
                    recordWorkRlv, recordWorkSrl);
        }
        // A missing record_work_srl, with the first two found, gives "Missing required view with
        // ID: recordWorkSrl".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
