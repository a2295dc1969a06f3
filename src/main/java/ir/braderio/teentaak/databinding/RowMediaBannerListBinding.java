/*
 * Creates the row_media_banner_list layout and keeps typed references to its image and its
 * progress view under a LinearLayout root. That root is returned by getRoot() and also stored as
 * llMediaBannerList. Both inflate overloads build the views and pass the root to bind. bind checks
 * the image first and then the progress view. If either is absent it throws a NullPointerException
 * with that id's resource name, so a binding is never built with a null field.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.ProgressView;

public final class RowMediaBannerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvMediaBannerList;

  @NonNull
  public final LinearLayout llMediaBannerList;

  @NonNull
  public final ProgressView pvLoadingMediaBannerList;

  private RowMediaBannerListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvMediaBannerList, @NonNull LinearLayout llMediaBannerList,
      @NonNull ProgressView pvLoadingMediaBannerList) {
    this.rootView = rootView;
    this.imvMediaBannerList = imvMediaBannerList;
    this.llMediaBannerList = llMediaBannerList;
    this.pvLoadingMediaBannerList = pvLoadingMediaBannerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMediaBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMediaBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned and not the parent. Attaching is then
    // done by hand with addView, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.row_media_banner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMediaBannerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imv_media_banner_list;
      AppCompatImageView imvMediaBannerList = (AppCompatImageView) rootView.findViewById(id);
      if (imvMediaBannerList == null) {
        break missingId;
      }

      // This is the root itself, so it has no id and no null check. A root that is not a
      // LinearLayout makes this cast throw ClassCastException.
      LinearLayout llMediaBannerList = (LinearLayout) rootView;

      id = R.id.pv_loading_media_banner_list;
      ProgressView pvLoadingMediaBannerList = (ProgressView) rootView.findViewById(id);
      if (pvLoadingMediaBannerList == null) {
        break missingId;
      }

      return new RowMediaBannerListBinding((LinearLayout) rootView, imvMediaBannerList,
          llMediaBannerList, pvLoadingMediaBannerList);
    }
    // When the image is missing, id is still R.id.imv_media_banner_list, because the progress id
    // is never assigned. The message names the image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
