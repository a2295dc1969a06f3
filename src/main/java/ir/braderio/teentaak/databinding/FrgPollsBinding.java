/*
 * Binds the frg_polls layout, a RelativeLayout root with a start button, an image view, a
 * justified text view and a bold text view. Inflating through either overload ends in bind. bind
 * finds the four children by id and throws, naming the first one it cannot find, so every public
 * field of a returned binding is set.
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

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.JustifiedTextView;
import ir.norsabex.lib.View.MButton;
import ir.norsabex.lib.View.MTextViewBold;

public final class FrgPollsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btnPollStart;

  @NonNull
  public final AppCompatImageView ivPollPic;

  @NonNull
  public final JustifiedTextView tvPollDescription;

  @NonNull
  public final MTextViewBold tvPollTitle;

  private FrgPollsBinding(@NonNull RelativeLayout rootView, @NonNull MButton btnPollStart,
      @NonNull AppCompatImageView ivPollPic, @NonNull JustifiedTextView tvPollDescription,
      @NonNull MTextViewBold tvPollTitle) {
    this.rootView = rootView;
    this.btnPollStart = btnPollStart;
    this.ivPollPic = ivPollPic;
    this.tvPollDescription = tvPollDescription;
    this.tvPollTitle = tvPollTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgPollsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent to supply its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand just below, so attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.frg_polls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgPollsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Three of these ids use camelCase names (ivPollPic, tvPollDescription, tvPollTitle) while
    // btn_poll_start uses underscores; each name must match the id in the layout exactly.
    missingId: {
      id = R.id.btn_poll_start;
      MButton btnPollStart = rootView.findViewById(id);
      if (btnPollStart == null) {
        break missingId;
      }

      id = R.id.ivPollPic;
      AppCompatImageView ivPollPic = rootView.findViewById(id);
      if (ivPollPic == null) {
        break missingId;
      }

      id = R.id.tvPollDescription;
      JustifiedTextView tvPollDescription = rootView.findViewById(id);
      if (tvPollDescription == null) {
        break missingId;
      }

      id = R.id.tvPollTitle;
      MTextViewBold tvPollTitle = rootView.findViewById(id);
      if (tvPollTitle == null) {
        break missingId;
      }

      // This RelativeLayout cast throws ClassCastException for any other root type.
      return new FrgPollsBinding((RelativeLayout) rootView, btnPollStart, ivPollPic,
          tvPollDescription, tvPollTitle);
    }
    // For example, if tvPollDescription is absent, id is R.id.tvPollDescription and the message
    // ends with :id/tvPollDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
