/*
 * Binds the vitrin layout, whose CoordinatorLayout root holds a single required loading view
 * wrapped in its own binding. inflate creates the tree and delegates to bind, which returns only
 * once that view is found.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;

public final class FrgVitrinBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout mainLay;

  @NonNull
  public final ViewLoadingBinding pvVitrin;

  private FrgVitrinBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout mainLay,
      @NonNull ViewLoadingBinding pvVitrin) {
    this.rootView = rootView;
    this.mainLay = mainLay;
    this.pvVitrin = pvVitrin;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgVitrinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgVitrinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_vitrin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgVitrinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mainLay is the root itself rather than a child lookup, so it needs no null check; the cast
      // fails with ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout mainLay = (CoordinatorLayout) rootView;

      id = R.id.pv_vitrin;
      View pvVitrin = rootView.findViewById(id);
      if (pvVitrin == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvVitrin = ViewLoadingBinding.bind(pvVitrin);

      return new FrgVitrinBinding((CoordinatorLayout) rootView, mainLay, binding_pvVitrin);
    }
    // Only pv_vitrin can reach this point, since it is the one id looked up; its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
