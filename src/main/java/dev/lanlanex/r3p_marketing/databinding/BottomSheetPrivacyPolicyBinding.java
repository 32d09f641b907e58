/*
 * Binds the privacy policy bottom sheet's back image and four text views into final fields under a
 * RelativeLayout root. inflate creates the layout from its resource and passes the root to bind.
 * bind finds the five children by ID, in a fixed order, and constructs the binding only when all
 * of them are present. Otherwise it throws a NullPointerException naming the first one it could
 * not find.
 */
package dev.lanlanex.r3p_marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.lanlanex.r3p_marketing.R;

public final class BottomSheetPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView textCasesPrivacy;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textInformationApp;

  @NonNull
  public final TextView textTitle;

  private BottomSheetPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView textCasesPrivacy,
      @NonNull TextView textDescription, @NonNull TextView textInformationApp,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.textCasesPrivacy = textCasesPrivacy;
    this.textDescription = textDescription;
    this.textInformationApp = textInformationApp;
    this.textTitle = textTitle;
  }

  /**
   * Returns the RelativeLayout that bind cast, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes this call return the layout root rather than parent, and
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_privacy_policy, parent, false);
    // addView is called on parent, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labeled block with id set to the ID that was just searched, and that
    // value names the missing view in the exception.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.textCasesPrivacy;
      TextView textCasesPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textCasesPrivacy == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textInformationApp;
      TextView textInformationApp = ViewBindings.findChildViewById(rootView, id);
      if (textInformationApp == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new BottomSheetPrivacyPolicyBinding((RelativeLayout) rootView, btnBack,
          textCasesPrivacy, textDescription, textInformationApp, textTitle);
    }
    // Example: if textInformationApp is absent, the lookups for btnBack, textCasesPrivacy and
    // textDescription have passed, and the message names textInformationApp's resource; textTitle
    // is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
