/*
 * Gives typed access to the views of the frg_club_market layout. inflate builds the view tree and
 * passes its root to bind. bind looks up each required id under that root, wraps the two included
 * sub-layouts in their own binding objects, and hands everything to the private constructor. If an
 * id is absent, bind stops at the first missing one and throws, so every field of a returned
 * instance is set.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.CircleImageView;
import ir.norsabex.lib.View.MTextViewBold;

public final class FrgClubMarketBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a ViewEmptyDataBinding built over the view with id empty_vitrin_club_data, not the raw
   * view, so that view's own children are reached through this object.
   */
  @NonNull
  public final ViewEmptyDataBinding emptyVitrinClubData;

  @NonNull
  public final FrameLayout frameVitrinClub;

  @NonNull
  public final AppCompatImageView imvBgrWhite;

  @NonNull
  public final CircleImageView imvMediaClubUserPic;

  @NonNull
  public final LinearLayout llMediaClubScore;

  @NonNull
  public final LinearLayout llUser;

  /**
   * Also a nested binding: a ViewLoadingBinding over the view with id pv_vitrin_club_loading.
   */
  @NonNull
  public final ViewLoadingBinding pvVitrinClubLoading;

  @NonNull
  public final RecyclerView rcVitrinClub;

  @NonNull
  public final RecyclerView rcVitrinClubFilter;

  @NonNull
  public final SwipeRefreshLayout refreshVitrinClub;

  @NonNull
  public final MTextViewBold tvMediaClubScore;

  @NonNull
  public final MTextViewBold tvMediaClubUserName;

  /**
   * Private, so instances come only from bind, which has already checked every view; the
   * constructor itself checks nothing.
   */
  private FrgClubMarketBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewEmptyDataBinding emptyVitrinClubData, @NonNull FrameLayout frameVitrinClub,
      @NonNull AppCompatImageView imvBgrWhite, @NonNull CircleImageView imvMediaClubUserPic,
      @NonNull LinearLayout llMediaClubScore, @NonNull LinearLayout llUser,
      @NonNull ViewLoadingBinding pvVitrinClubLoading, @NonNull RecyclerView rcVitrinClub,
      @NonNull RecyclerView rcVitrinClubFilter, @NonNull SwipeRefreshLayout refreshVitrinClub,
      @NonNull MTextViewBold tvMediaClubScore, @NonNull MTextViewBold tvMediaClubUserName) {
    this.rootView = rootView;
    this.emptyVitrinClubData = emptyVitrinClubData;
    this.frameVitrinClub = frameVitrinClub;
    this.imvBgrWhite = imvBgrWhite;
    this.imvMediaClubUserPic = imvMediaClubUserPic;
    this.llMediaClubScore = llMediaClubScore;
    this.llUser = llUser;
    this.pvVitrinClubLoading = pvVitrinClubLoading;
    this.rcVitrinClub = rcVitrinClub;
    this.rcVitrinClubFilter = rcVitrinClubFilter;
    this.refreshVitrinClub = refreshVitrinClub;
    this.tvMediaClubScore = tvMediaClubScore;
    this.tvMediaClubUserName = tvMediaClubUserName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgClubMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout params are made for the root and it
    // stays unattached; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgClubMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root rather than
    // parent, which is what bind needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.frg_club_market, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as it holds all twelve ids; findViewById
   * checks rootView itself and then its descendants.
   */
  @NonNull
  public static FrgClubMarketBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id holding the missing view's id.
    int id;
    missingId: {
      // Checks run in this order, so only the first missing id is reported: if both
      // frame_vitrin_club and ll_user are absent, the error names frame_vitrin_club.
      id = R.id.empty_vitrin_club_data;
      View emptyVitrinClubData = rootView.findViewById(id);
      if (emptyVitrinClubData == null) {
        break missingId;
      }
      ViewEmptyDataBinding binding_emptyVitrinClubData = ViewEmptyDataBinding.bind(emptyVitrinClubData);

      id = R.id.frame_vitrin_club;
      FrameLayout frameVitrinClub = rootView.findViewById(id);
      if (frameVitrinClub == null) {
        break missingId;
      }

      id = R.id.imv_bgr_white;
      AppCompatImageView imvBgrWhite = rootView.findViewById(id);
      if (imvBgrWhite == null) {
        break missingId;
      }

      id = R.id.imv_media_club_user_pic;
      CircleImageView imvMediaClubUserPic = rootView.findViewById(id);
      if (imvMediaClubUserPic == null) {
        break missingId;
      }

      id = R.id.ll_media_club_score;
      LinearLayout llMediaClubScore = rootView.findViewById(id);
      if (llMediaClubScore == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.pv_vitrin_club_loading;
      View pvVitrinClubLoading = rootView.findViewById(id);
      if (pvVitrinClubLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvVitrinClubLoading = ViewLoadingBinding.bind(pvVitrinClubLoading);

      id = R.id.rc_vitrin_club;
      RecyclerView rcVitrinClub = rootView.findViewById(id);
      if (rcVitrinClub == null) {
        break missingId;
      }

      id = R.id.rc_vitrin_club_filter;
      RecyclerView rcVitrinClubFilter = rootView.findViewById(id);
      if (rcVitrinClubFilter == null) {
        break missingId;
      }

      id = R.id.refresh_vitrin_club;
      SwipeRefreshLayout refreshVitrinClub = rootView.findViewById(id);
      if (refreshVitrinClub == null) {
        break missingId;
      }

      id = R.id.tv_media_club_score;
      MTextViewBold tvMediaClubScore = rootView.findViewById(id);
      if (tvMediaClubScore == null) {
        break missingId;
      }

      id = R.id.tv_media_club_user_name;
      MTextViewBold tvMediaClubUserName = rootView.findViewById(id);
      if (tvMediaClubUserName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root that is not a CoordinatorLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new FrgClubMarketBinding((CoordinatorLayout) rootView, binding_emptyVitrinClubData,
          frameVitrinClub, imvBgrWhite, imvMediaClubUserPic, llMediaClubScore, llUser,
          binding_pvVitrinClubLoading, rcVitrinClub, rcVitrinClubFilter, refreshVitrinClub,
          tvMediaClubScore, tvMediaClubUserName);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a name like ir.braderio.teentaak:id/ll_user for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
