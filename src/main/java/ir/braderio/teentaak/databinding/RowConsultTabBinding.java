/*
 * Binds the row_consult_tab layout, a RelativeLayout holding a LinearLayout container and a bold
 * category-name text view. inflate builds the row detached, adds it to parent only on request, and
 * hands it to bind. bind looks up llCategoryContainer first and then txtCategoryName, and throws
 * an exception naming the first one missing. A returned instance therefore has both fields set.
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
import ir.norsabex.lib.View.MTextViewBold;

public final class RowConsultTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCategoryContainer;

  @NonNull
  public final MTextViewBold txtCategoryName;

  /**
   * Private; bind is the only caller and has already checked both views.
   */
  private RowConsultTabBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCategoryContainer, @NonNull MTextViewBold txtCategoryName) {
    this.rootView = rootView;
    this.llCategoryContainer = llCategoryContainer;
    this.txtCategoryName = txtCategoryName;
  }

  /**
   * Returns the RelativeLayout root cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a row with no parent, so no container layout params apply.
   */
  @NonNull
  public static RowConsultTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so that it returns the row itself. addView attaches it
   * afterwards when attachToParent is true.
   */
  @NonNull
  public static RowConsultTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_consult_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConsultTabBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view is reported by name.
    int id;
    // Breaking from this block carries the failing id to the error report below.
    missingId: {
      id = R.id.llCategoryContainer;
      LinearLayout llCategoryContainer = rootView.findViewById(id);
      if (llCategoryContainer == null) {
        break missingId;
      }

      // Example: if llCategoryContainer is found but txtCategoryName is not, the message names
      // txtCategoryName.
      id = R.id.txtCategoryName;
      MTextViewBold txtCategoryName = rootView.findViewById(id);
      if (txtCategoryName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new RowConsultTabBinding((RelativeLayout) rootView, llCategoryContainer,
          txtCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
