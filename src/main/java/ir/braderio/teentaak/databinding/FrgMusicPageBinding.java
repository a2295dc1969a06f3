/*
 * Binds the music-page layout: a list, a swipe-refresh container and bindings for empty and
 * loading sub-layouts. Its root doubles as mainLay, so only four ids are looked up. bind checks
 * them in order and throws on the first one that is missing, and the private constructor runs only
 * when all of them are present.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;

public final class FrgMusicPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewEmptyDataBinding emptyMusicPageData;

  /**
   * Same object as rootView, since bind sets both from the one root view.
   */
  @NonNull
  public final CoordinatorLayout mainLay;

  @NonNull
  public final ViewLoadingBinding pvMusicPageLoading;

  @NonNull
  public final RecyclerView rcMusicPage;

  @NonNull
  public final SwipeRefreshLayout refreshMusicPage;

  private FrgMusicPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewEmptyDataBinding emptyMusicPageData, @NonNull CoordinatorLayout mainLay,
      @NonNull ViewLoadingBinding pvMusicPageLoading, @NonNull RecyclerView rcMusicPage,
      @NonNull SwipeRefreshLayout refreshMusicPage) {
    this.rootView = rootView;
    this.emptyMusicPageData = emptyMusicPageData;
    this.mainLay = mainLay;
    this.pvMusicPageLoading = pvMusicPageLoading;
    this.rcMusicPage = rcMusicPage;
    this.refreshMusicPage = refreshMusicPage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgMusicPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgMusicPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the root gets layout params matching it while staying detached until
    // the line below.
    View root = inflater.inflate(R.layout.frg_music_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgMusicPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.empty_music_page_data;
      View emptyMusicPageData = rootView.findViewById(id);
      if (emptyMusicPageData == null) {
        break missingId;
      }
      ViewEmptyDataBinding binding_emptyMusicPageData = ViewEmptyDataBinding.bind(emptyMusicPageData);

      // Placed between lookups but does no lookup: the root is mainLay, so this step cannot break
      // out and leaves id unchanged.
      CoordinatorLayout mainLay = (CoordinatorLayout) rootView;

      id = R.id.pv_music_page_loading;
      View pvMusicPageLoading = rootView.findViewById(id);
      if (pvMusicPageLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvMusicPageLoading = ViewLoadingBinding.bind(pvMusicPageLoading);

      id = R.id.rc_music_page;
      RecyclerView rcMusicPage = rootView.findViewById(id);
      if (rcMusicPage == null) {
        break missingId;
      }

      id = R.id.refresh_music_page;
      SwipeRefreshLayout refreshMusicPage = rootView.findViewById(id);
      if (refreshMusicPage == null) {
        break missingId;
      }

      return new FrgMusicPageBinding((CoordinatorLayout) rootView, binding_emptyMusicPageData,
          mainLay, binding_pvMusicPageLoading, rcMusicPage, refreshMusicPage);
    }
    // id still holds the last lookup id assigned, which is the one that failed, because each
    // lookup sets it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
