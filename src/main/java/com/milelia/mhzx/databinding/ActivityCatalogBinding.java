/*
 * Binds the activity_catalog layout into a holder of eight required views plus its LinearLayout
 * root. Both inflate overloads end in bind, which looks each id up under the root and throws on
 * the first one that is absent, so a binding that is returned has every field non-null.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;

public final class ActivityCatalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout catalogCatalogRl;

  @NonNull
  public final RelativeLayout catalogDiscussRl;

  @NonNull
  public final FrameLayout catalogFr;

  @NonNull
  public final RelativeLayout catalogResourceRl;

  @NonNull
  public final TextView catalogTabOne;

  @NonNull
  public final TextView catalogTabThree;

  @NonNull
  public final TextView catalogTabTwo;

  @NonNull
  public final TitleLayout catalogTitle;

  /**
   * Only bind calls this, after every view lookup has succeeded.
   */
  private ActivityCatalogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout catalogCatalogRl, @NonNull RelativeLayout catalogDiscussRl,
      @NonNull FrameLayout catalogFr, @NonNull RelativeLayout catalogResourceRl,
      @NonNull TextView catalogTabOne, @NonNull TextView catalogTabThree,
      @NonNull TextView catalogTabTwo, @NonNull TitleLayout catalogTitle) {
    this.rootView = rootView;
    this.catalogCatalogRl = catalogCatalogRl;
    this.catalogDiscussRl = catalogDiscussRl;
    this.catalogFr = catalogFr;
    this.catalogResourceRl = catalogResourceRl;
    this.catalogTabOne = catalogTabOne;
    this.catalogTabThree = catalogTabThree;
    this.catalogTabTwo = catalogTabTwo;
    this.catalogTitle = catalogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached; a true attachToParent adds it through parent.addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatalogBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Lookups run in alphabetical order of field name, not layout order: catalogTabThree is
    // checked before catalogTabTwo, so if both are missing the message names catalogTabThree.
    missingId: {
      missingId = "catalogCatalogRl";
      RelativeLayout catalogCatalogRl = rootView.findViewById(R.id.catalog_catalog_rl);
      if (catalogCatalogRl == null) {
        break missingId;
      }

      missingId = "catalogDiscussRl";
      RelativeLayout catalogDiscussRl = rootView.findViewById(R.id.catalog_discuss_rl);
      if (catalogDiscussRl == null) {
        break missingId;
      }

      missingId = "catalogFr";
      // findViewById searches rootView and all its descendants, so this frame may sit at any depth
      // in the layout.
      FrameLayout catalogFr = rootView.findViewById(R.id.catalog_fr);
      if (catalogFr == null) {
        break missingId;
      }

      missingId = "catalogResourceRl";
      RelativeLayout catalogResourceRl = rootView.findViewById(R.id.catalog_resource_rl);
      if (catalogResourceRl == null) {
        break missingId;
      }

      missingId = "catalogTabOne";
      TextView catalogTabOne = rootView.findViewById(R.id.catalog_tab_one);
      if (catalogTabOne == null) {
        break missingId;
      }

      missingId = "catalogTabThree";
      TextView catalogTabThree = rootView.findViewById(R.id.catalog_tab_three);
      if (catalogTabThree == null) {
        break missingId;
      }

      missingId = "catalogTabTwo";
      TextView catalogTabTwo = rootView.findViewById(R.id.catalog_tab_two);
      if (catalogTabTwo == null) {
        break missingId;
      }

      missingId = "catalogTitle";
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // a TitleLayout throws ClassCastException instead of being reported as missing.
      TitleLayout catalogTitle = rootView.findViewById(R.id.catalog_title);
      if (catalogTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root is another type, even
      // when all views were found.
      return new ActivityCatalogBinding((LinearLayout) rootView, catalogCatalogRl, catalogDiscussRl,
          catalogFr, catalogResourceRl, catalogTabOne, catalogTabThree, catalogTabTwo, catalogTitle);
    }
    // Runs only after a break, when missingId holds the name recorded just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
