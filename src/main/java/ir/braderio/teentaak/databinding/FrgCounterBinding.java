/*
 * Gives typed access to three views of the frg_counter layout under its RelativeLayout root: a
 * Material FloatingActionButton, an AppCompatImageView and an MTextViewBold. The inflate overloads
 * build the tree and call bind, which resolves fab_reset, imv_counter and tv_counter in that
 * order. It throws naming the first one it cannot find.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextViewBold;

public final class FrgCounterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the Material FloatingActionButton, so the view at fab_reset must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final FloatingActionButton fabReset;

  @NonNull
  public final AppCompatImageView imvCounter;

  @NonNull
  public final MTextViewBold tvCounter;

  private FrgCounterBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabReset, @NonNull AppCompatImageView imvCounter,
      @NonNull MTextViewBold tvCounter) {
    this.rootView = rootView;
    this.fabReset = fabReset;
    this.imvCounter = imvCounter;
    this.tvCounter = tvCounter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as this layout's root, because the inflater returns the parent when it
    // attaches.
    View root = inflater.inflate(R.layout.frg_counter, parent, false);
    // parent is used directly here, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgCounterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // A break leaves id at the lookup that failed.
    missingId: {
      id = R.id.fab_reset;
      FloatingActionButton fabReset = rootView.findViewById(id);
      if (fabReset == null) {
        break missingId;
      }

      id = R.id.imv_counter;
      AppCompatImageView imvCounter = rootView.findViewById(id);
      if (imvCounter == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      MTextViewBold tvCounter = rootView.findViewById(id);
      if (tvCounter == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new FrgCounterBinding((RelativeLayout) rootView, fabReset, imvCounter, tvCounter);
    }
    // Example: if imv_counter is absent, fab_reset passes and the second lookup breaks out, so the
    // message names imv_counter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
