/*
 * Exposes the league screen layout as typed fields. These cover its app bar, collapsing toolbar,
 * details card, list, swipe-refresh container, four bold text views and an included loading
 * sub-layout. The two inflate methods inflate the layout and pass its root to bind. bind resolves
 * ten children in a fixed order and wraps the included one in ViewLoadingBinding. It constructs
 * the object only if every lookup succeeds; the first missing ID is reported through a
 * NullPointerException.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextViewBold;

public final class FrgLeagueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final CardView cvLeagueDetails;

  @NonNull
  public final AppCompatImageView imvLeagueIcon;

  /**
   * A nested binding for the included loading layout, not a view. Its root is the view found under
   * pv_league_loading.
   */
  @NonNull
  public final ViewLoadingBinding pvLeagueLoading;

  @NonNull
  public final RecyclerView rcLeague;

  @NonNull
  public final SwipeRefreshLayout refreshLeague;

  @NonNull
  public final MTextViewBold tvEndLeague;

  @NonNull
  public final MTextViewBold tvLeagueDetail;

  @NonNull
  public final MTextViewBold tvLeagueSubmit;

  @NonNull
  public final MTextViewBold tvStartLeague;

  private FrgLeagueBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull CardView cvLeagueDetails,
      @NonNull AppCompatImageView imvLeagueIcon, @NonNull ViewLoadingBinding pvLeagueLoading,
      @NonNull RecyclerView rcLeague, @NonNull SwipeRefreshLayout refreshLeague,
      @NonNull MTextViewBold tvEndLeague, @NonNull MTextViewBold tvLeagueDetail,
      @NonNull MTextViewBold tvLeagueSubmit, @NonNull MTextViewBold tvStartLeague) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapseToolbar = collapseToolbar;
    this.cvLeagueDetails = cvLeagueDetails;
    this.imvLeagueIcon = imvLeagueIcon;
    this.pvLeagueLoading = pvLeagueLoading;
    this.rcLeague = rcLeague;
    this.refreshLeague = refreshLeague;
    this.tvEndLeague = tvEndLeague;
    this.tvLeagueDetail = tvLeagueDetail;
    this.tvLeagueSubmit = tvLeagueSubmit;
    this.tvStartLeague = tvStartLeague;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated detached and gets no parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. The manual
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frg_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgLeagueBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id first, so after a break id names exactly the view that
    // was missing. Earlier IDs in this order are reported before later ones.
    missingId: {
      id = R.id.appbar;
      // findViewById checks rootView and all its descendants. Assigning to AppBarLayout casts the
      // result, so a view of a different class under this ID throws ClassCastException.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.cv_league_details;
      CardView cvLeagueDetails = rootView.findViewById(id);
      if (cvLeagueDetails == null) {
        break missingId;
      }

      id = R.id.imv_league_icon;
      AppCompatImageView imvLeagueIcon = rootView.findViewById(id);
      if (imvLeagueIcon == null) {
        break missingId;
      }

      id = R.id.pv_league_loading;
      // The included layout is looked up as a plain View, since only its root carries the ID
      // searched here.
      View pvLeagueLoading = rootView.findViewById(id);
      if (pvLeagueLoading == null) {
        break missingId;
      }
      // Reached only after the null check, so ViewLoadingBinding.bind never gets null. Its own
      // exceptions propagate unchanged.
      ViewLoadingBinding binding_pvLeagueLoading = ViewLoadingBinding.bind(pvLeagueLoading);

      id = R.id.rc_league;
      RecyclerView rcLeague = rootView.findViewById(id);
      if (rcLeague == null) {
        break missingId;
      }

      id = R.id.refresh_league;
      SwipeRefreshLayout refreshLeague = rootView.findViewById(id);
      if (refreshLeague == null) {
        break missingId;
      }

      id = R.id.tv_end_league;
      MTextViewBold tvEndLeague = rootView.findViewById(id);
      if (tvEndLeague == null) {
        break missingId;
      }

      id = R.id.tv_league_detail;
      MTextViewBold tvLeagueDetail = rootView.findViewById(id);
      if (tvLeagueDetail == null) {
        break missingId;
      }

      id = R.id.tv_league_submit;
      MTextViewBold tvLeagueSubmit = rootView.findViewById(id);
      if (tvLeagueSubmit == null) {
        break missingId;
      }

      id = R.id.tv_start_league;
      MTextViewBold tvStartLeague = rootView.findViewById(id);
      if (tvStartLeague == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a RelativeLayout fails only after all
      // ten children are found.
      return new FrgLeagueBinding((RelativeLayout) rootView, appbar, collapseToolbar,
          cvLeagueDetails, imvLeagueIcon, binding_pvLeagueLoading, rcLeague, refreshLeague,
          tvEndLeague, tvLeagueDetail, tvLeagueSubmit, tvStartLeague);
    }
    // Turns the numeric ID left in id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
