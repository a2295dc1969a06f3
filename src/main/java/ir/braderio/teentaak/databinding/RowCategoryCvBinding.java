/*
 * Binds the row_category_cv layout, whose RelativeLayout root holds a justified description, a
 * RecyclerView, a bold title, a LinearLayout and a RelativeLayout found by the id rl_cv. The
 * inflate overloads inflate that layout and pass its root to bind, and bind can also wrap a tree
 * inflated elsewhere. Lookups run in a fixed order, and the first missing id ends the search with
 * a NullPointerException that names it.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.JustifiedTextView;
import ir.norsabex.lib.View.MTextViewBold;

public final class RowCategoryCvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JustifiedTextView categoryDescription;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final MTextViewBold categoryTitle;

  @NonNull
  public final LinearLayout layout;

  /**
   * Found by id, so it can be any descendant of the root, or the root itself if the root carries
   * rl_cv. It is stored separately from rootView.
   */
  @NonNull
  public final RelativeLayout rlCv;

  private RowCategoryCvBinding(@NonNull RelativeLayout rootView,
      @NonNull JustifiedTextView categoryDescription, @NonNull RecyclerView categoryList,
      @NonNull MTextViewBold categoryTitle, @NonNull LinearLayout layout,
      @NonNull RelativeLayout rlCv) {
    this.rootView = rootView;
    this.categoryDescription = categoryDescription;
    this.categoryList = categoryList;
    this.categoryTitle = categoryTitle;
    this.layout = layout;
    this.rlCv = rlCv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryCvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams. A caller
    // that needs them should use the three-argument overload and pass a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_category_cv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryCvBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.category_description;
      // findViewById searches the root and its descendants. A view with this id but of another
      // class throws ClassCastException on this assignment instead of reaching the named
      // missing-view error.
      JustifiedTextView categoryDescription = rootView.findViewById(id);
      if (categoryDescription == null) {
        break missingId;
      }

      id = R.id.category_list;
      RecyclerView categoryList = rootView.findViewById(id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.category_title;
      MTextViewBold categoryTitle = rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rl_cv;
      RelativeLayout rlCv = rootView.findViewById(id);
      if (rlCv == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a
      // RelativeLayout surfaces as ClassCastException rather than as a missing id.
      return new RowCategoryCvBinding((RelativeLayout) rootView, categoryDescription, categoryList,
          categoryTitle, layout, rlCv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
