/*
 * Binds one row_category_analysis layout, a RelativeLayout root with an image and a bold text
 * view. inflate creates the root and passes it to bind. bind finds the two children by id, or
 * throws naming the one that is missing.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextViewBold;

public final class RowCategoryAnalysisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCategoryAnalysis;

  /**
   * Refers to the same object as the root returned by getRoot, not to a child.
   */
  @NonNull
  public final RelativeLayout rlCategoryAnalysis;

  @NonNull
  public final MTextViewBold tvCategoryAnalysis;

  private RowCategoryAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCategoryAnalysis,
      @NonNull RelativeLayout rlCategoryAnalysis,
      @NonNull MTextViewBold tvCategoryAnalysis) {
    this.rootView = rootView;
    this.imgCategoryAnalysis = imgCategoryAnalysis;
    this.rlCategoryAnalysis = rlCategoryAnalysis;
    this.tvCategoryAnalysis = tvCategoryAnalysis;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_category_analysis, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryAnalysisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still set to the missing view's id, and the throw below
    // turns that id into a resource name.
    missingId: {
      id = R.id.img_category_analysis;
      AppCompatImageView imgCategoryAnalysis = rootView.findViewById(id);
      if (imgCategoryAnalysis == null) {
        break missingId;
      }

      // Not looked up: the root is cast and reused. A root that is not a RelativeLayout throws
      // ClassCastException here, before the text lookup runs.
      RelativeLayout rlCategoryAnalysis = (RelativeLayout) rootView;

      id = R.id.tv_category_analysis;
      MTextViewBold tvCategoryAnalysis = rootView.findViewById(id);
      if (tvCategoryAnalysis == null) {
        break missingId;
      }

      return new RowCategoryAnalysisBinding((RelativeLayout) rootView, imgCategoryAnalysis,
          rlCategoryAnalysis, tvCategoryAnalysis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
