/*
 * Gives typed access to three sections of the settings layout under a RelativeLayout root: the
 * about-us and contact-us rows and the send-comment block. bind resolves the three children in
 * order and either returns a complete instance or throws, so no field is ever left null.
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

public final class ViewSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final RelativeLayout rlSentComment;

  private ViewSettingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llAboutUs,
      @NonNull LinearLayout llContactUs, @NonNull RelativeLayout rlSentComment) {
    this.rootView = rootView;
    this.llAboutUs = llAboutUs;
    this.llContactUs = llContactUs;
    this.rlSentComment = rlSentComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; attachToParent only controls the manual addView that
    // follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labeled block, skips the return and falls through to the error path;
    // when every lookup succeeds, the method returns from inside the block.
    missingId: {
      id = R.id.ll_about_us;
      LinearLayout llAboutUs = rootView.findViewById(id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_contact_us;
      LinearLayout llContactUs = rootView.findViewById(id);
      if (llContactUs == null) {
        break missingId;
      }

      id = R.id.rl_sent_comment;
      RelativeLayout rlSentComment = rootView.findViewById(id);
      if (rlSentComment == null) {
        break missingId;
      }

      // Example: a root of another ViewGroup type whose children all match passes every lookup and
      // then fails here with ClassCastException.
      return new ViewSettingBinding((RelativeLayout) rootView, llAboutUs, llContactUs,
          rlSentComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
