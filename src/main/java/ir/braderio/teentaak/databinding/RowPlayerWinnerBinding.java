/*
 * Binds the row_player_winner layout, whose CardView root holds a background image, a round icon,
 * a progress view and three text views. Both inflate overloads inflate the layout and pass the
 * root to bind. bind finds the six children by id in a fixed order and, if one is missing, throws
 * with that view's resource name. The resulting object keeps the root behind getRoot and the
 * children in final fields that never change after construction.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.CircleImageView;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class RowPlayerWinnerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView bgCardWinner;

  @NonNull
  public final CircleImageView imvPlayerWinnerIcon;

  @NonNull
  public final ProgressView pvPlayerWinner;

  @NonNull
  public final MTextView tvPlayerWinnerDate;

  @NonNull
  public final MTextViewBold tvPlayerWinnerName;

  @NonNull
  public final MTextView tvPlayerWinnerPrize;

  private RowPlayerWinnerBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView bgCardWinner, @NonNull CircleImageView imvPlayerWinnerIcon,
      @NonNull ProgressView pvPlayerWinner, @NonNull MTextView tvPlayerWinnerDate,
      @NonNull MTextViewBold tvPlayerWinnerName, @NonNull MTextView tvPlayerWinnerPrize) {
    this.rootView = rootView;
    this.bgCardWinner = bgCardWinner;
    this.imvPlayerWinnerIcon = imvPlayerWinnerIcon;
    this.pvPlayerWinner = pvPlayerWinner;
    this.tvPlayerWinnerDate = tvPlayerWinnerDate;
    this.tvPlayerWinnerName = tvPlayerWinnerName;
    this.tvPlayerWinnerPrize = tvPlayerWinnerPrize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlayerWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root has no layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlayerWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params, since attachToRoot is false.
    // Attaching happens through addView below, which needs a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.row_player_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlayerWinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each search, so breaking out of the block leaves it naming the view
    // that was not found. If, for example, both the date and prize views are missing, only
    // tv_player_winner_date is reported, because it is checked first.
    missingId: {
      id = R.id.bg_card_winner;
      AppCompatImageView bgCardWinner = rootView.findViewById(id);
      if (bgCardWinner == null) {
        break missingId;
      }

      id = R.id.imv_player_winner_icon;
      CircleImageView imvPlayerWinnerIcon = rootView.findViewById(id);
      if (imvPlayerWinnerIcon == null) {
        break missingId;
      }

      id = R.id.pv_player_winner;
      ProgressView pvPlayerWinner = rootView.findViewById(id);
      if (pvPlayerWinner == null) {
        break missingId;
      }

      id = R.id.tv_player_winner_date;
      MTextView tvPlayerWinnerDate = rootView.findViewById(id);
      if (tvPlayerWinnerDate == null) {
        break missingId;
      }

      id = R.id.tv_player_winner_name;
      MTextViewBold tvPlayerWinnerName = rootView.findViewById(id);
      if (tvPlayerWinnerName == null) {
        break missingId;
      }

      id = R.id.tv_player_winner_prize;
      MTextView tvPlayerWinnerPrize = rootView.findViewById(id);
      if (tvPlayerWinnerPrize == null) {
        break missingId;
      }

      // All six views were found by this point. The root cast throws ClassCastException if the
      // layout root is not a CardView.
      return new RowPlayerWinnerBinding((CardView) rootView, bgCardWinner, imvPlayerWinnerIcon,
          pvPlayerWinner, tvPlayerWinnerDate, tvPlayerWinnerName, tvPlayerWinnerPrize);
    }
    // The reported name comes from getResourceName and has the form package:id/entry, such as one
    // ending in id/tv_player_winner_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
