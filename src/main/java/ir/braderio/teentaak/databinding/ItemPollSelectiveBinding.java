/*
 * Binds the item_poll_selective layout: a FrameLayout root, a check image and two text views for
 * an answer's title and report. Callers get an instance from inflate, which always ends in bind,
 * or by passing an existing tree to bind. Every exposed field is set once and never changes.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;

public final class ItemPollSelectiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final MTextView tvAnswerReport;

  @NonNull
  public final MTextView tvAnswerTitle;

  private ItemPollSelectiveBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull MTextView tvAnswerReport,
      @NonNull MTextView tvAnswerTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvAnswerReport = tvAnswerReport;
    this.tvAnswerTitle = tvAnswerTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPollSelectiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters are built from a container, and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPollSelectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_poll_selective, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPollSelectiveBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is ivCheck, tvAnswerReport, then tvAnswerTitle. If both the report and
    // title views are absent, the break at the first null makes the message name only
    // tvAnswerReport.
    missingId: {
      id = R.id.ivCheck;
      AppCompatImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvAnswerReport;
      MTextView tvAnswerReport = rootView.findViewById(id);
      if (tvAnswerReport == null) {
        break missingId;
      }

      id = R.id.tvAnswerTitle;
      MTextView tvAnswerTitle = rootView.findViewById(id);
      if (tvAnswerTitle == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a missing child is reported before
      // a wrong root type would be.
      return new ItemPollSelectiveBinding((FrameLayout) rootView, ivCheck, tvAnswerReport,
          tvAnswerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
