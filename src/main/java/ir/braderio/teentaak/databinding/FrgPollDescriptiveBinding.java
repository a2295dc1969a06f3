/*
 * Holds typed references to the frg_poll_descriptive layout: an MEditText and four MTextViewBold
 * views under a RelativeLayout root. inflate creates the layout and hands its root to bind. bind
 * resolves the five views by id in the order they are listed, throws naming the first absent one,
 * and otherwise builds an instance whose fields are fixed. getRoot returns the searched root.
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
import ir.norsabex.lib.View.MEditText;
import ir.norsabex.lib.View.MTextViewBold;

public final class FrgPollDescriptiveBinding implements ViewBinding {
  /**
   * The view given to bind; every public field was found by searching it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MEditText etPoll;

  @NonNull
  public final MTextViewBold tvMaxLine;

  @NonNull
  public final MTextViewBold tvPollGroupTitle;

  @NonNull
  public final MTextViewBold tvPollQuestionDescription;

  @NonNull
  public final MTextViewBold tvPollQuestionTitle;

  /**
   * Only bind calls this, after checking that each lookup returned non-null.
   */
  private FrgPollDescriptiveBinding(@NonNull RelativeLayout rootView, @NonNull MEditText etPoll,
      @NonNull MTextViewBold tvMaxLine, @NonNull MTextViewBold tvPollGroupTitle,
      @NonNull MTextViewBold tvPollQuestionDescription, @NonNull MTextViewBold tvPollQuestionTitle) {
    this.rootView = rootView;
    this.etPoll = etPoll;
    this.tvMaxLine = tvMaxLine;
    this.tvPollGroupTitle = tvPollGroupTitle;
    this.tvPollQuestionDescription = tvPollQuestionDescription;
    this.tvPollQuestionTitle = tvPollQuestionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgPollDescriptiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPollDescriptiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout params. Attaching is
    // done by hand below, and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.frg_poll_descriptive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgPollDescriptiveBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the exception after the block.
    int id;
    // Each lookup stores its id first, so a break leaves id pointing at the view that was absent.
    missingId: {
      id = R.id.et_poll;
      MEditText etPoll = rootView.findViewById(id);
      if (etPoll == null) {
        break missingId;
      }

      id = R.id.tv_max_line;
      MTextViewBold tvMaxLine = rootView.findViewById(id);
      if (tvMaxLine == null) {
        break missingId;
      }

      id = R.id.tv_poll_group_title;
      MTextViewBold tvPollGroupTitle = rootView.findViewById(id);
      if (tvPollGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_poll_question_description;
      MTextViewBold tvPollQuestionDescription = rootView.findViewById(id);
      if (tvPollQuestionDescription == null) {
        break missingId;
      }

      id = R.id.tv_poll_question_title;
      MTextViewBold tvPollQuestionTitle = rootView.findViewById(id);
      if (tvPollQuestionTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new FrgPollDescriptiveBinding((RelativeLayout) rootView, etPoll, tvMaxLine,
          tvPollGroupTitle, tvPollQuestionDescription, tvPollQuestionTitle);
    }
    // Only reached through a break. If et_poll is present but tv_max_line is not, the message
    // names tv_max_line and the remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
