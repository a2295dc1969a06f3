/*
 * Creates the row_media_book layout and keeps typed references to its cover image, a progress
 * view, a bold name text and a price text, all under a LinearLayout root. That root is also stored
 * as llMediaBook. The inflate overloads build the tree and pass the root to bind. bind looks up
 * the four children in the order image, progress, name, price. It builds the holder only when all
 * are found, so callers may use every field without null checks.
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

public final class RowMediaBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvMediaBook;

  @NonNull
  public final LinearLayout llMediaBook;

  @NonNull
  public final ProgressView pvLoadingPicBook;

  @NonNull
  public final MTextViewBold tvMediaBookName;

  @NonNull
  public final MTextView tvMediaBookPrice;

  private RowMediaBookBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvMediaBook, @NonNull LinearLayout llMediaBook,
      @NonNull ProgressView pvLoadingPicBook, @NonNull MTextViewBold tvMediaBookName,
      @NonNull MTextView tvMediaBookPrice) {
    this.rootView = rootView;
    this.imvMediaBook = imvMediaBook;
    this.llMediaBook = llMediaBook;
    this.pvLoadingPicBook = pvLoadingPicBook;
    this.tvMediaBookName = tvMediaBookName;
    this.tvMediaBookPrice = tvMediaBookPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMediaBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMediaBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the LinearLayout root, not the parent. The
    // parent is still used to build that root's layout params.
    View root = inflater.inflate(R.layout.row_media_book, parent, false);
    // Attaching is done here by hand, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMediaBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imv_media_book;
      AppCompatImageView imvMediaBook = (AppCompatImageView) rootView.findViewById(id);
      if (imvMediaBook == null) {
        break missingId;
      }

      // This is taken from the root itself, so it always exists, but the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout llMediaBook = (LinearLayout) rootView;

      // Because the checks are ordered, if both the progress view and the price text are missing,
      // the break comes here and only pv_loading_pic_book is reported.
      id = R.id.pv_loading_pic_book;
      ProgressView pvLoadingPicBook = (ProgressView) rootView.findViewById(id);
      if (pvLoadingPicBook == null) {
        break missingId;
      }

      id = R.id.tv_media_book_name;
      MTextViewBold tvMediaBookName = (MTextViewBold) rootView.findViewById(id);
      if (tvMediaBookName == null) {
        break missingId;
      }

      id = R.id.tv_media_book_price;
      MTextView tvMediaBookPrice = (MTextView) rootView.findViewById(id);
      if (tvMediaBookPrice == null) {
        break missingId;
      }

      return new RowMediaBookBinding((LinearLayout) rootView, imvMediaBook, llMediaBook,
          pvLoadingPicBook, tvMediaBookName, tvMediaBookPrice);
    }
    // id is the resource id of the lookup that returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
