/*
 * Holds direct references to the views of the row_media_book_similar layout, so a caller can fill
 * one row without searching the tree again. An instance comes from inflate, which builds the view
 * tree and hands it to bind, or from bind alone on a tree that is already inflated. bind looks up
 * each required child by ID and throws if one is absent, so every public field of a returned
 * instance is non-null. The root view is exposed twice: through getRoot() and as llBookMore.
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

public final class RowMediaBookSimilarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvMediaSimilar;

  @NonNull
  public final AppCompatImageView imvMediaBookMore;

  @NonNull
  public final AppCompatImageView imvMediaBookMoreFilter;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up a child, so changes
   * made through this field affect the whole row.
   */
  @NonNull
  public final RelativeLayout llBookMore;

  @NonNull
  public final ProgressView pvLoadingPicBookMore;

  @NonNull
  public final MTextViewBold tvMediaBookMoreName;

  @NonNull
  public final MTextView tvPointBook;

  private RowMediaBookSimilarBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvMediaSimilar, @NonNull AppCompatImageView imvMediaBookMore,
      @NonNull AppCompatImageView imvMediaBookMoreFilter, @NonNull RelativeLayout llBookMore,
      @NonNull ProgressView pvLoadingPicBookMore, @NonNull MTextViewBold tvMediaBookMoreName,
      @NonNull MTextView tvPointBook) {
    this.rootView = rootView;
    this.cvMediaSimilar = cvMediaSimilar;
    this.imvMediaBookMore = imvMediaBookMore;
    this.imvMediaBookMoreFilter = imvMediaBookMoreFilter;
    this.llBookMore = llBookMore;
    this.pvLoadingPicBookMore = pvLoadingPicBookMore;
    this.tvMediaBookMoreName = tvMediaBookMoreName;
    this.tvPointBook = tvPointBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMediaBookSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the row gets no layout params from a container and is not attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMediaBookSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so the parent only supplies
    // layout params and the attach is done separately below. With attachToParent true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_media_book_similar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMediaBookSimilarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being checked. A break therefore leaves it at the first missing view.
    // Checks run in this fixed order, which decides the reported ID when several views are absent.
    missingId: {
      id = R.id.cv_media_similar;
      CardView cvMediaSimilar = rootView.findViewById(id);
      if (cvMediaSimilar == null) {
        break missingId;
      }

      id = R.id.imv_media_book_more;
      AppCompatImageView imvMediaBookMore = rootView.findViewById(id);
      if (imvMediaBookMore == null) {
        break missingId;
      }

      id = R.id.imvMediaBookMoreFilter;
      AppCompatImageView imvMediaBookMoreFilter = rootView.findViewById(id);
      if (imvMediaBookMoreFilter == null) {
        break missingId;
      }

      // No lookup is done for this field. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout llBookMore = (RelativeLayout) rootView;

      id = R.id.pv_loading_pic_book_more;
      ProgressView pvLoadingPicBookMore = rootView.findViewById(id);
      if (pvLoadingPicBookMore == null) {
        break missingId;
      }

      id = R.id.tv_media_book_more_name;
      MTextViewBold tvMediaBookMoreName = rootView.findViewById(id);
      if (tvMediaBookMoreName == null) {
        break missingId;
      }

      id = R.id.tv_point_book;
      MTextView tvPointBook = rootView.findViewById(id);
      if (tvPointBook == null) {
        break missingId;
      }

      return new RowMediaBookSimilarBinding((RelativeLayout) rootView, cvMediaSimilar,
          imvMediaBookMore, imvMediaBookMoreFilter, llBookMore, pvLoadingPicBookMore,
          tvMediaBookMoreName, tvPointBook);
    }
    // getResourceName turns the numeric ID into a readable name, for example
    // ir.braderio.teentaak:id/tv_point_book when the last check failed, so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
