/*
 * Gives typed access to the views of the row_mokeb layout. Both inflate methods create the root
 * view and then hand it to bind. bind fills every field or throws, so a returned instance never
 * holds a null view. The LinearLayout root serves as both the root and llMokebInfo. The other six
 * fields come from lookups by id beneath the root.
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
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class RowMokebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvMokeb;

  @NonNull
  public final AppCompatImageView imvMokebBookmark;

  /**
   * This is the root LinearLayout itself, not a separate child, so hiding or resizing it affects
   * the whole row.
   */
  @NonNull
  public final LinearLayout llMokebInfo;

  @NonNull
  public final LinearLayout llMoreMokebInfo;

  @NonNull
  public final ProgressView pvLoadingPicMokeb;

  @NonNull
  public final MTextViewBold tvMokebName;

  @NonNull
  public final MTextView tvMokebRating;

  private RowMokebBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imvMokeb,
      @NonNull AppCompatImageView imvMokebBookmark, @NonNull LinearLayout llMokebInfo,
      @NonNull LinearLayout llMoreMokebInfo, @NonNull ProgressView pvLoadingPicMokeb,
      @NonNull MTextViewBold tvMokebName, @NonNull MTextView tvMokebRating) {
    this.rootView = rootView;
    this.imvMokeb = imvMokeb;
    this.imvMokebBookmark = imvMokebBookmark;
    this.llMokebInfo = llMokebInfo;
    this.llMoreMokebInfo = llMoreMokebInfo;
    this.pvLoadingPicMokeb = pvLoadingPicMokeb;
    this.tvMokebName = tvMokebName;
    this.tvMokebRating = tvMokebRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMokebBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for inflating without a parent. The returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMokebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. Attaching happens only through the addView below, and only
    // when asked. A null parent combined with attachToParent set to true fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.row_mokeb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMokebBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and only the first missing id is reported. If both imv_mokeb and
    // tv_mokeb_rating are absent, the message names only imv_mokeb.
    missingId: {
      id = R.id.imv_mokeb;
      AppCompatImageView imvMokeb = rootView.findViewById(id);
      if (imvMokeb == null) {
        break missingId;
      }

      id = R.id.imv_mokeb_bookmark;
      AppCompatImageView imvMokebBookmark = rootView.findViewById(id);
      if (imvMokebBookmark == null) {
        break missingId;
      }

      // No lookup is done here. The root is cast directly and throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout llMokebInfo = (LinearLayout) rootView;

      id = R.id.ll_more_mokeb_info;
      LinearLayout llMoreMokebInfo = rootView.findViewById(id);
      if (llMoreMokebInfo == null) {
        break missingId;
      }

      id = R.id.pv_loading_pic_mokeb;
      ProgressView pvLoadingPicMokeb = rootView.findViewById(id);
      if (pvLoadingPicMokeb == null) {
        break missingId;
      }

      id = R.id.tv_mokeb_name;
      MTextViewBold tvMokebName = rootView.findViewById(id);
      if (tvMokebName == null) {
        break missingId;
      }

      id = R.id.tv_mokeb_rating;
      MTextView tvMokebRating = rootView.findViewById(id);
      if (tvMokebRating == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as llMokebInfo, so both fields refer
      // to one view.
      return new RowMokebBinding((LinearLayout) rootView, imvMokeb, imvMokebBookmark, llMokebInfo,
          llMoreMokebInfo, pvLoadingPicMokeb, tvMokebName, tvMokebRating);
    }
    // Reached only through a break, when id holds the resource that findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
