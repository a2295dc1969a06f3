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

public final class RowLeagueGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvLeagueGame;

  /**
   * Unlike llMediaGame, this view is found by id, so it is whichever view carries ll_league_game
   * at or under the root.
   */
  @NonNull
  public final LinearLayout llLeagueGame;

  /**
   * This is the same reference as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final LinearLayout llMediaGame;

  @NonNull
  public final ProgressView pvLeagueGameLoading;

  @NonNull
  public final MTextViewBold tvLeagueGameName;

  @NonNull
  public final MTextView tvLeagueGameScore;

  @NonNull
  public final MTextView tvLeagueGameVolume;

  private RowLeagueGameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvLeagueGame, @NonNull LinearLayout llLeagueGame,
      @NonNull LinearLayout llMediaGame, @NonNull ProgressView pvLeagueGameLoading,
      @NonNull MTextViewBold tvLeagueGameName, @NonNull MTextView tvLeagueGameScore,
      @NonNull MTextView tvLeagueGameVolume) {
    this.rootView = rootView;
    this.imvLeagueGame = imvLeagueGame;
    this.llLeagueGame = llLeagueGame;
    this.llMediaGame = llMediaGame;
    this.pvLeagueGameLoading = pvLeagueGameLoading;
    this.tvLeagueGameName = tvLeagueGameName;
    this.tvLeagueGameScore = tvLeagueGameScore;
    this.tvLeagueGameVolume = tvLeagueGameVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeagueGameBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false), so the row is built without a parent and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeagueGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the return value stays the row root, which bind then casts to
    // LinearLayout. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.row_league_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeagueGameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imv_league_game;
      AppCompatImageView imvLeagueGame = rootView.findViewById(id);
      if (imvLeagueGame == null) {
        break missingId;
      }

      id = R.id.ll_league_game;
      // findViewById also checks the root itself, so this succeeds if either the root or one of
      // its descendants has ll_league_game.
      LinearLayout llLeagueGame = rootView.findViewById(id);
      if (llLeagueGame == null) {
        break missingId;
      }

      // This is not a lookup: the root is cast directly, after imv_league_game and ll_league_game
      // were found.
      LinearLayout llMediaGame = (LinearLayout) rootView;

      id = R.id.pv_league_game_loading;
      ProgressView pvLeagueGameLoading = rootView.findViewById(id);
      if (pvLeagueGameLoading == null) {
        break missingId;
      }

      id = R.id.tv_league_game_name;
      MTextViewBold tvLeagueGameName = rootView.findViewById(id);
      if (tvLeagueGameName == null) {
        break missingId;
      }

      id = R.id.tv_league_game_score;
      MTextView tvLeagueGameScore = rootView.findViewById(id);
      if (tvLeagueGameScore == null) {
        break missingId;
      }

      id = R.id.tv_league_game_volume;
      // This is the final check, so reaching the constructor means all six ids resolved to views
      // of the expected types.
      MTextView tvLeagueGameVolume = rootView.findViewById(id);
      if (tvLeagueGameVolume == null) {
        break missingId;
      }

      return new RowLeagueGameBinding((LinearLayout) rootView, imvLeagueGame, llLeagueGame,
          llMediaGame, pvLeagueGameLoading, tvLeagueGameName, tvLeagueGameScore, tvLeagueGameVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tv_league_game_score is absent, id holds R.id.tv_league_game_score and
    // the message ends with id/tv_league_game_score.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
