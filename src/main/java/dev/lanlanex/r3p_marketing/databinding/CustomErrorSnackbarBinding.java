/*
 * Binds the error snackbar layout, a MaterialCardView root holding an icon and a message text,
 * into final fields. inflate creates the layout and hands the root to bind. bind finds both
 * children by ID and throws a NullPointerException naming the first one that is missing.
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

public final class CustomErrorSnackbarBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView snackbarIcon;

  @NonNull
  public final TextView snackbarMessage;

  private CustomErrorSnackbarBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView snackbarIcon, @NonNull TextView snackbarMessage) {
    this.rootView = rootView;
    this.snackbarIcon = snackbarIcon;
    this.snackbarMessage = snackbarMessage;
  }

  /**
   * Returns the root typed as MaterialCardView, the type bind casts it to.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomErrorSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomErrorSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the card itself rather than parent; attaching
    // follows only on request, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_error_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomErrorSnackbarBinding bind(@NonNull View rootView) {
    int id;
    // A break carries the ID of the first absent view, icon before message, to the throw below.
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

      // A root that is not a MaterialCardView throws ClassCastException at this cast, after both
      // lookups succeed.
      return new CustomErrorSnackbarBinding((MaterialCardView) rootView, snackbarIcon,
          snackbarMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
