/*
 * Wraps the activity_pdf layout, exposing its download and loading text views, PDF viewer and
 * title bar as final fields next to the LinearLayout root. inflate turns the layout into views and
 * hands the root to bind, which finds each child by ID. The private constructor is reached only
 * from bind, after all four lookups succeed.
 */
package com.renvetix.lsxlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.renvetix.lsxlibrary.R;
import com.renvetix.lsxlibrary.views.TitleLayout;

public final class ActivityPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downloadTv;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TitleLayout titleLayout;

  private ActivityPdfBinding(@NonNull LinearLayout rootView, @NonNull TextView downloadTv,
      @NonNull TextView loadingTv, @NonNull PDFView pdfView, @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.downloadTv = downloadTv;
    this.loadingTv = loadingTv;
    this.pdfView = pdfView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is done separately
    // below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order download_tv, loading_tv, pdf_view, title_layout and stop at the
    // first miss, so only one missing ID is reported even if several are absent.
    missingId: {
      id = R.id.download_tv;
      TextView downloadTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadTv == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ActivityPdfBinding((LinearLayout) rootView, downloadTv, loadingTv, pdfView,
          titleLayout);
    }
    // The numeric ID is turned into its full resource name for the message. The label and this
    // local share the name missingId without clashing, because Java keeps labels and variables
    // apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
