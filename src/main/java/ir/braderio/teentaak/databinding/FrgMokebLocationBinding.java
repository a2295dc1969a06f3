/*
 * Binds the frg_mokeb_location layout: an image view, a FrameLayout with id map, a ProgressView
 * and a bold text view, under a LinearLayout root. inflate builds the tree and passes its root to
 * bind, which finds the four children by id in order and only then calls the private constructor,
 * so a returned binding never holds a null view. No included sub-layouts are wrapped here, so
 * every field is a view found directly.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class FrgMokebLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvMokeb;

  /**
   * Typed only as FrameLayout; bind checks that the view exists but places nothing inside it.
   */
  @NonNull
  public final FrameLayout map;

  @NonNull
  public final ProgressView pvLoadingPicMokeb;

  @NonNull
  public final MTextViewBold tvMokebAddress;

  private FrgMokebLocationBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imvMokeb,
      @NonNull FrameLayout map, @NonNull ProgressView pvLoadingPicMokeb,
      @NonNull MTextViewBold tvMokebAddress) {
    this.rootView = rootView;
    this.imvMokeb = imvMokeb;
    this.map = map;
    this.pvLoadingPicMokeb = pvLoadingPicMokeb;
    this.tvMokebAddress = tvMokebAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgMokebLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgMokebLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the root, while false keeps it
    // detached; addView below does the attaching, so bind still sees the layout root.
    View root = inflater.inflate(R.layout.frg_mokeb_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgMokebLocationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // The first null lookup exits with id naming that view: if map and tv_mokeb_address are both
    // missing, map is reported because it is searched first.
    missingId: {
      id = R.id.imv_mokeb;
      AppCompatImageView imvMokeb = rootView.findViewById(id);
      if (imvMokeb == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.pv_loading_pic_mokeb;
      ProgressView pvLoadingPicMokeb = rootView.findViewById(id);
      if (pvLoadingPicMokeb == null) {
        break missingId;
      }

      id = R.id.tv_mokeb_address;
      MTextViewBold tvMokebAddress = rootView.findViewById(id);
      if (tvMokebAddress == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new FrgMokebLocationBinding((LinearLayout) rootView, imvMokeb, map, pvLoadingPicMokeb,
          tvMokebAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
