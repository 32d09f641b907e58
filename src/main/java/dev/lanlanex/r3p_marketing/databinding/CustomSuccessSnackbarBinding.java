/*
 * Binds the success snackbar layout into final fields: a MaterialCardView root with an icon and a
 * message text. It uses the same two child IDs as the error snackbar but inflates a different
 * layout resource. inflate passes the root to bind, which finds both children and throws a
 * NullPointerException naming whichever is missing first.
 */
package dev.lanlanex.r3p_marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import dev.lanlanex.r3p_marketing.R;

public final class CustomSuccessSnackbarBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView snackbarIcon;

  @NonNull
  public final TextView snackbarMessage;

  private CustomSuccessSnackbarBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView snackbarIcon, @NonNull TextView snackbarMessage) {
    this.rootView = rootView;
    this.snackbarIcon = snackbarIcon;
    this.snackbarMessage = snackbarMessage;
  }

  /**
   * Narrowed return type, so callers get the card without casting.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSuccessSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSuccessSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the card root that bind needs, and parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.custom_success_snackbar, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSuccessSnackbarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the missing view: the icon if both
    // are absent, since the icon is checked first.
    missingId: {
      id = R.id.snackbar_icon;
      ImageView snackbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (snackbarIcon == null) {
        break missingId;
      }

      id = R.id.snackbar_message;
      TextView snackbarMessage = ViewBindings.findChildViewById(rootView, id);
      if (snackbarMessage == null) {
        break missingId;
      }

      return new CustomSuccessSnackbarBinding((MaterialCardView) rootView, snackbarIcon,
          snackbarMessage);
    }
    // Example: if snackbar_message is missing, the icon check passes, and the message ends with
    // the snackbar_message resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
