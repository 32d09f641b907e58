/*
 * Holds direct references to the views of the wallet layout: a back image, a request card inside
 * its container, an amount text, a request list with its shimmer placeholder, a progress indicator
 * and an empty-result text. The inflate overloads build the tree and call bind. bind finds ten
 * children by id and reuses the root itself as the swipe-refresh view. It constructs the holder
 * only when every lookup succeeds and otherwise throws a NullPointerException with the first
 * missing id's name.
 */
package dev.lanlanex.r3p_marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import dev.lanlanex.r3p_marketing.R;

public final class FragmentWalletBinding implements ViewBinding {
  /**
   * Same instance as swipeRefresh, because bind passes the cast root for both. A refresh listener
   * set through either field acts on one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialCardView btnRequest;

  @NonNull
  public final FrameLayout containerBtnRequest;

  @NonNull
  public final RelativeLayout containerWallet;

  @NonNull
  public final CircularProgressIndicator progressLoadPage;

  @NonNull
  public final RecyclerView rvRequests;

  @NonNull
  public final ShimmerFrameLayout shimmerRequests;

  /**
   * Filled from the root rather than by a lookup, so it can never be the cause of a missing-view
   * error.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEmptyResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind creates instances, after all looked-up children are non-null.
   */
  private FragmentWalletBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView btnBack,
      @NonNull MaterialCardView btnRequest, @NonNull FrameLayout containerBtnRequest,
      @NonNull RelativeLayout containerWallet, @NonNull CircularProgressIndicator progressLoadPage,
      @NonNull RecyclerView rvRequests, @NonNull ShimmerFrameLayout shimmerRequests,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvAmount,
      @NonNull TextView tvEmptyResult, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRequest = btnRequest;
    this.containerBtnRequest = containerBtnRequest;
    this.containerWallet = containerWallet;
    this.progressLoadPage = progressLoadPage;
    this.rvRequests = rvRequests;
    this.shimmerRequests = shimmerRequests;
    this.swipeRefresh = swipeRefresh;
    this.tvAmount = tvAmount;
    this.tvEmptyResult = tvEmptyResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root and not the parent. The
    // parent is still passed so the root's layout params are made for that container.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so breaking out on a null result leaves id naming the failing
    // view for the exception after the block.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRequest;
      MaterialCardView btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.containerBtnRequest;
      FrameLayout containerBtnRequest = ViewBindings.findChildViewById(rootView, id);
      if (containerBtnRequest == null) {
        break missingId;
      }

      id = R.id.containerWallet;
      RelativeLayout containerWallet = ViewBindings.findChildViewById(rootView, id);
      if (containerWallet == null) {
        break missingId;
      }

      id = R.id.progressLoadPage;
      CircularProgressIndicator progressLoadPage = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadPage == null) {
        break missingId;
      }

      id = R.id.rvRequests;
      RecyclerView rvRequests = ViewBindings.findChildViewById(rootView, id);
      if (rvRequests == null) {
        break missingId;
      }

      id = R.id.shimmer_requests;
      ShimmerFrameLayout shimmerRequests = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRequests == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants, so the root's own
      // view is taken by casting instead. A root that is not a SwipeRefreshLayout fails here with
      // a ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvEmptyResult;
      TextView tvEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyResult == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the root cast repeats the one made for
      // swipeRefresh.
      return new FragmentWalletBinding((SwipeRefreshLayout) rootView, btnBack, btnRequest,
          containerBtnRequest, containerWallet, progressLoadPage, rvRequests, shimmerRequests,
          swipeRefresh, tvAmount, tvEmptyResult, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
