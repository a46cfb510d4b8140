/*
 * Binds the activity_circle_create layout. inflate produces the view tree, and bind resolves five
 * views by id: a TextView, an EditText, a RecyclerView, a TitleLayout and a LinearLayout. The
 * private constructor stores them with the root. Callers read the final fields to reach those
 * views and pass getRoot to whatever displays the layout.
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

public final class ActivityCircleCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView circleCreateDoneTv;

  @NonNull
  public final EditText circleCreateEt;

  @NonNull
  public final RecyclerView circleCreateRlv;

  @NonNull
  public final TitleLayout circleCreateTitle;

  /**
   * A LinearLayout found by id below the root. It is a separate object from rootView unless the
   * root itself carries create_circle_root_ll, since findViewById also matches the view it is
   * called on.
   */
  @NonNull
  public final LinearLayout createCircleRootLl;

  private ActivityCircleCreateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView circleCreateDoneTv, @NonNull EditText circleCreateEt,
      @NonNull RecyclerView circleCreateRlv, @NonNull TitleLayout circleCreateTitle,
      @NonNull LinearLayout createCircleRootLl) {
    this.rootView = rootView;
    this.circleCreateDoneTv = circleCreateDoneTv;
    this.circleCreateEt = circleCreateEt;
    this.circleCreateRlv = circleCreateRlv;
    this.circleCreateTitle = circleCreateTitle;
    this.createCircleRootLl = createCircleRootLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params of the parent's type for the root,
    // even though attachment is left to the next step.
    View root = inflater.inflate(R.layout.activity_circle_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleCreateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.circle_create_done_tv;
      // A TextView field accepts any subclass found under this id, such as an EditText, because
      // only the cast on assignment is checked.
      TextView circleCreateDoneTv = rootView.findViewById(id);
      if (circleCreateDoneTv == null) {
        missingId = "circleCreateDoneTv";
        break missingId;
      }

      id = R.id.circle_create_et;
      EditText circleCreateEt = rootView.findViewById(id);
      if (circleCreateEt == null) {
        missingId = "circleCreateEt";
        break missingId;
      }

      id = R.id.circle_create_rlv;
      RecyclerView circleCreateRlv = rootView.findViewById(id);
      if (circleCreateRlv == null) {
        missingId = "circleCreateRlv";
        break missingId;
      }

      id = R.id.circle_create_title;
      TitleLayout circleCreateTitle = rootView.findViewById(id);
      if (circleCreateTitle == null) {
        missingId = "circleCreateTitle";
        break missingId;
      }

      id = R.id.create_circle_root_ll;
      LinearLayout createCircleRootLl = rootView.findViewById(id);
      if (createCircleRootLl == null) {
        missingId = "createCircleRootLl";
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new ActivityCircleCreateBinding((LinearLayout) rootView, circleCreateDoneTv,
          circleCreateEt, circleCreateRlv, circleCreateTitle, createCircleRootLl);
    }
    // missingId is definitely assigned here, because the only way out of the labeled block without
    // returning is one of the breaks, and each sets it first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
