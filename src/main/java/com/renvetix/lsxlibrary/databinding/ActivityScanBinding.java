/*
 * Wraps the activity_scan layout, holding the AutoScannerView, the SurfaceView for the preview and
 * the title bar beside the LinearLayout root. Callers either go through inflate, which creates the
 * views and calls bind, or call bind on a tree they already have. bind checks all three children
 * before building the instance.
 */
package com.renvetix.lsxlibrary.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvetix.lsxlibrary.R;
import com.renvetix.lsxlibrary.scan.client.android.AutoScannerView;
import com.renvetix.lsxlibrary.views.TitleLayout;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoScannerView autoscannerView;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final TitleLayout scanTitle;

  private ActivityScanBinding(@NonNull LinearLayout rootView,
      @NonNull AutoScannerView autoscannerView, @NonNull SurfaceView previewView,
      @NonNull TitleLayout scanTitle) {
    this.rootView = rootView;
    this.autoscannerView = autoscannerView;
    this.previewView = previewView;
    this.scanTitle = scanTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root, not the parent.
    // With attachToParent true the root is added afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The first failing lookup decides which ID is named in the exception, checked here in the
      // order autoscanner_view, preview_view, scan_title.
      id = R.id.autoscanner_view;
      AutoScannerView autoscannerView = ViewBindings.findChildViewById(rootView, id);
      if (autoscannerView == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.scan_title;
      TitleLayout scanTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type makes
      // bind throw ClassCastException instead of the NullPointerException below.
      return new ActivityScanBinding((LinearLayout) rootView, autoscannerView, previewView,
          scanTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
