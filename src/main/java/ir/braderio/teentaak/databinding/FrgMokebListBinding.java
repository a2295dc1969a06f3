/*
 * Binds the frg_mokeb_list layout to typed fields: an included loading view wrapped in
 * ViewLoadingBinding, a RecyclerView and a SwipeRefreshLayout, with the root typed as
 * RelativeLayout. inflate creates the tree without attaching it, adds it to the parent if asked,
 * and hands the root to bind. bind checks all three children before the private constructor stores
 * them.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;

public final class FrgMokebListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewLoadingBinding pvMokebList;

  @NonNull
  public final RecyclerView rcMokebList;

  @NonNull
  public final SwipeRefreshLayout refreshMokebList;

  private FrgMokebListBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding pvMokebList, @NonNull RecyclerView rcMokebList,
      @NonNull SwipeRefreshLayout refreshMokebList) {
    this.rootView = rootView;
    this.pvMokebList = pvMokebList;
    this.rcMokebList = rcMokebList;
    this.refreshMokebList = refreshMokebList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgMokebListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgMokebListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so bind receives the layout's root rather than the
    // parent; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.frg_mokeb_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgMokebListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.pv_mokeb_list;
      View pvMokebList = rootView.findViewById(id);
      if (pvMokebList == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, before rc_mokeb_list and
      // refresh_mokeb_list are looked up.
      ViewLoadingBinding binding_pvMokebList = ViewLoadingBinding.bind(pvMokebList);

      id = R.id.rc_mokeb_list;
      RecyclerView rcMokebList = rootView.findViewById(id);
      if (rcMokebList == null) {
        break missingId;
      }

      id = R.id.refresh_mokeb_list;
      SwipeRefreshLayout refreshMokebList = rootView.findViewById(id);
      if (refreshMokebList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FrgMokebListBinding((RelativeLayout) rootView, binding_pvMokebList, rcMokebList,
          refreshMokebList);
    }
    // id still holds the first lookup that returned null, for example rc_mokeb_list if the list
    // view is absent, and that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
