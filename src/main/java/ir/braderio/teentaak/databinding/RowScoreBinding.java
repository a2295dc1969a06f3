/*
 * Holds the views of one row_score row, a bold program name and a user point label, inside a
 * LinearLayout. Callers get the holder from either inflate overload or by passing an existing row
 * view to bind. bind checks that both text children exist before anything is constructed. The root
 * serves both as getRoot and as llAllScore.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;

public final class RowScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllScore;

  @NonNull
  public final MTextViewBold tvProgramNameScore;

  @NonNull
  public final MTextView tvUserPointScore;

  private RowScoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAllScore,
      @NonNull MTextViewBold tvProgramNameScore, @NonNull MTextView tvUserPointScore) {
    this.rootView = rootView;
    this.llAllScore = llAllScore;
    this.tvProgramNameScore = tvProgramNameScore;
    this.tvUserPointScore = tvUserPointScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding the row to the parent happens below and only
    // on request, so a RecyclerView-style caller passing false keeps control of attachment.
    View root = inflater.inflate(R.layout.row_score, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowScoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // This is an unchecked cast of the root. A root of another type throws ClassCastException
      // before either text view is looked up.
      LinearLayout llAllScore = (LinearLayout) rootView;

      id = R.id.tv_program_name_score;
      MTextViewBold tvProgramNameScore = rootView.findViewById(id);
      if (tvProgramNameScore == null) {
        break missingId;
      }

      id = R.id.tv_user_point_score;
      MTextView tvUserPointScore = rootView.findViewById(id);
      if (tvUserPointScore == null) {
        break missingId;
      }

      return new RowScoreBinding((LinearLayout) rootView, llAllScore, tvProgramNameScore,
          tvUserPointScore);
    }
    // Reached only through break. For a row lacking the points label, the message reads "Missing
    // required view with ID: ir.braderio.teentaak:id/tv_user_point_score".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
