/*
 * Holds typed references to the nine child views of the frg_poll_manager layout, which has a
 * RelativeLayout root. Callers get an instance from inflate, which creates the layout, or from
 * bind on an existing tree. bind searches for each id in a fixed order and throws naming the first
 * absent view. Otherwise it passes all nine views to the private constructor, and the fields stay
 * fixed from then on.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;

public final class FrgPollManagerBinding implements ViewBinding {
  /**
   * The root handed to bind; getRoot returns it and the nine fields are views found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a LinearLayout, so only View and LinearLayout members are available through this
   * field.
   */
  @NonNull
  public final LinearLayout btnPollNext;

  @NonNull
  public final LinearLayout btnPollPrevious;

  @NonNull
  public final FrameLayout frameManagePoll;

  @NonNull
  public final LinearLayout llManagePoll;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar pbPoll;

  @NonNull
  public final MTextView tvAnsweredCount;

  @NonNull
  public final MTextView tvNext;

  @NonNull
  public final MTextView tvPollAnswerForce;

  /**
   * Called only from bind, once every lookup has returned a non-null view.
   */
  private FrgPollManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnPollNext, @NonNull LinearLayout btnPollPrevious,
      @NonNull FrameLayout frameManagePoll, @NonNull LinearLayout llManagePoll,
      @NonNull LinearLayout llProgress, @NonNull ProgressBar pbPoll,
      @NonNull MTextView tvAnsweredCount, @NonNull MTextView tvNext,
      @NonNull MTextView tvPollAnswerForce) {
    this.rootView = rootView;
    this.btnPollNext = btnPollNext;
    this.btnPollPrevious = btnPollPrevious;
    this.frameManagePoll = frameManagePoll;
    this.llManagePoll = llManagePoll;
    this.llProgress = llProgress;
    this.pbPoll = pbPoll;
    this.tvAnsweredCount = tvAnsweredCount;
    this.tvNext = tvNext;
    this.tvPollAnswerForce = tvPollAnswerForce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the returned root stands alone until the caller
   * adds it somewhere.
   */
  @NonNull
  public static FrgPollManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPollManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only shapes the root's layout params
    // here. The root is then added only if requested.
    View root = inflater.inflate(R.layout.frg_poll_manager, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgPollManagerBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the exception after the block.
    int id;
    // The label lets any failed lookup skip the rest and land on the throw below, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.btnPollNext;
      LinearLayout btnPollNext = rootView.findViewById(id);
      if (btnPollNext == null) {
        break missingId;
      }

      id = R.id.btnPollPrevious;
      LinearLayout btnPollPrevious = rootView.findViewById(id);
      if (btnPollPrevious == null) {
        break missingId;
      }

      id = R.id.frame_manage_poll;
      FrameLayout frameManagePoll = rootView.findViewById(id);
      if (frameManagePoll == null) {
        break missingId;
      }

      id = R.id.ll_manage_poll;
      LinearLayout llManagePoll = rootView.findViewById(id);
      if (llManagePoll == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.pbPoll;
      ProgressBar pbPoll = rootView.findViewById(id);
      if (pbPoll == null) {
        break missingId;
      }

      id = R.id.tvAnsweredCount;
      MTextView tvAnsweredCount = rootView.findViewById(id);
      if (tvAnsweredCount == null) {
        break missingId;
      }

      id = R.id.tvNext;
      MTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPollAnswerForce;
      MTextView tvPollAnswerForce = rootView.findViewById(id);
      if (tvPollAnswerForce == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a RelativeLayout,
      // even though all nine children were found.
      return new FrgPollManagerBinding((RelativeLayout) rootView, btnPollNext, btnPollPrevious,
          frameManagePoll, llManagePoll, llProgress, pbPoll, tvAnsweredCount, tvNext,
          tvPollAnswerForce);
    }
    // Reports only the first missing view in lookup order. For example, if ll_manage_poll and
    // pbPoll are both absent, only ll_manage_poll is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
