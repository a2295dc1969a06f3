/*
 * Wraps the views of the row_media_video_more layout in typed final fields. The inflate overloads
 * inflate the layout and delegate to bind. bind resolves five children by id and reuses the root
 * LinearLayout as llVideoMore. It constructs the binding only after all five lookups succeed;
 * otherwise it throws, naming the first missing id.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class RowMediaVideoMoreBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final AppCompatImageView imvMediaVideoMore;

  /**
   * Looked up like the other children and must exist in the layout, or bind throws.
   */
  public final AppCompatImageView imvVideoRemove;

  /**
   * Refers to the root itself, the same LinearLayout that getRoot returns.
   */
  public final LinearLayout llVideoMore;

  public final ProgressView pvLoadingPicVideoMore;

  public final MTextViewBold tvMediaVideoMoreName;

  public final MTextView tvMediaVideoMorePrice;

  /**
   * Private, and bind is the only creator, so no field of a returned binding is null.
   */
  private RowMediaVideoMoreBinding(
      LinearLayout rootView, AppCompatImageView imvMediaVideoMore, AppCompatImageView imvVideoRemove,
      LinearLayout llVideoMore, ProgressView pvLoadingPicVideoMore,
      MTextViewBold tvMediaVideoMoreName, MTextView tvMediaVideoMorePrice) {
    this.rootView = rootView;
    this.imvMediaVideoMore = imvMediaVideoMore;
    this.imvVideoRemove = imvVideoRemove;
    this.llVideoMore = llVideoMore;
    this.pvLoadingPicVideoMore = pvLoadingPicVideoMore;
    this.tvMediaVideoMoreName = tvMediaVideoMoreName;
    this.tvMediaVideoMorePrice = tvMediaVideoMorePrice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RowMediaVideoMoreBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against any container and it
    // stays detached.
    return inflate(inflater, null, false);
  }

  public static RowMediaVideoMoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root for bind. Attachment happens next and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_media_video_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowMediaVideoMoreBinding bind(View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imv_media_video_more;
      AppCompatImageView imvMediaVideoMore = rootView.findViewById(id);
      if (imvMediaVideoMore == null) {
        break missingId;
      }

      // Checked second, so if both imv_media_video_more and this view are missing, only
      // imv_media_video_more is reported.
      id = R.id.imv_video_remove;
      AppCompatImageView imvVideoRemove = rootView.findViewById(id);
      if (imvVideoRemove == null) {
        break missingId;
      }

      LinearLayout llVideoMore = (LinearLayout) rootView;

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

      id = R.id.tv_media_video_more_price;
      MTextView tvMediaVideoMorePrice = rootView.findViewById(id);
      if (tvMediaVideoMorePrice == null) {
        break missingId;
      }

      return new RowMediaVideoMoreBinding((LinearLayout) rootView, imvMediaVideoMore, imvVideoRemove,
          llVideoMore, pvLoadingPicVideoMore, tvMediaVideoMoreName, tvMediaVideoMorePrice);
    }
    // id holds the resource of the failing lookup, which getResourceName turns into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
