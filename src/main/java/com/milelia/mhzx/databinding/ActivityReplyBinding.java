/*
 * Inflates the activity_reply layout and exposes five of its views as typed final fields. Both
 * inflate overloads end in bind, and the constructor is private, so bind is the only way to get an
 * instance. bind looks up each view by id under the given root and stops at the first one it
 * cannot find, throwing a NullPointerException that names that field. The root must be a
 * LinearLayout, or the cast in bind fails.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;

@SuppressWarnings("all")
public final class ActivityReplyBinding implements ViewBinding {
    /**
     * getRoot returns this view, and its type is fixed to LinearLayout by the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout questionReplyRootLl;

    @NonNull
    public final TextView replyDoneTv;

    @NonNull
    public final EditText replyEt;

    @NonNull
    public final RecyclerView replyRlv;

    @NonNull
    public final TitleLayout replyTitle;

    /**
     * Private, so every instance comes from bind, after all five lookups have succeeded.
     */
    private ActivityReplyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout questionReplyRootLl, @NonNull TextView replyDoneTv,
            @NonNull EditText replyEt, @NonNull RecyclerView replyRlv,
            @NonNull TitleLayout replyTitle) {
        this.rootView = rootView;
        this.questionReplyRootLl = questionReplyRootLl;
        this.replyDoneTv = replyDoneTv;
        this.replyEt = replyEt;
        this.replyRlv = replyRlv;
        this.replyTitle = replyTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so parent only supplies layout parameters here; the
        // view is added to it afterwards by addView.
        View root = inflater.inflate(R.layout.activity_reply, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReplyBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up, reported if it is missing.
        String missingId;
        // Each failed lookup breaks out of this block, which skips the return and reaches the
        // throw below with missingId still naming that view.
        missingId: {
            missingId = "questionReplyRootLl";
            LinearLayout questionReplyRootLl = rootView.findViewById(R.id.question_reply_root_ll);
            if (questionReplyRootLl == null) {
                break missingId;
            }

            missingId = "replyDoneTv";
            TextView replyDoneTv = rootView.findViewById(R.id.reply_done_tv);
            if (replyDoneTv == null) {
                break missingId;
            }

            missingId = "replyEt";
            EditText replyEt = rootView.findViewById(R.id.reply_et);
            if (replyEt == null) {
                break missingId;
            }

            missingId = "replyRlv";
            RecyclerView replyRlv = rootView.findViewById(R.id.reply_rlv);
            if (replyRlv == null) {
                break missingId;
            }

            missingId = "replyTitle";
            TitleLayout replyTitle = rootView.findViewById(R.id.reply_title);
            if (replyTitle == null) {
                break missingId;
            }

            return new ActivityReplyBinding((LinearLayout) rootView, questionReplyRootLl,
                    replyDoneTv, replyEt, replyRlv, replyTitle);
        }
        // Lookups run in field-name order, so the first absent view is the one reported. If
        // reply_et and reply_title are both missing, the message ends in replyEt, which is the
        // field name rather than the resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
