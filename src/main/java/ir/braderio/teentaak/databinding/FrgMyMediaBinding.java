/*
 * Binds the my-media layout: an upload row with an icon and text, a media list with
 * swipe-to-refresh, a loading sub-layout binding and a pagination progress view. Callers go
 * through inflate, which creates the CoordinatorLayout root and passes it to bind. bind resolves
 * the seven children by id in field order and only then calls the private constructor, so every
 * field of a returned binding is non-null. A missing child ends binding with an exception naming
 * its resource id.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.ProgressView;

public final class FrgMyMediaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by id and typed as AppCompatImageView; a view of an unrelated class under this id would
   * fail the assignment with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView icAddMedia;

  @NonNull
  public final LinearLayout llUploadMyMedia;

  @NonNull
  public final ViewLoadingBinding pvMyMediaLoading;

  /**
   * Separate from the loading binding above: this is a direct view, not an included sub-layout.
   */
  @NonNull
  public final ProgressView pvPagination;

  @NonNull
  public final RecyclerView rcMyMedia;

  @NonNull
  public final SwipeRefreshLayout refreshMyMedia;

  @NonNull
  public final MTextView tvUploadMyMedia;

  private FrgMyMediaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView icAddMedia, @NonNull LinearLayout llUploadMyMedia,
      @NonNull ViewLoadingBinding pvMyMediaLoading, @NonNull ProgressView pvPagination,
      @NonNull RecyclerView rcMyMedia, @NonNull SwipeRefreshLayout refreshMyMedia,
      @NonNull MTextView tvUploadMyMedia) {
    this.rootView = rootView;
    this.icAddMedia = icAddMedia;
    this.llUploadMyMedia = llUploadMyMedia;
    this.pvMyMediaLoading = pvMyMediaLoading;
    this.pvPagination = pvPagination;
    this.rcMyMedia = rcMyMedia;
    this.refreshMyMedia = refreshMyMedia;
    this.tvUploadMyMedia = tvUploadMyMedia;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgMyMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgMyMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_my_media, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: inflating with attachToParent true and no parent fails here with
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgMyMediaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ic_add_media;
      // The type on the left is enforced when the result is assigned, so a view of a different
      // class under this id throws ClassCastException rather than breaking out.
      AppCompatImageView icAddMedia = rootView.findViewById(id);
      if (icAddMedia == null) {
        break missingId;
      }

      id = R.id.ll_upload_my_media;
      LinearLayout llUploadMyMedia = rootView.findViewById(id);
      if (llUploadMyMedia == null) {
        break missingId;
      }

      id = R.id.pv_my_media_loading;
      View pvMyMediaLoading = rootView.findViewById(id);
      if (pvMyMediaLoading == null) {
        break missingId;
      }
      // The included view is wrapped at once; only the sub-binding is stored, and its children are
      // reached through it.
      ViewLoadingBinding binding_pvMyMediaLoading = ViewLoadingBinding.bind(pvMyMediaLoading);

      id = R.id.pvPagination;
      ProgressView pvPagination = rootView.findViewById(id);
      if (pvPagination == null) {
        break missingId;
      }

      id = R.id.rc_my_media;
      RecyclerView rcMyMedia = rootView.findViewById(id);
      if (rcMyMedia == null) {
        break missingId;
      }

      id = R.id.refresh_my_media;
      SwipeRefreshLayout refreshMyMedia = rootView.findViewById(id);
      if (refreshMyMedia == null) {
        break missingId;
      }

      id = R.id.tv_upload_my_media;
      MTextView tvUploadMyMedia = rootView.findViewById(id);
      if (tvUploadMyMedia == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root is cast to CoordinatorLayout and every found view is
      // passed in field order.
      return new FrgMyMediaBinding((CoordinatorLayout) rootView, icAddMedia, llUploadMyMedia,
          binding_pvMyMediaLoading, pvPagination, rcMyMedia, refreshMyMedia, tvUploadMyMedia);
    }
    // Reached only through a break, where id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
