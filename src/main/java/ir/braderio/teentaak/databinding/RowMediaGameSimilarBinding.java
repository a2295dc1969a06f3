/*
 * Binds the views of the row_media_game_similar layout, a RelativeLayout row with a card, a game
 * image plus a filter image, a loading indicator, and name, price and point texts. inflate creates
 * the tree and passes it to bind, and bind checks each child by ID before building the instance.
 * It uses several of the same ID names as RowMediaGameMoreBinding (imv_media_game_more,
 * pv_loading_pic_game_more, the name and price texts), so code written against those field names
 * looks alike in both. The root is exposed both as getRoot() and as llGameMore.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class RowMediaGameSimilarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvMediaSimilar;

  @NonNull
  public final AppCompatImageView imvMediaGameMore;

  /**
   * Its ID, imvMediaGameMoreFilter, is written in camel case, unlike the other IDs here. A layout
   * edit must keep that exact name or bind throws.
   */
  @NonNull
  public final AppCompatImageView imvMediaGameMoreFilter;

  /**
   * Here this field is a RelativeLayout and is the row's root, unlike the LinearLayout field of
   * the same name in RowMediaGameMoreBinding. bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout llGameMore;

  @NonNull
  public final ProgressView pvLoadingPicGameMore;

  @NonNull
  public final MTextViewBold tvMediaGameMoreName;

  @NonNull
  public final MTextView tvMediaGameMorePrice;

  /**
   * Required like the others: this row has both a price and a point text, so removing
   * tv_point_game from the layout makes bind fail.
   */
  @NonNull
  public final MTextView tvPointGame;

  private RowMediaGameSimilarBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvMediaSimilar, @NonNull AppCompatImageView imvMediaGameMore,
      @NonNull AppCompatImageView imvMediaGameMoreFilter, @NonNull RelativeLayout llGameMore,
      @NonNull ProgressView pvLoadingPicGameMore, @NonNull MTextViewBold tvMediaGameMoreName,
      @NonNull MTextView tvMediaGameMorePrice, @NonNull MTextView tvPointGame) {
    this.rootView = rootView;
    this.cvMediaSimilar = cvMediaSimilar;
    this.imvMediaGameMore = imvMediaGameMore;
    this.imvMediaGameMoreFilter = imvMediaGameMoreFilter;
    this.llGameMore = llGameMore;
    this.pvLoadingPicGameMore = pvLoadingPicGameMore;
    this.tvMediaGameMoreName = tvMediaGameMoreName;
    this.tvMediaGameMorePrice = tvMediaGameMorePrice;
    this.tvPointGame = tvPointGame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMediaGameSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMediaGameSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the row, not the parent, is returned. Any attach happens
    // in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_media_game_similar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMediaGameSimilarBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break carries the first failing ID to the
    // exception. The eight required views are checked in field order.
    missingId: {
      id = R.id.cv_media_similar;
      CardView cvMediaSimilar = rootView.findViewById(id);
      if (cvMediaSimilar == null) {
        break missingId;
      }

      id = R.id.imv_media_game_more;
      AppCompatImageView imvMediaGameMore = rootView.findViewById(id);
      if (imvMediaGameMore == null) {
        break missingId;
      }

      id = R.id.imvMediaGameMoreFilter;
      AppCompatImageView imvMediaGameMoreFilter = rootView.findViewById(id);
      if (imvMediaGameMoreFilter == null) {
        break missingId;
      }

      // Not searched for: the root itself is cast, and a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout llGameMore = (RelativeLayout) rootView;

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

      id = R.id.tv_point_game;
      MTextView tvPointGame = rootView.findViewById(id);
      if (tvPointGame == null) {
        break missingId;
      }

      return new RowMediaGameSimilarBinding((RelativeLayout) rootView, cvMediaSimilar,
          imvMediaGameMore, imvMediaGameMoreFilter, llGameMore, pvLoadingPicGameMore,
          tvMediaGameMoreName, tvMediaGameMorePrice, tvPointGame);
    }
    // The name, for example ir.braderio.teentaak:id/imvMediaGameMoreFilter, replaces the numeric
    // ID in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
