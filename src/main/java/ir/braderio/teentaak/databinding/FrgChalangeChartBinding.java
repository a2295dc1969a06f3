/*
 * Binds the frg_chalange_chart layout to typed references: a CircleImageView, a LinearLayout, a
 * ProgressView, an included loading layout, a RecyclerView, a SwipeRefreshLayout and six
 * MTextViewBold fields. It also exposes the root a second time as mainLay. The inflate overloads
 * inflate the layout detached, optionally add it to the parent, and delegate to bind. bind runs
 * twelve id lookups in order and builds the instance only if all succeed. Otherwise it throws,
 * naming the first id not found.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.CircleImageView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class FrgChalangeChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imvPlayerChartPic;

  @NonNull
  public final LinearLayout llPlayerChartUser;

  /**
   * Same object as the root returned by getRoot; it is taken from the root by a cast, not found by
   * a lookup.
   */
  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final ProgressView pvPlayerChart;

  /**
   * Nested binding for the included loading layout; its children are reached through this object.
   */
  @NonNull
  public final ViewLoadingBinding pvTopPlayer;

  @NonNull
  public final RecyclerView rcTopPlayer;

  @NonNull
  public final SwipeRefreshLayout refreshTopPlayer;

  /**
   * These six text fields are each bound to their own id. A missing one makes the whole bind fail
   * rather than leaving a null field.
   */
  @NonNull
  public final MTextViewBold tvPlayerChartTodayRank;

  @NonNull
  public final MTextViewBold tvPlayerChartTotalRank;

  @NonNull
  public final MTextViewBold tvPlayerChartUserName;

  @NonNull
  public final MTextViewBold tvPlayerChartUserPoint;

  @NonNull
  public final MTextViewBold tvPlayerChartUserScore;

  @NonNull
  public final MTextViewBold tvPlayerChartUserTodayPoint;

  private FrgChalangeChartBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imvPlayerChartPic, @NonNull LinearLayout llPlayerChartUser,
      @NonNull RelativeLayout mainLay, @NonNull ProgressView pvPlayerChart,
      @NonNull ViewLoadingBinding pvTopPlayer, @NonNull RecyclerView rcTopPlayer,
      @NonNull SwipeRefreshLayout refreshTopPlayer, @NonNull MTextViewBold tvPlayerChartTodayRank,
      @NonNull MTextViewBold tvPlayerChartTotalRank, @NonNull MTextViewBold tvPlayerChartUserName,
      @NonNull MTextViewBold tvPlayerChartUserPoint, @NonNull MTextViewBold tvPlayerChartUserScore,
      @NonNull MTextViewBold tvPlayerChartUserTodayPoint) {
    this.rootView = rootView;
    this.imvPlayerChartPic = imvPlayerChartPic;
    this.llPlayerChartUser = llPlayerChartUser;
    this.mainLay = mainLay;
    this.pvPlayerChart = pvPlayerChart;
    this.pvTopPlayer = pvTopPlayer;
    this.rcTopPlayer = rcTopPlayer;
    this.refreshTopPlayer = refreshTopPlayer;
    this.tvPlayerChartTodayRank = tvPlayerChartTodayRank;
    this.tvPlayerChartTotalRank = tvPlayerChartTotalRank;
    this.tvPlayerChartUserName = tvPlayerChartUserName;
    this.tvPlayerChartUserPoint = tvPlayerChartUserPoint;
    this.tvPlayerChartUserScore = tvPlayerChartUserScore;
    this.tvPlayerChartUserTodayPoint = tvPlayerChartUserTodayPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgChalangeChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgChalangeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns the layout root, which bind needs. The caller's
    // attachToParent is applied separately by addView.
    View root = inflater.inflate(R.layout.frg_chalange_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgChalangeChartBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it holds the first missing view. The
    // views after it are not looked up.
    missingId: {
      id = R.id.imv_player_chart_pic;
      CircleImageView imvPlayerChartPic = rootView.findViewById(id);
      if (imvPlayerChartPic == null) {
        break missingId;
      }

      id = R.id.ll_player_chart_user;
      LinearLayout llPlayerChartUser = rootView.findViewById(id);
      if (llPlayerChartUser == null) {
        break missingId;
      }

      // mainLay is taken from the root without a search, so it cannot be missing and never changes
      // id. The cast happens after the first two lookups: a root that is not a RelativeLayout
      // throws ClassCastException here, and the remaining ten lookups never run.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      id = R.id.pv_player_chart;
      ProgressView pvPlayerChart = rootView.findViewById(id);
      if (pvPlayerChart == null) {
        break missingId;
      }

      id = R.id.pv_top_player;
      View pvTopPlayer = rootView.findViewById(id);
      if (pvTopPlayer == null) {
        break missingId;
      }
      // The included layout is bound as soon as its view is found, so an error from
      // ViewLoadingBinding.bind appears before the text views are checked.
      ViewLoadingBinding binding_pvTopPlayer = ViewLoadingBinding.bind(pvTopPlayer);

      id = R.id.rc_top_player;
      RecyclerView rcTopPlayer = rootView.findViewById(id);
      if (rcTopPlayer == null) {
        break missingId;
      }

      id = R.id.refresh_top_player;
      SwipeRefreshLayout refreshTopPlayer = rootView.findViewById(id);
      if (refreshTopPlayer == null) {
        break missingId;
      }

      id = R.id.tv_player_chart_today_rank;
      MTextViewBold tvPlayerChartTodayRank = rootView.findViewById(id);
      if (tvPlayerChartTodayRank == null) {
        break missingId;
      }

      id = R.id.tv_player_chart_total_rank;
      MTextViewBold tvPlayerChartTotalRank = rootView.findViewById(id);
      if (tvPlayerChartTotalRank == null) {
        break missingId;
      }

      id = R.id.tv_player_chart_user_name;
      MTextViewBold tvPlayerChartUserName = rootView.findViewById(id);
      if (tvPlayerChartUserName == null) {
        break missingId;
      }

      id = R.id.tv_player_chart_user_point;
      MTextViewBold tvPlayerChartUserPoint = rootView.findViewById(id);
      if (tvPlayerChartUserPoint == null) {
        break missingId;
      }

      id = R.id.tv_player_chart_user_score;
      MTextViewBold tvPlayerChartUserScore = rootView.findViewById(id);
      if (tvPlayerChartUserScore == null) {
        break missingId;
      }

      id = R.id.tv_player_chart_user_today_point;
      MTextViewBold tvPlayerChartUserTodayPoint = rootView.findViewById(id);
      if (tvPlayerChartUserTodayPoint == null) {
        break missingId;
      }

      // mainLay and the cast root passed first refer to the same view, so the instance holds the
      // root in two fields.
      return new FrgChalangeChartBinding((RelativeLayout) rootView, imvPlayerChartPic,
          llPlayerChartUser, mainLay, pvPlayerChart, binding_pvTopPlayer, rcTopPlayer,
          refreshTopPlayer, tvPlayerChartTodayRank, tvPlayerChartTotalRank, tvPlayerChartUserName,
          tvPlayerChartUserPoint, tvPlayerChartUserScore, tvPlayerChartUserTodayPoint);
    }
    // Example: if tv_player_chart_user_score is missing, the first ten lookups pass and the
    // eleventh breaks out. The message then carries that id's full resource name, and
    // tv_player_chart_user_today_point is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
