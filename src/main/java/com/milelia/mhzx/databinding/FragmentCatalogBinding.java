/*
 * Collects the views of fragment_catalog into one immutable object: an expandable list, an
 * empty-state view and a pull-to-refresh container under a RelativeLayout root. inflate creates
 * the tree and feeds it to bind. bind finds the three ids in sequence and throws
 * NullPointerException naming the first missing field, so an instance exists only when the layout
 * matches.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.views.NoDataView;
import com.milelia.mhzx.R;

/**
 * Binding for fragment_catalog. SwipeRefreshLayout is the AndroidX class and NoDataView comes from
 * com.renvetix.lsxlibrary, so the layout must declare those exact types under their ids.
 */
public final class FragmentCatalogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView catalogElv;

  @NonNull
  public final NoDataView catalogNoData;

  @NonNull
  public final SwipeRefreshLayout catalogSrl;

  private FragmentCatalogBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView catalogElv, @NonNull NoDataView catalogNoData,
      @NonNull SwipeRefreshLayout catalogSrl) {
    this.rootView = rootView;
    this.catalogElv = catalogElv;
    this.catalogNoData = catalogNoData;
    this.catalogSrl = catalogSrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only to build the root's layout params. Attaching is a separate
   * step, so the same root is returned and bound whether or not it was added.
   */
  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ExpandableListView catalogElv = rootView.findViewById(R.id.catalog_elv);
      if (catalogElv == null) {
        missingId = "catalogElv";
        break missingId;
      }
      NoDataView catalogNoData = rootView.findViewById(R.id.catalog_no_data);
      if (catalogNoData == null) {
        missingId = "catalogNoData";
        break missingId;
      }
      // Looked up last, so if both catalog_no_data and catalog_srl are absent, the error names
      // catalogNoData, not catalogSrl.
      SwipeRefreshLayout catalogSrl = rootView.findViewById(R.id.catalog_srl);
      if (catalogSrl == null) {
        missingId = "catalogSrl";
        break missingId;
      }
      return new FragmentCatalogBinding((RelativeLayout) rootView, catalogElv, catalogNoData,
          catalogSrl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
