/*
 * Wraps the layout frg_service_comment_list, whose root is a RelativeLayout, in an object with
 * typed references to an image, a rating row, a rating bar, a comment list, an empty-state
 * container and two progress elements. inflate creates the tree from the layout resource, and bind
 * works on a tree that already exists. bind checks the seven children in a fixed order and throws
 * on the first one missing. Of the two progress elements, pvPagination is held as the view itself,
 * while pv_service_comments is held as a nested ViewLoadingBinding.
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
import ir.norsabex.lib.View.ProgressView;

public final class FrgServiceCommentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgServiceComment;

  @NonNull
  public final LinearLayout llRatingMediaService;

  /**
   * This is the ProgressView found directly by the ID pvPagination, with no nested binding around
   * it, unlike pvServiceComments.
   */
  @NonNull
  public final ProgressView pvPagination;

  /**
   * This is the binding built from the view with ID pv_service_comments, so that view's children
   * are reached through this object.
   */
  @NonNull
  public final ViewLoadingBinding pvServiceComments;

  @NonNull
  public final RatingBar rbServiceRate;

  @NonNull
  public final RecyclerView rcServiceComments;

  @NonNull
  public final RelativeLayout rlEmpty;

  private FrgServiceCommentListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgServiceComment, @NonNull LinearLayout llRatingMediaService,
      @NonNull ProgressView pvPagination, @NonNull ViewLoadingBinding pvServiceComments,
      @NonNull RatingBar rbServiceRate, @NonNull RecyclerView rcServiceComments,
      @NonNull RelativeLayout rlEmpty) {
    this.rootView = rootView;
    this.imgServiceComment = imgServiceComment;
    this.llRatingMediaService = llRatingMediaService;
    this.pvPagination = pvPagination;
    this.pvServiceComments = pvServiceComments;
    this.rbServiceRate = rbServiceRate;
    this.rcServiceComments = rcServiceComments;
    this.rlEmpty = rlEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgServiceCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied and nothing is attached, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgServiceCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params, because attaching is always passed
    // as false and done by addView below.
    View root = inflater.inflate(R.layout.frg_service_comment_list, parent, false);
    // Calling with attachToParent true and a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgServiceCommentListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break carries out the ID that failed. For example, a
    // layout lacking rb_service_rate breaks after the first four lookups succeed, and the message
    // names rb_service_rate rather than any ID before it.
    missingId: {
      id = R.id.img_service_comment;
      AppCompatImageView imgServiceComment = rootView.findViewById(id);
      if (imgServiceComment == null) {
        break missingId;
      }

      id = R.id.ll_rating_media_service;
      LinearLayout llRatingMediaService = rootView.findViewById(id);
      if (llRatingMediaService == null) {
        break missingId;
      }

      id = R.id.pvPagination;
      ProgressView pvPagination = rootView.findViewById(id);
      if (pvPagination == null) {
        break missingId;
      }

      id = R.id.pv_service_comments;
      View pvServiceComments = rootView.findViewById(id);
      if (pvServiceComments == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvServiceComments = ViewLoadingBinding.bind(pvServiceComments);

      id = R.id.rb_service_rate;
      RatingBar rbServiceRate = rootView.findViewById(id);
      if (rbServiceRate == null) {
        break missingId;
      }

      id = R.id.rc_service_comments;
      RecyclerView rcServiceComments = rootView.findViewById(id);
      if (rcServiceComments == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven children are found, so a root of
      // another type fails here with ClassCastException.
      return new FrgServiceCommentListBinding((RelativeLayout) rootView, imgServiceComment,
          llRatingMediaService, pvPagination, binding_pvServiceComments, rbServiceRate,
          rcServiceComments, rlEmpty);
    }
    // The numeric ID left by the break is turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
