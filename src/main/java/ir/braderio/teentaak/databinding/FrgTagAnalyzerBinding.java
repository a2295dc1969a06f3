/*
 * Binds the views of the frg_tag_analyzer layout. Two of them are included sub-layouts, wrapped in
 * their own ViewEmptyDataBinding and ViewLoadingBinding objects; the others are a pagination
 * ProgressView, a RecyclerView and a SwipeRefreshLayout. inflate builds the layout and hands its
 * root to bind. bind checks the five IDs in field order and throws on the first one missing, so
 * each instance holds all of them.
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

public final class FrgTagAnalyzerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewEmptyDataBinding analyzerEmpty;

  @NonNull
  public final ViewLoadingBinding pvAnalyzer;

  @NonNull
  public final ProgressView pvPagination;

  @NonNull
  public final RecyclerView rcAnalyzer;

  @NonNull
  public final SwipeRefreshLayout refreshAnalyzer;

  private FrgTagAnalyzerBinding(@NonNull RelativeLayout rootView,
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
  public static FrgTagAnalyzerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgTagAnalyzerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed so inflation can build layout params for the root;
    // attachment happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_tag_analyzer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgTagAnalyzerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.analyzer_empty;
      // The included view is fetched as a plain View because its handling is left to
      // ViewEmptyDataBinding.bind; that nested bind runs before the later IDs are checked, so
      // anything it throws surfaces first.
      View analyzerEmpty = rootView.findViewById(id);
      if (analyzerEmpty == null) {
        break missingId;
      }
      ViewEmptyDataBinding binding_analyzerEmpty = ViewEmptyDataBinding.bind(analyzerEmpty);

      id = R.id.pv_analyzer;
      View pvAnalyzer = rootView.findViewById(id);
      if (pvAnalyzer == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvAnalyzer = ViewLoadingBinding.bind(pvAnalyzer);

      // pvPagination is used directly as a ProgressView, unlike pv_analyzer above, which is
      // wrapped as an included layout.
      id = R.id.pvPagination;
      ProgressView pvPagination = (ProgressView) rootView.findViewById(id);
      if (pvPagination == null) {
        break missingId;
      }

      id = R.id.rc_analyzer;
      RecyclerView rcAnalyzer = (RecyclerView) rootView.findViewById(id);
      if (rcAnalyzer == null) {
        break missingId;
      }

      id = R.id.refresh_analyzer;
      SwipeRefreshLayout refreshAnalyzer = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshAnalyzer == null) {
        break missingId;
      }

      return new FrgTagAnalyzerBinding((RelativeLayout) rootView, binding_analyzerEmpty,
          binding_pvAnalyzer, pvPagination, rcAnalyzer, refreshAnalyzer);
    }
    // Reached only through a break, with id holding the first absent view's ID: if only
    // refresh_analyzer is missing, the four earlier lookups succeed and the message names
    // refresh_analyzer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
