/*
 * Holds direct references to the views of the user information layout so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up the nine required children by id and builds the holder only when all are
 * found; otherwise it throws a NullPointerException naming the first id that is absent. All fields
 * are final and set once in the private constructor, so a binding keeps pointing at the tree it
 * was made from.
 */
package dev.lanlanex.r3p_marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import dev.lanlanex.r3p_marketing.R;

public final class FragmentUserInformationBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind casts the given root to NestedScrollView, so a root
   * of any other type fails with a ClassCastException before construction.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView btnConfirmation;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtFullName;

  @NonNull
  public final EditText edtNationalCode;

  @NonNull
  public final EditText edtShabaNumber;

  @NonNull
  public final ProgressBar progressUserInfo;

  /**
   * Only full name, national code and Shaba have a matching txtShowInvalid view here; the address
   * field has none.
   */
  @NonNull
  public final TextView txtShowInvalidFullName;

  @NonNull
  public final TextView txtShowInvalidNationalCode;

  @NonNull
  public final TextView txtShowInvalidShaba;

  /**
   * Private, so instances come only from bind, which passes views that have already been checked
   * for null.
   */
  private FragmentUserInformationBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView btnConfirmation, @NonNull EditText edtAddress,
      @NonNull EditText edtFullName, @NonNull EditText edtNationalCode,
      @NonNull EditText edtShabaNumber, @NonNull ProgressBar progressUserInfo,
      @NonNull TextView txtShowInvalidFullName, @NonNull TextView txtShowInvalidNationalCode,
      @NonNull TextView txtShowInvalidShaba) {
    this.rootView = rootView;
    this.btnConfirmation = btnConfirmation;
    this.edtAddress = edtAddress;
    this.edtFullName = edtFullName;
    this.edtNationalCode = edtNationalCode;
    this.edtShabaNumber = edtShabaNumber;
    this.progressUserInfo = progressUserInfo;
    this.txtShowInvalidFullName = txtShowInvalidFullName;
    this.txtShowInvalidNationalCode = txtShowInvalidNationalCode;
    this.txtShowInvalidShaba = txtShowInvalidShaba;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false even when attaching, because inflate with true
    // would return the parent instead of the new root. The parent is still given so the root's
    // layout params are built for that container, and the view is added by hand below.
    View root = inflater.inflate(R.layout.fragment_user_information, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInformationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step assigns id before its lookup. When a lookup returns null and breaks out of the
    // labeled block, id still holds that view's id for the message after the block.
    missingId: {
      id = R.id.btnConfirmation;
      MaterialCardView btnConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmation == null) {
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

      id = R.id.edtNationalCode;
      EditText edtNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (edtNationalCode == null) {
        break missingId;
      }

      id = R.id.edtShabaNumber;
      EditText edtShabaNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtShabaNumber == null) {
        break missingId;
      }

      id = R.id.progressUserInfo;
      ProgressBar progressUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (progressUserInfo == null) {
        break missingId;
      }

      id = R.id.txt_show_invalid_full_name;
      TextView txtShowInvalidFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtShowInvalidFullName == null) {
        break missingId;
      }

      id = R.id.txt_show_invalid_national_code;
      TextView txtShowInvalidNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (txtShowInvalidNationalCode == null) {
        break missingId;
      }

      id = R.id.txt_show_invalid_shaba;
      TextView txtShowInvalidShaba = ViewBindings.findChildViewById(rootView, id);
      if (txtShowInvalidShaba == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new FragmentUserInformationBinding((NestedScrollView) rootView, btnConfirmation,
          edtAddress, edtFullName, edtNationalCode, edtShabaNumber, progressUserInfo,
          txtShowInvalidFullName, txtShowInvalidNationalCode, txtShowInvalidShaba);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
