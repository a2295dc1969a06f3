/*
 * Wraps the frg_polls_quantitive layout in typed references: a seek bar, min and max labels, a
 * description and two titles, all under a RelativeLayout root. Both inflate overloads build the
 * view tree and pass it to bind. bind finds every child once and stores it in a final field. A
 * layout missing any of these ids fails here, at bind time, not later when a field is first used.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.warkiz.widget.IndicatorSeekBar;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.JustifiedTextView;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;

public final class FrgPollsQuantitiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IndicatorSeekBar skQuantitative;

  @NonNull
  public final MTextView tvMaxLabel;

  @NonNull
  public final MTextView tvMinLabel;

  @NonNull
  public final JustifiedTextView tvPollDescription;

  @NonNull
  public final MTextViewBold tvPollGroupTitle;

  @NonNull
  public final MTextViewBold tvPollTitle;

  private FrgPollsQuantitiveBinding(@NonNull RelativeLayout rootView,
      @NonNull IndicatorSeekBar skQuantitative, @NonNull MTextView tvMaxLabel,
      @NonNull MTextView tvMinLabel, @NonNull JustifiedTextView tvPollDescription,
      @NonNull MTextViewBold tvPollGroupTitle, @NonNull MTextViewBold tvPollTitle) {
    this.rootView = rootView;
    this.skQuantitative = skQuantitative;
    this.tvMaxLabel = tvMaxLabel;
    this.tvMinLabel = tvMinLabel;
    this.tvPollDescription = tvPollDescription;
    this.tvPollGroupTitle = tvPollGroupTitle;
    this.tvPollTitle = tvPollTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgPollsQuantitiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPollsQuantitiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only lends layout params and attaching happens
    // separately below. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.frg_polls_quantitive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgPollsQuantitiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the id being
    // searched. The label and the later local variable share a name but live in separate
    // namespaces.
    missingId: {
      id = R.id.skQuantitative;
      IndicatorSeekBar skQuantitative = rootView.findViewById(id);
      if (skQuantitative == null) {
        break missingId;
      }

      id = R.id.tvMaxLabel;
      MTextView tvMaxLabel = rootView.findViewById(id);
      if (tvMaxLabel == null) {
        break missingId;
      }

      id = R.id.tvMinLabel;
      MTextView tvMinLabel = rootView.findViewById(id);
      if (tvMinLabel == null) {
        break missingId;
      }

      id = R.id.tvPollDescription;
      JustifiedTextView tvPollDescription = rootView.findViewById(id);
      if (tvPollDescription == null) {
        break missingId;
      }

      id = R.id.tvPollGroupTitle;
      MTextViewBold tvPollGroupTitle = rootView.findViewById(id);
      if (tvPollGroupTitle == null) {
        break missingId;
      }

      id = R.id.tvPollTitle;
      MTextViewBold tvPollTitle = rootView.findViewById(id);
      if (tvPollTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new FrgPollsQuantitiveBinding((RelativeLayout) rootView, skQuantitative, tvMaxLabel,
          tvMinLabel, tvPollDescription, tvPollGroupTitle, tvPollTitle);
    }
    // Only the first missing view in lookup order is reported. With tvMaxLabel and tvPollTitle
    // both absent, the message names tvMaxLabel, in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
