/*
 * Gives typed access to the views of the frg_poll_numeric layout, whose root must be a
 * RelativeLayout holding an edit field, two image views and three bold text views. Both inflate
 * overloads end in bind, and bind can also be called on a tree that is already inflated. bind
 * looks each child up by id in a fixed order and either returns a binding with every field set or
 * throws for the first id it cannot find.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MEditText;
import ir.norsabex.lib.View.MTextViewBold;

public final class FrgPollNumericBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MEditText edtNumber;

  @NonNull
  public final AppCompatImageView imvDecrease;

  @NonNull
  public final AppCompatImageView imvIncrease;

  @NonNull
  public final MTextViewBold tvPollGroupTitle;

  @NonNull
  public final MTextViewBold tvPollQuestionDescription;

  @NonNull
  public final MTextViewBold tvPollQuestionTitle;

  private FrgPollNumericBinding(@NonNull RelativeLayout rootView, @NonNull MEditText edtNumber,
      @NonNull AppCompatImageView imvDecrease, @NonNull AppCompatImageView imvIncrease,
      @NonNull MTextViewBold tvPollGroupTitle, @NonNull MTextViewBold tvPollQuestionDescription,
      @NonNull MTextViewBold tvPollQuestionTitle) {
    this.rootView = rootView;
    this.edtNumber = edtNumber;
    this.imvDecrease = imvDecrease;
    this.imvIncrease = imvIncrease;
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
  public static FrgPollNumericBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without layout parameters supplied by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPollNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while the attaching
    // is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_poll_numeric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgPollNumericBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding that lookup's id, so reaching
    // the return means all six views were found.
    missingId: {
      id = R.id.edt_number;
      MEditText edtNumber = rootView.findViewById(id);
      if (edtNumber == null) {
        break missingId;
      }

      id = R.id.imv_decrease;
      AppCompatImageView imvDecrease = rootView.findViewById(id);
      if (imvDecrease == null) {
        break missingId;
      }

      id = R.id.imv_increase;
      AppCompatImageView imvIncrease = rootView.findViewById(id);
      if (imvIncrease == null) {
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

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new FrgPollNumericBinding((RelativeLayout) rootView, edtNumber, imvDecrease,
          imvIncrease, tvPollGroupTitle, tvPollQuestionDescription, tvPollQuestionTitle);
    }
    // For example, if edt_number is found but imv_decrease is not, id is R.id.imv_decrease and the
    // message ends with its full resource name, one ending in :id/imv_decrease.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
