/*
 * Gives typed access to the views of the frg_comments layout, under a RelativeLayout root. inflate
 * builds the view tree and calls bind. bind looks up eleven ids in a fixed order, wraps the view
 * with id pv_comment in a ViewLoadingBinding, and passes all of them to the private constructor.
 * If any id is missing, bind throws at the first one, so a returned instance never has an unset
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.ProgressView;

public final class FrgCommentsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView fabSendComment;

  @NonNull
  public final AppCompatImageView imgServiceComment;

  @NonNull
  public final AppCompatImageView imvMediaCommentMore;

  @NonNull
  public final LinearLayout llMediaCommentMore;

  @NonNull
  public final LinearLayout llRatingMedia;

  /**
   * Holds a ViewLoadingBinding over the view with id pv_comment, not that view itself.
   */
  @NonNull
  public final ViewLoadingBinding pvComment;

  @NonNull
  public final ProgressView pvPagination;

  @NonNull
  public final RatingBar rbRate;

  @NonNull
  public final RecyclerView rcMediaComment;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final MTextView tvMediaCommentMore;

  /**
   * Only bind calls this. Several parameters share a type, such as the three AppCompatImageView
   * and the two LinearLayout values, so swapping two arguments would still compile but fill the
   * wrong fields.
   */
  private FrgCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView fabSendComment, @NonNull AppCompatImageView imgServiceComment,
      @NonNull AppCompatImageView imvMediaCommentMore, @NonNull LinearLayout llMediaCommentMore,
      @NonNull LinearLayout llRatingMedia, @NonNull ViewLoadingBinding pvComment,
      @NonNull ProgressView pvPagination, @NonNull RatingBar rbRate,
      @NonNull RecyclerView rcMediaComment, @NonNull RelativeLayout rlEmpty,
      @NonNull MTextView tvMediaCommentMore) {
    this.rootView = rootView;
    this.fabSendComment = fabSendComment;
    this.imgServiceComment = imgServiceComment;
    this.imvMediaCommentMore = imvMediaCommentMore;
    this.llMediaCommentMore = llMediaCommentMore;
    this.llRatingMedia = llRatingMedia;
    this.pvComment = pvComment;
    this.pvPagination = pvPagination;
    this.rbRate = rbRate;
    this.rcMediaComment = rcMediaComment;
    this.rlEmpty = rlEmpty;
    this.tvMediaCommentMore = tvMediaCommentMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no parent layout params and must be added
    // to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the returned view is the layout's own root; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.frg_comments, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind an existing tree, such as a view already inflated from this layout, provided all
   * eleven ids are inside it.
   */
  @NonNull
  public static FrgCommentsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id holding the missing view's id.
    int id;
    missingId: {
      // The first failing check decides the reported id: with fab_send_comment and rb_rate both
      // absent, only fab_send_comment is named.
      id = R.id.fab_send_comment;
      AppCompatImageView fabSendComment = rootView.findViewById(id);
      if (fabSendComment == null) {
        break missingId;
      }

      id = R.id.img_service_comment;
      AppCompatImageView imgServiceComment = rootView.findViewById(id);
      if (imgServiceComment == null) {
        break missingId;
      }

      id = R.id.imv_media_comment_more;
      AppCompatImageView imvMediaCommentMore = rootView.findViewById(id);
      if (imvMediaCommentMore == null) {
        break missingId;
      }

      id = R.id.ll_media_comment_more;
      LinearLayout llMediaCommentMore = rootView.findViewById(id);
      if (llMediaCommentMore == null) {
        break missingId;
      }

      id = R.id.ll_rating_media;
      LinearLayout llRatingMedia = rootView.findViewById(id);
      if (llRatingMedia == null) {
        break missingId;
      }

      id = R.id.pv_comment;
      View pvComment = rootView.findViewById(id);
      if (pvComment == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvComment = ViewLoadingBinding.bind(pvComment);

      // The same id constant is also looked up by FrgCommentBinding; ids are shared across
      // layouts, so each layout needs its own view with this id.
      id = R.id.pvPagination;
      ProgressView pvPagination = rootView.findViewById(id);
      if (pvPagination == null) {
        break missingId;
      }

      id = R.id.rb_rate;
      RatingBar rbRate = rootView.findViewById(id);
      if (rbRate == null) {
        break missingId;
      }

      id = R.id.rc_media_comment;
      RecyclerView rcMediaComment = rootView.findViewById(id);
      if (rcMediaComment == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.tv_media_comment_more;
      MTextView tvMediaCommentMore = rootView.findViewById(id);
      if (tvMediaCommentMore == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after every lookup succeeds, so a root of another type
      // throws ClassCastException, not the missing-view error.
      return new FrgCommentsBinding((RelativeLayout) rootView, fabSendComment, imgServiceComment,
          imvMediaCommentMore, llMediaCommentMore, llRatingMedia, binding_pvComment, pvPagination,
          rbRate, rcMediaComment, rlEmpty, tvMediaCommentMore);
    }
    // id holds the last value assigned, which is the one whose lookup failed; getResourceName
    // turns it into a name like ir.braderio.teentaak:id/rl_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
