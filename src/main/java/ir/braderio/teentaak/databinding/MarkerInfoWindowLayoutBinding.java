/*
 * Binds marker_info_window_layout. It holds a LinearLayout root that is also exposed as
 * llMokebInfo, an image view, a ProgressView, a rating text view and a bold name view. inflate
 * creates the tree and calls bind. bind walks the child IDs in order and casts the root partway
 * through, then builds an instance only if every lookup succeeded.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class MarkerInfoWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvMokeb;

  @NonNull
  public final LinearLayout llMokebInfo;

  @NonNull
  public final ProgressView pvLoadingPicMokeb;

  @NonNull
  public final MTextView tvMediaGameRating;

  @NonNull
  public final MTextViewBold tvName;

  private MarkerInfoWindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvMokeb, @NonNull LinearLayout llMokebInfo,
      @NonNull ProgressView pvLoadingPicMokeb, @NonNull MTextView tvMediaGameRating,
      @NonNull MTextViewBold tvName) {
    this.rootView = rootView;
    this.imvMokeb = imvMokeb;
    this.llMokebInfo = llMokebInfo;
    this.pvLoadingPicMokeb = pvLoadingPicMokeb;
    this.tvMediaGameRating = tvMediaGameRating;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerInfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerInfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters. Attaching happens below when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.marker_info_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerInfoWindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first missing ID stops the walk, and id still holds it for the message. If imv_mokeb
      // and tv_name are both absent, only imv_mokeb is named.
      id = R.id.imv_mokeb;
      AppCompatImageView imvMokeb = rootView.findViewById(id);
      if (imvMokeb == null) {
        break missingId;
      }

      // llMokebInfo is the root itself, not a looked-up child. Because this cast sits between
      // lookups, a non-LinearLayout root throws ClassCastException after imv_mokeb is found but
      // before the later IDs are checked.
      LinearLayout llMokebInfo = (LinearLayout) rootView;

      id = R.id.pv_loading_pic_mokeb;
      ProgressView pvLoadingPicMokeb = rootView.findViewById(id);
      if (pvLoadingPicMokeb == null) {
        break missingId;
      }

      id = R.id.tv_media_game_rating;
      MTextView tvMediaGameRating = rootView.findViewById(id);
      if (tvMediaGameRating == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MTextViewBold tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root fills both rootView and llMokebInfo, so getRoot() and llMokebInfo return the same
      // object.
      return new MarkerInfoWindowLayoutBinding((LinearLayout) rootView, imvMokeb, llMokebInfo,
          pvLoadingPicMokeb, tvMediaGameRating, tvName);
    }
    // Reached only through a break, and id then holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
