/*
 * Binds the receipt dashboard layout: a FrameLayout root with a RecyclerView, a shimmer
 * placeholder and an empty-result message. inflate produces the view tree and hands it to bind,
 * which looks up the three children by id. It either builds the instance or throws naming the
 * first one absent.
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

public final class FragmentReceiptDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvReceipt;

  @NonNull
  public final ShimmerFrameLayout shimmerReceiptDashboard;

  @NonNull
  public final TextView tvEmptyResult;

  /**
   * Private; only bind calls it, after every view has been found, so no field is ever null.
   */
  private FragmentReceiptDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvReceipt, @NonNull ShimmerFrameLayout shimmerReceiptDashboard,
      @NonNull TextView tvEmptyResult) {
    this.rootView = rootView;
    this.rvReceipt = rvReceipt;
    this.shimmerReceiptDashboard = shimmerReceiptDashboard;
    this.tvEmptyResult = tvEmptyResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout's root. A parent, if given, supplies only
    // layout parameters until addView below attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_receipt_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptDashboardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it on the failing child. The lookup
    // order rvReceipt, shimmer, tvEmptyResult decides which one is reported when several are
    // missing.
    missingId: {
      id = R.id.rvReceipt;
      RecyclerView rvReceipt = ViewBindings.findChildViewById(rootView, id);
      if (rvReceipt == null) {
        break missingId;
      }

      id = R.id.shimmer_receipt_dashboard;
      ShimmerFrameLayout shimmerReceiptDashboard = ViewBindings.findChildViewById(rootView, id);
      if (shimmerReceiptDashboard == null) {
        break missingId;
      }

      id = R.id.tvEmptyResult;
      TextView tvEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyResult == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the supplied root is not a FrameLayout.
      return new FragmentReceiptDashboardBinding((FrameLayout) rootView, rvReceipt,
          shimmerReceiptDashboard, tvEmptyResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
