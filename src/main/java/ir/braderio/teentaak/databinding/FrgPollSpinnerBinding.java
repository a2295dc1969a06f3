/*
 * Binds the frg_poll_spinner layout, a RelativeLayout root with a MaterialSpinner and three bold
 * text views, to final public fields. Callers reach bind either directly on an existing view or
 * through the inflate overloads. bind yields a binding only when every child id is present and
 * otherwise throws for the first one it misses.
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
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.Spinner.MaterialSpinner;

/**
 * Each field is assigned once in the private constructor, and bind is the only caller of that
 * constructor.
 */
public final class FrgPollSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialSpinner spPoll;

  @NonNull
  public final MTextViewBold tvPollGroupTitle;

  @NonNull
  public final MTextViewBold tvPollQuestionDescription;

  @NonNull
  public final MTextViewBold tvPollQuestionTitle;

  private FrgPollSpinnerBinding(@NonNull RelativeLayout rootView, @NonNull MaterialSpinner spPoll,
      @NonNull MTextViewBold tvPollGroupTitle,
      @NonNull MTextViewBold tvPollQuestionDescription,
      @NonNull MTextViewBold tvPollQuestionTitle) {
    this.rootView = rootView;
    this.spPoll = spPoll;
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
  public static FrgPollSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached anywhere; the caller must add getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPollSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the explicit addView below attaches instead,
    // so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.frg_poll_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgPollSpinnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // After a break, id still holds the id of the lookup that came back null; the four checks run
    // in field order, from sp_poll to tv_poll_question_title.
    missingId: {
      id = R.id.sp_poll;
      MaterialSpinner spPoll = rootView.findViewById(id);
      if (spPoll == null) {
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

      // Reached only when all four lookups returned a view; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new FrgPollSpinnerBinding((RelativeLayout) rootView, spPoll, tvPollGroupTitle,
          tvPollQuestionDescription, tvPollQuestionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
