/*
 * Binds the frg_tag_list_service layout to a loading-view binding, a RecyclerView and a
 * SwipeRefreshLayout. inflate builds the layout and forwards its root to bind. bind resolves the
 * three IDs one by one and either constructs the binding or throws NullPointerException naming the
 * first ID not found.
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

public final class FrgTagListServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewLoadingBinding pvTagsService;

  @NonNull
  public final RecyclerView rcTagsService;

  @NonNull
  public final SwipeRefreshLayout refreshTagsService;

  private FrgTagListServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding pvTagsService, @NonNull RecyclerView rcTagsService,
      @NonNull SwipeRefreshLayout refreshTagsService) {
    this.rootView = rootView;
    this.pvTagsService = pvTagsService;
    this.rcTagsService = rcTagsService;
    this.refreshTagsService = refreshTagsService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgTagListServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: null parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgTagListServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; addView attaches it only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.frg_tag_list_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgTagListServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pv_tags_service;
      // The included loading view is fetched untyped and wrapped by ViewLoadingBinding.bind, so
      // any exception from that nested bind comes before the later IDs are checked.
      View pvTagsService = rootView.findViewById(id);
      if (pvTagsService == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvTagsService = ViewLoadingBinding.bind(pvTagsService);

      id = R.id.rc_tags_service;
      RecyclerView rcTagsService = (RecyclerView) rootView.findViewById(id);
      if (rcTagsService == null) {
        break missingId;
      }

      id = R.id.refresh_tags_service;
      SwipeRefreshLayout refreshTagsService = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshTagsService == null) {
        break missingId;
      }

      // Every lookup succeeded; the RelativeLayout cast throws ClassCastException if the root has
      // another type.
      return new FrgTagListServiceBinding((RelativeLayout) rootView, binding_pvTagsService,
          rcTagsService, refreshTagsService);
    }
    // id names the lookup that failed, because each step assigns it before searching; for
    // rc_tags_service missing, the message ends in id/rc_tags_service.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
