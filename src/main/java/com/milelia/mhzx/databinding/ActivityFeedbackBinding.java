/*
 * Holds typed references to the activity_feedback layout: a LinearLayout root plus ten children
 * found by id, which include three EditText fields, three LinearLayout groups and a RecyclerView.
 * inflate produces the root and passes it to bind. bind looks up the children in a fixed order and
 * builds an instance only when all ten are present. Otherwise it throws on the first one missing,
 * and none of the later lookups run.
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

/**
 * The class is final with a private constructor, so bind is the single place where instances are
 * made and where the non-null state of every field is established.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedbackCommitTv;

  @NonNull
  public final EditText feedbackEmailEt;

  @NonNull
  public final EditText feedbackEt;

  @NonNull
  public final LinearLayout feedbackFunctionLl;

  @NonNull
  public final TextView feedbackMaxTv;

  @NonNull
  public final LinearLayout feedbackOtherLl;

  @NonNull
  public final RecyclerView feedbackPictureRlv;

  @NonNull
  public final LinearLayout feedbackSuggestLl;

  @NonNull
  public final EditText feedbackTelEt;

  @NonNull
  public final TitleLayout feedbackTitle;

  /**
   * The constructor only assigns its arguments. It relies on bind to have checked each one for
   * null.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedbackCommitTv, @NonNull EditText feedbackEmailEt,
      @NonNull EditText feedbackEt, @NonNull LinearLayout feedbackFunctionLl,
      @NonNull TextView feedbackMaxTv, @NonNull LinearLayout feedbackOtherLl,
      @NonNull RecyclerView feedbackPictureRlv, @NonNull LinearLayout feedbackSuggestLl,
      @NonNull EditText feedbackTelEt, @NonNull TitleLayout feedbackTitle) {
    this.rootView = rootView;
    this.feedbackCommitTv = feedbackCommitTv;
    this.feedbackEmailEt = feedbackEmailEt;
    this.feedbackEt = feedbackEt;
    this.feedbackFunctionLl = feedbackFunctionLl;
    this.feedbackMaxTv = feedbackMaxTv;
    this.feedbackOtherLl = feedbackOtherLl;
    this.feedbackPictureRlv = feedbackPictureRlv;
    this.feedbackSuggestLl = feedbackSuggestLl;
    this.feedbackTelEt = feedbackTelEt;
    this.feedbackTitle = feedbackTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is always the layout's root,
    // which bind needs. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found.
    String missingId;
    // missingId is overwritten before every search, so at a break it names the view that failed.
    // Example: if feedback_max_tv is missing, the first four lookups succeed, missingId becomes
    // feedbackMaxTv, and the five lookups after it are skipped.
    missingId: {
      missingId = "feedbackCommitTv";
      // Each cast assumes the view under the id has the declared class. A mismatch, such as a
      // plain TextView under feedback_email_et, throws a ClassCastException instead of the
      // NullPointerException below.
      TextView feedbackCommitTv = (TextView) rootView.findViewById(R.id.feedback_commit_tv);
      if (feedbackCommitTv == null) {
        break missingId;
      }

      missingId = "feedbackEmailEt";
      EditText feedbackEmailEt = (EditText) rootView.findViewById(R.id.feedback_email_et);
      if (feedbackEmailEt == null) {
        break missingId;
      }

      missingId = "feedbackEt";
      EditText feedbackEt = (EditText) rootView.findViewById(R.id.feedback_et);
      if (feedbackEt == null) {
        break missingId;
      }

      missingId = "feedbackFunctionLl";
      LinearLayout feedbackFunctionLl = (LinearLayout) rootView.findViewById(R.id.feedback_function_ll);
      if (feedbackFunctionLl == null) {
        break missingId;
      }

      missingId = "feedbackMaxTv";
      TextView feedbackMaxTv = (TextView) rootView.findViewById(R.id.feedback_max_tv);
      if (feedbackMaxTv == null) {
        break missingId;
      }

      missingId = "feedbackOtherLl";
      LinearLayout feedbackOtherLl = (LinearLayout) rootView.findViewById(R.id.feedback_other_ll);
      if (feedbackOtherLl == null) {
        break missingId;
      }

      missingId = "feedbackPictureRlv";
      RecyclerView feedbackPictureRlv = (RecyclerView) rootView.findViewById(R.id.feedback_picture_rlv);
      if (feedbackPictureRlv == null) {
        break missingId;
      }

      missingId = "feedbackSuggestLl";
      LinearLayout feedbackSuggestLl = (LinearLayout) rootView.findViewById(R.id.feedback_suggest_ll);
      if (feedbackSuggestLl == null) {
        break missingId;
      }

      missingId = "feedbackTelEt";
      EditText feedbackTelEt = (EditText) rootView.findViewById(R.id.feedback_tel_et);
      if (feedbackTelEt == null) {
        break missingId;
      }

      missingId = "feedbackTitle";
      TitleLayout feedbackTitle = (TitleLayout) rootView.findViewById(R.id.feedback_title);
      if (feedbackTitle == null) {
        break missingId;
      }

      // All ten children have been found by this point. The root itself is cast to LinearLayout
      // only now, so a root of another type fails here.
      return new ActivityFeedbackBinding((LinearLayout) rootView, feedbackCommitTv, feedbackEmailEt,
          feedbackEt, feedbackFunctionLl, feedbackMaxTv, feedbackOtherLl, feedbackPictureRlv,
          feedbackSuggestLl, feedbackTelEt, feedbackTitle);
    }
    // Reached only by a break. The message gives the field name, such as feedbackTelEt, not the
    // resource id feedback_tel_et.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
