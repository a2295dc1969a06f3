/*
 * Binds the view_pay layout: a ScrollView root with one justified text view. inflate creates the
 * tree and attaches it if asked, then bind finds tv_pay_desc and wraps both views, or throws
 * naming tv_pay_desc when it is absent.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.JustifiedTextView;

/**
 * BindClass Represents a top level binding for view_pay.xml. Use {@link ViewPayBinding}.
 */
public final class ViewPayBinding implements ViewBinding {
  /** rootView Will be returned by {@link ViewPayBinding#getRoot()}. */
  @NonNull private final ScrollView rootView;

  @NonNull public final JustifiedTextView tvPayDesc;

  private ViewPayBinding(@NonNull ScrollView rootView, @NonNull JustifiedTextView tvPayDesc) {
    this.rootView = rootView;
    this.tvPayDesc = tvPayDesc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens in the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in `id`.
    int id;
    missingId: {
      id = R.id.tv_pay_desc;
      JustifiedTextView tvPayDesc = rootView.findViewById(id);
      if (tvPayDesc == null) {
        break missingId;
      }

      // A root of any class other than ScrollView passes the lookup but fails this cast with
      // ClassCastException.
      return new ViewPayBinding((ScrollView) rootView, tvPayDesc);
    }
    // The id here is always tv_pay_desc, the only view checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
