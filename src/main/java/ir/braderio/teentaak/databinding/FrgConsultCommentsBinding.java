/*
 * Holds typed references into the frg_consult_comments layout: two images, a nested loading
 * binding, a pagination progress view, a RecyclerView and the rl_empty RelativeLayout. inflate
 * builds the tree, can attach it to a parent, and hands it to bind. bind resolves each required id
 * in turn, wraps the pv_consult_comment view in a ViewLoadingBinding, and throws naming the first
 * id it cannot find. The two AppCompatImageView fields share a type, so only their ids tell them
 * apart.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.ProgressView;

public final class FrgConsultCommentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView fabSendConsultComment;

  @NonNull
  public final AppCompatImageView imgServiceComment;

  /**
   * A nested binding over the view at pv_consult_comment, not a View.
   */
  @NonNull
  public final ViewLoadingBinding pvConsultComment;

  @NonNull
  public final ProgressView pvPagination;

  @NonNull
  public final RecyclerView rcConsultComment;

  @NonNull
  public final RelativeLayout rlEmpty;

  private FrgConsultCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView fabSendConsultComment,
      @NonNull AppCompatImageView imgServiceComment, @NonNull ViewLoadingBinding pvConsultComment,
      @NonNull ProgressView pvPagination, @NonNull RecyclerView rcConsultComment,
      @NonNull RelativeLayout rlEmpty) {
    this.rootView = rootView;
    this.fabSendConsultComment = fabSendConsultComment;
    this.imgServiceComment = imgServiceComment;
    this.pvConsultComment = pvConsultComment;
    this.pvPagination = pvPagination;
    this.rcConsultComment = rcConsultComment;
    this.rlEmpty = rlEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgConsultCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgConsultCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root; with true, the inflater would return the parent
    // instead.
    View root = inflater.inflate(R.layout.frg_consult_comments, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgConsultCommentsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // A failed lookup breaks to the throw below with id left at the failing lookup.
    missingId: {
      id = R.id.fab_send_consult_comment;
      AppCompatImageView fabSendConsultComment = rootView.findViewById(id);
      if (fabSendConsultComment == null) {
        break missingId;
      }

      id = R.id.img_service_comment;
      AppCompatImageView imgServiceComment = rootView.findViewById(id);
      if (imgServiceComment == null) {
        break missingId;
      }

      id = R.id.pv_consult_comment;
      View pvConsultComment = rootView.findViewById(id);
      if (pvConsultComment == null) {
        break missingId;
      }
      // Wrapped only after the null check, so ViewLoadingBinding.bind never receives null from
      // here.
      ViewLoadingBinding binding_pvConsultComment = ViewLoadingBinding.bind(pvConsultComment);

      // This id is camel-case, unlike the underscore ids around it, so it must match
      // R.id.pvPagination exactly.
      id = R.id.pvPagination;
      ProgressView pvPagination = rootView.findViewById(id);
      if (pvPagination == null) {
        break missingId;
      }

      id = R.id.rc_consult_comment;
      RecyclerView rcConsultComment = rootView.findViewById(id);
      if (rcConsultComment == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      // rlEmpty is a RelativeLayout found by id and is separate from the root, which is cast to
      // RelativeLayout as well.
      return new FrgConsultCommentsBinding((RelativeLayout) rootView, fabSendConsultComment,
          imgServiceComment, binding_pvConsultComment, pvPagination, rcConsultComment, rlEmpty);
    }
    // Example: if only rc_consult_comment is absent, the four lookups before it pass, and its name
    // is the one put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
