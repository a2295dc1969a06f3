/*
 * Wraps the frg_program_score layout under a RelativeLayout root: a toolbar row, an included
 * loading view, a list, its pull-to-refresh container and two bold titles. inflate builds the
 * tree, and bind resolves each child by id, in the order below, into final fields. The loading
 * view is kept not as a plain View but as its own ViewLoadingBinding, so its inner views are
 * reached through pvProgramScoreLoading.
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
import ir.norsabex.lib.View.MTextViewBold;

public final class FrgProgramScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llScoreDetailToolbar;

  /**
   * Binding of the included loading layout, not the view itself; its root is what the
   * pv_program_score_loading lookup found.
   */
  @NonNull
  public final ViewLoadingBinding pvProgramScoreLoading;

  @NonNull
  public final RecyclerView rcProgramScore;

  @NonNull
  public final SwipeRefreshLayout refreshProgramScore;

  @NonNull
  public final MTextViewBold tvProgramNameScore;

  @NonNull
  public final MTextViewBold tvUserPointScore;

  private FrgProgramScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llScoreDetailToolbar, @NonNull ViewLoadingBinding pvProgramScoreLoading,
      @NonNull RecyclerView rcProgramScore, @NonNull SwipeRefreshLayout refreshProgramScore,
      @NonNull MTextViewBold tvProgramNameScore, @NonNull MTextViewBold tvUserPointScore) {
    this.rootView = rootView;
    this.llScoreDetailToolbar = llScoreDetailToolbar;
    this.pvProgramScoreLoading = pvProgramScoreLoading;
    this.rcProgramScore = rcProgramScore;
    this.refreshProgramScore = refreshProgramScore;
    this.tvProgramNameScore = tvProgramNameScore;
    this.tvUserPointScore = tvUserPointScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgProgramScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgProgramScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the attach step is done by hand so the same
    // code serves both cases.
    View root = inflater.inflate(R.layout.frg_program_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgProgramScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_score_detail_toolbar;
      LinearLayout llScoreDetailToolbar = rootView.findViewById(id);
      if (llScoreDetailToolbar == null) {
        break missingId;
      }

      id = R.id.pv_program_score_loading;
      View pvProgramScoreLoading = rootView.findViewById(id);
      if (pvProgramScoreLoading == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, before the later lookups. If a later
      // view is missing, this binding is dropped when the block exits.
      ViewLoadingBinding binding_pvProgramScoreLoading = ViewLoadingBinding.bind(pvProgramScoreLoading);

      id = R.id.rc_program_score;
      RecyclerView rcProgramScore = rootView.findViewById(id);
      if (rcProgramScore == null) {
        break missingId;
      }

      id = R.id.refresh_program_score;
      SwipeRefreshLayout refreshProgramScore = rootView.findViewById(id);
      if (refreshProgramScore == null) {
        break missingId;
      }

      id = R.id.tv_program_name_score;
      MTextViewBold tvProgramNameScore = rootView.findViewById(id);
      if (tvProgramNameScore == null) {
        break missingId;
      }

      id = R.id.tv_user_point_score;
      MTextViewBold tvUserPointScore = rootView.findViewById(id);
      if (tvUserPointScore == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded; the root cast still requires a
      // RelativeLayout.
      return new FrgProgramScoreBinding((RelativeLayout) rootView, llScoreDetailToolbar,
          binding_pvProgramScoreLoading, rcProgramScore, refreshProgramScore, tvProgramNameScore,
          tvUserPointScore);
    }
    // id holds the first id that was not found, so the message names exactly one view even if
    // several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
