/*
 * Gives typed access to the view_comment_vitrin layout: a LinearLayout root whose tree holds
 * twelve views. They are four AppCompatImageViews, two ProgressViews, two RelativeLayouts, an
 * MEditText, a RatingBar and two MTextViewBold views. inflate builds the tree, then bind looks up
 * all twelve by id in field order and builds the binding only if every one exists; a single miss
 * throws with that id's name. The fields are final, so a binding stays tied to the views it was
 * created from.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MEditText;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class ViewCommentVitrinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextViewBold btnSubmitComment;

  @NonNull
  public final MEditText etCommentDialog;

  @NonNull
  public final AppCompatImageView imvThumbnailComment;

  /**
   * Looked up by the id imvThumbnailCommentFilter, which is declared in camel case unlike the
   * snake_case ids around it; the field name matches it exactly.
   */
  @NonNull
  public final AppCompatImageView imvThumbnailCommentFilter;

  @NonNull
  public final AppCompatImageView imvThumbnailSquare;

  @NonNull
  public final AppCompatImageView imvThumbnailSquareFilter;

  @NonNull
  public final ProgressView pvLoadingPicComment;

  @NonNull
  public final ProgressView pvLoadingPicSquare;

  @NonNull
  public final RatingBar rbRateComment;

  /**
   * Two RelativeLayouts are bound in addition to the root, which is itself a LinearLayout.
   */
  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final RelativeLayout rlPicSquare;

  @NonNull
  public final MTextViewBold tvCommentTitle;

  /**
   * Takes the root plus the twelve views in the same order as the lookups in bind, which is its
   * only caller.
   */
  private ViewCommentVitrinBinding(@NonNull LinearLayout rootView,
      @NonNull MTextViewBold btnSubmitComment, @NonNull MEditText etCommentDialog,
      @NonNull AppCompatImageView imvThumbnailComment,
      @NonNull AppCompatImageView imvThumbnailCommentFilter,
      @NonNull AppCompatImageView imvThumbnailSquare,
      @NonNull AppCompatImageView imvThumbnailSquareFilter,
      @NonNull ProgressView pvLoadingPicComment, @NonNull ProgressView pvLoadingPicSquare,
      @NonNull RatingBar rbRateComment, @NonNull RelativeLayout rlPic,
      @NonNull RelativeLayout rlPicSquare, @NonNull MTextViewBold tvCommentTitle) {
    this.rootView = rootView;
    this.btnSubmitComment = btnSubmitComment;
    this.etCommentDialog = etCommentDialog;
    this.imvThumbnailComment = imvThumbnailComment;
    this.imvThumbnailCommentFilter = imvThumbnailCommentFilter;
    this.imvThumbnailSquare = imvThumbnailSquare;
    this.imvThumbnailSquareFilter = imvThumbnailSquareFilter;
    this.pvLoadingPicComment = pvLoadingPicComment;
    this.pvLoadingPicSquare = pvLoadingPicSquare;
    this.rbRateComment = rbRateComment;
    this.rlPic = rlPic;
    this.rlPicSquare = rlPicSquare;
    this.tvCommentTitle = tvCommentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentVitrinBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container-specific layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentVitrinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; the conditional addView below does the attaching.
    View root = inflater.inflate(R.layout.view_comment_vitrin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentVitrinBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run from btn_submit_comment to tv_comment_title and stop at the first null. If, say,
    // only rl_pic and tv_comment_title were missing, ten lookups would run and rl_pic would be
    // reported.
    missingId: {
      id = R.id.btn_submit_comment;
      MTextViewBold btnSubmitComment = rootView.findViewById(id);
      if (btnSubmitComment == null) {
        break missingId;
      }

      id = R.id.et_comment_dialog;
      MEditText etCommentDialog = rootView.findViewById(id);
      if (etCommentDialog == null) {
        break missingId;
      }

      id = R.id.imv_thumbnail_comment;
      AppCompatImageView imvThumbnailComment = rootView.findViewById(id);
      if (imvThumbnailComment == null) {
        break missingId;
      }

      id = R.id.imvThumbnailCommentFilter;
      AppCompatImageView imvThumbnailCommentFilter = rootView.findViewById(id);
      if (imvThumbnailCommentFilter == null) {
        break missingId;
      }

      id = R.id.imv_thumbnail_square;
      AppCompatImageView imvThumbnailSquare = rootView.findViewById(id);
      if (imvThumbnailSquare == null) {
        break missingId;
      }

      id = R.id.imvThumbnailSquareFilter;
      AppCompatImageView imvThumbnailSquareFilter = rootView.findViewById(id);
      if (imvThumbnailSquareFilter == null) {
        break missingId;
      }

      id = R.id.pv_loading_pic_comment;
      ProgressView pvLoadingPicComment = rootView.findViewById(id);
      if (pvLoadingPicComment == null) {
        break missingId;
      }

      id = R.id.pv_loading_pic_square;
      ProgressView pvLoadingPicSquare = rootView.findViewById(id);
      if (pvLoadingPicSquare == null) {
        break missingId;
      }

      id = R.id.rb_rate_comment;
      RatingBar rbRateComment = rootView.findViewById(id);
      if (rbRateComment == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      RelativeLayout rlPic = rootView.findViewById(id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.rl_pic_square;
      RelativeLayout rlPicSquare = rootView.findViewById(id);
      if (rlPicSquare == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      MTextViewBold tvCommentTitle = rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast requires the root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ViewCommentVitrinBinding((LinearLayout) rootView, btnSubmitComment, etCommentDialog,
          imvThumbnailComment, imvThumbnailCommentFilter, imvThumbnailSquare,
          imvThumbnailSquareFilter, pvLoadingPicComment, pvLoadingPicSquare, rbRateComment, rlPic,
          rlPicSquare, tvCommentTitle);
    }
    // Converts the failing id to its full resource name so the NullPointerException names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
