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
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class RowLeagueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvLeagueGame;

  /**
   * This is the same object as rootView, because bind assigns it from the root cast rather than
   * from an id lookup.
   */
  @NonNull
  public final LinearLayout llLeagueGame;

  @NonNull
  public final ProgressView pvLoadingLeague;

  @NonNull
  public final MTextViewBold tvLeagueGameName;

  @NonNull
  public final MTextView tvLeagueGamePrice;

  private RowLeagueBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvLeagueGame, @NonNull LinearLayout llLeagueGame,
      @NonNull ProgressView pvLoadingLeague, @NonNull MTextViewBold tvLeagueGameName,
      @NonNull MTextView tvLeagueGamePrice) {
    this.rootView = rootView;
    this.imvLeagueGame = imvLeagueGame;
    this.llLeagueGame = llLeagueGame;
    this.pvLoadingLeague = pvLoadingLeague;
    this.tvLeagueGameName = tvLeagueGameName;
    this.tvLeagueGamePrice = tvLeagueGamePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    // A row from this overload has no parent and stays detached until something adds getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeagueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_league, parent, false);
    // Attaching here, after inflating with attachToRoot false, keeps root as the row itself. With
    // attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeagueBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imv_league_game;
      AppCompatImageView imvLeagueGame = rootView.findViewById(id);
      if (imvLeagueGame == null) {
        break missingId;
      }

      // The root is cast only after imv_league_game is found, so a missing image is reported
      // before a wrong root type would throw ClassCastException.
      LinearLayout llLeagueGame = (LinearLayout) rootView;

      id = R.id.pv_loading_league;
      ProgressView pvLoadingLeague = rootView.findViewById(id);
      if (pvLoadingLeague == null) {
        break missingId;
      }

      id = R.id.tv_league_game_name;
      MTextViewBold tvLeagueGameName = rootView.findViewById(id);
      if (tvLeagueGameName == null) {
        break missingId;
      }

      id = R.id.tv_league_game_price;
      MTextView tvLeagueGamePrice = rootView.findViewById(id);
      if (tvLeagueGamePrice == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so llLeagueGame and rootView end up as
      // the same reference.
      return new RowLeagueBinding((LinearLayout) rootView, imvLeagueGame, llLeagueGame,
          pvLoadingLeague, tvLeagueGameName, tvLeagueGamePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource's full name, for example <package>:id/pv_loading_league when
    // that progress view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
