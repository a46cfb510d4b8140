/*
 * Inflates the activity_sign_in layout and holds seven of its views under a RelativeLayout root:
 * an avatar ImageView and its RelativeLayout, four TextViews and a TitleLayout. inflate hands the
 * inflated tree to bind, and bind resolves every view by id before it calls the private
 * constructor, so a returned binding never has an unset field. The first id that cannot be found
 * ends the lookups and is reported by field name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;

@SuppressWarnings("all")
public final class ActivitySignInBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as a RelativeLayout so
     * callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView signInAvatarIv;

    @NonNull
    public final RelativeLayout signInAvatarRl;

    @NonNull
    public final TextView signInNameTv;

    @NonNull
    public final TextView signInNowTv;

    @NonNull
    public final TextView signInNumberTv;

    @NonNull
    public final TextView signInStatusTv;

    @NonNull
    public final TitleLayout signInTitle;

    private ActivitySignInBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView signInAvatarIv, @NonNull RelativeLayout signInAvatarRl,
            @NonNull TextView signInNameTv, @NonNull TextView signInNowTv,
            @NonNull TextView signInNumberTv, @NonNull TextView signInStatusTv,
            @NonNull TitleLayout signInTitle) {
        this.rootView = rootView;
        this.signInAvatarIv = signInAvatarIv;
        this.signInAvatarRl = signInAvatarRl;
        this.signInNameTv = signInNameTv;
        this.signInNowTv = signInNowTv;
        this.signInNumberTv = signInNumberTv;
        this.signInStatusTv = signInStatusTv;
        this.signInTitle = signInTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater has no parent to build the root's layout
     * parameters from, and the layout_ attributes on the root are dropped.
     */
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. The view joins parent through addView
        // instead, which throws a NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignInBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up, reported if it is missing.
        String missingId;
        missingId: {
            missingId = "signInAvatarIv";
            // findViewById's generic result is cast to ImageView on assignment, so a view of
            // another class under sign_in_avatar_iv fails with ClassCastException before the null
            // check runs.
            ImageView signInAvatarIv = rootView.findViewById(R.id.sign_in_avatar_iv);
            if (signInAvatarIv == null) {
                break missingId;
            }

            missingId = "signInAvatarRl";
            RelativeLayout signInAvatarRl = rootView.findViewById(R.id.sign_in_avatar_rl);
            if (signInAvatarRl == null) {
                break missingId;
            }

            missingId = "signInNameTv";
            TextView signInNameTv = rootView.findViewById(R.id.sign_in_name_tv);
            if (signInNameTv == null) {
                break missingId;
            }

            missingId = "signInNowTv";
            TextView signInNowTv = rootView.findViewById(R.id.sign_in_now_tv);
            if (signInNowTv == null) {
                break missingId;
            }

            missingId = "signInNumberTv";
            TextView signInNumberTv = rootView.findViewById(R.id.sign_in_number_tv);
            if (signInNumberTv == null) {
                break missingId;
            }

            missingId = "signInStatusTv";
            TextView signInStatusTv = rootView.findViewById(R.id.sign_in_status_tv);
            if (signInStatusTv == null) {
                break missingId;
            }

            missingId = "signInTitle";
            TitleLayout signInTitle = rootView.findViewById(R.id.sign_in_title);
            if (signInTitle == null) {
                break missingId;
            }

            // Every lookup has passed by this point; the root cast requires a RelativeLayout,
            // which matches the type getRoot returns.
            return new ActivitySignInBinding((RelativeLayout) rootView, signInAvatarIv,
                    signInAvatarRl, signInNameTv, signInNowTv, signInNumberTv, signInStatusTv,
                    signInTitle);
        }
        // If two views are missing, such as sign_in_now_tv and sign_in_title, only signInNowTv is
        // reported, because its check runs first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
