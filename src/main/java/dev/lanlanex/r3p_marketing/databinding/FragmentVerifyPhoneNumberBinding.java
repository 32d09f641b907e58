/*
 * Holds direct references to the views of the phone verification layout, including six separate
 * digit fields, a confirm card, resend controls and a progress bar. The inflate overloads build
 * the tree and pass its root to bind. bind resolves the twelve children one by one in a fixed
 * order and constructs the holder only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing id, so a layout lacking several views reports only
 * the earliest in that order.
 */
package dev.lanlanex.r3p_marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import dev.lanlanex.r3p_marketing.R;

public final class FragmentVerifyPhoneNumberBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so inflating or binding a tree whose top view is another
   * type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView btnConfirmation;

  @NonNull
  public final Button btnResentCode;

  @NonNull
  public final LinearLayout codesLayout;

  /**
   * etDigit1 through etDigit6 are each found directly under the root. bind does not check that
   * they sit inside codesLayout, and nothing here links them to one another.
   */
  @NonNull
  public final EditText etDigit1;

  @NonNull
  public final EditText etDigit2;

  @NonNull
  public final EditText etDigit3;

  @NonNull
  public final EditText etDigit4;

  @NonNull
  public final EditText etDigit5;

  @NonNull
  public final EditText etDigit6;

  @NonNull
  public final ProgressBar progressVerify;

  @NonNull
  public final TextView txtDescriptionSendCodeToNumber;

  @NonNull
  public final TextView txtResendCode;

  /**
   * Private, so every instance comes from bind with all twelve children already verified non-null.
   */
  private FragmentVerifyPhoneNumberBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView btnConfirmation, @NonNull Button btnResentCode,
      @NonNull LinearLayout codesLayout, @NonNull EditText etDigit1, @NonNull EditText etDigit2,
      @NonNull EditText etDigit3, @NonNull EditText etDigit4, @NonNull EditText etDigit5,
      @NonNull EditText etDigit6, @NonNull ProgressBar progressVerify,
      @NonNull TextView txtDescriptionSendCodeToNumber, @NonNull TextView txtResendCode) {
    this.rootView = rootView;
    this.btnConfirmation = btnConfirmation;
    this.btnResentCode = btnResentCode;
    this.codesLayout = codesLayout;
    this.etDigit1 = etDigit1;
    this.etDigit2 = etDigit2;
    this.etDigit3 = etDigit3;
    this.etDigit4 = etDigit4;
    this.etDigit5 = etDigit5;
    this.etDigit6 = etDigit6;
    this.progressVerify = progressVerify;
    this.txtDescriptionSendCodeToNumber = txtDescriptionSendCodeToNumber;
    this.txtResendCode = txtResendCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; inflate with true
    // would return the parent. Passing the parent still lets the root's layout params be built for
    // it.
    View root = inflater.inflate(R.layout.fragment_verify_phone_number, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyPhoneNumberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id is stored before its lookup. A null result breaks out of the labeled block with id
    // still naming the failing view, which is then used in the exception.
    missingId: {
      id = R.id.btnConfirmation;
      MaterialCardView btnConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmation == null) {
        break missingId;
      }

      id = R.id.btn_resent_code;
      Button btnResentCode = ViewBindings.findChildViewById(rootView, id);
      if (btnResentCode == null) {
        break missingId;
      }

      id = R.id.codes_layout;
      LinearLayout codesLayout = ViewBindings.findChildViewById(rootView, id);
      if (codesLayout == null) {
        break missingId;
      }

      // The digit fields are checked in order 1 to 6, so if several are missing, the
      // lowest-numbered one is reported.
      id = R.id.et_digit_1;
      EditText etDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (etDigit1 == null) {
        break missingId;
      }

      id = R.id.et_digit_2;
      EditText etDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (etDigit2 == null) {
        break missingId;
      }

      id = R.id.et_digit_3;
      EditText etDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (etDigit3 == null) {
        break missingId;
      }

      id = R.id.et_digit_4;
      EditText etDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (etDigit4 == null) {
        break missingId;
      }

      id = R.id.et_digit_5;
      EditText etDigit5 = ViewBindings.findChildViewById(rootView, id);
      if (etDigit5 == null) {
        break missingId;
      }

      id = R.id.et_digit_6;
      EditText etDigit6 = ViewBindings.findChildViewById(rootView, id);
      if (etDigit6 == null) {
        break missingId;
      }

      id = R.id.progressVerify;
      ProgressBar progressVerify = ViewBindings.findChildViewById(rootView, id);
      if (progressVerify == null) {
        break missingId;
      }

      id = R.id.txtDescriptionSendCodeToNumber;
      TextView txtDescriptionSendCodeToNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionSendCodeToNumber == null) {
        break missingId;
      }

      id = R.id.txt_resend_code;
      TextView txtResendCode = ViewBindings.findChildViewById(rootView, id);
      if (txtResendCode == null) {
        break missingId;
      }

      // Only reached once all twelve lookups have succeeded.
      return new FragmentVerifyPhoneNumberBinding((FrameLayout) rootView, btnConfirmation,
          btnResentCode, codesLayout, etDigit1, etDigit2, etDigit3, etDigit4, etDigit5, etDigit6,
          progressVerify, txtDescriptionSendCodeToNumber, txtResendCode);
    }
    // Converts the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
