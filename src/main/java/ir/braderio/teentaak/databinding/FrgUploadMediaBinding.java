/*
 * Gives typed access to the views of the frg_upload_media layout. Its RelativeLayout root holds an
 * AppBarLayout, a CollapsingToolbarLayout, an MEditText, a TagView, text views, a ProgressView and
 * an included loading view exposed as a ViewLoadingBinding. The inflate overloads only produce a
 * root view and pass it to bind, which performs every lookup and the only construction. A returned
 * instance has all ten references non-null, and a layout lacking any of them makes bind throw.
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

public final class FrgUploadMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MButton btnSubmitUploadMedia;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final MEditText etUploadMediaTitle;

  @NonNull
  public final AppCompatImageView imvTvFoundersIcon;

  /**
   * Wraps the child with id pv_media_upload in its own ViewLoadingBinding; this class keeps the
   * binding, not the raw child view.
   */
  @NonNull
  public final ViewLoadingBinding pvMediaUpload;

  @NonNull
  public final ProgressView pvTvFounder;

  @NonNull
  public final TagView tagviewUploadMedia;

  @NonNull
  public final MTextView tvSelectMediaFile;

  @NonNull
  public final JustifiedTextView tvUploadMediaDetail;

  /**
   * Reachable only from bind, which supplies every argument after its null check.
   */
  private FrgUploadMediaBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MButton btnSubmitUploadMedia, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull MEditText etUploadMediaTitle, @NonNull AppCompatImageView imvTvFoundersIcon,
      @NonNull ViewLoadingBinding pvMediaUpload, @NonNull ProgressView pvTvFounder,
      @NonNull TagView tagviewUploadMedia, @NonNull MTextView tvSelectMediaFile,
      @NonNull JustifiedTextView tvUploadMediaDetail) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmitUploadMedia = btnSubmitUploadMedia;
    this.collapseToolbar = collapseToolbar;
    this.etUploadMediaTitle = etUploadMediaTitle;
    this.imvTvFoundersIcon = imvTvFoundersIcon;
    this.pvMediaUpload = pvMediaUpload;
    this.pvTvFounder = pvTvFounder;
    this.tagviewUploadMedia = tagviewUploadMedia;
    this.tvSelectMediaFile = tvSelectMediaFile;
    this.tvUploadMediaDetail = tvUploadMediaDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so nothing is attached and the caller places the returned root.
   */
  @NonNull
  public static FrgUploadMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgUploadMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because attaching inside inflate would make it return the
    // parent, and bind must get the layout's own root. The parent argument still lets the root's
    // layout params be made for it.
    View root = inflater.inflate(R.layout.frg_upload_media, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgUploadMediaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Assigning id ahead of each lookup keeps it pointing at the view under test, and the lines
    // after this block are reached only by a break. Example: a layout lacking tagview_upload_media
    // passes the first seven checks, including wrapping pv_media_upload, then breaks with id equal
    // to R.id.tagview_upload_media.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_submit_upload_media;
      MButton btnSubmitUploadMedia = rootView.findViewById(id);
      if (btnSubmitUploadMedia == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.et_upload_media_title;
      MEditText etUploadMediaTitle = rootView.findViewById(id);
      if (etUploadMediaTitle == null) {
        break missingId;
      }

      id = R.id.imv_tv_founders_icon;
      AppCompatImageView imvTvFoundersIcon = rootView.findViewById(id);
      if (imvTvFoundersIcon == null) {
        break missingId;
      }

      id = R.id.pv_media_upload;
      View pvMediaUpload = rootView.findViewById(id);
      if (pvMediaUpload == null) {
        break missingId;
      }
      // Reached only once the null check has passed, so ViewLoadingBinding.bind gets an existing
      // view. An exception from it ends this bind before the later lookups.
      ViewLoadingBinding binding_pvMediaUpload = ViewLoadingBinding.bind(pvMediaUpload);

      id = R.id.pv_tv_founder;
      ProgressView pvTvFounder = rootView.findViewById(id);
      if (pvTvFounder == null) {
        break missingId;
      }

      id = R.id.tagview_upload_media;
      TagView tagviewUploadMedia = rootView.findViewById(id);
      if (tagviewUploadMedia == null) {
        break missingId;
      }

      id = R.id.tv_select_media_file;
      MTextView tvSelectMediaFile = rootView.findViewById(id);
      if (tvSelectMediaFile == null) {
        break missingId;
      }

      id = R.id.tv_upload_media_detail;
      JustifiedTextView tvUploadMediaDetail = rootView.findViewById(id);
      if (tvUploadMediaDetail == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new FrgUploadMediaBinding((RelativeLayout) rootView, appbar, btnSubmitUploadMedia,
          collapseToolbar, etUploadMediaTitle, imvTvFoundersIcon, binding_pvMediaUpload,
          pvTvFounder, tagviewUploadMedia, tvSelectMediaFile, tvUploadMediaDetail);
    }
    // getResourceName maps the failing id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
