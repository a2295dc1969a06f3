/*
 * Wraps the view tree of the frg_category_course layout with typed references to an included
 * empty-state layout, an included loading layout, a pagination ProgressView, a RecyclerView and a
 * SwipeRefreshLayout. Both inflate overloads end in bind, and bind can also be called directly on
 * a view that is already inflated. bind looks up each required view by id under the root and
 * builds the instance only when every lookup succeeds. Otherwise it throws, naming the first id
 * that was not found.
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

public final class FrgCategoryCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a raw view, so the children of the included empty-state
   * layout are reached through it.
   */
  @NonNull
  public final ViewEmptyDataBinding categoryCourseEmpty;

  @NonNull
  public final ViewLoadingBinding pvCategoryCourse;

  @NonNull
  public final ProgressView pvPagination;

  @NonNull
  public final RecyclerView rcCategoryCourse;

  @NonNull
  public final SwipeRefreshLayout refreshCategoryCourse;

  private FrgCategoryCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewEmptyDataBinding categoryCourseEmpty,
      @NonNull ViewLoadingBinding pvCategoryCourse, @NonNull ProgressView pvPagination,
      @NonNull RecyclerView rcCategoryCourse,
      @NonNull SwipeRefreshLayout refreshCategoryCourse) {
    this.rootView = rootView;
    this.categoryCourseEmpty = categoryCourseEmpty;
    this.pvCategoryCourse = pvCategoryCourse;
    this.pvPagination = pvPagination;
    this.rcCategoryCourse = rcCategoryCourse;
    this.refreshCategoryCourse = refreshCategoryCourse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgCategoryCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCategoryCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // always false. Attaching is done below with addView, so bind always gets the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.frg_category_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgCategoryCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break out of this labeled block therefore leaves
    // id holding the view that was missing, and later views are never looked up.
    missingId: {
      id = R.id.category_course_empty;
      View categoryCourseEmpty = rootView.findViewById(id);
      if (categoryCourseEmpty == null) {
        break missingId;
      }
      ViewEmptyDataBinding binding_categoryCourseEmpty = ViewEmptyDataBinding.bind(categoryCourseEmpty);

      id = R.id.pv_category_course;
      View pvCategoryCourse = rootView.findViewById(id);
      if (pvCategoryCourse == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvCategoryCourse = ViewLoadingBinding.bind(pvCategoryCourse);

      id = R.id.pvPagination;
      ProgressView pvPagination = rootView.findViewById(id);
      if (pvPagination == null) {
        break missingId;
      }

      id = R.id.rc_category_course;
      RecyclerView rcCategoryCourse = rootView.findViewById(id);
      if (rcCategoryCourse == null) {
        break missingId;
      }

      id = R.id.refresh_category_course;
      SwipeRefreshLayout refreshCategoryCourse = rootView.findViewById(id);
      if (refreshCategoryCourse == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root type fails this cast with
      // a ClassCastException.
      return new FrgCategoryCourseBinding((RelativeLayout) rootView, binding_categoryCourseEmpty,
          binding_pvCategoryCourse, pvPagination, rcCategoryCourse, refreshCategoryCourse);
    }
    // Example: if rc_category_course is absent, the first three lookups pass and id holds
    // R.id.rc_category_course, which getResourceName turns into its full package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
