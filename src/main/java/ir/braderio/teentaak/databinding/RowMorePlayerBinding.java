/*
 * Gives typed access to the seven child views of the row_more_player layout, on a RelativeLayout
 * root. The inflate overloads create the root and delegate to bind. bind resolves each child by id
 * and either builds the binding or throws an exception naming the first missing id. Unlike some
 * sibling bindings, no field aliases the root: every public field comes from a findViewById call.
 * The ids imv_more_player_icon, pv_more_player_content, tv_more_player_name and tv_more_player_row
 * are also looked up by RowMoreWinnerBinding.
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

public final class RowMorePlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imvMorePlayerIcon;

  @NonNull
  public final ProgressView pvMorePlayerContent;

  @NonNull
  public final MTextView tvMorePlayerGrade;

  @NonNull
  public final MTextViewBold tvMorePlayerName;

  @NonNull
  public final MTextView tvMorePlayerProvince;

  @NonNull
  public final MTextViewBold tvMorePlayerRow;

  @NonNull
  public final MTextViewBold tvMorePlayerScore;

  private RowMorePlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imvMorePlayerIcon, @NonNull ProgressView pvMorePlayerContent,
      @NonNull MTextView tvMorePlayerGrade, @NonNull MTextViewBold tvMorePlayerName,
      @NonNull MTextView tvMorePlayerProvince, @NonNull MTextViewBold tvMorePlayerRow,
      @NonNull MTextViewBold tvMorePlayerScore) {
    this.rootView = rootView;
    this.imvMorePlayerIcon = imvMorePlayerIcon;
    this.pvMorePlayerContent = pvMorePlayerContent;
    this.tvMorePlayerGrade = tvMorePlayerGrade;
    this.tvMorePlayerName = tvMorePlayerName;
    this.tvMorePlayerProvince = tvMorePlayerProvince;
    this.tvMorePlayerRow = tvMorePlayerRow;
    this.tvMorePlayerScore = tvMorePlayerScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMorePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false yields a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMorePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToParent is never forwarded. When
    // attachToParent is true, a null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.row_more_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMorePlayerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block lands on the throw below, with id set to whichever lookup just
    // failed. If all seven lookups succeed, the return inside the block exits instead.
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

      // The grade and province views are MTextView, while name, row and score are MTextViewBold.
      // The declared local type must match the view class in the layout, or the assignment from
      // findViewById throws ClassCastException.
      id = R.id.tv_more_player_grade;
      MTextView tvMorePlayerGrade = rootView.findViewById(id);
      if (tvMorePlayerGrade == null) {
        break missingId;
      }

      id = R.id.tv_more_player_name;
      MTextViewBold tvMorePlayerName = rootView.findViewById(id);
      if (tvMorePlayerName == null) {
        break missingId;
      }

      id = R.id.tv_more_player_province;
      MTextView tvMorePlayerProvince = rootView.findViewById(id);
      if (tvMorePlayerProvince == null) {
        break missingId;
      }

      id = R.id.tv_more_player_row;
      MTextViewBold tvMorePlayerRow = rootView.findViewById(id);
      if (tvMorePlayerRow == null) {
        break missingId;
      }

      id = R.id.tv_more_player_score;
      MTextViewBold tvMorePlayerScore = rootView.findViewById(id);
      if (tvMorePlayerScore == null) {
        break missingId;
      }

      // This cast is the only check on the root's type. It runs only after all seven lookups
      // succeed, so a missing child is reported before a wrong root type would be.
      return new RowMorePlayerBinding((RelativeLayout) rootView, imvMorePlayerIcon, pvMorePlayerContent, tvMorePlayerGrade, tvMorePlayerName, tvMorePlayerProvince, tvMorePlayerRow, tvMorePlayerScore);
    }
    // If tv_more_player_score is the only missing view, id equals R.id.tv_more_player_score, and
    // its full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
