/*
 * Gives typed access to the views of the frg_connection_error layout: its root RelativeLayout, one
 * LinearLayout and two bold text views. inflate builds the tree and passes its root to bind. bind
 * checks three ids in order and throws on the first one missing.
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
import ir.norsabex.lib.View.MTextViewBold;

public final class FrgConnectionErrorBinding implements ViewBinding {
  /**
   * Refers to the same object as rlRootLoading, so a change made through either one, such as
   * visibility, shows on both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRootLoading;

  @NonNull
  public final LinearLayout tryAgain;

  @NonNull
  public final MTextViewBold tvError;

  @NonNull
  public final MTextViewBold tvTryAgain;

  private FrgConnectionErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRootLoading, @NonNull LinearLayout tryAgain,
      @NonNull MTextViewBold tvError, @NonNull MTextViewBold tvTryAgain) {
    this.rootView = rootView;
    this.rlRootLoading = rlRootLoading;
    this.tryAgain = tryAgain;
    this.tvError = tvError;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgConnectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that the layout's own root is returned for bind; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.frg_connection_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgConnectionErrorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id holding the missing view's id.
    int id;
    missingId: {
      // The root view itself is the rlRootLoading layout.
      RelativeLayout rlRootLoading = (RelativeLayout) rootView;

      // If try_again and tv_error are both absent, only try_again is reported, because it is
      // checked first.
      id = R.id.try_again;
      LinearLayout tryAgain = rootView.findViewById(id);
      if (tryAgain == null) {
        break missingId;
      }

      id = R.id.tv_error;
      MTextViewBold tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_try_again;
      MTextViewBold tvTryAgain = rootView.findViewById(id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the private root and once as rlRootLoading.
      return new FrgConnectionErrorBinding(rlRootLoading, rlRootLoading, tryAgain, tvError, tvTryAgain);
    }
    // Gives a name like ir.braderio.teentaak:id/tv_error for the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
