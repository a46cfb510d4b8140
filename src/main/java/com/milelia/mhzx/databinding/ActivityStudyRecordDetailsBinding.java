/*
 * Inflates the activity_study_record_details layout and binds ten views under a LinearLayout root:
 * a TitleLayout, a ViewPager, four RelativeLayouts and four TextViews, each named for discuss,
 * exam, video or work. Both inflate overloads route through bind, which finds each id in turn and
 * calls the private constructor only when all ten are present. The first absent id, in field-name
 * order, is reported by field name in a NullPointerException. A view whose class differs from its
 * field type fails with a ClassCastException instead.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;

@SuppressWarnings("all")
public final class ActivityStudyRecordDetailsBinding implements ViewBinding {
    /**
     * Exposed through getRoot as a LinearLayout, a type set by bind's cast of the view it
     * receives.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleLayout recordDetailsTitle;

    /**
     * This is the androidx.viewpager ViewPager; a layout that puts a different pager class under
     * record_details_view_page fails the typed lookup in bind.
     */
    @NonNull
    public final ViewPager recordDetailsViewPage;

    @NonNull
    public final RelativeLayout studyRecordDetailsDiscussRl;

    @NonNull
    public final RelativeLayout studyRecordDetailsExamRl;

    @NonNull
    public final RelativeLayout studyRecordDetailsVideoRl;

    @NonNull
    public final RelativeLayout studyRecordDetailsWorkRl;

    @NonNull
    public final TextView studyRecordDiscussTabTv;

    @NonNull
    public final TextView studyRecordExamTabTv;

    @NonNull
    public final TextView studyRecordVideoTabTv;

    @NonNull
    public final TextView studyRecordWorkTabTv;

    /**
     * Several parameters share a type, four RelativeLayouts and four TextViews. Swapping two of
     * them in the call from bind would still compile and would attach a field to the wrong view.
     */
    private ActivityStudyRecordDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull TitleLayout recordDetailsTitle, @NonNull ViewPager recordDetailsViewPage,
            @NonNull RelativeLayout studyRecordDetailsDiscussRl,
            @NonNull RelativeLayout studyRecordDetailsExamRl,
            @NonNull RelativeLayout studyRecordDetailsVideoRl,
            @NonNull RelativeLayout studyRecordDetailsWorkRl,
            @NonNull TextView studyRecordDiscussTabTv, @NonNull TextView studyRecordExamTabTv,
            @NonNull TextView studyRecordVideoTabTv, @NonNull TextView studyRecordWorkTabTv) {
        this.rootView = rootView;
        this.recordDetailsTitle = recordDetailsTitle;
        this.recordDetailsViewPage = recordDetailsViewPage;
        this.studyRecordDetailsDiscussRl = studyRecordDetailsDiscussRl;
        this.studyRecordDetailsExamRl = studyRecordDetailsExamRl;
        this.studyRecordDetailsVideoRl = studyRecordDetailsVideoRl;
        this.studyRecordDetailsWorkRl = studyRecordDetailsWorkRl;
        this.studyRecordDiscussTabTv = studyRecordDiscussTabTv;
        this.studyRecordExamTabTv = studyRecordExamTabTv;
        this.studyRecordVideoTabTv = studyRecordVideoTabTv;
        this.studyRecordWorkTabTv = studyRecordWorkTabTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the root is returned unattached.
     */
    @NonNull
    public static ActivityStudyRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStudyRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's own attach flag is false in every call; parent, if not null, only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_study_record_details, parent, false);
        // If attachToParent is true and parent is null, addView throws a NullPointerException
        // after inflation has already run.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStudyRecordDetailsBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up, reported if it is missing.
        String missingId;
        // Failed lookups break to the throw at the end. missingId is set just before each lookup,
        // so it names the one that failed.
        missingId: {
            missingId = "recordDetailsTitle";
            TitleLayout recordDetailsTitle = rootView.findViewById(R.id.record_details_title);
            if (recordDetailsTitle == null) {
                break missingId;
            }

            missingId = "recordDetailsViewPage";
            ViewPager recordDetailsViewPage = rootView.findViewById(R.id.record_details_view_page);
            if (recordDetailsViewPage == null) {
                break missingId;
            }

            missingId = "studyRecordDetailsDiscussRl";
            RelativeLayout studyRecordDetailsDiscussRl =
                    rootView.findViewById(R.id.study_record_details_discuss_rl);
            if (studyRecordDetailsDiscussRl == null) {
                break missingId;
            }

            missingId = "studyRecordDetailsExamRl";
            RelativeLayout studyRecordDetailsExamRl =
                    rootView.findViewById(R.id.study_record_details_exam_rl);
            if (studyRecordDetailsExamRl == null) {
                break missingId;
            }

            missingId = "studyRecordDetailsVideoRl";
            RelativeLayout studyRecordDetailsVideoRl =
                    rootView.findViewById(R.id.study_record_details_video_rl);
            if (studyRecordDetailsVideoRl == null) {
                break missingId;
            }

            missingId = "studyRecordDetailsWorkRl";
            RelativeLayout studyRecordDetailsWorkRl =
                    rootView.findViewById(R.id.study_record_details_work_rl);
            if (studyRecordDetailsWorkRl == null) {
                break missingId;
            }

            missingId = "studyRecordDiscussTabTv";
            TextView studyRecordDiscussTabTv = rootView.findViewById(R.id.study_record_discuss_tab_tv);
            if (studyRecordDiscussTabTv == null) {
                break missingId;
            }

            missingId = "studyRecordExamTabTv";
            TextView studyRecordExamTabTv = rootView.findViewById(R.id.study_record_exam_tab_tv);
            if (studyRecordExamTabTv == null) {
                break missingId;
            }

            missingId = "studyRecordVideoTabTv";
            TextView studyRecordVideoTabTv = rootView.findViewById(R.id.study_record_video_tab_tv);
            if (studyRecordVideoTabTv == null) {
                break missingId;
            }

            missingId = "studyRecordWorkTabTv";
            TextView studyRecordWorkTabTv = rootView.findViewById(R.id.study_record_work_tab_tv);
            if (studyRecordWorkTabTv == null) {
                break missingId;
            }

            // Argument order must match the constructor: discuss, exam, video and work for the
            // containers, then the same order for the tab TextViews.
            return new ActivityStudyRecordDetailsBinding((LinearLayout) rootView,
                    recordDetailsTitle, recordDetailsViewPage, studyRecordDetailsDiscussRl,
                    studyRecordDetailsExamRl, studyRecordDetailsVideoRl, studyRecordDetailsWorkRl,
                    studyRecordDiscussTabTv, studyRecordExamTabTv, studyRecordVideoTabTv,
                    studyRecordWorkTabTv);
        }
        // For example, if only study_record_exam_tab_tv is missing, the seven lookups before it
        // succeed and the message ends in studyRecordExamTabTv.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
