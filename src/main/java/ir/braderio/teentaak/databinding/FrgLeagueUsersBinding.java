/*
 * Binds the views of the frg_league_users layout to typed fields so that callers can reach them
 * without repeated lookups. Both inflate methods end in bind. bind resolves each required view by
 * id, wraps the two included layouts in their own bindings and calls the private constructor, so
 * every instance holds non-null views.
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

public final class FrgLeagueUsersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewEmptyDataBinding emptyLeagueData;

  @NonNull
  public final ViewLoadingBinding pvLeagueUserLoading;

  @NonNull
  public final RecyclerView rcLeagueUser;

  private FrgLeagueUsersBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewEmptyDataBinding emptyLeagueData,
      @NonNull ViewLoadingBinding pvLeagueUserLoading, @NonNull RecyclerView rcLeagueUser) {
    this.rootView = rootView;
    this.emptyLeagueData = emptyLeagueData;
    this.pvLeagueUserLoading = pvLeagueUserLoading;
    this.rcLeagueUser = rcLeagueUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgLeagueUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgLeagueUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned root is the layout's own top view; parent
    // still supplies layout params. When attachToParent is true, parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.frg_league_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgLeagueUsersBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found.
    // Lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.empty_league_data;
      View emptyLeagueData = rootView.findViewById(id);
      if (emptyLeagueData == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own views and may throw before this method
      // finishes.
      ViewEmptyDataBinding binding_emptyLeagueData = ViewEmptyDataBinding.bind(emptyLeagueData);

      id = R.id.pv_league_user_loading;
      View pvLeagueUserLoading = rootView.findViewById(id);
      if (pvLeagueUserLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvLeagueUserLoading = ViewLoadingBinding.bind(pvLeagueUserLoading);

      id = R.id.rc_league_user;
      RecyclerView rcLeagueUser = rootView.findViewById(id);
      if (rcLeagueUser == null) {
        break missingId;
      }

      return new FrgLeagueUsersBinding((RelativeLayout) rootView, binding_emptyLeagueData,
          binding_pvLeagueUserLoading, rcLeagueUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
