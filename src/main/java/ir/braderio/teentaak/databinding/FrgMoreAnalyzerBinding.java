/*
 * Binds the frg_more_analyzer layout under a RelativeLayout root. It holds two included
 * sub-layouts wrapped as ViewEmptyDataBinding and ViewLoadingBinding, plus a ProgressView, a
 * RecyclerView and a SwipeRefreshLayout. inflate builds the tree and passes the root to bind. bind
 * checks each id in turn, wraps the included views as soon as they are found, and builds the
 * binding only when all five are present.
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

public final class FrgMoreAnalyzerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding made by ViewEmptyDataBinding.bind from the view under analyzer_empty; that
   * sub-layout's children are reached through it.
   */
  @NonNull
  public final ViewEmptyDataBinding analyzerEmpty;

  @NonNull
  public final ViewLoadingBinding pvAnalyzer;

  /**
   * A direct ProgressView, separate from the loading sub-layout held in pvAnalyzer.
   */
  @NonNull
  public final ProgressView pvPagination;

  @NonNull
  public final RecyclerView rcAnalyzer;

  @NonNull
  public final SwipeRefreshLayout refreshAnalyzer;

  private FrgMoreAnalyzerBinding(@NonNull RelativeLayout rootView,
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
  public static FrgMoreAnalyzerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgMoreAnalyzerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so bind always receives this layout's
    // root; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.frg_more_analyzer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgMoreAnalyzerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.analyzer_empty;
      View analyzerEmpty = rootView.findViewById(id);
      if (analyzerEmpty == null) {
        break missingId;
      }
      // Wrapping happens before pv_analyzer is looked up, so an exception from
      // ViewEmptyDataBinding.bind is raised before the remaining ids are checked.
      ViewEmptyDataBinding binding_analyzerEmpty = ViewEmptyDataBinding.bind(analyzerEmpty);

      id = R.id.pv_analyzer;
      View pvAnalyzer = rootView.findViewById(id);
      if (pvAnalyzer == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvAnalyzer = ViewLoadingBinding.bind(pvAnalyzer);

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

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FrgMoreAnalyzerBinding((RelativeLayout) rootView, binding_analyzerEmpty,
          binding_pvAnalyzer, pvPagination, rcAnalyzer, refreshAnalyzer);
    }
    // If rc_analyzer is absent, for example, id still holds R.id.rc_analyzer at this point, and
    // the message ends with its entry name rc_analyzer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
