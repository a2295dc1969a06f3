/*
 * Binds the views of the row_media_club layout into final fields, so adapter code can reach the
 * button, image, loading indicator and two bold texts directly. inflate creates the tree and
 * passes it to bind. bind verifies each child by ID before constructing the binding, so callers
 * never receive a partially filled instance.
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

public final class RowMediaClubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MButton btnActive;

  @NonNull
  public final AppCompatImageView imvMediaClub;

  /**
   * Refers to the root LinearLayout itself, not to a separate child, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout llMediaClub;

  @NonNull
  public final ProgressView pvLoadingPicClub;

  @NonNull
  public final MTextViewBold tvMediaClubName;

  @NonNull
  public final MTextViewBold tvMediaClubPrice;

  private RowMediaClubBinding(@NonNull LinearLayout rootView, @NonNull MButton btnActive,
      @NonNull AppCompatImageView imvMediaClub, @NonNull LinearLayout llMediaClub,
      @NonNull ProgressView pvLoadingPicClub, @NonNull MTextViewBold tvMediaClubName,
      @NonNull MTextViewBold tvMediaClubPrice) {
    this.rootView = rootView;
    this.btnActive = btnActive;
    this.imvMediaClub = imvMediaClub;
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
  public static RowMediaClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach, leaving layout params unset until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMediaClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets the parent supply layout
    // params without inflate returning the parent instead of the row. A null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.row_media_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMediaClubBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and reaches the exception below,
    // with id still set to the view that was not found.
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

      // The root is taken as this field without an ID check. A root of any other type throws
      // ClassCastException rather than the missing-view exception.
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

      return new RowMediaClubBinding((LinearLayout) rootView, btnActive, imvMediaClub, llMediaClub,
          pvLoadingPicClub, tvMediaClubName, tvMediaClubPrice);
    }
    // The resource name, for example ir.braderio.teentaak:id/tv_media_club_price, is used in the
    // message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
