/*
 * Holds typed references to the frg_poll_multiple_checkbox layout: one RecyclerView and three
 * MTextViewBold views under a RelativeLayout root. The inflate methods create the layout and pass
 * its root to bind, which finds each view by id. bind throws naming the first id that is absent;
 * otherwise it returns an instance whose fields never change.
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

public final class FrgPollMultipleCheckboxBinding implements ViewBinding {
  /**
   * The view bind received; the four public fields are views found by searching it.
   */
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

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private FrgPollMultipleCheckboxBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvOptions, @NonNull MTextViewBold tvPollGroupTitle,
      @NonNull MTextViewBold tvPollQuestionDescription, @NonNull MTextViewBold tvPollQuestionTitle) {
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
  public static FrgPollMultipleCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPollMultipleCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using the parent only for layout params. The root is added afterwards if
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.frg_poll_multiple_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgPollMultipleCheckboxBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the exception after the block.
    int id;
    // id records each lookup before it runs, so after a break it identifies the absent view.
    missingId: {
      id = R.id.rvOptions;
      RecyclerView rvOptions = rootView.findViewById(id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tvPollGroupTitle;
      MTextViewBold tvPollGroupTitle = rootView.findViewById(id);
      if (tvPollGroupTitle == null) {
        break missingId;
      }

      id = R.id.tvPollQuestionDescription;
      MTextViewBold tvPollQuestionDescription = rootView.findViewById(id);
      if (tvPollQuestionDescription == null) {
        break missingId;
      }

      id = R.id.tvPollQuestionTitle;
      MTextViewBold tvPollQuestionTitle = rootView.findViewById(id);
      if (tvPollQuestionTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FrgPollMultipleCheckboxBinding((RelativeLayout) rootView, rvOptions,
          tvPollGroupTitle, tvPollQuestionDescription, tvPollQuestionTitle);
    }
    // Only the first missing id in lookup order is reported. For example, a missing rvOptions is
    // named before any title views are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
