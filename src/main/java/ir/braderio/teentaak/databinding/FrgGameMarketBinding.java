/*
 * Binds the frg_game_market layout, whose root is a CoordinatorLayout, to seven typed fields. Two
 * fields are nested bindings built from views found under the root, one is the root itself under a
 * second name, and the rest are plain widgets. inflate creates the tree unattached, optionally
 * adds it to the parent, and passes it to bind. bind either returns a complete binding or throws,
 * naming the first id it could not resolve.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;

public final class FrgGameMarketBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewEmptyDataBinding emptyVitrinGameData;

  @NonNull
  public final FrameLayout frameVitrinGame;

  /**
   * The same object as rootView. bind fills it by casting the root, not by a lookup, so mainLay
   * and getRoot always refer to one view.
   */
  @NonNull
  public final CoordinatorLayout mainLay;

  /**
   * Holds ViewLoadingBinding.bind applied to the view found under pv_vitrin_game_loading, not that
   * view directly.
   */
  @NonNull
  public final ViewLoadingBinding pvVitrinGameLoading;

  @NonNull
  public final RecyclerView rcVitrinGame;

  @NonNull
  public final RecyclerView rcVitrinGameFilter;

  @NonNull
  public final SwipeRefreshLayout refreshVitrinGame;

  private FrgGameMarketBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewEmptyDataBinding emptyVitrinGameData, @NonNull FrameLayout frameVitrinGame,
      @NonNull CoordinatorLayout mainLay, @NonNull ViewLoadingBinding pvVitrinGameLoading,
      @NonNull RecyclerView rcVitrinGame, @NonNull RecyclerView rcVitrinGameFilter,
      @NonNull SwipeRefreshLayout refreshVitrinGame) {
    this.rootView = rootView;
    this.emptyVitrinGameData = emptyVitrinGameData;
    this.frameVitrinGame = frameVitrinGame;
    this.mainLay = mainLay;
    this.pvVitrinGameLoading = pvVitrinGameLoading;
    this.rcVitrinGame = rcVitrinGame;
    this.rcVitrinGameFilter = rcVitrinGameFilter;
    this.refreshVitrinGame = refreshVitrinGame;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgGameMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller places getRoot into a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgGameMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_game_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgGameMarketBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_vitrin_game_data;
      View emptyVitrinGameData = rootView.findViewById(id);
      if (emptyVitrinGameData == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so ViewEmptyDataBinding.bind is never given a
      // null view.
      ViewEmptyDataBinding binding_emptyVitrinGameData = ViewEmptyDataBinding.bind(emptyVitrinGameData);

      id = R.id.frame_vitrin_game;
      FrameLayout frameVitrinGame = rootView.findViewById(id);
      if (frameVitrinGame == null) {
        break missingId;
      }

      // There is no findViewById and no id update here. The root itself plays this role, so a
      // missing view can never be reported for it. A root that is not a CoordinatorLayout throws
      // ClassCastException at this cast.
      CoordinatorLayout mainLay = (CoordinatorLayout) rootView;

      id = R.id.pv_vitrin_game_loading;
      View pvVitrinGameLoading = rootView.findViewById(id);
      if (pvVitrinGameLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvVitrinGameLoading = ViewLoadingBinding.bind(pvVitrinGameLoading);

      id = R.id.rc_vitrin_game;
      RecyclerView rcVitrinGame = rootView.findViewById(id);
      if (rcVitrinGame == null) {
        break missingId;
      }

      id = R.id.rc_vitrin_game_filter;
      RecyclerView rcVitrinGameFilter = rootView.findViewById(id);
      if (rcVitrinGameFilter == null) {
        break missingId;
      }

      id = R.id.refresh_vitrin_game;
      SwipeRefreshLayout refreshVitrinGame = rootView.findViewById(id);
      if (refreshVitrinGame == null) {
        break missingId;
      }

      return new FrgGameMarketBinding((CoordinatorLayout) rootView, binding_emptyVitrinGameData,
          frameVitrinGame, mainLay, binding_pvVitrinGameLoading, rcVitrinGame, rcVitrinGameFilter,
          refreshVitrinGame);
    }
    // Example: if rc_vitrin_game_filter is missing, id was last set at that lookup, so the message
    // reports it even though earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
