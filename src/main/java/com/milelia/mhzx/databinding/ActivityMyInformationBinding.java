/*
 * Gives typed access to the views of the activity_my_information layout, so callers need no id
 * lookups of their own. Either inflate overload builds the view tree and passes it to bind. bind
 * can also be called on a tree that was inflated elsewhere. It finds fifteen child views by id and
 * hands them, with the root, to the private constructor. Every reference is final and set once,
 * and getRoot returns the same LinearLayout that bind received. If a child view is missing,
 * construction stops with a NullPointerException, so no binding is ever made with a null field.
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

public final class ActivityMyInformationBinding implements ViewBinding {
  /**
   * Root of the bound tree; outside code reaches it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myInformationClassesTv;

  @NonNull
  public final TextView myInformationCollegeTv;

  @NonNull
  public final LinearLayout myInformationCurrentAddressLl;

  @NonNull
  public final TextView myInformationCurrentAddressTv;

  @NonNull
  public final LinearLayout myInformationDetailsAddressLl;

  @NonNull
  public final TextView myInformationDetailsAddressTv;

  @NonNull
  public final LinearLayout myInformationIdCardLl;

  @NonNull
  public final TextView myInformationIdCardTv;

  @NonNull
  public final LinearLayout myInformationIntroduceLl;

  @NonNull
  public final TextView myInformationIntroduceTv;

  @NonNull
  public final TextView myInformationNameTv;

  @NonNull
  public final LinearLayout myInformationSexLl;

  @NonNull
  public final TextView myInformationSexTv;

  @NonNull
  public final TextView myInformationStudentIdTv;

  /**
   * Typed as the library's TitleLayout, so the view under this id must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final TitleLayout myInformationTitle;

  /**
   * Private, and called only from bind, which has already checked every view for null; the
   * constructor just stores the references.
   */
  private ActivityMyInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView myInformationClassesTv, @NonNull TextView myInformationCollegeTv,
      @NonNull LinearLayout myInformationCurrentAddressLl,
      @NonNull TextView myInformationCurrentAddressTv,
      @NonNull LinearLayout myInformationDetailsAddressLl,
      @NonNull TextView myInformationDetailsAddressTv, @NonNull LinearLayout myInformationIdCardLl,
      @NonNull TextView myInformationIdCardTv, @NonNull LinearLayout myInformationIntroduceLl,
      @NonNull TextView myInformationIntroduceTv, @NonNull TextView myInformationNameTv,
      @NonNull LinearLayout myInformationSexLl, @NonNull TextView myInformationSexTv,
      @NonNull TextView myInformationStudentIdTv, @NonNull TitleLayout myInformationTitle) {
    this.rootView = rootView;
    this.myInformationClassesTv = myInformationClassesTv;
    this.myInformationCollegeTv = myInformationCollegeTv;
    this.myInformationCurrentAddressLl = myInformationCurrentAddressLl;
    this.myInformationCurrentAddressTv = myInformationCurrentAddressTv;
    this.myInformationDetailsAddressLl = myInformationDetailsAddressLl;
    this.myInformationDetailsAddressTv = myInformationDetailsAddressTv;
    this.myInformationIdCardLl = myInformationIdCardLl;
    this.myInformationIdCardTv = myInformationIdCardTv;
    this.myInformationIntroduceLl = myInformationIntroduceLl;
    this.myInformationIntroduceTv = myInformationIntroduceTv;
    this.myInformationNameTv = myInformationNameTv;
    this.myInformationSexLl = myInformationSexLl;
    this.myInformationSexTv = myInformationSexTv;
    this.myInformationStudentIdTv = myInformationStudentIdTv;
    this.myInformationTitle = myInformationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached;
    // the caller must attach it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than the parent. The parent, if given, only supplies layout parameters. The attach is
    // done by hand below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_my_information, parent, false);
    // When attachToParent is true, parent must not be null; a null parent makes this addView call
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInformationBinding bind(@NonNull View rootView) {
    // Name of the field whose view is being looked up; reported if the view is missing.
    String missingId;
    // Labeled block: any failed lookup breaks out to the throw after it. The success path returns
    // from inside, so code after the block runs only on failure.
    missingId: {
      // missingId is reassigned before every lookup, so at a break it names the view that was just
      // searched for.
      missingId = "myInformationClassesTv";
      // The cast only narrows the reference; if this id belongs to a view of another type, a
      // ClassCastException is thrown here instead of the missing-view error.
      TextView myInformationClassesTv = (TextView) rootView.findViewById(R.id.my_information_classes_tv);
      if (myInformationClassesTv == null) {
        break missingId;
      }

      // Example: if my_information_classes_tv is found but my_information_college_tv is not, this
      // check breaks with missingId set to myInformationCollegeTv, and the thirteen later lookups
      // are skipped.
      missingId = "myInformationCollegeTv";
      TextView myInformationCollegeTv = (TextView) rootView.findViewById(R.id.my_information_college_tv);
      if (myInformationCollegeTv == null) {
        break missingId;
      }

      missingId = "myInformationCurrentAddressLl";
      LinearLayout myInformationCurrentAddressLl = (LinearLayout) rootView.findViewById(R.id.my_information_current_address_ll);
      if (myInformationCurrentAddressLl == null) {
        break missingId;
      }

      missingId = "myInformationCurrentAddressTv";
      TextView myInformationCurrentAddressTv = (TextView) rootView.findViewById(R.id.my_information_current_address_tv);
      if (myInformationCurrentAddressTv == null) {
        break missingId;
      }

      missingId = "myInformationDetailsAddressLl";
      LinearLayout myInformationDetailsAddressLl = (LinearLayout) rootView.findViewById(R.id.my_information_details_address_ll);
      if (myInformationDetailsAddressLl == null) {
        break missingId;
      }

      missingId = "myInformationDetailsAddressTv";
      TextView myInformationDetailsAddressTv = (TextView) rootView.findViewById(R.id.my_information_details_address_tv);
      if (myInformationDetailsAddressTv == null) {
        break missingId;
      }

      missingId = "myInformationIdCardLl";
      LinearLayout myInformationIdCardLl = (LinearLayout) rootView.findViewById(R.id.my_information_id_card_ll);
      if (myInformationIdCardLl == null) {
        break missingId;
      }

      missingId = "myInformationIdCardTv";
      TextView myInformationIdCardTv = (TextView) rootView.findViewById(R.id.my_information_id_card_tv);
      if (myInformationIdCardTv == null) {
        break missingId;
      }

      missingId = "myInformationIntroduceLl";
      LinearLayout myInformationIntroduceLl = (LinearLayout) rootView.findViewById(R.id.my_information_introduce_ll);
      if (myInformationIntroduceLl == null) {
        break missingId;
      }

      missingId = "myInformationIntroduceTv";
      TextView myInformationIntroduceTv = (TextView) rootView.findViewById(R.id.my_information_introduce_tv);
      if (myInformationIntroduceTv == null) {
        break missingId;
      }

      missingId = "myInformationNameTv";
      TextView myInformationNameTv = (TextView) rootView.findViewById(R.id.my_information_name_tv);
      if (myInformationNameTv == null) {
        break missingId;
      }

      missingId = "myInformationSexLl";
      LinearLayout myInformationSexLl = (LinearLayout) rootView.findViewById(R.id.my_information_sex_ll);
      if (myInformationSexLl == null) {
        break missingId;
      }

      missingId = "myInformationSexTv";
      TextView myInformationSexTv = (TextView) rootView.findViewById(R.id.my_information_sex_tv);
      if (myInformationSexTv == null) {
        break missingId;
      }

      missingId = "myInformationStudentIdTv";
      TextView myInformationStudentIdTv = (TextView) rootView.findViewById(R.id.my_information_student_id_tv);
      if (myInformationStudentIdTv == null) {
        break missingId;
      }

      missingId = "myInformationTitle";
      // findViewById searches the root and all its descendants, so the title view may sit at any
      // depth in the layout.
      TitleLayout myInformationTitle = (TitleLayout) rootView.findViewById(R.id.my_information_title);
      if (myInformationTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. That cast runs only after all fifteen children are
      // found, so a wrong root type shows up as a ClassCastException, not as a missing view.
      return new ActivityMyInformationBinding((LinearLayout) rootView, myInformationClassesTv,
          myInformationCollegeTv, myInformationCurrentAddressLl, myInformationCurrentAddressTv,
          myInformationDetailsAddressLl, myInformationDetailsAddressTv, myInformationIdCardLl,
          myInformationIdCardTv, myInformationIntroduceLl, myInformationIntroduceTv,
          myInformationNameTv, myInformationSexLl, myInformationSexTv, myInformationStudentIdTv,
          myInformationTitle);
    }
    // The message carries the field name, not the resource id name, e.g. "Missing required view
    // with ID: myInformationCollegeTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
