/*
 * Gives typed access to the views of the video upload layout, whose root is a RelativeLayout. Both
 * inflate methods end in bind, which can also wrap a view inflated elsewhere. bind finds ten
 * required children by id in a fixed order and hands them to the private constructor. The loading
 * area is an included layout, held as a nested ViewLoadingBinding. All references are final, so a
 * fresh inflate needs a fresh binding.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.JustifiedTextView;
import ir.norsabex.lib.View.MButton;
import ir.norsabex.lib.View.MEditText;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.ProgressView;
import ir.norsabex.lib.View.TagView.TagView;

public final class FrgUploadVideoBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type; reached only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MButton btnSubmitUploadVideo;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final MEditText etUploadVideoTitle;

  @NonNull
  public final AppCompatImageView imvTvFoundersIcon;

  @NonNull
  public final ProgressView pvTvFounder;

  /**
   * Binding of the included loading layout, built in bind only after the include's own root view
   * is found.
   */
  @NonNull
  public final ViewLoadingBinding pvVideoUpload;

  @NonNull
  public final TagView tagviewUploadVideo;

  @NonNull
  public final MTextView tvSelectVideoFile;

  @NonNull
  public final JustifiedTextView tvUploadVideoDetail;

  /**
   * Private, so instances come only from bind, once every reference has passed its null check.
   */
  private FrgUploadVideoBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MButton btnSubmitUploadVideo, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull MEditText etUploadVideoTitle, @NonNull AppCompatImageView imvTvFoundersIcon,
      @NonNull ProgressView pvTvFounder, @NonNull ViewLoadingBinding pvVideoUpload,
      @NonNull TagView tagviewUploadVideo, @NonNull MTextView tvSelectVideoFile,
      @NonNull JustifiedTextView tvUploadVideoDetail) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmitUploadVideo = btnSubmitUploadVideo;
    this.collapseToolbar = collapseToolbar;
    this.etUploadVideoTitle = etUploadVideoTitle;
    this.imvTvFoundersIcon = imvTvFoundersIcon;
    this.pvTvFounder = pvTvFounder;
    this.pvVideoUpload = pvVideoUpload;
    this.tagviewUploadVideo = tagviewUploadVideo;
    this.tvSelectVideoFile = tvSelectVideoFile;
    this.tvUploadVideoDetail = tvUploadVideoDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the new root itself, which bind
    // needs; with true it would return the parent instead. The parent still supplies layout
    // parameters, and it must be non-null whenever attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.frg_upload_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgUploadVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups follow field order, so if both the submit button and tv_select_video_file are
    // missing, only btn_submit_upload_video is named.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_submit_upload_video;
      MButton btnSubmitUploadVideo = rootView.findViewById(id);
      if (btnSubmitUploadVideo == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.et_upload_video_title;
      MEditText etUploadVideoTitle = rootView.findViewById(id);
      if (etUploadVideoTitle == null) {
        break missingId;
      }

      id = R.id.imv_tv_founders_icon;
      AppCompatImageView imvTvFoundersIcon = rootView.findViewById(id);
      if (imvTvFoundersIcon == null) {
        break missingId;
      }

      id = R.id.pv_tv_founder;
      ProgressView pvTvFounder = rootView.findViewById(id);
      if (pvTvFounder == null) {
        break missingId;
      }

      id = R.id.pv_video_upload;
      View pvVideoUpload = rootView.findViewById(id);
      if (pvVideoUpload == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvVideoUpload = ViewLoadingBinding.bind(pvVideoUpload);

      id = R.id.tagview_upload_video;
      TagView tagviewUploadVideo = rootView.findViewById(id);
      if (tagviewUploadVideo == null) {
        break missingId;
      }

      id = R.id.tv_select_video_file;
      MTextView tvSelectVideoFile = rootView.findViewById(id);
      if (tvSelectVideoFile == null) {
        break missingId;
      }

      id = R.id.tv_upload_video_detail;
      JustifiedTextView tvUploadVideoDetail = rootView.findViewById(id);
      if (tvUploadVideoDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after all ten
      // children were found.
      return new FrgUploadVideoBinding((RelativeLayout) rootView, appbar, btnSubmitUploadVideo,
          collapseToolbar, etUploadVideoTitle, imvTvFoundersIcon, pvTvFounder, binding_pvVideoUpload,
          tagviewUploadVideo, tvSelectVideoFile, tvUploadVideoDetail);
    }
    // getResourceName gives the id in package:type/entry form, so a missing title field is
    // reported with a name ending in id/et_upload_video_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
