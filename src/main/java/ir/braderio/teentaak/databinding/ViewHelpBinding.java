/*
 * Binds the view_help layout: a ScrollView root plus a button and two text views, each exposed as
 * a public final field. The inflate overloads inflate the layout and attach it if asked, then hand
 * the root to bind. bind looks up each child by id and builds the binding only when all three are
 * found.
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
import ir.norsabex.lib.View.MButton;
import ir.norsabex.lib.View.MTextView;

/**
 * BindClass Represents a top level binding for view_help.xml. Use {@link ViewHelpBinding}.
 */
public final class ViewHelpBinding implements ViewBinding {
  /** rootView Will be returned by {@link ViewHelpBinding#getRoot()}. */
  @NonNull private final ScrollView rootView;

  @NonNull public final MButton btnHelpOk;

  @NonNull public final JustifiedTextView tvHelp;

  @NonNull public final MTextView tvHelp1;

  private ViewHelpBinding(
      @NonNull ScrollView rootView,
      @NonNull MButton btnHelpOk,
      @NonNull JustifiedTextView tvHelp,
      @NonNull MTextView tvHelp1) {
    this.rootView = rootView;
    this.btnHelpOk = btnHelpOk;
    this.tvHelp = tvHelp;
    this.tvHelp1 = tvHelp1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHelpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelpBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in `id`.
    int id;
    // Lookups run in field order and stop at the first null: if btn_help_ok exists but tv_help
    // does not, tv_help1 is never searched and tv_help is the view reported.
    missingId: {
      id = R.id.btn_help_ok;
      MButton btnHelpOk = rootView.findViewById(id);
      if (btnHelpOk == null) {
        break missingId;
      }

      id = R.id.tv_help;
      JustifiedTextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_help1;
      MTextView tvHelp1 = rootView.findViewById(id);
      if (tvHelp1 == null) {
        break missingId;
      }

      return new ViewHelpBinding((ScrollView) rootView, btnHelpOk, tvHelp, tvHelp1);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message, and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
