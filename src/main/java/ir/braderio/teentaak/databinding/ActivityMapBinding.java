/*
 * Gives typed references to the views of the activity_map layout and wraps the toolbar_map view in
 * a ToolbarContentBinding. Callers get an instance from inflate, which inflates the layout and
 * forwards its root, or from bind with an existing root. bind looks up each required view in a
 * fixed order and stops at the first absent one with a NullPointerException naming its ID.
 * Otherwise it hands every view to the private constructor that sets the public final fields.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MEditText;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MEditText edtSearch;

  @NonNull
  public final FrameLayout frameMokebInfo;

  @NonNull
  public final AppCompatImageView imgBarcode;

  @NonNull
  public final AppCompatImageView imgMicrophone;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final AppCompatImageView imvNearMokeb;

  @NonNull
  public final LinearLayout llSearchBar;

  /**
   * Built by ToolbarContentBinding.bind from the toolbar_map view, so that view's contents are
   * reached through this nested binding rather than a direct reference.
   */
  @NonNull
  public final ToolbarContentBinding toolbarMap;

  private ActivityMapBinding(@NonNull RelativeLayout rootView, @NonNull MEditText edtSearch,
      @NonNull FrameLayout frameMokebInfo, @NonNull AppCompatImageView imgBarcode,
      @NonNull AppCompatImageView imgMicrophone, @NonNull AppCompatImageView imgSearch,
      @NonNull AppCompatImageView imvNearMokeb, @NonNull LinearLayout llSearchBar,
      @NonNull ToolbarContentBinding toolbarMap) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.frameMokebInfo = frameMokebInfo;
    this.imgBarcode = imgBarcode;
    this.imgMicrophone = imgMicrophone;
    this.imgSearch = imgSearch;
    this.imvNearMokeb = imvNearMokeb;
    this.llSearchBar = llSearchBar;
    this.toolbarMap = toolbarMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; parent still
    // supplies the root's LayoutParams, and adding to it is done by hand below.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break leaves the block with id set to the ID that was not found; e.g. a layout lacking
    // img_microphone fails after edt_search, frame_mokeb_info and img_barcode were found, and the
    // message names img_microphone.
    missingId: {
      id = R.id.edt_search;
      MEditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.frame_mokeb_info;
      FrameLayout frameMokebInfo = rootView.findViewById(id);
      if (frameMokebInfo == null) {
        break missingId;
      }

      id = R.id.img_barcode;
      AppCompatImageView imgBarcode = rootView.findViewById(id);
      if (imgBarcode == null) {
        break missingId;
      }

      id = R.id.img_microphone;
      AppCompatImageView imgMicrophone = rootView.findViewById(id);
      if (imgMicrophone == null) {
        break missingId;
      }

      id = R.id.img_search;
      AppCompatImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imv_near_mokeb;
      AppCompatImageView imvNearMokeb = rootView.findViewById(id);
      if (imvNearMokeb == null) {
        break missingId;
      }

      id = R.id.ll_search_bar;
      LinearLayout llSearchBar = rootView.findViewById(id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.toolbar_map;
      View toolbarMap = rootView.findViewById(id);
      if (toolbarMap == null) {
        break missingId;
      }
      // Created only after its outer view is found; as the last lookup, reaching this line means
      // every other required view was present.
      ToolbarContentBinding binding_toolbarMap = ToolbarContentBinding.bind(toolbarMap);

      // The root cast happens only now, after every lookup, so a root of the wrong type gives a
      // ClassCastException, not the missing-view message.
      return new ActivityMapBinding((RelativeLayout) rootView, edtSearch, frameMokebInfo,
          imgBarcode, imgMicrophone, imgSearch, imvNearMokeb, llSearchBar, binding_toolbarMap);
    }
    // getResourceName gives the full package:type/entry name of the failed ID, which becomes the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
