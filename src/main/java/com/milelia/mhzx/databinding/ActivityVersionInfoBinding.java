/*
 * Inflates the activity_version_info layout and binds four views under a LinearLayout root: a
 * LinearLayout, a TextView, an ImageView and a TitleLayout. Both inflate overloads hand the new
 * tree to bind, which resolves the four ids in order. If an id is missing, bind throws a
 * NullPointerException naming the first missing field, so any binding it returns has every field
 * set.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;

@SuppressWarnings("all")
public final class ActivityVersionInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by the id version_contact_ll, separately from the root view passed to bind.
     */
    @NonNull
    public final LinearLayout versionContactLl;

    @NonNull
    public final TextView versionInfoTv;

    @NonNull
    public final ImageView versionLogoIv;

    @NonNull
    public final TitleLayout versionTitle;

    /**
     * Private, so instances come only from bind.
     */
    private ActivityVersionInfoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout versionContactLl, @NonNull TextView versionInfoTv,
            @NonNull ImageView versionLogoIv, @NonNull TitleLayout versionTitle) {
        this.rootView = rootView;
        this.versionContactLl = versionContactLl;
        this.versionInfoTv = versionInfoTv;
        this.versionLogoIv = versionLogoIv;
        this.versionTitle = versionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVersionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout parameters here. The view is attached by addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_version_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVersionInfoBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up, reported if it is missing.
        String missingId;
        // Every failed check breaks to the throw after the block, skipping the return.
        missingId: {
            missingId = "versionContactLl";
            LinearLayout versionContactLl = rootView.findViewById(R.id.version_contact_ll);
            if (versionContactLl == null) {
                break missingId;
            }

            missingId = "versionInfoTv";
            TextView versionInfoTv = rootView.findViewById(R.id.version_info_tv);
            if (versionInfoTv == null) {
                break missingId;
            }

            missingId = "versionLogoIv";
            ImageView versionLogoIv = rootView.findViewById(R.id.version_logo_iv);
            if (versionLogoIv == null) {
                break missingId;
            }

            missingId = "versionTitle";
            TitleLayout versionTitle = rootView.findViewById(R.id.version_title);
            if (versionTitle == null) {
                break missingId;
            }

            // The root cast is checked last, after all four lookups succeed.
            return new ActivityVersionInfoBinding((LinearLayout) rootView, versionContactLl,
                    versionInfoTv, versionLogoIv, versionTitle);
        }
        // If both version_info_tv and version_title are missing, only versionInfoTv is named,
        // because its check comes first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
