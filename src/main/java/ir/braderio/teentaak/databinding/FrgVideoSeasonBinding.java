/*
 * Gives typed access to the views of the video season layout under a RelativeLayout root: a
 * loading indicator wrapped in its own binding, a RecyclerView and a SwipeRefreshLayout. inflate
 * builds the view tree and always finishes in bind. bind looks each view up by id in a fixed order
 * and throws as soon as one is absent, so a returned binding has every field set.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;

public final class FrgVideoSeasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewLoadingBinding pvVideoSeasonLoading;

  @NonNull
  public final RecyclerView rcVideoSeason;

  @NonNull
  public final SwipeRefreshLayout refreshVideoSeason;

  private FrgVideoSeasonBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding pvVideoSeasonLoading, @NonNull RecyclerView rcVideoSeason,
      @NonNull SwipeRefreshLayout refreshVideoSeason) {
    this.rootView = rootView;
    this.pvVideoSeasonLoading = pvVideoSeasonLoading;
    this.rcVideoSeason = rcVideoSeason;
    this.refreshVideoSeason = refreshVideoSeason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgVideoSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgVideoSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the parent's layout params
    // while letting the caller choose attachment; a null parent with attachToParent true throws in
    // addView.
    View root = inflater.inflate(R.layout.frg_video_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgVideoSeasonBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the failure path below can name exactly the view that
    // was not found.
    missingId: {
      id = R.id.pv_video_season_loading;
      View pvVideoSeasonLoading = rootView.findViewById(id);
      if (pvVideoSeasonLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvVideoSeasonLoading = ViewLoadingBinding.bind(pvVideoSeasonLoading);

      id = R.id.rc_video_season;
      RecyclerView rcVideoSeason = (RecyclerView) rootView.findViewById(id);
      if (rcVideoSeason == null) {
        break missingId;
      }

      id = R.id.refresh_video_season;
      SwipeRefreshLayout refreshVideoSeason = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshVideoSeason == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast with a
      // ClassCastException.
      return new FrgVideoSeasonBinding((RelativeLayout) rootView, binding_pvVideoSeasonLoading,
          rcVideoSeason, refreshVideoSeason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
