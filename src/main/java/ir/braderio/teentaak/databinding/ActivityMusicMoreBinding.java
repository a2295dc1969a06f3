/*
 * Gives typed access to the views of the activity_music_more layout, whose RelativeLayout root
 * also serves as the drawerLayout field. inflate reads the layout and passes its root to bind.
 * bind finds each required child by id, wraps the loading and toolbar includes in their nested
 * bindings, and hands everything to the private constructor. The first missing id makes bind throw
 * a NullPointerException naming it.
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

public final class ActivityMusicMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The same object as the private root, because bind passes the cast root for both. drawerLayout
   * and getRoot() therefore always return the identical instance.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final FrameLayout frameMainContent;

  /**
   * Nested binding for the included loading section, built by ViewLoadingBinding.bind from the
   * view found at pv_music_more_loading.
   */
  @NonNull
  public final ViewLoadingBinding pvMusicMoreLoading;

  @NonNull
  public final RecyclerView rcMusicMore;

  @NonNull
  public final SwipeRefreshLayout refreshMusicMore;

  @NonNull
  public final ToolbarVitrinBinding toolbarMusic;

  private ActivityMusicMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RelativeLayout drawerLayout,
      @NonNull FrameLayout frameMainContent, @NonNull ViewLoadingBinding pvMusicMoreLoading,
      @NonNull RecyclerView rcMusicMore, @NonNull SwipeRefreshLayout refreshMusicMore,
      @NonNull ToolbarVitrinBinding toolbarMusic) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.frameMainContent = frameMainContent;
    this.pvMusicMoreLoading = pvMusicMoreLoading;
    this.rcMusicMore = rcMusicMore;
    this.refreshMusicMore = refreshMusicMore;
    this.toolbarMusic = toolbarMusic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so LayoutParams are generated, but attaches manually below. A true
    // attachToParent therefore needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_music_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicMoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // app_bar is checked before the root cast that follows. A missing app bar is therefore
      // reported before a wrong root type could raise ClassCastException.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // The root layout itself is the drawer layout.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.frame_main_content;
      FrameLayout frameMainContent = rootView.findViewById(id);
      if (frameMainContent == null) {
        break missingId;
      }

      id = R.id.pv_music_more_loading;
      View pvMusicMoreLoading = rootView.findViewById(id);
      if (pvMusicMoreLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvMusicMoreLoading = ViewLoadingBinding.bind(pvMusicMoreLoading);

      id = R.id.rc_music_more;
      RecyclerView rcMusicMore = rootView.findViewById(id);
      if (rcMusicMore == null) {
        break missingId;
      }

      id = R.id.refresh_music_more;
      SwipeRefreshLayout refreshMusicMore = rootView.findViewById(id);
      if (refreshMusicMore == null) {
        break missingId;
      }

      id = R.id.toolbar_music;
      View toolbarMusic = rootView.findViewById(id);
      if (toolbarMusic == null) {
        break missingId;
      }
      // Any exception thrown inside ToolbarVitrinBinding.bind propagates unchanged, because this
      // method catches nothing.
      ToolbarVitrinBinding binding_toolbarMusic = ToolbarVitrinBinding.bind(toolbarMusic);

      // Argument order must match the constructor: drawerLayout fills both the root slot and the
      // drawerLayout field slot.
      return new ActivityMusicMoreBinding(drawerLayout, appBar, drawerLayout,
          frameMainContent, binding_pvMusicMoreLoading, rcMusicMore, refreshMusicMore,
          binding_toolbarMusic);
    }
    // id holds the last attempted lookup, so the message names exactly the view that was absent.
    // For example, a missing RecyclerView gives package:id/rc_music_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
