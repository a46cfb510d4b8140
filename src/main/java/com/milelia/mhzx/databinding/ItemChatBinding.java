/*
 * Binds the item_chat layout, exposing its avatar image and two text views, message and name, over
 * a LinearLayout root. inflate creates the view and hands it to bind. bind alone checks the IDs
 * and builds the object, so a returned instance always has all three views.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milelia.mhzx.R;

public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView nameTv;

  private ItemChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarIv,
      @NonNull TextView messageTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.messageTv = messageTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters. Attaching happens in the
    // next step and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    String missingId;
    // The lookup order avatar, message, name decides which name the exception reports when more
    // than one view is missing. With message and name both absent, it reports "messageTv".
    missingId: {
      missingId = "avatarIv";
      ImageView avatarIv = rootView.findViewById(R.id.avatar_iv);
      if (avatarIv == null) {
        break missingId;
      }

      missingId = "messageTv";
      TextView messageTv = rootView.findViewById(R.id.message_tv);
      if (messageTv == null) {
        break missingId;
      }

      missingId = "nameTv";
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root of another type fails here with
      // ClassCastException rather than with the missing-ID message.
      return new ItemChatBinding((LinearLayout) rootView, avatarIv, messageTv, nameTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
