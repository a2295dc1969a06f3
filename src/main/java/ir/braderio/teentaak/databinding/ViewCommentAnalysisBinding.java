/*
 * Gives typed access to the view_comment_analysis layout, whose LinearLayout root holds two
 * MTextViewBold views, an MEditText, an AppCompatImageView, a ProgressView and a RatingBar.
 * inflate builds the tree and bind resolves all six by id, returning a binding only when every one
 * is present. All fields are final and set once in the private constructor, so a binding stays
 * tied to the tree it was bound to.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MEditText;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class ViewCommentAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextViewBold btnSubmitComment;

  @NonNull
  public final MEditText etCommentDialog;

  @NonNull
  public final AppCompatImageView imvThumbnailComment;

  @NonNull
  public final ProgressView pvLoadingPicComment;

  @NonNull
  public final RatingBar rbRateComment;

  @NonNull
  public final MTextViewBold tvCommentTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in the tree.
   */
  private ViewCommentAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull MTextViewBold btnSubmitComment, @NonNull MEditText etCommentDialog,
      @NonNull AppCompatImageView imvThumbnailComment, @NonNull ProgressView pvLoadingPicComment,
      @NonNull RatingBar rbRateComment, @NonNull MTextViewBold tvCommentTitle) {
    this.rootView = rootView;
    this.btnSubmitComment = btnSubmitComment;
    this.etCommentDialog = etCommentDialog;
    this.imvThumbnailComment = imvThumbnailComment;
    this.pvLoadingPicComment = pvLoadingPicComment;
    this.rbRateComment = rbRateComment;
    this.tvCommentTitle = tvCommentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false yields layout params matched to that parent while
    // leaving the root unattached. attachToParent then decides whether it is added, after the
    // parent's existing children.
    View root = inflater.inflate(R.layout.view_comment_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentAnalysisBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // The six lookups run in field order and the first null breaks out. A tree lacking both
    // rb_rate_comment and tv_comment_title therefore reports rb_rate_comment.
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

      id = R.id.pv_loading_pic_comment;
      ProgressView pvLoadingPicComment = rootView.findViewById(id);
      if (pvLoadingPicComment == null) {
        break missingId;
      }

      id = R.id.rb_rate_comment;
      RatingBar rbRateComment = rootView.findViewById(id);
      if (rbRateComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      MTextViewBold tvCommentTitle = rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      return new ViewCommentAnalysisBinding((LinearLayout) rootView, btnSubmitComment,
          etCommentDialog, imvThumbnailComment, pvLoadingPicComment, rbRateComment, tvCommentTitle);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
