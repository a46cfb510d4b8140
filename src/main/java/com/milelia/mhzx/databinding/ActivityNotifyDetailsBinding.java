/*
 * Gives typed access to the two views of the activity_notify_details layout, a content TextView
 * and a TitleLayout, under a LinearLayout root. inflate builds the tree and passes it to bind.
 * bind either throws for the first missing view or returns a binding whose fields are final and
 * non-null.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;

public final class ActivityNotifyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notifyDetailsContentTv;

  @NonNull
  public final TitleLayout notifyDetailsTitle;

  private ActivityNotifyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notifyDetailsContentTv, @NonNull TitleLayout notifyDetailsTitle) {
    this.rootView = rootView;
    this.notifyDetailsContentTv = notifyDetailsContentTv;
    this.notifyDetailsTitle = notifyDetailsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind; the parent only
    // lends layout parameters.
    View root = inflater.inflate(R.layout.activity_notify_details, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyDetailsBinding bind(@NonNull View rootView) {
    // Name of the field whose view is being looked up; reported if the view is missing.
    String missingId;
    // A failed lookup breaks out to the throw below; the return inside runs only when both views
    // exist.
    missingId: {
      missingId = "notifyDetailsContentTv";
      TextView notifyDetailsContentTv = (TextView) rootView.findViewById(R.id.notify_details_content_tv);
      if (notifyDetailsContentTv == null) {
        break missingId;
      }

      missingId = "notifyDetailsTitle";
      TitleLayout notifyDetailsTitle = (TitleLayout) rootView.findViewById(R.id.notify_details_title);
      if (notifyDetailsTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; another root type throws ClassCastException here.
      return new ActivityNotifyDetailsBinding((LinearLayout) rootView, notifyDetailsContentTv,
          notifyDetailsTitle);
    }
    // Names the field of the first missing view, e.g. "Missing required view with ID:
    // notifyDetailsTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
