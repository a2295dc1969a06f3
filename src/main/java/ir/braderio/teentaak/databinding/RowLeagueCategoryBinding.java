package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.ProgressView;

public final class RowLeagueCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvLeagueBanner;

  /**
   * This is the same reference as rootView, because bind takes it from the root cast with no id
   * lookup.
   */
  @NonNull
  public final LinearLayout llMediaGame;

  @NonNull
  public final ProgressView pvLeagueCatLoading;

  private RowLeagueCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvLeagueBanner, @NonNull LinearLayout llMediaGame,
      @NonNull ProgressView pvLeagueCatLoading) {
    this.rootView = rootView;
    this.imvLeagueBanner = imvLeagueBanner;
    this.llMediaGame = llMediaGame;
    this.pvLeagueCatLoading = pvLeagueCatLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeagueCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeagueCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the inflater never attaches the view,
    // so bind receives the row root itself.
    View root = inflater.inflate(R.layout.row_league_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeagueCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imv_league_banner;
      AppCompatImageView imvLeagueBanner = rootView.findViewById(id);
      if (imvLeagueBanner == null) {
        break missingId;
      }

      // This is not an id lookup: the root itself is used. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llMediaGame = (LinearLayout) rootView;

      id = R.id.pv_league_cat_loading;
      ProgressView pvLeagueCatLoading = rootView.findViewById(id);
      if (pvLeagueCatLoading == null) {
        break missingId;
      }

      return new RowLeagueCategoryBinding((LinearLayout) rootView, imvLeagueBanner, llMediaGame,
          pvLeagueCatLoading);
    }
    // id is either imv_league_banner or pv_league_cat_loading, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
