/*
 * Binds the frg_tag_list_analyzer layout, whose required children are an included loading view
 * wrapped in a ViewLoadingBinding, a RecyclerView and a SwipeRefreshLayout. inflate creates the
 * view tree and passes its root to bind. bind either returns a binding holding all three or throws
 * NullPointerException naming the first ID it could not find.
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

public final class FrgTagListAnalyzerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewLoadingBinding pvTagsAnalyzer;

  @NonNull
  public final RecyclerView rcTagsAnalyzer;

  @NonNull
  public final SwipeRefreshLayout refreshTagsAnalyzer;

  private FrgTagListAnalyzerBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding pvTagsAnalyzer, @NonNull RecyclerView rcTagsAnalyzer,
      @NonNull SwipeRefreshLayout refreshTagsAnalyzer) {
    this.rootView = rootView;
    this.pvTagsAnalyzer = pvTagsAnalyzer;
    this.rcTagsAnalyzer = rcTagsAnalyzer;
    this.refreshTagsAnalyzer = refreshTagsAnalyzer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgTagListAnalyzerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgTagListAnalyzerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_tag_list_analyzer, parent, false);
    // Reached only when attachToParent is true, and then parent must be non-null or this call
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgTagListAnalyzerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pv_tags_analyzer;
      // Fetched as a plain View and handed to ViewLoadingBinding.bind; the resulting binding, not
      // the view, is what the field stores.
      View pvTagsAnalyzer = rootView.findViewById(id);
      if (pvTagsAnalyzer == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvTagsAnalyzer = ViewLoadingBinding.bind(pvTagsAnalyzer);

      id = R.id.rc_tags_analyzer;
      RecyclerView rcTagsAnalyzer = (RecyclerView) rootView.findViewById(id);
      if (rcTagsAnalyzer == null) {
        break missingId;
      }

      id = R.id.refresh_tags_analyzer;
      SwipeRefreshLayout refreshTagsAnalyzer = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshTagsAnalyzer == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new FrgTagListAnalyzerBinding((RelativeLayout) rootView, binding_pvTagsAnalyzer,
          rcTagsAnalyzer, refreshTagsAnalyzer);
    }
    // id still holds the ID of the lookup that broke out; for example, rc_tags_analyzer if the
    // loading view exists but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
