/*
 * Binds the frg_polls_date layout, a RelativeLayout root whose ten required children are two
 * nested RelativeLayouts and eight text views of three kinds. The inflate overloads inflate the
 * layout and hand the root to bind. bind looks up all ten ids in alphabetical field order and
 * either returns a binding with every field set or throws for the first missing id. The ids
 * tvPollDescription and tvPollTitle also appear in other poll layouts, but each binding searches
 * only the tree it is given.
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
import ir.norsabex.lib.View.JustifiedTextView;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;

public final class FrgPollsDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlFirstInput;

  @NonNull
  public final RelativeLayout rlSecondInput;

  @NonNull
  public final MTextView tvFirstCta;

  @NonNull
  public final MTextViewBold tvFirstInput;

  @NonNull
  public final MTextView tvFirstInputTitle;

  @NonNull
  public final JustifiedTextView tvPollDescription;

  @NonNull
  public final MTextViewBold tvPollQuestionTitle;

  @NonNull
  public final MTextViewBold tvPollTitle;

  @NonNull
  public final MTextViewBold tvSecondInput;

  @NonNull
  public final MTextView tvSecondInputTitle;

  /**
   * This takes the views in the same order that bind resolves them; swapping two arguments of the
   * same type, such as tvFirstInput and tvSecondInput, would still compile but bind the wrong
   * views.
   */
  private FrgPollsDateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlFirstInput, @NonNull RelativeLayout rlSecondInput,
      @NonNull MTextView tvFirstCta, @NonNull MTextViewBold tvFirstInput,
      @NonNull MTextView tvFirstInputTitle, @NonNull JustifiedTextView tvPollDescription,
      @NonNull MTextViewBold tvPollQuestionTitle, @NonNull MTextViewBold tvPollTitle,
      @NonNull MTextViewBold tvSecondInput, @NonNull MTextView tvSecondInputTitle) {
    this.rootView = rootView;
    this.rlFirstInput = rlFirstInput;
    this.rlSecondInput = rlSecondInput;
    this.tvFirstCta = tvFirstCta;
    this.tvFirstInput = tvFirstInput;
    this.tvFirstInputTitle = tvFirstInputTitle;
    this.tvPollDescription = tvPollDescription;
    this.tvPollQuestionTitle = tvPollQuestionTitle;
    this.tvPollTitle = tvPollTitle;
    this.tvSecondInput = tvSecondInput;
    this.tvSecondInputTitle = tvSecondInputTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgPollsDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller attaches getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPollsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from parent here; the addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_polls_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgPollsDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ten lookups run in sequence, and any null result breaks out with id naming the view that was
    // absent.
    missingId: {
      id = R.id.rlFirstInput;
      RelativeLayout rlFirstInput = rootView.findViewById(id);
      if (rlFirstInput == null) {
        break missingId;
      }

      id = R.id.rlSecondInput;
      RelativeLayout rlSecondInput = rootView.findViewById(id);
      if (rlSecondInput == null) {
        break missingId;
      }

      id = R.id.tvFirstCta;
      MTextView tvFirstCta = rootView.findViewById(id);
      if (tvFirstCta == null) {
        break missingId;
      }

      // tvFirstInput and tvSecondInput are MTextViewBold while the matching title views are
      // MTextView, so each declared type must match the class in the layout or the assignment
      // throws ClassCastException.
      id = R.id.tvFirstInput;
      MTextViewBold tvFirstInput = rootView.findViewById(id);
      if (tvFirstInput == null) {
        break missingId;
      }

      id = R.id.tvFirstInputTitle;
      MTextView tvFirstInputTitle = rootView.findViewById(id);
      if (tvFirstInputTitle == null) {
        break missingId;
      }

      id = R.id.tvPollDescription;
      JustifiedTextView tvPollDescription = rootView.findViewById(id);
      if (tvPollDescription == null) {
        break missingId;
      }

      id = R.id.tvPollQuestionTitle;
      MTextViewBold tvPollQuestionTitle = rootView.findViewById(id);
      if (tvPollQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tvPollTitle;
      MTextViewBold tvPollTitle = rootView.findViewById(id);
      if (tvPollTitle == null) {
        break missingId;
      }

      id = R.id.tvSecondInput;
      MTextViewBold tvSecondInput = rootView.findViewById(id);
      if (tvSecondInput == null) {
        break missingId;
      }

      id = R.id.tvSecondInputTitle;
      MTextView tvSecondInputTitle = rootView.findViewById(id);
      if (tvSecondInputTitle == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the root cast throws ClassCastException for
      // any root that is not a RelativeLayout.
      return new FrgPollsDateBinding((RelativeLayout) rootView, rlFirstInput, rlSecondInput,
          tvFirstCta, tvFirstInput, tvFirstInputTitle, tvPollDescription, tvPollQuestionTitle,
          tvPollTitle, tvSecondInput, tvSecondInputTitle);
    }
    // For example, with every view present except tvSecondInputTitle, the last check breaks and
    // the message ends with :id/tvSecondInputTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
