/*
 * Binds the views of the row_media_video_similar layout to typed fields, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up each child in a fixed order. It either returns an instance with every field set and
 * non-null, or throws an exception naming the first id it did not find. The RelativeLayout root is
 * stored twice: as the private root and as llVideoMore.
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

public final class RowMediaVideoSimilarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvMediaSimilar;

  @NonNull
  public final AppCompatImageView imvMediaVideoMore;

  @NonNull
  public final AppCompatImageView imvMediaVideoMoreFilter;

  /**
   * This is the same object as the root view. bind assigns the root here without any lookup.
   */
  @NonNull
  public final RelativeLayout llVideoMore;

  @NonNull
  public final ProgressView pvLoadingPicVideoMore;

  @NonNull
  public final MTextViewBold tvMediaVideoMoreName;

  @NonNull
  public final MTextView tvPoint;

  private RowMediaVideoSimilarBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvMediaSimilar, @NonNull AppCompatImageView imvMediaVideoMore,
      @NonNull AppCompatImageView imvMediaVideoMoreFilter, @NonNull RelativeLayout llVideoMore,
      @NonNull ProgressView pvLoadingPicVideoMore, @NonNull MTextViewBold tvMediaVideoMoreName,
      @NonNull MTextView tvPoint) {
    this.rootView = rootView;
    this.cvMediaSimilar = cvMediaSimilar;
    this.imvMediaVideoMore = imvMediaVideoMore;
    this.imvMediaVideoMoreFilter = imvMediaVideoMoreFilter;
    this.llVideoMore = llVideoMore;
    this.pvLoadingPicVideoMore = pvLoadingPicVideoMore;
    this.tvMediaVideoMoreName = tvMediaVideoMoreName;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMediaVideoSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMediaVideoSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only supplies layout params here,
    // and the lines below attach the root by hand. If attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_media_video_similar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMediaVideoSimilarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any break out of this block skips the constructor and drops to the throw below, with id
    // still holding the lookup that failed. The block itself can only end by returning.
    missingId: {
      id = R.id.cv_media_similar;
      CardView cvMediaSimilar = rootView.findViewById(id);
      if (cvMediaSimilar == null) {
        break missingId;
      }

      id = R.id.imv_media_video_more;
      AppCompatImageView imvMediaVideoMore = rootView.findViewById(id);
      if (imvMediaVideoMore == null) {
        break missingId;
      }

      id = R.id.imvMediaVideoMoreFilter;
      AppCompatImageView imvMediaVideoMoreFilter = rootView.findViewById(id);
      if (imvMediaVideoMoreFilter == null) {
        break missingId;
      }

      // The root itself stands in for llVideoMore, so no lookup or null check is needed. The cast
      // throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout llVideoMore = (RelativeLayout) rootView;

      id = R.id.pv_loading_pic_video_more;
      ProgressView pvLoadingPicVideoMore = rootView.findViewById(id);
      if (pvLoadingPicVideoMore == null) {
        break missingId;
      }

      id = R.id.tv_media_video_more_name;
      MTextViewBold tvMediaVideoMoreName = rootView.findViewById(id);
      if (tvMediaVideoMoreName == null) {
        break missingId;
      }

      id = R.id.tv_point;
      MTextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      return new RowMediaVideoSimilarBinding((RelativeLayout) rootView, cvMediaSimilar,
          imvMediaVideoMore, imvMediaVideoMoreFilter, llVideoMore, pvLoadingPicVideoMore,
          tvMediaVideoMoreName, tvPoint);
    }
    // If tv_point alone is absent, id still holds R.id.tv_point, and the message carries its full
    // resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
