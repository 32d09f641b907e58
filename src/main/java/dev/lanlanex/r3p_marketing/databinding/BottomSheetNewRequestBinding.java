/*
 * Binds the views of the new-request bottom sheet layout into final typed fields: two card
 * buttons, a back image, an amount input, a progress bar and five text views. inflate builds the
 * layout from its resource and passes the root to bind. bind looks up every child by ID and
 * constructs the binding only after all ten are found. A missing view raises a
 * NullPointerException that names its resource. Because the constructor is private, bind is the
 * only place instances are created.
 */
package dev.lanlanex.r3p_marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import dev.lanlanex.r3p_marketing.R;

public final class BottomSheetNewRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView btnAllAmount;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialCardView btnConfirmation;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final ProgressBar progressRequest;

  @NonNull
  public final TextView textDeposit;

  @NonNull
  public final TextView textEnterAmount;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvShabaNumber;

  @NonNull
  public final TextView txtShowInvalidAmount;

  private BottomSheetNewRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView btnAllAmount, @NonNull ImageView btnBack,
      @NonNull MaterialCardView btnConfirmation, @NonNull EditText edtAmount,
      @NonNull ProgressBar progressRequest, @NonNull TextView textDeposit,
      @NonNull TextView textEnterAmount, @NonNull TextView textTitle,
      @NonNull TextView tvShabaNumber, @NonNull TextView txtShowInvalidAmount) {
    this.rootView = rootView;
    this.btnAllAmount = btnAllAmount;
    this.btnBack = btnBack;
    this.btnConfirmation = btnConfirmation;
    this.edtAmount = edtAmount;
    this.progressRequest = progressRequest;
    this.textDeposit = textDeposit;
    this.textEnterAmount = textEnterAmount;
    this.textTitle = textTitle;
    this.tvShabaNumber = tvShabaNumber;
    this.txtShowInvalidAmount = txtShowInvalidAmount;
  }

  /**
   * Narrows the root's type to RelativeLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNewRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNewRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the sheet's own root rather than parent, and
    // attachment is done separately so that bind still receives that root.
    View root = inflater.inflate(R.layout.bottom_sheet_new_request, parent, false);
    // This branch dereferences parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNewRequestBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so breaking out of the block carries the ID of the first
    // absent view to the throw below.
    missingId: {
      id = R.id.btnAllAmount;
      MaterialCardView btnAllAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnAllAmount == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConfirmation;
      MaterialCardView btnConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmation == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.progressRequest;
      ProgressBar progressRequest = ViewBindings.findChildViewById(rootView, id);
      if (progressRequest == null) {
        break missingId;
      }

      id = R.id.textDeposit;
      TextView textDeposit = ViewBindings.findChildViewById(rootView, id);
      if (textDeposit == null) {
        break missingId;
      }

      id = R.id.textEnterAmount;
      TextView textEnterAmount = ViewBindings.findChildViewById(rootView, id);
      if (textEnterAmount == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvShabaNumber;
      TextView tvShabaNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvShabaNumber == null) {
        break missingId;
      }

      // The resource ID uses the underscored name while the field is camel case, so an error
      // message for this view shows txt_show_invalid_amount.
      id = R.id.txt_show_invalid_amount;
      TextView txtShowInvalidAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtShowInvalidAmount == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, so a root that is not a RelativeLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new BottomSheetNewRequestBinding((RelativeLayout) rootView, btnAllAmount, btnBack,
          btnConfirmation, edtAmount, progressRequest, textDeposit, textEnterAmount, textTitle,
          tvShabaNumber, txtShowInvalidAmount);
    }
    // Example: if btnBack exists but btnConfirmation does not, id still holds
    // R.id.btnConfirmation, so the message names that resource, and edtAmount and the views after
    // it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
