/*
 * Wraps an inflated consultants-list layout in one object that holds direct references to its five
 * child views, so callers avoid repeated lookups. Both inflate overloads lead into bind, which
 * looks each view up by id in a fixed order. The private constructor runs only after every lookup
 * has succeeded, so a returned binding never has a null field. Two of the fields are bindings for
 * included sub-layouts rather than plain views.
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

public final class FrgMoreConsultantsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the concrete RelativeLayout type
   * rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding of an included empty-state sub-layout, not the view itself; its inner views are
   * reached through this object.
   */
  @NonNull
  public final ViewEmptyDataBinding consultantsEmpty;

  @NonNull
  public final ViewLoadingBinding pvConsultants;

  @NonNull
  public final ProgressView pvPagination;

  @NonNull
  public final RecyclerView rcConsultants;

  @NonNull
  public final SwipeRefreshLayout refreshConsultants;

  private FrgMoreConsultantsBinding(@NonNull RelativeLayout rootView,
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
  public static FrgMoreConsultantsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgMoreConsultantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is always
    // false here and is done by hand below, so with attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.frg_more_consultants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgMoreConsultantsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one in this
      // sequence is named in the error.
      id = R.id.consultants_empty;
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

      // Found directly as a view, unlike pvConsultants, which is wrapped in a sub-binding.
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

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // every child was found.
      return new FrgMoreConsultantsBinding((RelativeLayout) rootView, binding_consultantsEmpty,
          binding_pvConsultants, pvPagination, rcConsultants, refreshConsultants);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
