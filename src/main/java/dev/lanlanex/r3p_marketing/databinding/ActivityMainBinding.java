/*
 * Holds typed references to the views of the main activity layout so callers can reach them
 * without their own lookups. Either inflate overload builds the layout and hands its root to bind,
 * and bind can also be called on a root that was inflated elsewhere. bind looks up each required
 * child by ID and constructs the binding only after every lookup has succeeded, so the fields are
 * set once, together. The root must be a RelativeLayout.
 */
package dev.lanlanex.r3p_marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.lanlanex.r3p_marketing.R;
import dev.lanlanex.r3p_marketing.utils.component.SimpleBottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleBottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout containerBottomNavigation;

  @NonNull
  public final FrameLayout containerError;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final RelativeLayout layoutError;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtWait;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleBottomNavigationView bottomNavigation,
      @NonNull FrameLayout containerBottomNavigation, @NonNull FrameLayout containerError,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull RelativeLayout layoutError,
      @NonNull RelativeLayout main, @NonNull TextView txtError, @NonNull TextView txtWait) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.containerBottomNavigation = containerBottomNavigation;
    this.containerError = containerError;
    this.fragmentContainerView = fragmentContainerView;
    this.layoutError = layoutError;
    this.main = main;
    this.txtError = txtError;
    this.txtWait = txtWait;
  }

  /**
   * The return type is narrowed from ViewBinding's View to RelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root, which bind needs, while
    // parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // holding the first view that was not found; later views are not searched.
    missingId: {
      id = R.id.bottomNavigation;
      SimpleBottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.containerBottomNavigation;
      FrameLayout containerBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomNavigation == null) {
        break missingId;
      }

      id = R.id.containerError;
      FrameLayout containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RelativeLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      // main is the root view itself, cast rather than looked up, so main and getRoot() return the
      // same object; a root of another type throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtWait;
      TextView txtWait = ViewBindings.findChildViewById(rootView, id);
      if (txtWait == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigation,
          containerBottomNavigation, containerError, fragmentContainerView, layoutError, main,
          txtError, txtWait);
    }
    // Example: if only txtWait is absent, the block exits at its check, and the message ends with
    // the resource name of R.id.txtWait, in the form package:id/txtWait.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
