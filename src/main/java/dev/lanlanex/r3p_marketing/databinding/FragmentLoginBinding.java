/*
 * Wraps the login layout so callers reach its confirmation card, privacy-policy text, phone field,
 * progress bar and invalid-phone message as typed, non-null fields. Both inflate overloads end in
 * bind, which finds each child by id and then calls the private constructor, or throws naming the
 * first id it could not find.
 */
package dev.lanlanex.r3p_marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import dev.lanlanex.r3p_marketing.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView btnConfirmation;

  @NonNull
  public final TextView btnShowPrivacyPolicy;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final ProgressBar progressLogin;

  @NonNull
  public final TextView txtShowInvalidPhone;

  /**
   * Private, so bind is the only way to get an instance; each of the five fields is set once here
   * and never changes.
   */
  private FragmentLoginBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView btnConfirmation, @NonNull TextView btnShowPrivacyPolicy,
      @NonNull EditText edtPhoneNumber, @NonNull ProgressBar progressLogin,
      @NonNull TextView txtShowInvalidPhone) {
    this.rootView = rootView;
    this.btnConfirmation = btnConfirmation;
    this.btnShowPrivacyPolicy = btnShowPrivacyPolicy;
    this.edtPhoneNumber = edtPhoneNumber;
    this.progressLogin = progressLogin;
    this.txtShowInvalidPhone = txtShowInvalidPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment forced off so the call returns the inflated root rather than the
    // parent; a non-null parent still lends its layout parameters.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break out of this block leaves id holding
    // the first child that was not found.
    missingId: {
      id = R.id.btnConfirmation;
      MaterialCardView btnConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmation == null) {
        break missingId;
      }

      id = R.id.btnShowPrivacyPolicy;
      TextView btnShowPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumber;
      EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.progressLogin;
      ProgressBar progressLogin = ViewBindings.findChildViewById(rootView, id);
      if (progressLogin == null) {
        break missingId;
      }

      id = R.id.txt_show_invalid_phone;
      TextView txtShowInvalidPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtShowInvalidPhone == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a FrameLayout.
      return new FragmentLoginBinding((FrameLayout) rootView, btnConfirmation,
          btnShowPrivacyPolicy, edtPhoneNumber, progressLogin, txtShowInvalidPhone);
    }
    // Gives a package:type/entry name, for example one ending in id/edtPhoneNumber, so the message
    // says which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
