/*
 * Gives typed access to the four required views of the frg_comment layout, under a FrameLayout
 * root. inflate builds the tree and calls bind. bind checks each id in turn and throws on the
 * first one missing, so every field of a returned instance is set.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.ProgressView;

public final class FrgCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a ViewLoadingBinding over the view with id pvMainLoading, not the view itself.
   */
  @NonNull
  public final ViewLoadingBinding pvMainLoading;

  @NonNull
  public final ProgressView pvPagination;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final SwipeRefreshLayout vRefresh;

  private FrgCommentBinding(@NonNull FrameLayout rootView,
      @NonNull ViewLoadingBinding pvMainLoading, @NonNull ProgressView pvPagination,
      @NonNull RecyclerView rvComment, @NonNull SwipeRefreshLayout vRefresh) {
    this.rootView = rootView;
    this.pvMainLoading = pvMainLoading;
    this.pvPagination = pvPagination;
    this.rvComment = rvComment;
    this.vRefresh = vRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the call returns the layout's own root for bind; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgCommentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id holding the missing view's id.
    int id;
    missingId: {
      // With this lookup order, if both pvMainLoading and rvComment are absent, the message names
      // only pvMainLoading.
      id = R.id.pvMainLoading;
      View pvMainLoading = rootView.findViewById(id);
      if (pvMainLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvMainLoading = ViewLoadingBinding.bind(pvMainLoading);

      id = R.id.pvPagination;
      ProgressView pvPagination = rootView.findViewById(id);
      if (pvPagination == null) {
        break missingId;
      }

      id = R.id.rvComment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.vRefresh;
      SwipeRefreshLayout vRefresh = rootView.findViewById(id);
      if (vRefresh == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all four ids are found, so a root of another type
      // fails with ClassCastException rather than the missing-view error.
      return new FrgCommentBinding((FrameLayout) rootView, binding_pvMainLoading, pvPagination,
          rvComment, vRefresh);
    }
    // Builds the message from the failed id's resource name, such as
    // ir.braderio.teentaak:id/rvComment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
