/*
 * Gives typed access to the views of the row_program_score layout so that a caller can fill in a
 * row's date, name and score without doing its own lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind checks that the three text children exist and wraps them,
 * together with the root, in one immutable holder. The root LinearLayout is also exposed as
 * llMediaGame, so those two references point at the same view.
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

public final class RowProgramScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMediaGame;

  @NonNull
  public final MTextView tvProgramScoreDate;

  @NonNull
  public final MTextViewBold tvProgramScoreName;

  @NonNull
  public final MTextView tvProgramScoreScore;

  private RowProgramScoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMediaGame, @NonNull MTextView tvProgramScoreDate,
      @NonNull MTextViewBold tvProgramScoreName, @NonNull MTextView tvProgramScoreScore) {
    this.rootView = rootView;
    this.llMediaGame = llMediaGame;
    this.tvProgramScoreDate = tvProgramScoreDate;
    this.tvProgramScoreName = tvProgramScoreName;
    this.tvProgramScoreScore = tvProgramScoreScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProgramScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProgramScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is forced to false. This lets the inflater build layout
    // params for the root from that parent, while the root is added at most once, by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.row_program_score, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true. The one-argument overload
      // passes null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProgramScoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The root is cast without a type check. If bind is given a view that is not a LinearLayout,
      // it throws ClassCastException before any child lookup runs.
      LinearLayout llMediaGame = (LinearLayout) rootView;

      id = R.id.tv_program_score_date;
      MTextView tvProgramScoreDate = rootView.findViewById(id);
      if (tvProgramScoreDate == null) {
        break missingId;
      }

      id = R.id.tv_program_score_name;
      MTextViewBold tvProgramScoreName = rootView.findViewById(id);
      if (tvProgramScoreName == null) {
        break missingId;
      }

      id = R.id.tv_program_score_score;
      MTextView tvProgramScoreScore = rootView.findViewById(id);
      if (tvProgramScoreScore == null) {
        break missingId;
      }

      return new RowProgramScoreBinding((LinearLayout) rootView, llMediaGame, tvProgramScoreDate,
          tvProgramScoreName, tvProgramScoreScore);
    }
    // Only a break reaches this line, and id then holds the lookup that failed. For example, a
    // layout without the date view produces "Missing required view with ID:
    // ir.braderio.teentaak:id/tv_program_score_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
