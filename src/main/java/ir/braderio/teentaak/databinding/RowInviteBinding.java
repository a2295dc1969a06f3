package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.CircleImageView;
import ir.norsabex.lib.View.MTextView;

public final class RowInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imvInvitedPic;

  @NonNull
  public final MTextView tvInvitedMobile;

  /**
   * This field has the same type as tvInvitedMobile, so the binding only tells the two apart by
   * their ids in the layout.
   */
  @NonNull
  public final MTextView tvInvitedName;

  private RowInviteBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imvInvitedPic,
      @NonNull MTextView tvInvitedMobile, @NonNull MTextView tvInvitedName) {
    this.rootView = rootView;
    this.imvInvitedPic = imvInvitedPic;
    this.tvInvitedMobile = tvInvitedMobile;
    this.tvInvitedName = tvInvitedName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but never attached by the inflater, so the returned View
    // is always the row's root and bind can cast it.
    View root = inflater.inflate(R.layout.row_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInviteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imv_invited_pic;
      CircleImageView imvInvitedPic = rootView.findViewById(id);
      if (imvInvitedPic == null) {
        break missingId;
      }

      id = R.id.tv_invited_mobile;
      MTextView tvInvitedMobile = rootView.findViewById(id);
      if (tvInvitedMobile == null) {
        break missingId;
      }

      id = R.id.tv_invited_name;
      MTextView tvInvitedName = rootView.findViewById(id);
      if (tvInvitedName == null) {
        break missingId;
      }

      // This is reached only when all three lookups found a view. The root must be a LinearLayout
      // or the cast throws.
      return new RowInviteBinding((LinearLayout) rootView, imvInvitedPic, tvInvitedMobile,
          tvInvitedName);
    }
    // When several views are missing, only the first in lookup order is reported. For example,
    // tv_invited_mobile is named when both text views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
