/*
 * Binds the frg_poll_scroll layout, whose root must be a CoordinatorLayout, and exposes a button,
 * an image view, an ExpandingList and a nested ViewLoadingBinding for the view found under
 * pv_poll. Both inflate overloads delegate to bind, which resolves the children in order and
 * throws for the first missing id. Unlike the other fields, mainLay needs no lookup because it is
 * the root itself.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.ExpendableView.ExpandingList;
import ir.norsabex.lib.View.MButton;

public final class FrgPollScrollBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MButton btnSubmitPoll;

  @NonNull
  public final AppCompatImageView imvPollBgr;

  /**
   * This is the same object as rootView, so mainLay and getRoot() return one view.
   */
  @NonNull
  public final CoordinatorLayout mainLay;

  @NonNull
  public final ViewLoadingBinding pvPoll;

  @NonNull
  public final ExpandingList rcVote;

  private FrgPollScrollBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MButton btnSubmitPoll, @NonNull AppCompatImageView imvPollBgr,
      @NonNull CoordinatorLayout mainLay, @NonNull ViewLoadingBinding pvPoll,
      @NonNull ExpandingList rcVote) {
    this.rootView = rootView;
    this.btnSubmitPoll = btnSubmitPoll;
    this.imvPollBgr = imvPollBgr;
    this.mainLay = mainLay;
    this.pvPoll = pvPoll;
    this.rcVote = rcVote;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgPollScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPollScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.frg_poll_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgPollScrollBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_submit_poll;
      MButton btnSubmitPoll = rootView.findViewById(id);
      if (btnSubmitPoll == null) {
        break missingId;
      }

      id = R.id.imv_poll_bgr;
      AppCompatImageView imvPollBgr = rootView.findViewById(id);
      if (imvPollBgr == null) {
        break missingId;
      }

      // No null check is needed here because the root itself is taken as mainLay; a root of
      // another type throws ClassCastException at this cast.
      CoordinatorLayout mainLay = (CoordinatorLayout) rootView;

      id = R.id.pv_poll;
      View pvPoll = rootView.findViewById(id);
      if (pvPoll == null) {
        break missingId;
      }
      // The view found under pv_poll is passed to ViewLoadingBinding.bind, and the resulting
      // binding, not the raw view, is what pvPoll holds.
      ViewLoadingBinding binding_pvPoll = ViewLoadingBinding.bind(pvPoll);

      id = R.id.rc_vote;
      ExpandingList rcVote = rootView.findViewById(id);
      if (rcVote == null) {
        break missingId;
      }

      return new FrgPollScrollBinding((CoordinatorLayout) rootView, btnSubmitPoll, imvPollBgr,
          mainLay, binding_pvPoll, rcVote);
    }
    // If rc_vote is the only absent view, id holds R.id.rc_vote here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
