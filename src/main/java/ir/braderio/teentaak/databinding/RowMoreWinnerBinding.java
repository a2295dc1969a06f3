/*
 * Gives typed access to the six child views of the row_more_winner layout, on a RelativeLayout
 * root. Both inflate overloads create the root and delegate to bind. bind looks up every child by
 * id and either builds the binding or throws naming the first missing id. No field aliases the
 * root. The ids imv_more_player_icon, pv_more_player_content, tv_more_player_name and
 * tv_more_player_row are shared with RowMorePlayerBinding. The ids tv_more_player_date and
 * tv_more_player_prize are looked up only here.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.CircleImageView;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class RowMoreWinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imvMorePlayerIcon;

  @NonNull
  public final ProgressView pvMorePlayerContent;

  @NonNull
  public final MTextViewBold tvMorePlayerDate;

  @NonNull
  public final MTextViewBold tvMorePlayerName;

  @NonNull
  public final MTextView tvMorePlayerPrize;

  @NonNull
  public final MTextViewBold tvMorePlayerRow;

  private RowMoreWinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imvMorePlayerIcon, @NonNull ProgressView pvMorePlayerContent,
      @NonNull MTextViewBold tvMorePlayerDate, @NonNull MTextViewBold tvMorePlayerName,
      @NonNull MTextView tvMorePlayerPrize, @NonNull MTextViewBold tvMorePlayerRow) {
    this.rootView = rootView;
    this.imvMorePlayerIcon = imvMorePlayerIcon;
    this.pvMorePlayerContent = pvMorePlayerContent;
    this.tvMorePlayerDate = tvMorePlayerDate;
    this.tvMorePlayerName = tvMorePlayerName;
    this.tvMorePlayerPrize = tvMorePlayerPrize;
    this.tvMorePlayerRow = tvMorePlayerRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMoreWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMoreWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The addView below does that only when attachToParent is
    // true, and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.row_more_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMoreWinnerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break exits this block to the throw below, with id holding the lookup that returned null.
    missingId: {
      id = R.id.imv_more_player_icon;
      CircleImageView imvMorePlayerIcon = rootView.findViewById(id);
      if (imvMorePlayerIcon == null) {
        break missingId;
      }

      id = R.id.pv_more_player_content;
      ProgressView pvMorePlayerContent = rootView.findViewById(id);
      if (pvMorePlayerContent == null) {
        break missingId;
      }

      // The date view is an MTextViewBold and the prize view is an MTextView. Each declared type
      // must match the layout's view class, or findViewById's result fails the implicit cast with
      // ClassCastException.
      id = R.id.tv_more_player_date;
      MTextViewBold tvMorePlayerDate = rootView.findViewById(id);
      if (tvMorePlayerDate == null) {
        break missingId;
      }

      id = R.id.tv_more_player_name;
      MTextViewBold tvMorePlayerName = rootView.findViewById(id);
      if (tvMorePlayerName == null) {
        break missingId;
      }

      id = R.id.tv_more_player_prize;
      MTextView tvMorePlayerPrize = rootView.findViewById(id);
      if (tvMorePlayerPrize == null) {
        break missingId;
      }

      id = R.id.tv_more_player_row;
      MTextViewBold tvMorePlayerRow = rootView.findViewById(id);
      if (tvMorePlayerRow == null) {
        break missingId;
      }

      // The root cast happens only here, after all six lookups have passed. A missing child is
      // therefore reported before a wrong root type would be.
      return new RowMoreWinnerBinding((RelativeLayout) rootView, imvMorePlayerIcon,
          pvMorePlayerContent, tvMorePlayerDate, tvMorePlayerName, tvMorePlayerPrize,
          tvMorePlayerRow);
    }
    // If tv_more_player_prize alone is absent, id is R.id.tv_more_player_prize, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
