/*
 * Builds a typed holder for the row_tag_consult layout, a RelativeLayout root with one required
 * bold text view. inflate creates the tree and defers to bind, whose instance refers to the root
 * through both rootView and rlTagConsult.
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
import ir.norsabex.lib.View.MTextViewBold;

public final class RowTagConsultBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTagConsult;

  @NonNull
  public final MTextViewBold tvTagConsult;

  private RowTagConsultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTagConsult, @NonNull MTextViewBold tvTagConsult) {
    this.rootView = rootView;
    this.rlTagConsult = rlTagConsult;
    this.tvTagConsult = tvTagConsult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTagConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTagConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting the parent supply layout
    // params. Attaching happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_tag_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTagConsultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as rlTagConsult without a lookup. The cast runs first, so a root of
      // another type throws ClassCastException before tv_tag_consult is checked.
      RelativeLayout rlTagConsult = (RelativeLayout) rootView;

      id = R.id.tv_tag_consult;
      MTextViewBold tvTagConsult = rootView.findViewById(id);
      if (tvTagConsult == null) {
        break missingId;
      }

      return new RowTagConsultBinding((RelativeLayout) rootView, rlTagConsult, tvTagConsult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
