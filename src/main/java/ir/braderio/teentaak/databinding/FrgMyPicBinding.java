/*
 * Wraps the views of the frg_my_pic layout in typed fields so callers reach them without repeated
 * lookups. Both inflate overloads end in bind. bind finds four required views under the root and
 * wraps the loading view in its own ViewLoadingBinding. It then either builds an instance or
 * throws a NullPointerException naming the first id it could not find.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;

public final class FrgMyPicBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a binding object for the view found under pv_pic_user_loading, not that view itself, so
   * the view is reached through the nested binding.
   */
  @NonNull
  public final ViewLoadingBinding pvPicUserLoading;

  @NonNull
  public final RecyclerView rcMyPic;

  @NonNull
  public final SwipeRefreshLayout refreshMyPic;

  @NonNull
  public final MTextView tvUploadMyPic;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null.
   */
  private FrgMyPicBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewLoadingBinding pvPicUserLoading, @NonNull RecyclerView rcMyPic,
      @NonNull SwipeRefreshLayout refreshMyPic, @NonNull MTextView tvUploadMyPic) {
    this.rootView = rootView;
    this.pvPicUserLoading = pvPicUserLoading;
    this.rcMyPic = rcMyPic;
    this.refreshMyPic = refreshMyPic;
    this.tvUploadMyPic = tvUploadMyPic;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgMyPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgMyPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters for the root, but attaching is left
    // to the addView below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_my_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgMyPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pv_pic_user_loading;
      View pvPicUserLoading = rootView.findViewById(id);
      if (pvPicUserLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvPicUserLoading = ViewLoadingBinding.bind(pvPicUserLoading);

      id = R.id.rc_my_pic;
      RecyclerView rcMyPic = rootView.findViewById(id);
      if (rcMyPic == null) {
        break missingId;
      }

      id = R.id.refresh_my_pic;
      SwipeRefreshLayout refreshMyPic = rootView.findViewById(id);
      if (refreshMyPic == null) {
        break missingId;
      }

      id = R.id.tv_upload_my_pic;
      MTextView tvUploadMyPic = rootView.findViewById(id);
      if (tvUploadMyPic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FrgMyPicBinding((CoordinatorLayout) rootView, binding_pvPicUserLoading, rcMyPic,
          refreshMyPic, tvUploadMyPic);
    }
    // Reached only through a break, so id still holds the lookup that returned null: if rc_my_pic
    // is missing, refresh_my_pic is never tried and the message names rc_my_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
