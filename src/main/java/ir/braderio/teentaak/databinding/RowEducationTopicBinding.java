package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;

public final class RowEducationTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvTopicArrowUp;

  @NonNull
  public final RecyclerView rcTopicLesson;

  @NonNull
  public final RelativeLayout rlArrow;

  @NonNull
  public final MTextView tvTopicDescription;

  @NonNull
  public final MTextViewBold tvTopicTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private RowEducationTopicBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvTopicArrowUp, @NonNull RecyclerView rcTopicLesson,
      @NonNull RelativeLayout rlArrow, @NonNull MTextView tvTopicDescription,
      @NonNull MTextViewBold tvTopicTitle) {
    this.rootView = rootView;
    this.imvTopicArrowUp = imvTopicArrowUp;
    this.rcTopicLesson = rcTopicLesson;
    this.rlArrow = rlArrow;
    this.tvTopicDescription = tvTopicDescription;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEducationTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): the row is not attached and its root
    // gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEducationTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_education_topic, parent, false);
    // parent is @Nullable, but with attachToParent true a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEducationTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imv_topic_arrow_up;
      AppCompatImageView imvTopicArrowUp = rootView.findViewById(id);
      if (imvTopicArrowUp == null) {
        break missingId;
      }

      id = R.id.rc_topic_lesson;
      RecyclerView rcTopicLesson = rootView.findViewById(id);
      if (rcTopicLesson == null) {
        break missingId;
      }

      id = R.id.rl_arrow;
      // rl_arrow is typed as RelativeLayout. The generic lookup throws ClassCastException if the
      // view with that id is some other kind.
      RelativeLayout rlArrow = rootView.findViewById(id);
      if (rlArrow == null) {
        break missingId;
      }

      id = R.id.tv_topic_description;
      MTextView tvTopicDescription = rootView.findViewById(id);
      if (tvTopicDescription == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      // This is the last lookup. If tv_topic_title is absent, id equals R.id.tv_topic_title when
      // control leaves the block.
      MTextViewBold tvTopicTitle = rootView.findViewById(id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      return new RowEducationTopicBinding((LinearLayout) rootView, imvTopicArrowUp, rcTopicLesson,
          rlArrow, tvTopicDescription, tvTopicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers of bind and inflate never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
