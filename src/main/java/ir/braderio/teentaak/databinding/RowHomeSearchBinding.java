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

public final class RowHomeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same object as rootView, because bind takes it from the root cast rather
   * than from an id.
   */
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MTextViewBold tvSearch;

  private RowHomeSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSearch,
      @NonNull MTextViewBold tvSearch) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before id is first set. A root that is not a LinearLayout throws
      // ClassCastException, and id is never read on that path.
      LinearLayout llSearch = (LinearLayout) rootView;

      id = R.id.tv_search;
      MTextViewBold tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new RowHomeSearchBinding((LinearLayout) rootView, llSearch, tvSearch);
    }
    // Only tv_search can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
