/*
 * Binds the frg_backpack layout into a holder of its RelativeLayout root, a SwipeRefreshLayout, a
 * RecyclerView, a ProgressView and a nested ViewLoadingBinding for the loading view. inflate
 * creates the tree and defers to bind. bind checks the four ids in order and throws, naming the
 * first one absent.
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
import ir.norsabex.lib.View.ProgressView;

public final class FrgBackpackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the ViewLoadingBinding that bind builds from the view with id pv_backpack, not that view
   * itself.
   */
  @NonNull
  public final ViewLoadingBinding pvBackpack;

  @NonNull
  public final ProgressView pvPagination;

  @NonNull
  public final RecyclerView rcBackpack;

  @NonNull
  public final SwipeRefreshLayout refreshBackpack;

  private FrgBackpackBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding pvBackpack, @NonNull ProgressView pvPagination,
      @NonNull RecyclerView rcBackpack, @NonNull SwipeRefreshLayout refreshBackpack) {
    this.rootView = rootView;
    this.pvBackpack = pvBackpack;
    this.pvPagination = pvPagination;
    this.rcBackpack = rcBackpack;
    this.refreshBackpack = refreshBackpack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent, if given, only supplies layout parameters. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.frg_backpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgBackpackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The loading view is checked first, so a layout lacking it fails before any other id is
      // tried.
      id = R.id.pv_backpack;
      View pvBackpack = rootView.findViewById(id);
      if (pvBackpack == null) {
        break missingId;
      }
      // The found View is wrapped immediately, and only the wrapper is passed to the constructor.
      ViewLoadingBinding binding_pvBackpack = ViewLoadingBinding.bind(pvBackpack);

      id = R.id.pvPagination;
      ProgressView pvPagination = rootView.findViewById(id);
      if (pvPagination == null) {
        break missingId;
      }

      id = R.id.rc_backpack;
      RecyclerView rcBackpack = rootView.findViewById(id);
      if (rcBackpack == null) {
        break missingId;
      }

      id = R.id.refresh_backpack;
      SwipeRefreshLayout refreshBackpack = rootView.findViewById(id);
      if (refreshBackpack == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or ClassCastException follows even
      // after all four lookups succeed.
      return new FrgBackpackBinding((RelativeLayout) rootView, binding_pvBackpack, pvPagination,
          rcBackpack, refreshBackpack);
    }
    // Example: if refresh_backpack is missing, the three earlier lookups pass, id is
    // R.id.refresh_backpack, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
