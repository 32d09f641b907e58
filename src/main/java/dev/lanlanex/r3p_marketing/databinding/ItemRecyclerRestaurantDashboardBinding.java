/*
 * Binds the three text views of one restaurant dashboard list item, whose layout root is a
 * Material card. The inflate overloads inflate the layout and pass its root to bind, which looks
 * up each child by id and builds the binding only when all three exist.
 */
package dev.lanlanex.r3p_marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import dev.lanlanex.r3p_marketing.R;

public final class ItemRecyclerRestaurantDashboardBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final TextView tvDate;

  public final TextView tvNameRestaurant;

  public final TextView tvState;

  private ItemRecyclerRestaurantDashboardBinding(MaterialCardView rootView,
      TextView tvDate, TextView tvNameRestaurant, TextView tvState) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvNameRestaurant = tvNameRestaurant;
    this.tvState = tvState;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ItemRecyclerRestaurantDashboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerRestaurantDashboardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here, because attachment is a separate addView. So parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_restaurant_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerRestaurantDashboardBinding bind(View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves id naming the first
    // missing view, such as R.id.tvState when only that one is absent.
    missingId: {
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

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new ItemRecyclerRestaurantDashboardBinding((MaterialCardView) rootView, tvDate,
          tvNameRestaurant, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
