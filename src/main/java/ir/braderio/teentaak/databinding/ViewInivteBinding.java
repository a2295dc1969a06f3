/*
 * Binds the view_inivte layout, whose RelativeLayout root holds seven children: a card, an inner
 * RelativeLayout, an edit text, a submit button, a progress view and two text views. Callers
 * either inflate a fresh copy, attaching it to a parent if asked, or wrap an existing root with
 * bind. Both routes produce the binding only after all seven children are found, so every public
 * field is non-null once an instance exists.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MButton;
import ir.norsabex.lib.View.MEditText;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.ProgressView;

/**
 * BindClass Represents a top level binding for view_inivte.xml. Use {@link
 * ViewInivteBinding}.
 */
public final class ViewInivteBinding implements ViewBinding {
  /** rootView Will be returned by {@link ViewInivteBinding#getRoot()}. */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final MButton btnSubmitInviteCode;

  @NonNull public final CardView cvInvite;

  @NonNull public final MEditText etInviteCode;

  @NonNull public final ProgressView pvLoadingInvite;

  @NonNull public final RelativeLayout rlInvite;

  @NonNull public final MTextView tvInviteDesc;

  @NonNull public final MTextView tvInviteTitle;

  private ViewInivteBinding(
      @NonNull RelativeLayout rootView,
      @NonNull MButton btnSubmitInviteCode,
      @NonNull CardView cvInvite,
      @NonNull MEditText etInviteCode,
      @NonNull ProgressView pvLoadingInvite,
      @NonNull RelativeLayout rlInvite,
      @NonNull MTextView tvInviteDesc,
      @NonNull MTextView tvInviteTitle) {
    this.rootView = rootView;
    this.btnSubmitInviteCode = btnSubmitInviteCode;
    this.cvInvite = cvInvite;
    this.etInviteCode = etInviteCode;
    this.pvLoadingInvite = pvLoadingInvite;
    this.rlInvite = rlInvite;
    this.tvInviteDesc = tvInviteDesc;
    this.tvInviteTitle = tvInviteTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInivteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left for
    // whatever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInivteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params; addView then
    // attaches the root, and a null parent with attachToParent true fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_inivte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInivteBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in `id`.
    int id;
    // Each id is stored before its search, so when several views are absent only the first in this
    // order is reported.
    missingId: {
      id = R.id.btn_submit_invite_code;
      // findViewById infers its type from the assignment, so a view with this id but of another
      // class fails with ClassCastException rather than breaking out.
      MButton btnSubmitInviteCode = rootView.findViewById(id);
      if (btnSubmitInviteCode == null) {
        break missingId;
      }

      id = R.id.cv_invite;
      CardView cvInvite = rootView.findViewById(id);
      if (cvInvite == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      MEditText etInviteCode = rootView.findViewById(id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.pv_loading_invite;
      ProgressView pvLoadingInvite = rootView.findViewById(id);
      if (pvLoadingInvite == null) {
        break missingId;
      }

      id = R.id.rl_invite;
      RelativeLayout rlInvite = rootView.findViewById(id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_desc;
      MTextView tvInviteDesc = rootView.findViewById(id);
      if (tvInviteDesc == null) {
        break missingId;
      }

      id = R.id.tv_invite_title;
      MTextView tvInviteTitle = rootView.findViewById(id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      // The root itself is cast here, so a root that is not a RelativeLayout fails only after all
      // seven children were found.
      return new ViewInivteBinding((RelativeLayout) rootView, btnSubmitInviteCode, cvInvite,
          etInviteCode, pvLoadingInvite, rlInvite, tvInviteDesc, tvInviteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
