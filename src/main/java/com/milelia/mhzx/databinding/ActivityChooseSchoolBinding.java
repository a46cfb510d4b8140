/*
 * Binds the activity_choose_school layout. inflate turns the layout into a view tree, bind looks
 * up the side bar, the RecyclerView and the TitleLayout by id, and the private constructor stores
 * them with the root in final fields. Callers go through inflate or bind, then use the fields and
 * getRoot, whose LinearLayout is the view to display.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.azlist.AZWaveSideBarView;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;

public final class ActivityChooseSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AZWaveSideBarView chooseSchoolAz;

  @NonNull
  public final RecyclerView chooseSchoolRlv;

  @NonNull
  public final TitleLayout chooseSchoolTitle;

  private ActivityChooseSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull AZWaveSideBarView chooseSchoolAz, @NonNull RecyclerView chooseSchoolRlv,
      @NonNull TitleLayout chooseSchoolTitle) {
    this.rootView = rootView;
    this.chooseSchoolAz = chooseSchoolAz;
    this.chooseSchoolRlv = chooseSchoolRlv;
    this.chooseSchoolTitle = chooseSchoolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no parent params to apply
    // to, and the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseSchoolBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.choose_school_az;
      // The lookups run in the declared order, so if several views are absent only the first is
      // reported, here chooseSchoolAz.
      AZWaveSideBarView chooseSchoolAz = rootView.findViewById(id);
      if (chooseSchoolAz == null) {
        missingId = "chooseSchoolAz";
        break missingId;
      }

      id = R.id.choose_school_rlv;
      RecyclerView chooseSchoolRlv = rootView.findViewById(id);
      if (chooseSchoolRlv == null) {
        missingId = "chooseSchoolRlv";
        break missingId;
      }

      id = R.id.choose_school_title;
      TitleLayout chooseSchoolTitle = rootView.findViewById(id);
      if (chooseSchoolTitle == null) {
        missingId = "chooseSchoolTitle";
        break missingId;
      }

      // The unchecked cast means bind accepts any View but only succeeds for a LinearLayout root.
      return new ActivityChooseSchoolBinding((LinearLayout) rootView, chooseSchoolAz,
          chooseSchoolRlv, chooseSchoolTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
