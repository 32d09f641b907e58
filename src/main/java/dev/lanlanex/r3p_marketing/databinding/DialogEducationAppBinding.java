/*
 * Binds the education dialog layout into final fields: a ConstraintLayout root holding two image
 * buttons, a button container, a NestedScrollView, a progress bar and a title. inflate builds the
 * layout and passes the root to bind. bind searches for all six children by ID, in order, and
 * constructs the binding only when every one is found. Otherwise it throws a NullPointerException
 * that names the first missing resource.
 */
package dev.lanlanex.r3p_marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.lanlanex.r3p_marketing.R;

public final class DialogEducationAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnDown;

  @NonNull
  public final FrameLayout containerButtons;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressPhase2;

  @NonNull
  public final TextView tvTitle;

  private DialogEducationAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCancel, @NonNull ImageView btnDown,
      @NonNull FrameLayout containerButtons, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressPhase2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDown = btnDown;
    this.containerButtons = containerButtons;
    this.nestedScrollView = nestedScrollView;
    this.progressPhase2 = progressPhase2;
    this.tvTitle = tvTitle;
  }

  /**
   * The return type is narrowed to ConstraintLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEducationAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEducationAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the dialog root rather than parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_education_app, parent, false);
    // The parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEducationAppBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching, and a break carries that value to the
    // throw, so the error reports the first absent view.
    missingId: {
      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDown;
      ImageView btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.containerButtons;
      FrameLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The resource ID is progress_phase2, with underscores, while the field is progressPhase2.
      id = R.id.progress_phase2;
      ProgressBar progressPhase2 = ViewBindings.findChildViewById(rootView, id);
      if (progressPhase2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, and a root of another type throws
      // ClassCastException here.
      return new DialogEducationAppBinding((ConstraintLayout) rootView, btnCancel, btnDown,
          containerButtons, nestedScrollView, progressPhase2, tvTitle);
    }
    // Example: if btnDown is absent, btnCancel has passed and the message names the btnDown
    // resource; containerButtons and the later views are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
