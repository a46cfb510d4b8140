/*
 * Binds the activity_document_reader layout, a LinearLayout root holding a MyWebView and a
 * TitleLayout found by id. The inflate methods inflate the layout and pass its root to bind. bind
 * succeeds only if both children exist.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;
import com.milelia.mhzx.view.MyWebView;

public final class ActivityDocumentReaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyWebView publicWebview;

  @NonNull
  public final TitleLayout publicWebviewTitle;

  private ActivityDocumentReaderBinding(@NonNull LinearLayout rootView,
      @NonNull MyWebView publicWebview, @NonNull TitleLayout publicWebviewTitle) {
    this.rootView = rootView;
    this.publicWebview = publicWebview;
    this.publicWebviewTitle = publicWebviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_document_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentReaderBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found.
    String missingId;
    // The web view is looked up first. If both views are missing, the exception names
    // publicWebview, and the title lookup never runs.
    missingId: {
      missingId = "publicWebview";
      // A view under public_webview that is not a MyWebView makes this cast throw a
      // ClassCastException.
      MyWebView publicWebview = (MyWebView) rootView.findViewById(R.id.public_webview);
      if (publicWebview == null) {
        break missingId;
      }

      missingId = "publicWebviewTitle";
      TitleLayout publicWebviewTitle = (TitleLayout) rootView.findViewById(R.id.public_webview_title);
      if (publicWebviewTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only once both children are found.
      return new ActivityDocumentReaderBinding((LinearLayout) rootView, publicWebview,
          publicWebviewTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
