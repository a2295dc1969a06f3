/*
 * Collects the views of the row_media_game_more layout: a remove icon, the game image with its
 * loading indicator, and name and price texts in a LinearLayout root. Callers get an instance from
 * inflate, which creates the tree and defers to bind, or from bind on an existing tree. bind
 * resolves the children in a fixed order and stops at the first missing ID with a
 * NullPointerException naming it, so a returned binding has every field set.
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

public final class RowMediaGameMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The extra icon this row has compared with RowMediaGameBinding. bind requires it, so a layout
   * without imv_game_remove cannot be bound.
   */
  @NonNull
  public final AppCompatImageView imvGameRemove;

  @NonNull
  public final AppCompatImageView imvMediaGameMore;

  /**
   * Holds the root view itself, so it and getRoot() are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llGameMore;

  @NonNull
  public final ProgressView pvLoadingPicGameMore;

  @NonNull
  public final MTextViewBold tvMediaGameMoreName;

  @NonNull
  public final MTextView tvMediaGameMorePrice;

  private RowMediaGameMoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvGameRemove, @NonNull AppCompatImageView imvMediaGameMore,
      @NonNull LinearLayout llGameMore, @NonNull ProgressView pvLoadingPicGameMore,
      @NonNull MTextViewBold tvMediaGameMoreName, @NonNull MTextView tvMediaGameMorePrice) {
    this.rootView = rootView;
    this.imvGameRemove = imvGameRemove;
    this.imvMediaGameMore = imvMediaGameMore;
    this.llGameMore = llGameMore;
    this.pvLoadingPicGameMore = pvLoadingPicGameMore;
    this.tvMediaGameMoreName = tvMediaGameMoreName;
    this.tvMediaGameMorePrice = tvMediaGameMorePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMediaGameMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMediaGameMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate addView step, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.row_media_game_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMediaGameMoreBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every findViewById, a break leaves it holding the ID of the
    // first view that is absent. Since imv_game_remove is checked first, its absence is reported
    // even if other views are also absent.
    missingId: {
      id = R.id.imv_game_remove;
      AppCompatImageView imvGameRemove = rootView.findViewById(id);
      if (imvGameRemove == null) {
        break missingId;
      }

      id = R.id.imv_media_game_more;
      AppCompatImageView imvMediaGameMore = rootView.findViewById(id);
      if (imvMediaGameMore == null) {
        break missingId;
      }

      // Cast of the root rather than a lookup; a root of another type throws ClassCastException.
      LinearLayout llGameMore = (LinearLayout) rootView;

      id = R.id.pv_loading_pic_game_more;
      ProgressView pvLoadingPicGameMore = rootView.findViewById(id);
      if (pvLoadingPicGameMore == null) {
        break missingId;
      }

      id = R.id.tv_media_game_more_name;
      MTextViewBold tvMediaGameMoreName = rootView.findViewById(id);
      if (tvMediaGameMoreName == null) {
        break missingId;
      }

      id = R.id.tv_media_game_more_price;
      MTextView tvMediaGameMorePrice = rootView.findViewById(id);
      if (tvMediaGameMorePrice == null) {
        break missingId;
      }

      return new RowMediaGameMoreBinding((LinearLayout) rootView, imvGameRemove, imvMediaGameMore,
          llGameMore, pvLoadingPicGameMore, tvMediaGameMoreName, tvMediaGameMorePrice);
    }
    // Turns the ID into a name such as ir.braderio.teentaak:id/imv_game_remove so the failure
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
