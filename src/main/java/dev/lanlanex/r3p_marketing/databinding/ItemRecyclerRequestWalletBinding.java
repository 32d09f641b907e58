/*
 * Holds the four text views of a wallet request list item, for amount, date, request number and
 * state, under a MaterialCardView root. The inflate overloads build the tree and pass its root to
 * bind. bind resolves the four ids in order and constructs the holder only when each is found.
 * Otherwise it throws a NullPointerException naming the first missing one. Once built, the fields
 * stay fixed to that tree.
 */
package dev.lanlanex.r3p_marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import dev.lanlanex.r3p_marketing.R;

public final class ItemRecyclerRequestWalletBinding implements ViewBinding {
  /**
   * bind casts the root to MaterialCardView, so a layout whose top view is another type throws a
   * ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNumberRequest;

  @NonNull
  public final TextView tvState;

  private ItemRecyclerRequestWalletBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvNumberRequest,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvNumberRequest = tvNumberRequest;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRequestWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRequestWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the card root rather than the parent,
    // while the parent still determines the root's layout params.
    View root = inflater.inflate(R.layout.item_recycler_request_wallet, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRequestWalletBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before every lookup, so a null result breaks out with id naming that view for
    // the exception below.
    missingId: {
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNumberRequest;
      TextView tvNumberRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberRequest == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only after all four text views were found.
      return new ItemRecyclerRequestWalletBinding((MaterialCardView) rootView, tvAmount, tvDate,
          tvNumberRequest, tvState);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
