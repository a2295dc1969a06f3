/*
 * Wraps the views of the row_media_game layout: a game image, its loading indicator, and name and
 * price texts inside a LinearLayout root. inflate builds the tree and calls bind, which looks up
 * each child by ID and throws with the resource name of the first one missing. The root doubles as
 * llMediaGame.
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

public final class RowMediaGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvMediaGame;

  @NonNull
  public final LinearLayout llMediaGame;

  /**
   * The layout ID name pv_loading_pic_admin is also used by RowMediaMusicBinding, so both rows
   * expose their loading indicator under this field name.
   */
  @NonNull
  public final ProgressView pvLoadingPicAdmin;

  @NonNull
  public final MTextViewBold tvMediaGameName;

  @NonNull
  public final MTextView tvMediaGamePrice;

  private RowMediaGameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvMediaGame, @NonNull LinearLayout llMediaGame,
      @NonNull ProgressView pvLoadingPicAdmin, @NonNull MTextViewBold tvMediaGameName,
      @NonNull MTextView tvMediaGamePrice) {
    this.rootView = rootView;
    this.imvMediaGame = imvMediaGame;
    this.llMediaGame = llMediaGame;
    this.pvLoadingPicAdmin = pvLoadingPicAdmin;
    this.tvMediaGameName = tvMediaGameName;
    this.tvMediaGamePrice = tvMediaGamePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMediaGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMediaGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching happens below, so inflate returns the row itself.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_media_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMediaGameBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If a break happens, it still holds the failing ID for the
    // message below.
    missingId: {
      id = R.id.imv_media_game;
      AppCompatImageView imvMediaGame = rootView.findViewById(id);
      if (imvMediaGame == null) {
        break missingId;
      }

      // The root is used directly instead of a lookup, so getRoot() and this field are one object;
      // a non-LinearLayout root throws ClassCastException.
      LinearLayout llMediaGame = (LinearLayout) rootView;

      id = R.id.pv_loading_pic_admin;
      ProgressView pvLoadingPicAdmin = rootView.findViewById(id);
      if (pvLoadingPicAdmin == null) {
        break missingId;
      }

      id = R.id.tv_media_game_name;
      MTextViewBold tvMediaGameName = rootView.findViewById(id);
      if (tvMediaGameName == null) {
        break missingId;
      }

      id = R.id.tv_media_game_price;
      MTextView tvMediaGamePrice = rootView.findViewById(id);
      if (tvMediaGamePrice == null) {
        break missingId;
      }

      return new RowMediaGameBinding((LinearLayout) rootView, imvMediaGame, llMediaGame,
          pvLoadingPicAdmin, tvMediaGameName, tvMediaGamePrice);
    }
    // Example: if tv_media_game_price is absent, the message ends in
    // ir.braderio.teentaak:id/tv_media_game_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
