/*
 * Binds the row_category_media_market layout, which exposes a LinearLayout container and an
 * MTextView under a RelativeLayout root. It uses the same llCategoryContainer and txtCategoryName
 * ids as RowCategoryMediaBinding. Unlike that class, it has no image field, and its name view is
 * an MTextView rather than a TextView.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;

public final class RowCategoryMediaMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCategoryContainer;

  @NonNull
  public final MTextView txtCategoryName;

  private RowCategoryMediaMarketBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCategoryContainer, @NonNull MTextView txtCategoryName) {
    this.rootView = rootView;
    this.llCategoryContainer = llCategoryContainer;
    this.txtCategoryName = txtCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryMediaMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryMediaMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the root is added to parent only through the addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_category_media_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryMediaMarketBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // No image id is looked up here, so this layout can lack one without bind failing.
      id = R.id.llCategoryContainer;
      LinearLayout llCategoryContainer = rootView.findViewById(id);
      if (llCategoryContainer == null) {
        break missingId;
      }

      id = R.id.txtCategoryName;
      MTextView txtCategoryName = rootView.findViewById(id);
      if (txtCategoryName == null) {
        break missingId;
      }

      return new RowCategoryMediaMarketBinding((RelativeLayout) rootView, llCategoryContainer,
          txtCategoryName);
    }
    // When both views are missing, id names the container, because the container is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
