/*
 * Gives typed access to the view_comment_consult layout, a LinearLayout root whose tree holds
 * seven views: two MTextViewBold views, an MEditText, an AppCompatImageView, a LinearLayout, a
 * ProgressView and a RatingBar. inflate builds the tree and hands it to bind, which must find
 * every one of the seven before it builds the binding. bind also accepts a tree inflated
 * elsewhere, as long as it has a LinearLayout root and all seven ids.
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

public final class ViewCommentConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextViewBold btnSubmitComment;

  @NonNull
  public final MEditText etCommentDialog;

  @NonNull
  public final AppCompatImageView imvConsultComment;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final ProgressView pvPicConsultComment;

  @NonNull
  public final RatingBar rbRateBook;

  @NonNull
  public final MTextViewBold tvNameConsultComment;

  /**
   * Takes the views in the same order bind looks them up; only bind calls it, after every lookup
   * returned non-null.
   */
  private ViewCommentConsultBinding(@NonNull LinearLayout rootView,
      @NonNull MTextViewBold btnSubmitComment, @NonNull MEditText etCommentDialog,
      @NonNull AppCompatImageView imvConsultComment, @NonNull LinearLayout llRating,
      @NonNull ProgressView pvPicConsultComment, @NonNull RatingBar rbRateBook,
      @NonNull MTextViewBold tvNameConsultComment) {
    this.rootView = rootView;
    this.btnSubmitComment = btnSubmitComment;
    this.etCommentDialog = etCommentDialog;
    this.imvConsultComment = imvConsultComment;
    this.llRating = llRating;
    this.pvPicConsultComment = pvPicConsultComment;
    this.rbRateBook = rbRateBook;
    this.tvNameConsultComment = tvNameConsultComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. attachToParent then controls the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_comment_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentConsultBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // findViewById searches the root and its descendants, and the first miss leaves this block.
    // For instance, a tree missing only pv_pic_consult_comment fails after four successful lookups
    // and reports that id.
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

      id = R.id.imv_consult_comment;
      AppCompatImageView imvConsultComment = rootView.findViewById(id);
      if (imvConsultComment == null) {
        break missingId;
      }

      id = R.id.ll_rating;
      LinearLayout llRating = rootView.findViewById(id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.pv_pic_consult_comment;
      ProgressView pvPicConsultComment = rootView.findViewById(id);
      if (pvPicConsultComment == null) {
        break missingId;
      }

      id = R.id.rb_rate_book;
      RatingBar rbRateBook = rootView.findViewById(id);
      if (rbRateBook == null) {
        break missingId;
      }

      id = R.id.tv_name_consult_comment;
      MTextViewBold tvNameConsultComment = rootView.findViewById(id);
      if (tvNameConsultComment == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast needs the root to be a
      // LinearLayout.
      return new ViewCommentConsultBinding((LinearLayout) rootView, btnSubmitComment,
          etCommentDialog, imvConsultComment, llRating, pvPicConsultComment, rbRateBook,
          tvNameConsultComment);
    }
    // The id left in id at the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
