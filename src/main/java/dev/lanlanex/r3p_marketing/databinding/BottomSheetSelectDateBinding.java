/*
 * Binds the date-selection bottom sheet into final fields: a back image, a confirm card, a date
 * container, a title and two WheelView pickers for month and year. inflate creates the layout and
 * passes the root to bind. bind searches for each of the six children by ID and constructs the
 * binding only when all of them exist. A missing view stops the search and throws a
 * NullPointerException that names its resource, and the root is cast to RelativeLayout.
 */
package dev.lanlanex.r3p_marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.android.material.card.MaterialCardView;

import dev.lanlanex.r3p_marketing.R;

public final class BottomSheetSelectDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialCardView btnConfirmation;

  @NonNull
  public final LinearLayout containerDate;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final WheelView wheelMonth;

  @NonNull
  public final WheelView wheelYear;

  private BottomSheetSelectDateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull MaterialCardView btnConfirmation, @NonNull LinearLayout containerDate,
      @NonNull TextView textTitle, @NonNull WheelView wheelMonth, @NonNull WheelView wheelYear) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirmation = btnConfirmation;
    this.containerDate = containerDate;
    this.textTitle = textTitle;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
  }

  /**
   * Covariant override, so the root comes back typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so it receives no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root, which bind requires, and
    // not parent.
    View root = inflater.inflate(R.layout.bottom_sheet_select_date, parent, false);
    // Only this branch uses parent, and it needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectDateBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves the block, id identifies the
    // first view that was not found.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConfirmation;
      MaterialCardView btnConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmation == null) {
        break missingId;
      }

      id = R.id.containerDate;
      LinearLayout containerDate = ViewBindings.findChildViewById(rootView, id);
      if (containerDate == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The resource IDs for both wheels use underscores (wheel_month, wheel_year), while their
      // fields are camel case.
      id = R.id.wheel_month;
      WheelView wheelMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.wheel_year;
      WheelView wheelYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelYear == null) {
        break missingId;
      }

      // Reached only when all six lookups return views; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new BottomSheetSelectDateBinding((RelativeLayout) rootView, btnBack, btnConfirmation,
          containerDate, textTitle, wheelMonth, wheelYear);
    }
    // Example: if wheel_year alone is absent, the first five lookups succeed, and the message
    // names the wheel_year resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
