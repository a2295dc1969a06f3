/*
 * Builds a typed holder for the row_tag_analysis layout, a RelativeLayout root with one required
 * bold text view. inflate creates the tree and defers to bind, which returns an instance holding
 * the root twice, once as rootView and once as rlTagAnalysis.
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

public final class RowTagAnalysisBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTagAnalysis;

  @NonNull
  public final MTextViewBold tvTagAnalysis;

  private RowTagAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTagAnalysis, @NonNull MTextViewBold tvTagAnalysis) {
    this.rootView = rootView;
    this.rlTagAnalysis = rlTagAnalysis;
    this.tvTagAnalysis = tvTagAnalysis;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTagAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTagAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, so the parent only supplies layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_tag_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTagAnalysisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself fills rlTagAnalysis, so no id lookup is done for it. The cast runs first,
      // so a root that is not a RelativeLayout throws ClassCastException before the text view is
      // checked.
      RelativeLayout rlTagAnalysis = (RelativeLayout) rootView;

      id = R.id.tv_tag_analysis;
      MTextViewBold tvTagAnalysis = rootView.findViewById(id);
      if (tvTagAnalysis == null) {
        break missingId;
      }

      return new RowTagAnalysisBinding((RelativeLayout) rootView, rlTagAnalysis, tvTagAnalysis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
