/*
 * Binds the row_category_news layout, a RelativeLayout root holding one MTextView title. The root
 * also serves as llCategoryNews, so bind performs a single lookup and only tv_category_title can
 * ever be reported missing.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;

public final class RowCategoryNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, which is why it is typed RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llCategoryNews;

  @NonNull
  public final MTextView tvCategoryTitle;

  private RowCategoryNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llCategoryNews, @NonNull MTextView tvCategoryTitle) {
    this.rootView = rootView;
    this.llCategoryNews = llCategoryNews;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_category_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryNewsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root of another class throws
      // ClassCastException here rather than the missing-view error.
      RelativeLayout llCategoryNews = (RelativeLayout) rootView;

      id = R.id.tv_category_title;
      MTextView tvCategoryTitle = rootView.findViewById(id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      return new RowCategoryNewsBinding((RelativeLayout) rootView, llCategoryNews,
          tvCategoryTitle);
    }
    // Reachable only after id was set to tv_category_title, so the name resolved here is always
    // that id's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
