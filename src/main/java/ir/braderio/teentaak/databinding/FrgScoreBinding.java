/*
 * Wraps the layout frg_score, whose root is a RelativeLayout, in an object with typed references
 * to a toolbar row, a nested loading binding, a list, a swipe-refresh container and two bold text
 * views. inflate builds the tree from the layout resource, and bind works on a tree that already
 * exists. Both paths end in bind, which checks the six children in a fixed order and stops at the
 * first one that is absent.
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

public final class FrgScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTopToolbar;

  /**
   * This is the binding built from the view with ID pv_score_loading rather than the view itself,
   * so that view's children are reached through this object.
   */
  @NonNull
  public final ViewLoadingBinding pvScoreLoading;

  @NonNull
  public final RecyclerView rcScore;

  @NonNull
  public final SwipeRefreshLayout refreshScore;

  @NonNull
  public final MTextViewBold tvProgramNameScore;

  @NonNull
  public final MTextViewBold tvUserPointScore;

  private FrgScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTopToolbar, @NonNull ViewLoadingBinding pvScoreLoading,
      @NonNull RecyclerView rcScore, @NonNull SwipeRefreshLayout refreshScore,
      @NonNull MTextViewBold tvProgramNameScore, @NonNull MTextViewBold tvUserPointScore) {
    this.rootView = rootView;
    this.llTopToolbar = llTopToolbar;
    this.pvScoreLoading = pvScoreLoading;
    this.rcScore = rcScore;
    this.refreshScore = refreshScore;
    this.tvProgramNameScore = tvProgramNameScore;
    this.tvUserPointScore = tvUserPointScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attaching
    // always happens through the addView call instead.
    View root = inflater.inflate(R.layout.frg_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgScoreBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the failing ID. If
    // pv_score_loading is absent, for instance, the break comes right after ll_top_toolbar
    // succeeds, and the message names pv_score_loading.
    missingId: {
      id = R.id.ll_top_toolbar;
      LinearLayout llTopToolbar = rootView.findViewById(id);
      if (llTopToolbar == null) {
        break missingId;
      }

      id = R.id.pv_score_loading;
      View pvScoreLoading = rootView.findViewById(id);
      if (pvScoreLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvScoreLoading = ViewLoadingBinding.bind(pvScoreLoading);

      id = R.id.rc_score;
      RecyclerView rcScore = rootView.findViewById(id);
      if (rcScore == null) {
        break missingId;
      }

      id = R.id.refresh_score;
      SwipeRefreshLayout refreshScore = rootView.findViewById(id);
      if (refreshScore == null) {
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

      // The cast to RelativeLayout runs only after all six children are found, so a root of
      // another type fails here with ClassCastException rather than the missing-view exception.
      return new FrgScoreBinding((RelativeLayout) rootView, llTopToolbar, binding_pvScoreLoading,
          rcScore, refreshScore, tvProgramNameScore, tvUserPointScore);
    }
    // The numeric ID left in id is turned into its full resource name, so the NullPointerException
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
