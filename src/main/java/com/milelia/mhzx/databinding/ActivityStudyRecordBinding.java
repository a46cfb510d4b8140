/*
 * Inflates the activity_study_record layout and gathers nine views under a RelativeLayout root: an
 * avatar ImageView, a plain View, a NoDataView, the app's own RatingBar, a RecyclerView, a
 * SwipeRefreshLayout, two TextViews and a TitleLayout. Both inflate overloads lead into bind,
 * which resolves the nine ids in field-name order and builds the binding only once all of them are
 * present. A missing id stops bind with a NullPointerException naming the field, and a view of the
 * wrong class stops it with a ClassCastException.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.views.NoDataView;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;
import com.milelia.mhzx.view.RatingBar;

@SuppressWarnings("all")
public final class ActivityStudyRecordBinding implements ViewBinding {
    /**
     * getRoot returns this as a RelativeLayout, and bind casts the view it is given to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView studyRecordAvatarIv;

    /**
     * Typed as plain View, so any widget under study_record_bar satisfies the lookup, but callers
     * get only View methods unless they cast it.
     */
    @NonNull
    public final View studyRecordBar;

    @NonNull
    public final NoDataView studyRecordNoData;

    /**
     * This is com.milelia.mhzx.view.RatingBar, not android.widget.RatingBar. A layout using the
     * platform class under this id fails with ClassCastException in bind.
     */
    @NonNull
    public final RatingBar studyRecordRb;

    @NonNull
    public final RecyclerView studyRecordRlv;

    @NonNull
    public final SwipeRefreshLayout studyRecordSrl;

    @NonNull
    public final TextView studyRecordTimeTv;

    @NonNull
    public final TitleLayout studyRecordTitle;

    @NonNull
    public final TextView studyRecordUnitTv;

    /**
     * Private, so a binding exists only after bind has found all nine views.
     */
    private ActivityStudyRecordBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView studyRecordAvatarIv, @NonNull View studyRecordBar,
            @NonNull NoDataView studyRecordNoData, @NonNull RatingBar studyRecordRb,
            @NonNull RecyclerView studyRecordRlv, @NonNull SwipeRefreshLayout studyRecordSrl,
            @NonNull TextView studyRecordTimeTv, @NonNull TitleLayout studyRecordTitle,
            @NonNull TextView studyRecordUnitTv) {
        this.rootView = rootView;
        this.studyRecordAvatarIv = studyRecordAvatarIv;
        this.studyRecordBar = studyRecordBar;
        this.studyRecordNoData = studyRecordNoData;
        this.studyRecordRb = studyRecordRb;
        this.studyRecordRlv = studyRecordRlv;
        this.studyRecordSrl = studyRecordSrl;
        this.studyRecordTimeTv = studyRecordTimeTv;
        this.studyRecordTitle = studyRecordTitle;
        this.studyRecordUnitTv = studyRecordUnitTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with a null parent and no attaching.
     */
    @NonNull
    public static ActivityStudyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStudyRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When parent is present, it only lends layout parameters; the third argument stays false,
        // and addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_study_record, parent, false);
        // Requires a non-null parent whenever attachToParent is true, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStudyRecordBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up, reported if it is missing.
        String missingId;
        // Every null check breaks out to the throw after this block, so only a run that finds all
        // nine views reaches the return.
        missingId: {
            missingId = "studyRecordAvatarIv";
            ImageView studyRecordAvatarIv = rootView.findViewById(R.id.study_record_avatar_iv);
            if (studyRecordAvatarIv == null) {
                break missingId;
            }

            missingId = "studyRecordBar";
            // Any view class passes this lookup, unlike the typed lookups around it.
            View studyRecordBar = rootView.findViewById(R.id.study_record_bar);
            if (studyRecordBar == null) {
                break missingId;
            }

            missingId = "studyRecordNoData";
            NoDataView studyRecordNoData = rootView.findViewById(R.id.study_record_no_data);
            if (studyRecordNoData == null) {
                break missingId;
            }

            missingId = "studyRecordRb";
            RatingBar studyRecordRb = rootView.findViewById(R.id.study_record_rb);
            if (studyRecordRb == null) {
                break missingId;
            }

            missingId = "studyRecordRlv";
            RecyclerView studyRecordRlv = rootView.findViewById(R.id.study_record_rlv);
            if (studyRecordRlv == null) {
                break missingId;
            }

            missingId = "studyRecordSrl";
            SwipeRefreshLayout studyRecordSrl = rootView.findViewById(R.id.study_record_srl);
            if (studyRecordSrl == null) {
                break missingId;
            }

            missingId = "studyRecordTimeTv";
            TextView studyRecordTimeTv = rootView.findViewById(R.id.study_record_time_tv);
            if (studyRecordTimeTv == null) {
                break missingId;
            }

            missingId = "studyRecordTitle";
            TitleLayout studyRecordTitle = rootView.findViewById(R.id.study_record_title);
            if (studyRecordTitle == null) {
                break missingId;
            }

            missingId = "studyRecordUnitTv";
            TextView studyRecordUnitTv = rootView.findViewById(R.id.study_record_unit_tv);
            if (studyRecordUnitTv == null) {
                break missingId;
            }

            // The root cast comes after all the lookups, so a wrong root type shows up as a
            // ClassCastException only when every id was found.
            return new ActivityStudyRecordBinding((RelativeLayout) rootView, studyRecordAvatarIv,
                    studyRecordBar, studyRecordNoData, studyRecordRb, studyRecordRlv,
                    studyRecordSrl, studyRecordTimeTv, studyRecordTitle, studyRecordUnitTv);
        }
        // The message carries the field name. For example, it reads studyRecordSrl when
        // study_record_srl is absent and every earlier lookup succeeded.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
