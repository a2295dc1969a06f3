/*
 * Creates the row_media_book_more layout and keeps typed references to its remove icon, cover
 * image, progress view, bold name text and price text, under a LinearLayout root. That root is
 * also stored as llBookMore. Both inflate overloads build the views and pass the root to bind.
 * bind checks each id in a fixed order, starting with the remove icon. It returns the holder only
 * when all five are found, and otherwise throws a NullPointerException naming the first one
 * missing.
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

public final class RowMediaBookMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvBookRemove;

  @NonNull
  public final AppCompatImageView imvMediaBookMore;

  @NonNull
  public final LinearLayout llBookMore;

  @NonNull
  public final ProgressView pvLoadingPicBookMore;

  @NonNull
  public final MTextViewBold tvMediaBookMoreName;

  @NonNull
  public final MTextView tvMediaBookMorePrice;

  private RowMediaBookMoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvBookRemove, @NonNull AppCompatImageView imvMediaBookMore,
      @NonNull LinearLayout llBookMore, @NonNull ProgressView pvLoadingPicBookMore,
      @NonNull MTextViewBold tvMediaBookMoreName, @NonNull MTextView tvMediaBookMorePrice) {
    this.rootView = rootView;
    this.imvBookRemove = imvBookRemove;
    this.imvMediaBookMore = imvMediaBookMore;
    this.llBookMore = llBookMore;
    this.pvLoadingPicBookMore = pvLoadingPicBookMore;
    this.tvMediaBookMoreName = tvMediaBookMoreName;
    this.tvMediaBookMorePrice = tvMediaBookMorePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMediaBookMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMediaBookMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. false makes the inflater return the inflated
    // LinearLayout, which bind then checks.
    View root = inflater.inflate(R.layout.row_media_book_more, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMediaBookMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is checked first, so its absence is reported even when other views are missing too.
      // For example, with imv_book_remove and tv_media_book_more_price both gone, the message
      // names imv_book_remove.
      id = R.id.imv_book_remove;
      AppCompatImageView imvBookRemove = (AppCompatImageView) rootView.findViewById(id);
      if (imvBookRemove == null) {
        break missingId;
      }

      id = R.id.imv_media_book_more;
      AppCompatImageView imvMediaBookMore = (AppCompatImageView) rootView.findViewById(id);
      if (imvMediaBookMore == null) {
        break missingId;
      }

      // This is the root itself, with no lookup. The cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      LinearLayout llBookMore = (LinearLayout) rootView;

      id = R.id.pv_loading_pic_book_more;
      ProgressView pvLoadingPicBookMore = (ProgressView) rootView.findViewById(id);
      if (pvLoadingPicBookMore == null) {
        break missingId;
      }

      id = R.id.tv_media_book_more_name;
      MTextViewBold tvMediaBookMoreName = (MTextViewBold) rootView.findViewById(id);
      if (tvMediaBookMoreName == null) {
        break missingId;
      }

      id = R.id.tv_media_book_more_price;
      // As with the other lookups, the cast throws ClassCastException if the view with this id is
      // not an MTextView.
      MTextView tvMediaBookMorePrice = (MTextView) rootView.findViewById(id);
      if (tvMediaBookMorePrice == null) {
        break missingId;
      }

      return new RowMediaBookMoreBinding((LinearLayout) rootView, imvBookRemove, imvMediaBookMore,
          llBookMore, pvLoadingPicBookMore, tvMediaBookMoreName, tvMediaBookMorePrice);
    }
    // id keeps its last assigned value when the block is left, so it is the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
