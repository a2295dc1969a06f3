/*
 * Binds row_search, a LinearLayout row with an inner container and a bold title. inflate creates
 * the views and delegates to bind, which resolves ll_search and tv_search_title in that order and
 * then wraps them. Any absent child aborts the whole bind with an exception rather than leaving a
 * field null.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextViewBold;

public final class RowSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MTextViewBold tvSearchTitle;

  private RowSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSearch,
      @NonNull MTextViewBold tvSearchTitle) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false means the inflater never adds the root itself. The only attachment
    // is the conditional addView below, so the row cannot be added twice.
    View root = inflater.inflate(R.layout.row_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.ll_search;
      // findViewById checks the view itself before its descendants. This lookup succeeds whether
      // the root or a nested container carries ll_search.
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      MTextViewBold tvSearchTitle = rootView.findViewById(id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A non-LinearLayout root throws
      // ClassCastException at this point.
      return new RowSearchBinding((LinearLayout) rootView, llSearch, tvSearchTitle);
    }
    // If tv_search_title is missing, this produces "Missing required view with ID:
    // ir.braderio.teentaak:id/tv_search_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
