/*
 * Wraps the activity_web_view layout so callers get typed references to its WebView and
 * TitleLayout instead of looking them up repeatedly. Either inflate overload creates the view tree
 * and hands it to bind, which resolves each required child by id and builds the immutable holder.
 * bind can also be called on its own with a view that was inflated elsewhere. A missing child
 * makes bind throw before any instance exists, so every field is non-null once an object is
 * returned.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TitleLayout webViewTitle;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull WebView webView,
      @NonNull TitleLayout webViewTitle) {
    this.rootView = rootView;
    this.webView = webView;
    this.webViewTitle = webViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so parent only supplies layout params. Attaching is done
    // explicitly below, which means attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      WebView webView = rootView.findViewById(R.id.web_view);
      if (webView == null) {
        missingId = "webView";
        break missingId;
      }
      TitleLayout webViewTitle = rootView.findViewById(R.id.web_view_title);
      if (webViewTitle == null) {
        missingId = "webViewTitle";
        break missingId;
      }
      return new ActivityWebViewBinding((LinearLayout) rootView, webView, webViewTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
