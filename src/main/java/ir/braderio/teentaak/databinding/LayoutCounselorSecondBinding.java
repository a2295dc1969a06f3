/*
 * Binds layout_counselor_second: a LinearLayout root holding one text view looked up by ID.
 * inflate creates the tree and passes it to bind, and bind fails fast if the text view is absent,
 * so the built binding never holds null.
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
import ir.norsabex.lib.View.MTextView;

public final class LayoutCounselorSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView textView;

  private LayoutCounselorSecondBinding(@NonNull LinearLayout rootView, @NonNull MTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCounselorSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCounselorSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. When attachToParent is true it must be
    // non-null, since the root is then added to it.
    View root = inflater.inflate(R.layout.layout_counselor_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCounselorSecondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any failure here names textView's ID. findViewById also matches the
      // root itself if the root carries this ID.
      id = R.id.textView;
      MTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast follows the lookup, so a missing textView is reported before a wrong root type.
      return new LayoutCounselorSecondBinding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
