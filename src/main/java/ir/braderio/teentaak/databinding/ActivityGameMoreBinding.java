/*
 * Binds the activity_game_more layout to typed fields along the same path: inflate builds the
 * hierarchy detached, attaches it when asked, and hands the root to bind. bind looks up each
 * required child in order and keeps the current id, so the first missing view is named in the
 * thrown NullPointerException. The two included sub-layouts are wrapped in their own bindings.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ir.braderio.teentaak.R;

public final class ActivityGameMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final FrameLayout frameMainContent;

  @NonNull
  public final ViewLoadingBinding pvGameMoreLoading;

  @NonNull
  public final RecyclerView rcGameMore;

  @NonNull
  public final SwipeRefreshLayout refreshGameMore;

  @NonNull
  public final ToolbarVitrinBinding toolbarGame;

  private ActivityGameMoreBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout drawerLayout, @NonNull FrameLayout frameMainContent,
      @NonNull ViewLoadingBinding pvGameMoreLoading, @NonNull RecyclerView rcGameMore,
      @NonNull SwipeRefreshLayout refreshGameMore, @NonNull ToolbarVitrinBinding toolbarGame) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.frameMainContent = frameMainContent;
    this.pvGameMoreLoading = pvGameMoreLoading;
    this.rcGameMore = rcGameMore;
    this.refreshGameMore = refreshGameMore;
    this.toolbarGame = toolbarGame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are generated; attachment, when
    // requested, happens below through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_game_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameMoreBinding bind(@NonNull View rootView) {
    int id;
    // Any break inside this labeled block skips the return and falls through to the exception
    // after it.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // Cast rather than looked up. Because it comes after the app_bar lookup, a missing app_bar
      // is reported before a root that is not a RelativeLayout fails with ClassCastException.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.frame_main_content;
      FrameLayout frameMainContent = rootView.findViewById(id);
      if (frameMainContent == null) {
        break missingId;
      }

      id = R.id.pv_game_more_loading;
      View pvGameMoreLoading = rootView.findViewById(id);
      if (pvGameMoreLoading == null) {
        break missingId;
      }
      // The include is checked for presence just above; ViewLoadingBinding.bind then checks that
      // sub-layout's own children and throws its own error if one is absent.
      ViewLoadingBinding binding_pvGameMoreLoading = ViewLoadingBinding.bind(pvGameMoreLoading);

      id = R.id.rc_game_more;
      RecyclerView rcGameMore = rootView.findViewById(id);
      if (rcGameMore == null) {
        break missingId;
      }

      id = R.id.refresh_game_more;
      SwipeRefreshLayout refreshGameMore = rootView.findViewById(id);
      if (refreshGameMore == null) {
        break missingId;
      }

      id = R.id.toolbar_game;
      View toolbarGame = rootView.findViewById(id);
      if (toolbarGame == null) {
        break missingId;
      }
      ToolbarVitrinBinding binding_toolbarGame = ToolbarVitrinBinding.bind(toolbarGame);

      // drawerLayout and rootView both come from the cast root, so they refer to the same view.
      return new ActivityGameMoreBinding((RelativeLayout) rootView, appBar, drawerLayout,
          frameMainContent, binding_pvGameMoreLoading, rcGameMore, refreshGameMore,
          binding_toolbarGame);
    }
    // id still holds the last value assigned before the break, which is the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
