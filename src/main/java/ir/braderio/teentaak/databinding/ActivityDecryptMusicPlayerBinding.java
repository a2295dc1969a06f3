/*
 * Holds the two button views of the activity_decrypt_music_player layout, whose root is a
 * LinearLayout. The inflate methods inflate that layout and hand it to bind, which looks up the
 * start button, then the stop button, and throws, naming the id, at the first one it cannot find.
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
import ir.norsabex.lib.View.MButton;

public final class ActivityDecryptMusicPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MButton btnStart;

  @NonNull
  public final MButton btnStop;

  private ActivityDecryptMusicPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull MButton btnStart, @NonNull MButton btnStop) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDecryptMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecryptMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that the returned root is the layout's own
    // view, not the parent; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_decrypt_music_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDecryptMusicPlayerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is updated before each lookup so the message below names whichever button was missing,
      // with the start button checked first.
      id = R.id.btnStart;
      MButton btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnStop;
      MButton btnStop = rootView.findViewById(id);
      if (btnStop == null) {
        break missingId;
      }

      return new ActivityDecryptMusicPlayerBinding((LinearLayout) rootView, btnStart, btnStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
