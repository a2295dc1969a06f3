/*
 * Binds the frg_category_consultants layout to typed fields: a RelativeLayout root, a
 * RecyclerView, a SwipeRefreshLayout, a ProgressView and two included sub-layouts wrapped in
 * nested bindings. bind checks five ids in a fixed order. The first one not found stops binding
 * and raises NullPointerException carrying that id's resource name, so callers never get a partly
 * filled binding.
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

public final class FrgCategoryConsultantsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewEmptyDataBinding consultantsEmpty;

  @NonNull
  public final ViewLoadingBinding pvConsultants;

  /**
   * Looked up by R.id.pvPagination, the same id name FrgCategoryAnalyzerBinding uses; sharing it
   * works because each bind searches only its own root.
   */
  @NonNull
  public final ProgressView pvPagination;

  @NonNull
  public final RecyclerView rcConsultants;

  @NonNull
  public final SwipeRefreshLayout refreshConsultants;

  private FrgCategoryConsultantsBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewEmptyDataBinding consultantsEmpty, @NonNull ViewLoadingBinding pvConsultants,
      @NonNull ProgressView pvPagination, @NonNull RecyclerView rcConsultants,
      @NonNull SwipeRefreshLayout refreshConsultants) {
    this.rootView = rootView;
    this.consultantsEmpty = consultantsEmpty;
    this.pvConsultants = pvConsultants;
    this.pvPagination = pvPagination;
    this.rcConsultants = rcConsultants;
    this.refreshConsultants = refreshConsultants;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgCategoryConsultantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCategoryConsultantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; the addView below attaches it
    // instead, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frg_category_consultants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgCategoryConsultantsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.consultants_empty;
      // Found as a plain View so the included layout can be wrapped by ViewEmptyDataBinding.bind
      // after the null check.
      View consultantsEmpty = rootView.findViewById(id);
      if (consultantsEmpty == null) {
        break missingId;
      }
      ViewEmptyDataBinding binding_consultantsEmpty = ViewEmptyDataBinding.bind(consultantsEmpty);

      id = R.id.pv_consultants;
      View pvConsultants = rootView.findViewById(id);
      if (pvConsultants == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvConsultants = ViewLoadingBinding.bind(pvConsultants);

      // A direct lookup; the found view must be a ProgressView or the assignment throws
      // ClassCastException.
      id = R.id.pvPagination;
      ProgressView pvPagination = rootView.findViewById(id);
      if (pvPagination == null) {
        break missingId;
      }

      id = R.id.rc_consultants;
      RecyclerView rcConsultants = rootView.findViewById(id);
      if (rcConsultants == null) {
        break missingId;
      }

      id = R.id.refresh_consultants;
      SwipeRefreshLayout refreshConsultants = rootView.findViewById(id);
      if (refreshConsultants == null) {
        break missingId;
      }

      return new FrgCategoryConsultantsBinding((RelativeLayout) rootView, binding_consultantsEmpty,
          binding_pvConsultants, pvPagination, rcConsultants, refreshConsultants);
    }
    // Example: if the two includes and pvPagination exist but rc_consultants does not, id is
    // R.id.rc_consultants here and refresh_consultants is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
