/*
 * Binds the row_consult_scientific layout, a LinearLayout root with one required JustifiedTextView
 * child. inflate creates the row detached, optionally adds it to parent, and passes it to bind.
 * bind throws if tv_title cannot be found.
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
import ir.norsabex.lib.View.JustifiedTextView;

public final class RowConsultScientificBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JustifiedTextView tvTitle;

  /**
   * Private, so instances exist only after bind has found tv_title.
   */
  private RowConsultScientificBinding(@NonNull LinearLayout rootView,
      @NonNull JustifiedTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConsultScientificBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the returned view is the row and not parent. addView attaches the
   * row when attachToParent is true.
   */
  @NonNull
  public static RowConsultScientificBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_consult_scientific, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConsultScientificBinding bind(@NonNull View rootView) {
    // With one child there is no chain of lookups, so a plain if is enough and no labeled block is
    // needed.
    int id = R.id.tv_title;
    JustifiedTextView tvTitle = rootView.findViewById(id);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException when the layout root is not a LinearLayout.
    return new RowConsultScientificBinding((LinearLayout) rootView, tvTitle);
  }
}
