/*
 * Binds layout_parent: a LinearLayout root that is also exposed as layoutCover, plus a bold title
 * view found by ID. inflate creates the tree and defers to bind. bind casts the root first, then
 * checks the single lookup.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextViewBold;

public final class LayoutParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCover;

  @NonNull
  public final MTextViewBold title;

  private LayoutParentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutCover,
      @NonNull MTextViewBold title) {
    this.rootView = rootView;
    this.layoutCover = layoutCover;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException and
      // never reaches the missing-ID path. It also means id needs no value until the title lookup
      // below.
      LinearLayout layoutCover = (LinearLayout) rootView;

      id = R.id.title;
      MTextViewBold title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The same object fills both the root slot and layoutCover, so getRoot() and layoutCover are
      // identical.
      return new LayoutParentBinding(layoutCover, layoutCover, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
