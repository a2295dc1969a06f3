/*
 * Gives typed access to the view_choose_invite layout: its RelativeLayout root and two
 * LinearLayout views in its tree. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up each view by id and throws if one is absent, so a returned binding never
 * holds a null view.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;

public final class ViewChooseInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llInviteFriend;

  @NonNull
  public final LinearLayout llSubmitCode;

  private ViewChooseInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llInviteFriend, @NonNull LinearLayout llSubmitCode) {
    this.rootView = rootView;
    this.llInviteFriend = llInviteFriend;
    this.llSubmitCode = llSubmitCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChooseInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChooseInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params that fit it; attaching is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.view_choose_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChooseInviteBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // Breaking out skips the return and reaches the throw. Lookups stop at the first miss, so with
    // both views absent the message names ll_invite_friend.
    missingId: {
      id = R.id.ll_invite_friend;
      LinearLayout llInviteFriend = rootView.findViewById(id);
      if (llInviteFriend == null) {
        break missingId;
      }

      id = R.id.ll_submit_code;
      LinearLayout llSubmitCode = rootView.findViewById(id);
      if (llSubmitCode == null) {
        break missingId;
      }

      return new ViewChooseInviteBinding((RelativeLayout) rootView, llInviteFriend, llSubmitCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
