/*
 * Holds the three text views of a receipt list item under a MaterialCardView root: amount, date
 * and restaurant name. The inflate overloads create the tree and call bind. bind finds each text
 * view by id in that order and builds the holder only if all three exist. Otherwise it throws a
 * NullPointerException with the resource name of the first missing id.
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

public final class ItemRecyclerReceiptDashboardBinding implements ViewBinding {
  /**
   * bind casts the root to MaterialCardView, so any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNameRestaurant;

  private ItemRecyclerReceiptDashboardBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvNameRestaurant) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvNameRestaurant = tvNameRestaurant;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerReceiptDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerReceiptDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the item root as the returned view; with true, inflate would return the
    // parent. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_recycler_receipt_dashboard, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerReceiptDashboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup first records its id, so breaking out on null leaves id pointing at the missing
    // view.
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

      id = R.id.tvNameRestaurant;
      TextView tvNameRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRestaurant == null) {
        break missingId;
      }

      return new ItemRecyclerReceiptDashboardBinding((MaterialCardView) rootView, tvAmount, tvDate,
          tvNameRestaurant);
    }
    // Resolves the numeric id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
