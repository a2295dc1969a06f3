/*
 * Binds the view_analysis_point layout: a LinearLayout root holding two RatingBars, a
 * JustifiedTextView and an MTextView, exposed as final fields. Inflation and lookup are split, so
 * a caller can either inflate fresh with an inflate overload or wrap an already inflated tree with
 * bind. Both paths end in bind, which resolves the four ids in order and throws on the first one
 * it cannot find.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.JustifiedTextView;
import ir.norsabex.lib.View.MTextView;

public final class ViewAnalysisPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar rbAnalysisNegativePoint;

  @NonNull
  public final RatingBar rbAnalysisPositivePoint;

  @NonNull
  public final JustifiedTextView tvAnalysisDescription;

  @NonNull
  public final MTextView tvAnalysisTitle;

  private ViewAnalysisPointBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar rbAnalysisNegativePoint, @NonNull RatingBar rbAnalysisPositivePoint,
      @NonNull JustifiedTextView tvAnalysisDescription, @NonNull MTextView tvAnalysisTitle) {
    this.rootView = rootView;
    this.rbAnalysisNegativePoint = rbAnalysisNegativePoint;
    this.rbAnalysisPositivePoint = rbAnalysisPositivePoint;
    this.tvAnalysisDescription = tvAnalysisDescription;
    this.tvAnalysisTitle = tvAnalysisTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnalysisPointBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached; putting getRoot() into a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnalysisPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_analysis_point, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnalysisPointBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rb_analysis_negative_point;
      // The negative rating bar is resolved before the positive one. This order decides which id a
      // failure names when both are missing.
      RatingBar rbAnalysisNegativePoint = rootView.findViewById(id);
      if (rbAnalysisNegativePoint == null) {
        break missingId;
      }

      id = R.id.rb_analysis_positive_point;
      RatingBar rbAnalysisPositivePoint = rootView.findViewById(id);
      if (rbAnalysisPositivePoint == null) {
        break missingId;
      }

      id = R.id.tv_analysis_description;
      JustifiedTextView tvAnalysisDescription = rootView.findViewById(id);
      if (tvAnalysisDescription == null) {
        break missingId;
      }

      id = R.id.tv_analysis_title;
      MTextView tvAnalysisTitle = rootView.findViewById(id);
      if (tvAnalysisTitle == null) {
        break missingId;
      }

      return new ViewAnalysisPointBinding((LinearLayout) rootView, rbAnalysisNegativePoint,
          rbAnalysisPositivePoint, tvAnalysisDescription, tvAnalysisTitle);
    }
    // getResourceName turns the int id into its full resource name for the message. The failure
    // surfaces as a NullPointerException rather than a resource-lookup exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
