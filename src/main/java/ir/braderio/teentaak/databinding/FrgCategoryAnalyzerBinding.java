/*
 * Binds the frg_category_analyzer layout to typed fields: a RelativeLayout root, a RecyclerView, a
 * SwipeRefreshLayout, a ProgressView and two included sub-layouts held as nested bindings. inflate
 * builds the layout and passes its root to bind, which checks five ids in order. bind throws
 * NullPointerException naming the first absent one; otherwise every field is set once and is
 * non-null.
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

public final class FrgCategoryAnalyzerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewEmptyDataBinding analyzerEmpty;

  @NonNull
  public final ViewLoadingBinding pvAnalyzer;

  /**
   * Held as the view itself, unlike pvAnalyzer, which is a nested binding around an included
   * layout.
   */
  @NonNull
  public final ProgressView pvPagination;

  @NonNull
  public final RecyclerView rcAnalyzer;

  @NonNull
  public final SwipeRefreshLayout refreshAnalyzer;

  private FrgCategoryAnalyzerBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewEmptyDataBinding analyzerEmpty, @NonNull ViewLoadingBinding pvAnalyzer,
      @NonNull ProgressView pvPagination, @NonNull RecyclerView rcAnalyzer,
      @NonNull SwipeRefreshLayout refreshAnalyzer) {
    this.rootView = rootView;
    this.analyzerEmpty = analyzerEmpty;
    this.pvAnalyzer = pvAnalyzer;
    this.pvPagination = pvPagination;
    this.rcAnalyzer = rcAnalyzer;
    this.refreshAnalyzer = refreshAnalyzer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgCategoryAnalyzerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCategoryAnalyzerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root; parent only lends layout
    // parameters, and a true attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.frg_category_analyzer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgCategoryAnalyzerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.analyzer_empty;
      View analyzerEmpty = rootView.findViewById(id);
      if (analyzerEmpty == null) {
        break missingId;
      }
      // Wrapped only once the null check has passed, so ViewEmptyDataBinding.bind never gets null.
      ViewEmptyDataBinding binding_analyzerEmpty = ViewEmptyDataBinding.bind(analyzerEmpty);

      id = R.id.pv_analyzer;
      View pvAnalyzer = rootView.findViewById(id);
      if (pvAnalyzer == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvAnalyzer = ViewLoadingBinding.bind(pvAnalyzer);

      // A direct lookup with no wrapping; the found view must be a ProgressView or the assignment
      // throws ClassCastException.
      id = R.id.pvPagination;
      ProgressView pvPagination = rootView.findViewById(id);
      if (pvPagination == null) {
        break missingId;
      }

      id = R.id.rc_analyzer;
      RecyclerView rcAnalyzer = rootView.findViewById(id);
      if (rcAnalyzer == null) {
        break missingId;
      }

      id = R.id.refresh_analyzer;
      SwipeRefreshLayout refreshAnalyzer = rootView.findViewById(id);
      if (refreshAnalyzer == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires a RelativeLayout root.
      return new FrgCategoryAnalyzerBinding((RelativeLayout) rootView, binding_analyzerEmpty,
          binding_pvAnalyzer, pvPagination, rcAnalyzer, refreshAnalyzer);
    }
    // Example: if analyzer_empty and pv_analyzer exist but pvPagination does not, id is
    // R.id.pvPagination here and rc_analyzer and refresh_analyzer are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
