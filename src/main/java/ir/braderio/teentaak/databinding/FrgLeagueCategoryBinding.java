/*
 * Exposes the league category layout as typed fields: an image, a list, a swipe-refresh container
 * and an included loading sub-layout wrapped in its own binding. The inflate methods inflate the
 * layout and pass its root to bind. bind resolves the four children in order and fails with a
 * NullPointerException naming the first absent ID.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;

public final class FrgLeagueCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgLeagueCategory;

  /**
   * Holds the binding of the included loading layout, not the included view itself.
   */
  @NonNull
  public final ViewLoadingBinding pvLeagueCategoryLoading;

  @NonNull
  public final RecyclerView rcLeagueCategory;

  @NonNull
  public final SwipeRefreshLayout refreshLeagueCategory;

  private FrgLeagueCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgLeagueCategory,
      @NonNull ViewLoadingBinding pvLeagueCategoryLoading, @NonNull RecyclerView rcLeagueCategory,
      @NonNull SwipeRefreshLayout refreshLeagueCategory) {
    this.rootView = rootView;
    this.imgLeagueCategory = imgLeagueCategory;
    this.pvLeagueCategoryLoading = pvLeagueCategoryLoading;
    this.rcLeagueCategory = rcLeagueCategory;
    this.refreshLeagueCategory = refreshLeagueCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgLeagueCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgLeagueCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false only generates layout params. Attachment is done
    // below by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frg_league_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgLeagueCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends any failed lookup to the error path, with id still set to the ID
    // being searched.
    missingId: {
      id = R.id.img_league_category;
      AppCompatImageView imgLeagueCategory = rootView.findViewById(id);
      if (imgLeagueCategory == null) {
        break missingId;
      }

      id = R.id.pv_league_category_loading;
      // Found as a plain View and bound separately, because the included layout has its own
      // binding class.
      View pvLeagueCategoryLoading = rootView.findViewById(id);
      if (pvLeagueCategoryLoading == null) {
        break missingId;
      }
      // Called only after the null check. Any exception from the nested bind leaves this method
      // before construction.
      ViewLoadingBinding binding_pvLeagueCategoryLoading = ViewLoadingBinding.bind(
          pvLeagueCategoryLoading);

      id = R.id.rc_league_category;
      RecyclerView rcLeagueCategory = rootView.findViewById(id);
      if (rcLeagueCategory == null) {
        break missingId;
      }

      id = R.id.refresh_league_category;
      SwipeRefreshLayout refreshLeagueCategory = rootView.findViewById(id);
      if (refreshLeagueCategory == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if the layout's root is of
      // another type.
      return new FrgLeagueCategoryBinding((RelativeLayout) rootView, imgLeagueCategory,
          binding_pvLeagueCategoryLoading, rcLeagueCategory, refreshLeagueCategory);
    }
    // Resolves the failing ID to its resource name, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
