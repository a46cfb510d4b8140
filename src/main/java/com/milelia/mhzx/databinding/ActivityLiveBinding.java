/*
 * Wraps the activity_live layout's view tree in one object whose public final fields hold its
 * thirteen required child views, so callers reach them without repeated lookups. Both inflate
 * overloads build the tree from R.layout.activity_live and pass its root to bind. Code that
 * already holds an inflated tree can call bind directly. bind finds each child by id and calls the
 * private constructor only after every lookup succeeds, so a built instance never has a null
 * field. A missing child stops binding with a NullPointerException that names the field instead.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityLiveBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts its argument to ConstraintLayout only after all child
   * lookups succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatStateTv;

  /**
   * Held as plain View, so no cast is applied and a view of any type with id deep_h is accepted;
   * deepTwo is handled the same way.
   */
  @NonNull
  public final View deepH;

  @NonNull
  public final View deepTwo;

  @NonNull
  public final TextView screenTv;

  @NonNull
  public final LinearLayout signLl;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final LinearLayout switchLl;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayout title;

  /**
   * This field and txvWindow share the TXCloudVideoView type but are found under distinct ids, txv
   * and txv_window.
   */
  @NonNull
  public final TXCloudVideoView txv;

  @NonNull
  public final RelativeLayout txvRl;

  @NonNull
  public final TXCloudVideoView txvWindow;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to build an instance. It stores what it is given without
   * checks and relies on bind having rejected nulls.
   */
  private ActivityLiveBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chatStateTv,
      @NonNull View deepH, @NonNull View deepTwo, @NonNull TextView screenTv,
      @NonNull LinearLayout signLl, @NonNull TextView signTv, @NonNull LinearLayout switchLl,
      @NonNull TabLayout tabLayout, @NonNull TitleLayout title, @NonNull TXCloudVideoView txv,
      @NonNull RelativeLayout txvRl, @NonNull TXCloudVideoView txvWindow,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.chatStateTv = chatStateTv;
    this.deepH = deepH;
    this.deepTwo = deepTwo;
    this.screenTv = screenTv;
    this.signLl = signLl;
    this.signTv = signTv;
    this.switchLl = switchLl;
    this.tabLayout = tabLayout;
    this.title = title;
    this.txv = txv;
    this.txvRl = txvRl;
    this.txvWindow = txvWindow;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent-generated
   * LayoutParams until the caller adds it to a container.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout root and not the parent, which
    // is what bind must receive. The parent, if given, only supplies matching LayoutParams, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by field name.
    String missingId;
    // Each failed lookup breaks out of this block straight to the throw, skipping the constructor.
    // missingId is assigned before each lookup, so it names the field being looked up when a
    // lookup fails. Example: if chat_state_tv is found but deep_h is not, the message ends in
    // deepH, the field name, not deep_h.
    missingView: {
      missingId = "chatStateTv";
      // findViewById searches the root and its descendants. If the id belongs to a view of another
      // type, the cast throws ClassCastException rather than yielding null.
      TextView chatStateTv = (TextView) rootView.findViewById(R.id.chat_state_tv);
      if (chatStateTv == null) {
        break missingView;
      }

      missingId = "deepH";
      View deepH = rootView.findViewById(R.id.deep_h);
      if (deepH == null) {
        break missingView;
      }

      missingId = "deepTwo";
      View deepTwo = rootView.findViewById(R.id.deep_two);
      if (deepTwo == null) {
        break missingView;
      }

      missingId = "screenTv";
      TextView screenTv = (TextView) rootView.findViewById(R.id.screen_tv);
      if (screenTv == null) {
        break missingView;
      }

      missingId = "signLl";
      LinearLayout signLl = (LinearLayout) rootView.findViewById(R.id.sign_ll);
      if (signLl == null) {
        break missingView;
      }

      missingId = "signTv";
      TextView signTv = (TextView) rootView.findViewById(R.id.sign_tv);
      if (signTv == null) {
        break missingView;
      }

      missingId = "switchLl";
      LinearLayout switchLl = (LinearLayout) rootView.findViewById(R.id.switch_ll);
      if (switchLl == null) {
        break missingView;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingView;
      }

      missingId = "title";
      TitleLayout title = (TitleLayout) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingView;
      }

      missingId = "txv";
      TXCloudVideoView txv = (TXCloudVideoView) rootView.findViewById(R.id.txv);
      if (txv == null) {
        break missingView;
      }

      missingId = "txvRl";
      RelativeLayout txvRl = (RelativeLayout) rootView.findViewById(R.id.txv_rl);
      if (txvRl == null) {
        break missingView;
      }

      missingId = "txvWindow";
      TXCloudVideoView txvWindow = (TXCloudVideoView) rootView.findViewById(R.id.txv_window);
      if (txvWindow == null) {
        break missingView;
      }

      missingId = "viewPager";
      ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingView;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new ActivityLiveBinding((ConstraintLayout) rootView, chatStateTv, deepH, deepTwo,
          screenTv, signLl, signTv, switchLl, tabLayout, title, txv, txvRl, txvWindow, viewPager);
    }
    // Reachable only through a break. The exception is a NullPointerException even though nothing
    // was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
