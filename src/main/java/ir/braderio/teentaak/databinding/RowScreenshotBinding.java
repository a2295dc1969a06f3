/*
 * Binds the row_screenshot layout: an image view and a progress view under a RelativeLayout root.
 * The inflate methods build the tree, and bind locates both children and packages them. Because
 * the fields are final and set once in the private constructor, a holder always reflects the views
 * found at bind time.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.ProgressView;
import ir.norsabex.lib.View.ScaleImageView;

public final class RowScreenshotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScaleImageView imvScreenshot;

  @NonNull
  public final ProgressView pvScreenshot;

  private RowScreenshotBinding(@NonNull RelativeLayout rootView,
      @NonNull ScaleImageView imvScreenshot, @NonNull ProgressView pvScreenshot) {
    this.rootView = rootView;
    this.imvScreenshot = imvScreenshot;
    this.pvScreenshot = pvScreenshot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's layout params. Passing null, as the
    // one-argument overload does, yields a root with no parent-specific params.
    View root = inflater.inflate(R.layout.row_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowScreenshotBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The image lookup runs first, so when both children are absent the error names
      // imv_screenshot.
      id = R.id.imv_screenshot;
      ScaleImageView imvScreenshot = rootView.findViewById(id);
      if (imvScreenshot == null) {
        break missingId;
      }

      id = R.id.pv_screenshot;
      ProgressView pvScreenshot = rootView.findViewById(id);
      if (pvScreenshot == null) {
        break missingId;
      }

      // The RelativeLayout cast is deferred until both children are found. A root of another type
      // throws ClassCastException instead of the missing-view message.
      return new RowScreenshotBinding((RelativeLayout) rootView, imvScreenshot, pvScreenshot);
    }
    // Example: without the progress view the message is "Missing required view with ID:
    // ir.braderio.teentaak:id/pv_screenshot".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
