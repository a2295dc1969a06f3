/*
 * Binds the more-player layout, whose root CoordinatorLayout doubles as the mainLay field,
 * together with a loading sub-layout binding, a pagination progress view and a list. Callers
 * obtain it through inflate or bind. bind checks the three required children in order and fails on
 * the first one that is missing.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.ProgressView;

public final class FrgMorePlayerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as the private root, exposed publicly under its own name.
   */
  @NonNull
  public final CoordinatorLayout mainLay;

  @NonNull
  public final ViewLoadingBinding pvMorePlayer;

  @NonNull
  public final ProgressView pvPagination;

  @NonNull
  public final RecyclerView rcMorePlayer;

  private FrgMorePlayerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout mainLay, @NonNull ViewLoadingBinding pvMorePlayer,
      @NonNull ProgressView pvPagination, @NonNull RecyclerView rcMorePlayer) {
    this.rootView = rootView;
    this.mainLay = mainLay;
    this.pvMorePlayer = pvMorePlayer;
    this.pvPagination = pvPagination;
    this.rcMorePlayer = rcMorePlayer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgMorePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgMorePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; attaching below happens only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.frg_more_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgMorePlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // No lookup is needed because this is the root itself, so this step cannot break out. It
      // throws ClassCastException instead if the root is another type.
      CoordinatorLayout mainLay = (CoordinatorLayout) rootView;

      id = R.id.pv_more_player;
      View pvMorePlayer = rootView.findViewById(id);
      if (pvMorePlayer == null) {
        break missingId;
      }
      // Wraps the found view so the included layout's children can be reached through it.
      ViewLoadingBinding binding_pvMorePlayer = ViewLoadingBinding.bind(pvMorePlayer);

      id = R.id.pvPagination;
      ProgressView pvPagination = rootView.findViewById(id);
      if (pvPagination == null) {
        break missingId;
      }

      id = R.id.rc_more_player;
      RecyclerView rcMorePlayer = rootView.findViewById(id);
      if (rcMorePlayer == null) {
        break missingId;
      }

      return new FrgMorePlayerBinding((CoordinatorLayout) rootView, mainLay, binding_pvMorePlayer,
          pvPagination, rcMorePlayer);
    }
    // Reached only by a break, at which point id holds the first id that findViewById failed to
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
