/*
 * Holds typed references to the frg_picture layout, whose root is a CoordinatorLayout. The inflate
 * methods build the layout and hand its root to bind. bind uses the root itself as mainLay, then
 * finds two RecyclerViews, a SwipeRefreshLayout and an included loading layout by id, and wraps
 * the included layout in its own ViewLoadingBinding. It throws at the first id it cannot find.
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

public final class FrgPictureBinding implements ViewBinding {
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  /**
   * Same object as rootView: bind takes both from the single root view it receives.
   */
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout mainLay;

  /**
   * Nested binding for the included loading layout, giving typed access to that layout's own
   * views.
   */
  @NonNull
  public final ViewLoadingBinding pvPictureLoading;

  @NonNull
  public final RecyclerView rcCatPic;

  @NonNull
  public final RecyclerView rcPicture;

  @NonNull
  public final SwipeRefreshLayout refreshPicture;

  private FrgPictureBinding(
      @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
      @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout mainLay,
      @NonNull ViewLoadingBinding pvPictureLoading, @NonNull RecyclerView rcCatPic,
      @NonNull RecyclerView rcPicture, @NonNull SwipeRefreshLayout refreshPicture) {
    this.rootView = rootView;
    this.mainLay = mainLay;
    this.pvPictureLoading = pvPictureLoading;
    this.rcCatPic = rcCatPic;
    this.rcPicture = rcPicture;
    this.refreshPicture = refreshPicture;
  }

  @Override
  @NonNull
  public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes the root's layout params. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.frg_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgPictureBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the exception after the block.
    int id;
    missingId: {
      // No lookup is done here because mainLay is the root itself. The cast throws
      // ClassCastException if the root is not a CoordinatorLayout, before any child is checked.
      androidx.coordinatorlayout.widget.CoordinatorLayout mainLay = (androidx.coordinatorlayout.widget.CoordinatorLayout) rootView;

      id = R.id.pv_picture_loading;
      View pvPictureLoading = rootView.findViewById(id);
      if (pvPictureLoading == null) {
        break missingId;
      }
      // The lookup yields the included layout's root as a plain View. Its inner views are reached
      // through the nested binding built here.
      ViewLoadingBinding binding_pvPictureLoading = ViewLoadingBinding.bind(pvPictureLoading);

      id = R.id.rc_cat_pic;
      RecyclerView rcCatPic = rootView.findViewById(id);
      if (rcCatPic == null) {
        break missingId;
      }

      id = R.id.rc_picture;
      RecyclerView rcPicture = rootView.findViewById(id);
      if (rcPicture == null) {
        break missingId;
      }

      id = R.id.refresh_picture;
      SwipeRefreshLayout refreshPicture = rootView.findViewById(id);
      if (refreshPicture == null) {
        break missingId;
      }

      return new FrgPictureBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView,
          mainLay, binding_pvPictureLoading, rcCatPic, rcPicture, refreshPicture);
    }
    // id names the lookup that failed. For example, if pv_picture_loading and rc_cat_pic were
    // found but rc_picture was not, the message names rc_picture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
