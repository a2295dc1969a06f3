/*
 * Binds the single SimpleExoPlayerView of the frg_live_video layout to a typed field. The inflate
 * methods build the layout and delegate to bind, which returns a binding only if the view with id
 * live_ziarat_full is present under the given root.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import ir.braderio.teentaak.R;

public final class FrgLiveVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleExoPlayerView liveZiaratFull;

  private FrgLiveVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleExoPlayerView liveZiaratFull) {
    this.rootView = rootView;
    this.liveZiaratFull = liveZiaratFull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_live_video, parent, false);
    // parent must be non-null whenever attachToParent is true. The null-parent overload always
    // passes false and so never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgLiveVideoBinding bind(@NonNull View rootView) {
    int id;
    // Even with one lookup, the labeled block routes a missing view to the error path below rather
    // than returning null.
    missingId: {
      id = R.id.live_ziarat_full;
      SimpleExoPlayerView liveZiaratFull = rootView.findViewById(id);
      if (liveZiaratFull == null) {
        break missingId;
      }

      return new FrgLiveVideoBinding((RelativeLayout) rootView, liveZiaratFull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
