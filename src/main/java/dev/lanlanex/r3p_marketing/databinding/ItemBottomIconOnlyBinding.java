/*
 * Holds the two views of the item_bottom_icon_only layout, a CheckableImageView and a title text,
 * under a LinearLayout root. inflate builds the tree and calls bind. bind looks up both children
 * and throws a NullPointerException naming the first one it cannot find.
 */
package dev.lanlanex.r3p_marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.lanlanex.r3p_marketing.R;
import dev.lanlanex.r3p_marketing.utils.component.CheckableImageView;

public final class ItemBottomIconOnlyBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so any other root type throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckableImageView bottomIcon;

  @NonNull
  public final TextView tvTitle;

  private ItemBottomIconOnlyBinding(@NonNull LinearLayout rootView,
      @NonNull CheckableImageView bottomIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomIcon = bottomIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomIconOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomIconOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the item root, not the parent; the parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.item_bottom_icon_only, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomIconOnlyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is stored before each lookup, so a break leaves the failing view's id for the message.
    missingId: {
      id = R.id.bottomIcon;
      CheckableImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after both children were found.
      return new ItemBottomIconOnlyBinding((LinearLayout) rootView, bottomIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
