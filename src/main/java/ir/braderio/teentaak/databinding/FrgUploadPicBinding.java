/*
 * Gives typed access to the views of the frg_upload_pic layout, whose RelativeLayout root holds
 * ten required children. One of them is an included loading view exposed as a ViewLoadingBinding.
 * Callers get an instance through inflate, or through bind directly for an existing root, and
 * inflate always finishes by calling bind. bind finds each child by id and stops at the first one
 * missing with a NullPointerException naming it; otherwise it builds the instance with every field
 * set.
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

public final class FrgUploadPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MButton btnSubmitUploadPic;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final MEditText etUploadPicTitle;

  @NonNull
  public final AppCompatImageView imvTvFoundersIcon;

  /**
   * The child with id pv_pic_upload, kept as the ViewLoadingBinding that bind builds around it.
   */
  @NonNull
  public final ViewLoadingBinding pvPicUpload;

  @NonNull
  public final ProgressView pvTvFounder;

  @NonNull
  public final TagView tagviewUploadPic;

  @NonNull
  public final MTextView tvSelectPicFile;

  @NonNull
  public final JustifiedTextView tvUploadPicDetail;

  /**
   * Private, so a binding exists only when bind has found all ten children.
   */
  private FrgUploadPicBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MButton btnSubmitUploadPic, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull MEditText etUploadPicTitle, @NonNull AppCompatImageView imvTvFoundersIcon,
      @NonNull ViewLoadingBinding pvPicUpload, @NonNull ProgressView pvTvFounder,
      @NonNull TagView tagviewUploadPic, @NonNull MTextView tvSelectPicFile,
      @NonNull JustifiedTextView tvUploadPicDetail) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmitUploadPic = btnSubmitUploadPic;
    this.collapseToolbar = collapseToolbar;
    this.etUploadPicTitle = etUploadPicTitle;
    this.imvTvFoundersIcon = imvTvFoundersIcon;
    this.pvPicUpload = pvPicUpload;
    this.pvTvFounder = pvTvFounder;
    this.tagviewUploadPic = tagviewUploadPic;
    this.tvSelectPicFile = tvSelectPicFile;
    this.tvUploadPicDetail = tvUploadPicDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is returned unattached.
   */
  @NonNull
  public static FrgUploadPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgUploadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the root's layout params fit that parent,
    // yet makes inflate return the root itself, which bind needs. Attaching is then done
    // explicitly.
    View root = inflater.inflate(R.layout.frg_upload_pic, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgUploadPicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, which is what lets the code after this block report
    // the right view. Example: if only tv_upload_pic_detail is missing, nine lookups succeed, id
    // is R.id.tv_upload_pic_detail at the break, and the exception names it.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_submit_upload_pic;
      MButton btnSubmitUploadPic = rootView.findViewById(id);
      if (btnSubmitUploadPic == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.et_upload_pic_title;
      MEditText etUploadPicTitle = rootView.findViewById(id);
      if (etUploadPicTitle == null) {
        break missingId;
      }

      id = R.id.imv_tv_founders_icon;
      AppCompatImageView imvTvFoundersIcon = rootView.findViewById(id);
      if (imvTvFoundersIcon == null) {
        break missingId;
      }

      id = R.id.pv_pic_upload;
      View pvPicUpload = rootView.findViewById(id);
      if (pvPicUpload == null) {
        break missingId;
      }
      // Built only after the null check, so bind here always gets an existing view. This wrapper
      // is created before the remaining children are checked.
      ViewLoadingBinding binding_pvPicUpload = ViewLoadingBinding.bind(pvPicUpload);

      id = R.id.pv_tv_founder;
      ProgressView pvTvFounder = rootView.findViewById(id);
      if (pvTvFounder == null) {
        break missingId;
      }

      id = R.id.tagview_upload_pic;
      TagView tagviewUploadPic = rootView.findViewById(id);
      if (tagviewUploadPic == null) {
        break missingId;
      }

      id = R.id.tv_select_pic_file;
      MTextView tvSelectPicFile = rootView.findViewById(id);
      if (tvSelectPicFile == null) {
        break missingId;
      }

      id = R.id.tv_upload_pic_detail;
      JustifiedTextView tvUploadPicDetail = rootView.findViewById(id);
      if (tvUploadPicDetail == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new FrgUploadPicBinding((RelativeLayout) rootView, appbar, btnSubmitUploadPic,
          collapseToolbar, etUploadPicTitle, imvTvFoundersIcon, binding_pvPicUpload,
          pvTvFounder, tagviewUploadPic, tvSelectPicFile, tvUploadPicDetail);
    }
    // Converts the stored id to its resource name, so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
