/*
 * Gives typed access to the views of the row_media_club_vertical layout, which has the same
 * button, image, loading indicator and name/price texts as the club row plus an inner ll_club_item
 * container. inflate builds the tree and delegates to bind, and bind resolves every required child
 * by ID. A missing child aborts with a NullPointerException naming it, so a returned binding
 * always has every field set.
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
import ir.norsabex.lib.View.MButton;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class RowMediaClubVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MButton btnActive;

  @NonNull
  public final AppCompatImageView imvMediaClub;

  /**
   * Unlike llMediaClub, this is a child found by its own ID, so it can be styled or resized
   * separately from the whole row.
   */
  @NonNull
  public final LinearLayout llClubItem;

  /**
   * Not looked up: bind assigns the root view here, making this identical to getRoot().
   */
  @NonNull
  public final LinearLayout llMediaClub;

  @NonNull
  public final ProgressView pvLoadingPicClub;

  @NonNull
  public final MTextViewBold tvMediaClubName;

  @NonNull
  public final MTextViewBold tvMediaClubPrice;

  private RowMediaClubVerticalBinding(@NonNull LinearLayout rootView, @NonNull MButton btnActive,
      @NonNull AppCompatImageView imvMediaClub, @NonNull LinearLayout llClubItem,
      @NonNull LinearLayout llMediaClub, @NonNull ProgressView pvLoadingPicClub,
      @NonNull MTextViewBold tvMediaClubName, @NonNull MTextViewBold tvMediaClubPrice) {
    this.rootView = rootView;
    this.btnActive = btnActive;
    this.imvMediaClub = imvMediaClub;
    this.llClubItem = llClubItem;
    this.llMediaClub = llMediaClub;
    this.pvLoadingPicClub = pvLoadingPicClub;
    this.tvMediaClubName = tvMediaClubName;
    this.tvMediaClubPrice = tvMediaClubPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMediaClubVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so no parent layout params are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMediaClubVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params. Attaching happens in the next step, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_media_club_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMediaClubVerticalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so after a break the exception below reports exactly
    // the first view that was not found, following the order of these checks.
    missingId: {
      id = R.id.btn_active;
      MButton btnActive = rootView.findViewById(id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.imv_media_club;
      AppCompatImageView imvMediaClub = rootView.findViewById(id);
      if (imvMediaClub == null) {
        break missingId;
      }

      id = R.id.ll_club_item;
      // ll_club_item is the one required lookup this layout has beyond those in
      // RowMediaClubBinding. Removing it from the layout makes bind throw here.
      LinearLayout llClubItem = rootView.findViewById(id);
      if (llClubItem == null) {
        break missingId;
      }

      // A plain cast of the root, with no null check; a non-LinearLayout root throws
      // ClassCastException.
      LinearLayout llMediaClub = (LinearLayout) rootView;

      id = R.id.pv_loading_pic_club;
      ProgressView pvLoadingPicClub = rootView.findViewById(id);
      if (pvLoadingPicClub == null) {
        break missingId;
      }

      id = R.id.tv_media_club_name;
      MTextViewBold tvMediaClubName = rootView.findViewById(id);
      if (tvMediaClubName == null) {
        break missingId;
      }

      id = R.id.tv_media_club_price;
      MTextViewBold tvMediaClubPrice = rootView.findViewById(id);
      if (tvMediaClubPrice == null) {
        break missingId;
      }

      return new RowMediaClubVerticalBinding((LinearLayout) rootView, btnActive, imvMediaClub,
          llClubItem, llMediaClub, pvLoadingPicClub, tvMediaClubName, tvMediaClubPrice);
    }
    // Converts the stored ID to a name such as ir.braderio.teentaak:id/ll_club_item for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
