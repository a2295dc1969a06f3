/*
 * Binds the views of the frg_service_market layout, which holds an app bar, a collapsing toolbar,
 * a tab layout and a ViewPager, to typed fields. Both inflate methods funnel into bind, which
 * finds each child by ID in a fixed order and builds the object through the private constructor.
 * One child, pv_service_market, is not stored as a raw view: bind wraps it in a
 * ViewLoadingBinding, so callers reach the included layout's views through that binding. A missing
 * child makes bind throw, so no instance exists with an unset field.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.JustifiedTextView;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;
import ir.norsabex.lib.View.RtlTabLayout;

public final class FrgServiceMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MTextViewBold btnServiceStatus;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final FrameLayout frameVideoVitrinContent;

  @NonNull
  public final AppCompatImageView imvServiceIcon;

  @NonNull
  public final ProgressView pvLoadingServiceIcon;

  /**
   * Holds the binding of the included pv_service_market view rather than the view itself, so its
   * inner views are reached through this object's own fields.
   */
  @NonNull
  public final ViewLoadingBinding pvServiceMarket;

  @NonNull
  public final RtlTabLayout tabLayout;

  @NonNull
  public final MTextView tvServiceBriefDescription;

  @NonNull
  public final JustifiedTextView tvServiceDescription;

  @NonNull
  public final MTextView tvServiceSubTitle;

  @NonNull
  public final MTextViewBold tvServiceTitle;

  @NonNull
  public final MTextView tvServiceUsersPoints;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the nested ViewLoadingBinding already built rather than its root view, so it never
   * performs lookups itself.
   */
  private FrgServiceMarketBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MTextViewBold btnServiceStatus,
      @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull FrameLayout frameVideoVitrinContent, @NonNull AppCompatImageView imvServiceIcon,
      @NonNull ProgressView pvLoadingServiceIcon, @NonNull ViewLoadingBinding pvServiceMarket,
      @NonNull RtlTabLayout tabLayout, @NonNull MTextView tvServiceBriefDescription,
      @NonNull JustifiedTextView tvServiceDescription, @NonNull MTextView tvServiceSubTitle,
      @NonNull MTextViewBold tvServiceTitle, @NonNull MTextView tvServiceUsersPoints,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnServiceStatus = btnServiceStatus;
    this.collapseToolbar = collapseToolbar;
    this.frameVideoVitrinContent = frameVideoVitrinContent;
    this.imvServiceIcon = imvServiceIcon;
    this.pvLoadingServiceIcon = pvLoadingServiceIcon;
    this.pvServiceMarket = pvServiceMarket;
    this.tabLayout = tabLayout;
    this.tvServiceBriefDescription = tvServiceBriefDescription;
    this.tvServiceDescription = tvServiceDescription;
    this.tvServiceSubTitle = tvServiceSubTitle;
    this.tvServiceTitle = tvServiceTitle;
    this.tvServiceUsersPoints = tvServiceUsersPoints;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same RelativeLayout that bind received, so the binding and the layout share one
   * view tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgServiceMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, is used during inflation only to build the root's layout parameters.
   * Attaching is a separate addView call, which needs a non-null parent whenever attachToParent is
   * true.
   */
  @NonNull
  public static FrgServiceMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_service_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root; any other root class fails at the
   * constructor cast, after all lookups have passed.
   */
  @NonNull
  public static FrgServiceMarketBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each step records its ID in id before the lookup, so when a lookup returns null the break
    // leaves id pointing at the first absent view, and views later in the order are never looked
    // up. With collapse_toolbar missing, for example, only appbar and btn_service_status are found
    // before the error names collapse_toolbar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_service_status;
      MTextViewBold btnServiceStatus = rootView.findViewById(id);
      if (btnServiceStatus == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.frame_video_vitrin_content;
      FrameLayout frameVideoVitrinContent = rootView.findViewById(id);
      if (frameVideoVitrinContent == null) {
        break missingId;
      }

      id = R.id.imv_service_icon;
      AppCompatImageView imvServiceIcon = rootView.findViewById(id);
      if (imvServiceIcon == null) {
        break missingId;
      }

      id = R.id.pv_loading_service_icon;
      ProgressView pvLoadingServiceIcon = rootView.findViewById(id);
      if (pvLoadingServiceIcon == null) {
        break missingId;
      }

      id = R.id.pv_service_market;
      // Looked up as a plain View, since it is handed to ViewLoadingBinding.bind instead of being
      // stored directly.
      View pvServiceMarket = rootView.findViewById(id);
      if (pvServiceMarket == null) {
        break missingId;
      }
      // Runs only after the null check, so ViewLoadingBinding.bind always receives an existing
      // view; any exception it throws propagates from here before the remaining lookups run.
      ViewLoadingBinding binding_pvServiceMarket = ViewLoadingBinding.bind(pvServiceMarket);

      id = R.id.tab_layout;
      RtlTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_service_brief_description;
      MTextView tvServiceBriefDescription = rootView.findViewById(id);
      if (tvServiceBriefDescription == null) {
        break missingId;
      }

      id = R.id.tv_service_description;
      JustifiedTextView tvServiceDescription = rootView.findViewById(id);
      if (tvServiceDescription == null) {
        break missingId;
      }

      id = R.id.tv_service_sub_title;
      MTextView tvServiceSubTitle = rootView.findViewById(id);
      if (tvServiceSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      MTextViewBold tvServiceTitle = rootView.findViewById(id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_users_points;
      MTextView tvServiceUsersPoints = rootView.findViewById(id);
      if (tvServiceUsersPoints == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Passes binding_pvServiceMarket, not the raw view, into the pvServiceMarket field.
      return new FrgServiceMarketBinding((RelativeLayout) rootView, appbar, btnServiceStatus,
          collapseToolbar, frameVideoVitrinContent, imvServiceIcon, pvLoadingServiceIcon,
          binding_pvServiceMarket, tabLayout, tvServiceBriefDescription, tvServiceDescription,
          tvServiceSubTitle, tvServiceTitle, tvServiceUsersPoints, viewPager);
    }
    // Builds the message from the resource name of the first missing ID; the exception type is
    // NullPointerException even though no null reference was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
