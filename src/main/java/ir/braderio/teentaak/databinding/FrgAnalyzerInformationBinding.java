/*
 * Binds the frg_analyzer_information layout, whose RelativeLayout root must contain one
 * RecyclerView with id rc_analysis. Both inflate overloads build the tree and pass it to bind,
 * which either returns the holder or throws with the missing id's resource name.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;

public final class FrgAnalyzerInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcAnalysis;

  private FrgAnalyzerInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcAnalysis) {
    this.rootView = rootView;
    this.rcAnalysis = rcAnalysis;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgAnalyzerInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgAnalyzerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent only shapes layout parameters. attachToParent true then
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.frg_analyzer_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgAnalyzerInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so a failure can only report rc_analysis.
      id = R.id.rc_analysis;
      RecyclerView rcAnalysis = rootView.findViewById(id);
      if (rcAnalysis == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FrgAnalyzerInformationBinding((RelativeLayout) rootView, rcAnalysis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
