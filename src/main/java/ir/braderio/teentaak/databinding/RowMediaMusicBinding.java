/*
 * Exposes the views of the row_media_music layout (a music image, its loading indicator, and name
 * and price texts under a LinearLayout root) as final fields. inflate builds the tree and hands it
 * to bind. bind resolves each child by ID and throws with the resource name of the first missing
 * one, so a returned binding never holds a null view.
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

public final class RowMediaMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvMediaMusic;

  /**
   * The root itself, assigned by a cast in bind, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout llMediaMusic;

  /**
   * Uses the ID name pv_loading_pic_admin, also used by RowMediaGameBinding, so the two rows share
   * the field name for their loading indicator.
   */
  @NonNull
  public final ProgressView pvLoadingPicAdmin;

  @NonNull
  public final MTextViewBold tvMediaMusicName;

  @NonNull
  public final MTextView tvMediaMusicPrice;

  private RowMediaMusicBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvMediaMusic, @NonNull LinearLayout llMediaMusic,
      @NonNull ProgressView pvLoadingPicAdmin, @NonNull MTextViewBold tvMediaMusicName,
      @NonNull MTextView tvMediaMusicPrice) {
    this.rootView = rootView;
    this.imvMediaMusic = imvMediaMusic;
    this.llMediaMusic = llMediaMusic;
    this.pvLoadingPicAdmin = pvLoadingPicAdmin;
    this.tvMediaMusicName = tvMediaMusicName;
    this.tvMediaMusicPrice = tvMediaMusicPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMediaMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflated root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMediaMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params. Attaching is left to the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_media_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMediaMusicBinding bind(@NonNull View rootView) {
    int id;
    // id records each ID before its lookup, so breaking out sends the first missing one to the
    // message below.
    missingId: {
      id = R.id.imv_media_music;
      AppCompatImageView imvMediaMusic = rootView.findViewById(id);
      if (imvMediaMusic == null) {
        break missingId;
      }

      // No ID check; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout llMediaMusic = (LinearLayout) rootView;

      id = R.id.pv_loading_pic_admin;
      ProgressView pvLoadingPicAdmin = rootView.findViewById(id);
      if (pvLoadingPicAdmin == null) {
        break missingId;
      }

      id = R.id.tv_media_music_name;
      MTextViewBold tvMediaMusicName = rootView.findViewById(id);
      if (tvMediaMusicName == null) {
        break missingId;
      }

      id = R.id.tv_media_music_price;
      MTextView tvMediaMusicPrice = rootView.findViewById(id);
      if (tvMediaMusicPrice == null) {
        break missingId;
      }

      return new RowMediaMusicBinding((LinearLayout) rootView, imvMediaMusic, llMediaMusic,
          pvLoadingPicAdmin, tvMediaMusicName, tvMediaMusicPrice);
    }
    // Example: a layout without tv_media_music_name yields a message ending in
    // ir.braderio.teentaak:id/tv_media_music_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
