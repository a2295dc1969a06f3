/*
 * Binds the frg_education_favorites layout's three required children, under a RelativeLayout root,
 * to final fields. inflate creates the tree and passes it to bind, which checks each id in order
 * and wraps pv_education_favorites in a ViewLoadingBinding. bind throws with the name of the first
 * id that is missing.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;

public final class FrgEducationFavoritesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested ViewLoadingBinding built from the included layout, rather than a view.
   */
  @NonNull
  public final ViewLoadingBinding pvEducationFavorites;

  @NonNull
  public final RecyclerView rcEducationFavorites;

  @NonNull
  public final SwipeRefreshLayout refreshEducationFavorites;

  private FrgEducationFavoritesBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding pvEducationFavorites,
      @NonNull RecyclerView rcEducationFavorites,
      @NonNull SwipeRefreshLayout refreshEducationFavorites) {
    this.rootView = rootView;
    this.pvEducationFavorites = pvEducationFavorites;
    this.rcEducationFavorites = rcEducationFavorites;
    this.refreshEducationFavorites = refreshEducationFavorites;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgEducationFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgEducationFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the layout's own root; attachment is done manually below.
    View root = inflater.inflate(R.layout.frg_education_favorites, parent, false);
    // When true, parent must be non-null for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgEducationFavoritesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // id is set before each lookup, so a break leaves the failing id available below.
    missingId: {
      View pv_education_favorites;
      id = R.id.pv_education_favorites;
      pv_education_favorites = rootView.findViewById(id);
      if (pv_education_favorites == null) {
        break missingId;
      }
      // Only reached after the view was found, so the nested bind never receives null.
      ViewLoadingBinding binding_pvEducationFavorites = ViewLoadingBinding.bind(pv_education_favorites);

      id = R.id.rc_education_favorites;
      RecyclerView rcEducationFavorites = rootView.findViewById(id);
      if (rcEducationFavorites == null) {
        break missingId;
      }

      id = R.id.refresh_education_favorites;
      SwipeRefreshLayout refreshEducationFavorites = rootView.findViewById(id);
      if (refreshEducationFavorites == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast fails if the root is not a RelativeLayout.
      return new FrgEducationFavoritesBinding((RelativeLayout) rootView, binding_pvEducationFavorites,
          rcEducationFavorites, refreshEducationFavorites);
    }
    // Resolves the id to its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
