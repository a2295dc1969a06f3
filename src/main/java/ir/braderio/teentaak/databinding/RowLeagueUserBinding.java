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

public final class RowLeagueUserBinding implements ViewBinding {
  /**
   * The field is typed as RelativeLayout, so getRoot returns that type and bind's root cast must
   * match it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imvLeagueUserPic;

  @NonNull
  public final ProgressView pvLeagueUserPic;

  @NonNull
  public final MTextViewBold tvLeagueUserName;

  @NonNull
  public final MTextView tvLeagueUserScore;

  private RowLeagueUserBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imvLeagueUserPic, @NonNull ProgressView pvLeagueUserPic,
      @NonNull MTextViewBold tvLeagueUserName, @NonNull MTextView tvLeagueUserScore) {
    this.rootView = rootView;
    this.imvLeagueUserPic = imvLeagueUserPic;
    this.pvLeagueUserPic = pvLeagueUserPic;
    this.tvLeagueUserName = tvLeagueUserName;
    this.tvLeagueUserScore = tvLeagueUserScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeagueUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeagueUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated row, so the RelativeLayout cast in bind
    // applies to it rather than to parent.
    View root = inflater.inflate(R.layout.row_league_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeagueUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imv_league_user_pic;
      // The generic findViewById casts to CircleImageView. A different view type with this id
      // throws ClassCastException before the null check.
      CircleImageView imvLeagueUserPic = rootView.findViewById(id);
      if (imvLeagueUserPic == null) {
        break missingId;
      }

      id = R.id.pv_league_user_pic;
      ProgressView pvLeagueUserPic = rootView.findViewById(id);
      if (pvLeagueUserPic == null) {
        break missingId;
      }

      id = R.id.tv_league_user_name;
      MTextViewBold tvLeagueUserName = rootView.findViewById(id);
      if (tvLeagueUserName == null) {
        break missingId;
      }

      id = R.id.tv_league_user_score;
      MTextView tvLeagueUserScore = rootView.findViewById(id);
      if (tvLeagueUserScore == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after all four children were
      // found.
      return new RowLeagueUserBinding((RelativeLayout) rootView, imvLeagueUserPic, pvLeagueUserPic,
          tvLeagueUserName, tvLeagueUserScore);
    }
    // id is whichever of the four ids failed first. For example, it is pv_league_user_pic when the
    // picture was found but its progress view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
