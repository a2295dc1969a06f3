/*
 * Binds the activity_video_more layout, whose RelativeLayout root holds an app bar, a content
 * frame, a swipe-to-refresh list and two included layouts. inflate builds the layout and calls
 * bind, which looks up each required id in turn. bind wraps the included views in
 * ViewLoadingBinding and ToolbarVitrinBinding. The first absent id ends the lookups and is
 * reported through a NullPointerException carrying its resource name.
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

public final class ActivityVideoMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Refers to the same object as rootView: bind fills it from the root itself, not through a
   * lookup.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final FrameLayout frameMainContent;

  @NonNull
  public final ViewLoadingBinding pvVideoMoreLoading;

  @NonNull
  public final RecyclerView rcVideoMore;

  @NonNull
  public final SwipeRefreshLayout refreshVideoMore;

  @NonNull
  public final ToolbarVitrinBinding toolbarVideo;

  private ActivityVideoMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RelativeLayout drawerLayout,
      @NonNull FrameLayout frameMainContent, @NonNull ViewLoadingBinding pvVideoMoreLoading,
      @NonNull RecyclerView rcVideoMore, @NonNull SwipeRefreshLayout refreshVideoMore,
      @NonNull ToolbarVitrinBinding toolbarVideo) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.frameMainContent = frameMainContent;
    this.pvVideoMoreLoading = pvVideoMoreLoading;
    this.rcVideoMore = rcVideoMore;
    this.refreshVideoMore = refreshVideoMore;
    this.toolbarVideo = toolbarVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view only when asked; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // Taken by casting rootView instead of searching, so this step has no missing-id path; it
      // can fail only with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.frame_main_content;
      FrameLayout frameMainContent = rootView.findViewById(id);
      if (frameMainContent == null) {
        break missingId;
      }

      id = R.id.pv_video_more_loading;
      View pvVideoMoreLoading = rootView.findViewById(id);
      if (pvVideoMoreLoading == null) {
        break missingId;
      }
      // Wraps the included loading layout, so its children are reached through pvVideoMoreLoading.
      ViewLoadingBinding binding_pvVideoMoreLoading = ViewLoadingBinding.bind(pvVideoMoreLoading);

      id = R.id.rc_video_more;
      RecyclerView rcVideoMore = rootView.findViewById(id);
      if (rcVideoMore == null) {
        break missingId;
      }

      id = R.id.refresh_video_more;
      SwipeRefreshLayout refreshVideoMore = rootView.findViewById(id);
      if (refreshVideoMore == null) {
        break missingId;
      }

      id = R.id.toolbar_video;
      View toolbarVideo = rootView.findViewById(id);
      if (toolbarVideo == null) {
        break missingId;
      }
      ToolbarVitrinBinding binding_toolbarVideo = ToolbarVitrinBinding.bind(toolbarVideo);

      // rootView is cast a second time for the root field; since drawerLayout went through the
      // same cast, both casts succeed or fail together.
      return new ActivityVideoMoreBinding((RelativeLayout) rootView, appBar, drawerLayout,
          frameMainContent, binding_pvVideoMoreLoading, rcVideoMore, refreshVideoMore,
          binding_toolbarVideo);
    }
    // id still holds the value of the failed lookup, e.g. R.id.rc_video_more if the list is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
