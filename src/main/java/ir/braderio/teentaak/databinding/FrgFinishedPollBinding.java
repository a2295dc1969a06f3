/*
 * Gives typed access to the three views of the frg_finished_poll layout: a button, an image and a
 * bold text view. Instances come from inflate or bind. bind checks the ids in the order button,
 * image, text and stops at the first absent one, so a returned binding never holds a null field.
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
import ir.norsabex.lib.View.MButton;
import ir.norsabex.lib.View.MTextViewBold;

public final class FrgFinishedPollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btnPollEnd;

  @NonNull
  public final AppCompatImageView ivPollPic;

  @NonNull
  public final MTextViewBold tvPollFinish;

  /**
   * Stores the references as given; no checks happen here because bind has already performed them.
   */
  private FrgFinishedPollBinding(@NonNull RelativeLayout rootView, @NonNull MButton btnPollEnd,
      @NonNull AppCompatImageView ivPollPic, @NonNull MTextViewBold tvPollFinish) {
    this.rootView = rootView;
    this.btnPollEnd = btnPollEnd;
    this.ivPollPic = ivPollPic;
    this.tvPollFinish = tvPollFinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgFinishedPollBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgFinishedPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_finished_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgFinishedPollBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // findViewById searches the root and its descendants, so these views may sit at any depth in
    // the layout.
    missingId: {
      id = R.id.btn_poll_end;
      MButton btnPollEnd = rootView.findViewById(id);
      if (btnPollEnd == null) {
        break missingId;
      }

      id = R.id.ivPollPic;
      AppCompatImageView ivPollPic = rootView.findViewById(id);
      if (ivPollPic == null) {
        break missingId;
      }

      id = R.id.tv_poll_finish;
      MTextViewBold tvPollFinish = rootView.findViewById(id);
      if (tvPollFinish == null) {
        break missingId;
      }

      return new FrgFinishedPollBinding((RelativeLayout) rootView, btnPollEnd, ivPollPic,
          tvPollFinish);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
