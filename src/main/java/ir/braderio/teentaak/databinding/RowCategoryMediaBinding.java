/*
 * Binds the row_category_media layout: a platform ImageView, LinearLayout and TextView under a
 * RelativeLayout root. inflate creates the tree and defers to bind. bind resolves imgCategoryIcon,
 * llCategoryContainer and txtCategoryName in that order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;

public final class RowCategoryMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCategoryIcon;

  @NonNull
  public final LinearLayout llCategoryContainer;

  @NonNull
  public final TextView txtCategoryName;

  private RowCategoryMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCategoryIcon, @NonNull LinearLayout llCategoryContainer,
      @NonNull TextView txtCategoryName) {
    this.rootView = rootView;
    this.imgCategoryIcon = imgCategoryIcon;
    this.llCategoryContainer = llCategoryContainer;
    this.txtCategoryName = txtCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes become that parent's LayoutParams without
    // attaching the root. addView below attaches it only when requested.
    View root = inflater.inflate(R.layout.row_category_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryMediaBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // These ids are camelCase resource names, separate from the snake_case ids that the other
      // row bindings look up.
      id = R.id.imgCategoryIcon;
      ImageView imgCategoryIcon = rootView.findViewById(id);
      if (imgCategoryIcon == null) {
        break missingId;
      }

      id = R.id.llCategoryContainer;
      LinearLayout llCategoryContainer = rootView.findViewById(id);
      if (llCategoryContainer == null) {
        break missingId;
      }

      id = R.id.txtCategoryName;
      TextView txtCategoryName = rootView.findViewById(id);
      if (txtCategoryName == null) {
        break missingId;
      }

      // All three lookups passed. The root is cast here and kept as rootView, apart from the three
      // child fields.
      return new RowCategoryMediaBinding((RelativeLayout) rootView, imgCategoryIcon,
          llCategoryContainer, txtCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
