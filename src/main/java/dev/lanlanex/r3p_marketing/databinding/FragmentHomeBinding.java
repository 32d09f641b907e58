/*
 * Binds the home layout, rooted at a SwipeRefreshLayout, to typed fields for a barcode card and
 * image, copy, info, share and privacy-policy image buttons, an identification code text, shimmer
 * placeholders and a nested scroll view. Inflating resolves the layout against an optional parent,
 * attaches it only on request, then calls bind. bind searches sixteen children in a fixed order,
 * reuses the root as swipeRefresh, and either builds the binding or throws naming the first id it
 * could not find.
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
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import dev.lanlanex.r3p_marketing.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated or bound hierarchy; swipeRefresh holds the same object, so one refresh
   * layout stands behind both names.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialCardView boxBarCode;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnShowPrivacyPolicy;

  @NonNull
  public final FrameLayout containerBarCode;

  @NonNull
  public final RelativeLayout containerHome;

  @NonNull
  public final FrameLayout containerIdentificationCode;

  /**
   * Held as a plain View, so bind accepts any view type carrying the containerSnackBar id.
   */
  @NonNull
  public final View containerSnackBar;

  @NonNull
  public final ShapeableImageView imgBarCode;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerBarcode;

  @NonNull
  public final ShimmerFrameLayout shimmerIdentificationCode;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvIdentificationCode;

  @NonNull
  public final TextView txtScanBarCode;

  /**
   * Private so that only bind creates instances, after every required child has been found
   * non-null.
   */
  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialCardView boxBarCode, @NonNull ImageView btnCopy,
      @NonNull ImageView btnInfo, @NonNull ImageView btnShare,
      @NonNull ImageView btnShowPrivacyPolicy, @NonNull FrameLayout containerBarCode,
      @NonNull RelativeLayout containerHome, @NonNull FrameLayout containerIdentificationCode,
      @NonNull View containerSnackBar, @NonNull ShapeableImageView imgBarCode,
      @NonNull ImageView imgDone, @NonNull NestedScrollView nestedScrollView,
      @NonNull ShimmerFrameLayout shimmerBarcode,
      @NonNull ShimmerFrameLayout shimmerIdentificationCode,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvIdentificationCode,
      @NonNull TextView txtScanBarCode) {
    this.rootView = rootView;
    this.boxBarCode = boxBarCode;
    this.btnCopy = btnCopy;
    this.btnInfo = btnInfo;
    this.btnShare = btnShare;
    this.btnShowPrivacyPolicy = btnShowPrivacyPolicy;
    this.containerBarCode = containerBarCode;
    this.containerHome = containerHome;
    this.containerIdentificationCode = containerIdentificationCode;
    this.containerSnackBar = containerSnackBar;
    this.imgBarCode = imgBarCode;
    this.imgDone = imgDone;
    this.nestedScrollView = nestedScrollView;
    this.shimmerBarcode = shimmerBarcode;
    this.shimmerIdentificationCode = shimmerIdentificationCode;
    this.swipeRefresh = swipeRefresh;
    this.tvIdentificationCode = tvIdentificationCode;
    this.txtScanBarCode = txtScanBarCode;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout parameters from it; attachment is done
    // by addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the target, so when a lookup returns null and breaks, the
    // exception below reports that exact view. For example, with btnShare absent, boxBarCode,
    // btnCopy and btnInfo are found, id is R.id.btnShare at the break, and the remaining twelve
    // lookups are skipped.
    missingId: {
      id = R.id.boxBarCode;
      MaterialCardView boxBarCode = ViewBindings.findChildViewById(rootView, id);
      if (boxBarCode == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnShowPrivacyPolicy;
      ImageView btnShowPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.containerBarCode;
      FrameLayout containerBarCode = ViewBindings.findChildViewById(rootView, id);
      if (containerBarCode == null) {
        break missingId;
      }

      id = R.id.containerHome;
      RelativeLayout containerHome = ViewBindings.findChildViewById(rootView, id);
      if (containerHome == null) {
        break missingId;
      }

      id = R.id.containerIdentificationCode;
      FrameLayout containerIdentificationCode = ViewBindings.findChildViewById(rootView, id);
      if (containerIdentificationCode == null) {
        break missingId;
      }

      id = R.id.containerSnackBar;
      View containerSnackBar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackBar == null) {
        break missingId;
      }

      id = R.id.imgBarCode;
      ShapeableImageView imgBarCode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarCode == null) {
        break missingId;
      }

      id = R.id.imgDone;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.shimmer_barcode;
      ShimmerFrameLayout shimmerBarcode = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBarcode == null) {
        break missingId;
      }

      id = R.id.shimmer_identification_code;
      ShimmerFrameLayout shimmerIdentificationCode = ViewBindings.findChildViewById(rootView, id);
      if (shimmerIdentificationCode == null) {
        break missingId;
      }

      // The root is cast instead of searched, so it needs no id; if the root is a different class,
      // this throws ClassCastException rather than the missing-view error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tvIdentificationCode;
      TextView tvIdentificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentificationCode == null) {
        break missingId;
      }

      id = R.id.txtScanBarCode;
      TextView txtScanBarCode = ViewBindings.findChildViewById(rootView, id);
      if (txtScanBarCode == null) {
        break missingId;
      }

      // The root is passed twice, cast again for rootView and already cast as swipeRefresh, so
      // both fields point to one SwipeRefreshLayout.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, boxBarCode, btnCopy, btnInfo,
          btnShare, btnShowPrivacyPolicy, containerBarCode, containerHome,
          containerIdentificationCode, containerSnackBar, imgBarCode, imgDone, nestedScrollView,
          shimmerBarcode, shimmerIdentificationCode, swipeRefresh, tvIdentificationCode,
          txtScanBarCode);
    }
    // Runs only after a break; getResourceName turns the numeric id into its resource name, and
    // the NullPointerException carries it so the missing view shows in the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
