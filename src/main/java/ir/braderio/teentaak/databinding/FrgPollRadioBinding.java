/*
 * Binds the frg_poll_radio layout, a RelativeLayout root holding a RecyclerView and three bold
 * text views, to final fields. Inflating through either overload always goes on to bind. bind
 * checks the four children by id and either returns a filled binding or throws, naming the first
 * missing one. The constructor is private and only bind calls it, so a returned binding never has
 * a null field.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextViewBold;

public final class FrgPollRadioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final MTextViewBold tvPollGroupTitle;

  @NonNull
  public final MTextViewBold tvPollQuestionDescription;

  @NonNull
  public final MTextViewBold tvPollQuestionTitle;

  private FrgPollRadioBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvOptions,
      @NonNull MTextViewBold tvPollGroupTitle,
      @NonNull MTextViewBold tvPollQuestionDescription,
      @NonNull MTextViewBold tvPollQuestionTitle) {
    this.rootView = rootView;
    this.rvOptions = rvOptions;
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
  public static FrgPollRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPollRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the manual addView below does the attaching,
    // so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.frg_poll_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgPollRadioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order rv_options, tv_poll_group_title, tv_poll_question_description,
    // tv_poll_question_title, so when several views are absent only the first one in this order is
    // reported.
    missingId: {
      id = R.id.rv_options;
      RecyclerView rvOptions = rootView.findViewById(id);
      if (rvOptions == null) {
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

      return new FrgPollRadioBinding((RelativeLayout) rootView, rvOptions, tvPollGroupTitle,
          tvPollQuestionDescription, tvPollQuestionTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, for example a
    // name ending in :id/rv_options when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
