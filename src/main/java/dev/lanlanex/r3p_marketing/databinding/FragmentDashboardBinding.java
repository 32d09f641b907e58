/*
 * Binds the dashboard layout, whose root is a DirectionAwareSwipeRefreshLayout, to typed fields
 * covering the wallet card, dashboard card, two phase progress bars with their completion markers,
 * shimmer placeholders, a tab layout, a ViewPager2 and several text views. inflate resolves the
 * layout against an optional parent, attaches it only on request, and passes the root to bind.
 * bind looks up twenty-two children in a fixed order, stopping at the first one absent, and reuses
 * the root itself as swipeRefresh. Only a full set of views produces a binding; otherwise a
 * NullPointerException names the missing id.
 */
package dev.lanlanex.r3p_marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import dev.lanlanex.r3p_marketing.R;
import dev.lanlanex.r3p_marketing.utils.component.DirectionAwareSwipeRefreshLayout;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * The layout's root view; getRoot returns it, and swipeRefresh refers to the same object, so a
   * listener or state set through either name applies to one layout.
   */
  @NonNull
  private final DirectionAwareSwipeRefreshLayout rootView;

  @NonNull
  public final MaterialCardView btnWallet;

  @NonNull
  public final FrameLayout container1;

  @NonNull
  public final FrameLayout container2;

  @NonNull
  public final MaterialCardView containerDashboard;

  @NonNull
  public final LinearLayout containerDate;

  @NonNull
  public final LinearLayout containerProgress;

  @NonNull
  public final View containerSnackBar;

  @NonNull
  public final ProgressBar progressPhase1;

  @NonNull
  public final ProgressBar progressPhase2;

  @NonNull
  public final ShimmerFrameLayout shimmerDashboard;

  @NonNull
  public final ShimmerFrameLayout shimmerWallet;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot always
   * return the same instance.
   */
  @NonNull
  public final DirectionAwareSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textDashboard;

  @NonNull
  public final TextView tvAmountWallet;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMaxPercent;

  @NonNull
  public final TextView tvMinPercent;

  @NonNull
  public final TextView tvNumberFee;

  @NonNull
  public final TextView tvNumberRestaurants;

  @NonNull
  public final View viewCompletePhase1;

  @NonNull
  public final View viewCompletePhase2;

  @NonNull
  public final ViewPager2 viewPagerDashboard;

  /**
   * Private so instances come only from bind, which has confirmed every field is non-null before
   * construction.
   */
  private FragmentDashboardBinding(@NonNull DirectionAwareSwipeRefreshLayout rootView,
      @NonNull MaterialCardView btnWallet, @NonNull FrameLayout container1,
      @NonNull FrameLayout container2, @NonNull MaterialCardView containerDashboard,
      @NonNull LinearLayout containerDate, @NonNull LinearLayout containerProgress,
      @NonNull View containerSnackBar, @NonNull ProgressBar progressPhase1,
      @NonNull ProgressBar progressPhase2, @NonNull ShimmerFrameLayout shimmerDashboard,
      @NonNull ShimmerFrameLayout shimmerWallet,
      @NonNull DirectionAwareSwipeRefreshLayout swipeRefresh, @NonNull TabLayout tabLayout,
      @NonNull TextView textDashboard, @NonNull TextView tvAmountWallet,
      @NonNull TextView tvDate, @NonNull TextView tvMaxPercent, @NonNull TextView tvMinPercent,
      @NonNull TextView tvNumberFee, @NonNull TextView tvNumberRestaurants,
      @NonNull View viewCompletePhase1, @NonNull View viewCompletePhase2,
      @NonNull ViewPager2 viewPagerDashboard) {
    this.rootView = rootView;
    this.btnWallet = btnWallet;
    this.container1 = container1;
    this.container2 = container2;
    this.containerDashboard = containerDashboard;
    this.containerDate = containerDate;
    this.containerProgress = containerProgress;
    this.containerSnackBar = containerSnackBar;
    this.progressPhase1 = progressPhase1;
    this.progressPhase2 = progressPhase2;
    this.shimmerDashboard = shimmerDashboard;
    this.shimmerWallet = shimmerWallet;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.textDashboard = textDashboard;
    this.tvAmountWallet = tvAmountWallet;
    this.tvDate = tvDate;
    this.tvMaxPercent = tvMaxPercent;
    this.tvMinPercent = tvMinPercent;
    this.tvNumberFee = tvNumberFee;
    this.tvNumberRestaurants = tvNumberRestaurants;
    this.viewCompletePhase1 = viewCompletePhase1;
    this.viewCompletePhase2 = viewCompletePhase2;
    this.viewPagerDashboard = viewPagerDashboard;
  }

  @Override
  @NonNull
  public DirectionAwareSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout parameters but not attached; when
    // attachToParent is true, addView attaches it afterward, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    int id;
    // The block labelled missingId acts as a single failure exit: each break skips the constructor
    // call and falls through to the throw below, with id left at the lookup that failed. For
    // example, if tab_layout is absent, the eleven earlier lookups succeed, id equals
    // R.id.tab_layout at the break, and the message names it; textDashboard onward are never
    // searched.
    missingId: {
      id = R.id.btnWallet;
      MaterialCardView btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.container1;
      FrameLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      FrameLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.containerDashboard;
      MaterialCardView containerDashboard = ViewBindings.findChildViewById(rootView, id);
      if (containerDashboard == null) {
        break missingId;
      }

      id = R.id.containerDate;
      LinearLayout containerDate = ViewBindings.findChildViewById(rootView, id);
      if (containerDate == null) {
        break missingId;
      }

      id = R.id.containerProgress;
      LinearLayout containerProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerProgress == null) {
        break missingId;
      }

      // Looked up as a generic View, so any view type carrying this id satisfies the check.
      id = R.id.containerSnackBar;
      View containerSnackBar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackBar == null) {
        break missingId;
      }

      id = R.id.progress_phase1;
      ProgressBar progressPhase1 = ViewBindings.findChildViewById(rootView, id);
      if (progressPhase1 == null) {
        break missingId;
      }

      id = R.id.progress_phase2;
      ProgressBar progressPhase2 = ViewBindings.findChildViewById(rootView, id);
      if (progressPhase2 == null) {
        break missingId;
      }

      id = R.id.shimmer_dashboard;
      ShimmerFrameLayout shimmerDashboard = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDashboard == null) {
        break missingId;
      }

      id = R.id.shimmer_wallet;
      ShimmerFrameLayout shimmerWallet = ViewBindings.findChildViewById(rootView, id);
      if (shimmerWallet == null) {
        break missingId;
      }

      // Cast rather than looked up, because the swipe layout is the root itself; no id is assigned
      // here, so a failure at this step is a ClassCastException, not the missing-view exception.
      DirectionAwareSwipeRefreshLayout swipeRefresh = (DirectionAwareSwipeRefreshLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textDashboard;
      TextView textDashboard = ViewBindings.findChildViewById(rootView, id);
      if (textDashboard == null) {
        break missingId;
      }

      id = R.id.tvAmountWallet;
      TextView tvAmountWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountWallet == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMaxPercent;
      TextView tvMaxPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPercent == null) {
        break missingId;
      }

      id = R.id.tvMinPercent;
      TextView tvMinPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPercent == null) {
        break missingId;
      }

      id = R.id.tvNumberFee;
      TextView tvNumberFee = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberFee == null) {
        break missingId;
      }

      id = R.id.tvNumberRestaurants;
      TextView tvNumberRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberRestaurants == null) {
        break missingId;
      }

      // The phase completion markers are also plain Views; like every other lookup, a null result
      // breaks out before the ViewPager2 is searched.
      id = R.id.view_complete_phase1;
      View viewCompletePhase1 = ViewBindings.findChildViewById(rootView, id);
      if (viewCompletePhase1 == null) {
        break missingId;
      }

      id = R.id.view_complete_phase2;
      View viewCompletePhase2 = ViewBindings.findChildViewById(rootView, id);
      if (viewCompletePhase2 == null) {
        break missingId;
      }

      id = R.id.view_pager_dashboard;
      ViewPager2 viewPagerDashboard = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDashboard == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, so rootView and swipeRefresh
      // both end up as the same DirectionAwareSwipeRefreshLayout.
      return new FragmentDashboardBinding((DirectionAwareSwipeRefreshLayout) rootView, btnWallet,
          container1, container2, containerDashboard, containerDate, containerProgress,
          containerSnackBar, progressPhase1, progressPhase2, shimmerDashboard, shimmerWallet,
          swipeRefresh, tabLayout, textDashboard, tvAmountWallet, tvDate, tvMaxPercent,
          tvMinPercent, tvNumberFee, tvNumberRestaurants, viewCompletePhase1, viewCompletePhase2,
          viewPagerDashboard);
    }
    // Reached only by a break; getResourceName expands id into its full resource name so the
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
