/*
 * Wraps the profile layout, a SwipeRefreshLayout root holding address, full-name and Shaba edit
 * fields, their shimmer placeholders, text views, edit, logout, cancel and confirm controls, a
 * progress bar and two validation messages. inflate builds the view tree and passes it to bind.
 * bind looks up 24 children in a fixed order and then calls the private constructor, so every
 * public field is non-null once an instance exists. A missing child ends bind with a
 * NullPointerException naming that child. The root itself also fills the swipeRefresh field.
 */
package dev.lanlanex.r3p_marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import dev.lanlanex.r3p_marketing.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object as swipeRefresh, because bind
   * passes the root in both places.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout boxEdtShabaNumber;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final MaterialCardView btnConfirmation;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final ImageView btnLogout;

  @NonNull
  public final LinearLayout containerConfitm;

  @NonNull
  public final LinearLayout containerProfile;

  @NonNull
  public final View containerSnackBar;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtFullName;

  @NonNull
  public final EditText edtShabaNumber;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressEditUserInfo;

  @NonNull
  public final ShimmerFrameLayout shimmerAddress;

  @NonNull
  public final ShimmerFrameLayout shimmerFullName;

  @NonNull
  public final ShimmerFrameLayout shimmerNationalCode;

  @NonNull
  public final ShimmerFrameLayout shimmerShabaNumber;

  /**
   * Not looked up: bind fills it with the root itself, so it is the object getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvNationalCode;

  @NonNull
  public final TextView tvShabaNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtShowInvalidFullName;

  @NonNull
  public final TextView txtShowInvalidShaba;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null. Each field is assigned once here.
   */
  private FragmentProfileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout boxEdtShabaNumber, @NonNull Button btnCancel,
      @NonNull MaterialCardView btnConfirmation, @NonNull ImageView btnEdit,
      @NonNull ImageView btnLogout, @NonNull LinearLayout containerConfitm,
      @NonNull LinearLayout containerProfile, @NonNull View containerSnackBar,
      @NonNull EditText edtAddress, @NonNull EditText edtFullName, @NonNull EditText edtShabaNumber,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressEditUserInfo,
      @NonNull ShimmerFrameLayout shimmerAddress, @NonNull ShimmerFrameLayout shimmerFullName,
      @NonNull ShimmerFrameLayout shimmerNationalCode, @NonNull ShimmerFrameLayout shimmerShabaNumber,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvAddress,
      @NonNull TextView tvFullName, @NonNull TextView tvNationalCode, @NonNull TextView tvShabaNumber,
      @NonNull TextView tvTitle, @NonNull TextView txtShowInvalidFullName,
      @NonNull TextView txtShowInvalidShaba) {
    this.rootView = rootView;
    this.boxEdtShabaNumber = boxEdtShabaNumber;
    this.btnCancel = btnCancel;
    this.btnConfirmation = btnConfirmation;
    this.btnEdit = btnEdit;
    this.btnLogout = btnLogout;
    this.containerConfitm = containerConfitm;
    this.containerProfile = containerProfile;
    this.containerSnackBar = containerSnackBar;
    this.edtAddress = edtAddress;
    this.edtFullName = edtFullName;
    this.edtShabaNumber = edtShabaNumber;
    this.nestedScrollView = nestedScrollView;
    this.progressEditUserInfo = progressEditUserInfo;
    this.shimmerAddress = shimmerAddress;
    this.shimmerFullName = shimmerFullName;
    this.shimmerNationalCode = shimmerNationalCode;
    this.shimmerShabaNumber = shimmerShabaNumber;
    this.swipeRefresh = swipeRefresh;
    this.tvAddress = tvAddress;
    this.tvFullName = tvFullName;
    this.tvNationalCode = tvNationalCode;
    this.tvShabaNumber = tvShabaNumber;
    this.tvTitle = tvTitle;
    this.txtShowInvalidFullName = txtShowInvalidFullName;
    this.txtShowInvalidShaba = txtShowInvalidShaba;
  }

  /**
   * Narrows the ViewBinding return type to SwipeRefreshLayout, so callers can use refresh features
   * without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less form: nothing is attached, and the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here so it returns the inflated root, not the parent. A
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attaches by hand when asked. A true flag with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: if every lookup succeeds, control reaches the return, while any null breaks
    // out to the exception below. Because id is assigned just before each lookup, it holds the
    // failing id when the block is left.
    missingId: {
      // The order here decides which name is reported. If both btn_cancel and tvTitle are absent,
      // btn_cancel is checked first, so the exception names it and tvTitle is never looked up.
      id = R.id.boxEdtShabaNumber;
      LinearLayout boxEdtShabaNumber = ViewBindings.findChildViewById(rootView, id);
      if (boxEdtShabaNumber == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirmation;
      MaterialCardView btnConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmation == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      ImageView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.containerConfitm;
      LinearLayout containerConfitm = ViewBindings.findChildViewById(rootView, id);
      if (containerConfitm == null) {
        break missingId;
      }

      id = R.id.containerProfile;
      LinearLayout containerProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerProfile == null) {
        break missingId;
      }

      id = R.id.containerSnackBar;
      // The generic lookup's result is cast to the variable's type. The other lookups use narrower
      // types, so a view of the wrong kind under those ids fails with a ClassCastException. This
      // one accepts any View.
      View containerSnackBar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackBar == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtFullName;
      EditText edtFullName = ViewBindings.findChildViewById(rootView, id);
      if (edtFullName == null) {
        break missingId;
      }

      id = R.id.edtShabaNumber;
      EditText edtShabaNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtShabaNumber == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressEditUserInfo;
      ProgressBar progressEditUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (progressEditUserInfo == null) {
        break missingId;
      }

      id = R.id.shimmer_address;
      ShimmerFrameLayout shimmerAddress = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAddress == null) {
        break missingId;
      }

      id = R.id.shimmer_full_name;
      ShimmerFrameLayout shimmerFullName = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFullName == null) {
        break missingId;
      }

      id = R.id.shimmer_national_code;
      ShimmerFrameLayout shimmerNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNationalCode == null) {
        break missingId;
      }

      id = R.id.shimmer_shaba_number;
      ShimmerFrameLayout shimmerShabaNumber = ViewBindings.findChildViewById(rootView, id);
      if (shimmerShabaNumber == null) {
        break missingId;
      }

      // The root serves as swipeRefresh and needs no lookup. id keeps the previous child's value,
      // which does no harm because this step cannot break.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvNationalCode;
      TextView tvNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalCode == null) {
        break missingId;
      }

      id = R.id.tvShabaNumber;
      TextView tvShabaNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvShabaNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_show_invalid_full_name;
      TextView txtShowInvalidFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtShowInvalidFullName == null) {
        break missingId;
      }

      id = R.id.txt_show_invalid_shaba;
      TextView txtShowInvalidShaba = ViewBindings.findChildViewById(rootView, id);
      if (txtShowInvalidShaba == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as swipeRefresh. A root that is not a
      // SwipeRefreshLayout has already failed the cast at the swipeRefresh step with a
      // ClassCastException.
      return new FragmentProfileBinding((SwipeRefreshLayout) rootView, boxEdtShabaNumber, btnCancel,
          btnConfirmation, btnEdit, btnLogout, containerConfitm, containerProfile,
          containerSnackBar, edtAddress, edtFullName, edtShabaNumber, nestedScrollView,
          progressEditUserInfo, shimmerAddress, shimmerFullName, shimmerNationalCode,
          shimmerShabaNumber, swipeRefresh, tvAddress, tvFullName, tvNationalCode, tvShabaNumber,
          tvTitle, txtShowInvalidFullName, txtShowInvalidShaba);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // string, for example one ending in id/tvTitle, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a layout lacking any of the 24 required
    // children fails at bind time rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
