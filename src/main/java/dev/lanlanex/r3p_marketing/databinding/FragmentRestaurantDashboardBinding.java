/*
 * Binds the restaurant dashboard layout: a FrameLayout root with a RecyclerView, a shimmer
 * placeholder and an empty-result text view. Both inflate overloads end in bind, so a tree built
 * by inflate gets the same id checks as one passed in directly. All three children must be found,
 * or bind throws a NullPointerException naming the first missing one.
 */
package dev.lanlanex.r3p_marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import dev.lanlanex.r3p_marketing.R;

public final class FragmentRestaurantDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvRestaurant;

  @NonNull
  public final ShimmerFrameLayout shimmerRestaurantDashboard;

  @NonNull
  public final TextView tvEmptyResult;

  /**
   * Reachable only from bind, which passes views it has already checked, so each public field is
   * set once and is non-null.
   */
  private FragmentRestaurantDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvRestaurant,
      @NonNull ShimmerFrameLayout shimmerRestaurantDashboard, @NonNull TextView tvEmptyResult) {
    this.rootView = rootView;
    this.rvRestaurant = rvRestaurant;
    this.shimmerRestaurantDashboard = shimmerRestaurantDashboard;
    this.tvEmptyResult = tvEmptyResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value instead of the parent. Attaching
    // happens afterwards, only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_restaurant_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block. id was updated just before that lookup, so it
    // names the child that failed, checked in the order shown.
    missingId: {
      id = R.id.rvRestaurant;
      RecyclerView rvRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (rvRestaurant == null) {
        break missingId;
      }

      id = R.id.shimmer_restaurant_dashboard;
      ShimmerFrameLayout shimmerRestaurantDashboard = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRestaurantDashboard == null) {
        break missingId;
      }

      id = R.id.tvEmptyResult;
      TextView tvEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyResult == null) {
        break missingId;
      }

      return new FragmentRestaurantDashboardBinding((FrameLayout) rootView, rvRestaurant,
          shimmerRestaurantDashboard, tvEmptyResult);
    }
    // getResourceName yields a package:type/entry string, for example one ending in
    // id/rvRestaurant, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
