/*
 * Wraps the row_spinner_poll layout, whose RelativeLayout root holds a single text view for an
 * option. inflate builds the row and passes it to bind. bind finds that one text view by id or
 * throws NullPointerException naming it. Since there is only one lookup, any failure in bind is
 * either that missing view or a root that is not a RelativeLayout.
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
import ir.norsabex.lib.View.MTextView;

public final class RowSpinnerPollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MTextView tvOption;

  private RowSpinnerPollBinding(@NonNull RelativeLayout rootView, @NonNull MTextView tvOption) {
    this.rootView = rootView;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpinnerPollBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached row that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpinnerPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below; passing attachToParent as true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.row_spinner_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpinnerPollBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_option;
      MTextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      // The cast to RelativeLayout is what ties this binding to the layout's root type.
      return new RowSpinnerPollBinding((RelativeLayout) rootView, tvOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
