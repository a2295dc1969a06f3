/*
 * Binds the activity_calender layout, whose root is a RelativeLayout, to typed references for its
 * app bar, toolbar, coordinator, navigation view and main content layout. The inflate overloads
 * build the view tree and pass it to bind. bind looks up each required child by id in a fixed
 * order and throws on the first one that is absent, so a returned instance always has all six
 * fields set.
 */
package ir.norsabex.libs.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import ir.norsabex.libs.calendar.R;

public final class ActivityCalenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appMainLayout;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RelativeLayout drawer;

  @NonNull
  public final NavigationView navigation;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCalenderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout appMainLayout, @NonNull AppBarLayout appbarLayout,
      @NonNull CoordinatorLayout coordinator, @NonNull RelativeLayout drawer,
      @NonNull NavigationView navigation, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appMainLayout = appMainLayout;
    this.appbarLayout = appbarLayout;
    this.coordinator = coordinator;
    this.drawer = drawer;
    this.navigation = navigation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent for layout params only; the view is attached afterwards
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalenderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves the id of the first missing
    // view in id, and views after it are never searched.
    missingId: {
      id = R.id.app_main_layout;
      LinearLayout appMainLayout = rootView.findViewById(id);
      if (appMainLayout == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      // drawer is the root itself, not a child. Because this cast comes after three lookups, a
      // root that is not a RelativeLayout only throws ClassCastException once app_main_layout,
      // appbarLayout and coordinator have all been found.
      RelativeLayout drawer = (RelativeLayout) rootView;

      id = R.id.navigation;
      NavigationView navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and drawer are passed as the same object under two names.
      return new ActivityCalenderBinding((RelativeLayout) rootView, appMainLayout, appbarLayout,
          coordinator, drawer, navigation, toolbar);
    }
    // If navigation is absent, id holds the navigation id when the block breaks, and
    // getResourceName turns it into a name like package:id/navigation for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
