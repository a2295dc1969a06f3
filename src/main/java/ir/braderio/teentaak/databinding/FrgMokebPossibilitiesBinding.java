/*
 * Binds the frg_mokeb_possibilities layout to 22 typed view fields under a LinearLayout root. The
 * fields come in seven sets named bathroom, bed, electricity, food, health_care, wc and wifi, each
 * with an AppCompatImageView, a LinearLayout and an MTextView, plus one JustifiedTextView for the
 * description. inflate builds the tree and hands the root to bind, which resolves every id before
 * the private constructor runs. Callers therefore get either a binding with all 22 views or an
 * exception. No included sub-layouts are wrapped, so each field is a view found directly by id.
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
import ir.norsabex.lib.View.JustifiedTextView;
import ir.norsabex.lib.View.MTextView;

public final class FrgMokebPossibilitiesBinding implements ViewBinding {
  /**
   * Private root, exposed as LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvBathroom;

  @NonNull
  public final AppCompatImageView imvBed;

  @NonNull
  public final AppCompatImageView imvElectricity;

  @NonNull
  public final AppCompatImageView imvFood;

  @NonNull
  public final AppCompatImageView imvHealthCare;

  @NonNull
  public final AppCompatImageView imvWc;

  @NonNull
  public final AppCompatImageView imvWifi;

  /**
   * The seven ll fields are looked up by their own ids. bind only checks that each exists
   * somewhere under the root, not that it contains the image and text view of the same name.
   */
  @NonNull
  public final LinearLayout llBathroom;

  @NonNull
  public final LinearLayout llBed;

  @NonNull
  public final LinearLayout llElectricity;

  @NonNull
  public final LinearLayout llFood;

  @NonNull
  public final LinearLayout llHealthCare;

  @NonNull
  public final LinearLayout llWc;

  @NonNull
  public final LinearLayout llWifi;

  @NonNull
  public final MTextView tvBathroom;

  @NonNull
  public final MTextView tvBed;

  @NonNull
  public final MTextView tvElectricity;

  @NonNull
  public final MTextView tvFood;

  @NonNull
  public final MTextView tvHealthCare;

  /**
   * The only JustifiedTextView field. The found view is cast to this type on assignment in bind,
   * so a layout that uses another view class under tv_mokeb_description throws ClassCastException.
   */
  @NonNull
  public final JustifiedTextView tvMokebDescription;

  @NonNull
  public final MTextView tvWc;

  @NonNull
  public final MTextView tvWifi;

  /**
   * Twenty-three arguments in field order. Most share a type, so swapping two same-typed arguments
   * would still compile yet bind the wrong views.
   */
  private FrgMokebPossibilitiesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvBathroom, @NonNull AppCompatImageView imvBed,
      @NonNull AppCompatImageView imvElectricity, @NonNull AppCompatImageView imvFood,
      @NonNull AppCompatImageView imvHealthCare, @NonNull AppCompatImageView imvWc,
      @NonNull AppCompatImageView imvWifi, @NonNull LinearLayout llBathroom,
      @NonNull LinearLayout llBed, @NonNull LinearLayout llElectricity, @NonNull LinearLayout llFood,
      @NonNull LinearLayout llHealthCare, @NonNull LinearLayout llWc, @NonNull LinearLayout llWifi,
      @NonNull MTextView tvBathroom, @NonNull MTextView tvBed, @NonNull MTextView tvElectricity,
      @NonNull MTextView tvFood, @NonNull MTextView tvHealthCare,
      @NonNull JustifiedTextView tvMokebDescription, @NonNull MTextView tvWc,
      @NonNull MTextView tvWifi) {
    this.rootView = rootView;
    this.imvBathroom = imvBathroom;
    this.imvBed = imvBed;
    this.imvElectricity = imvElectricity;
    this.imvFood = imvFood;
    this.imvHealthCare = imvHealthCare;
    this.imvWc = imvWc;
    this.imvWifi = imvWifi;
    this.llBathroom = llBathroom;
    this.llBed = llBed;
    this.llElectricity = llElectricity;
    this.llFood = llFood;
    this.llHealthCare = llHealthCare;
    this.llWc = llWc;
    this.llWifi = llWifi;
    this.tvBathroom = tvBathroom;
    this.tvBed = tvBed;
    this.tvElectricity = tvElectricity;
    this.tvFood = tvFood;
    this.tvHealthCare = tvHealthCare;
    this.tvMokebDescription = tvMokebDescription;
    this.tvWc = tvWc;
    this.tvWifi = tvWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is created without container layout params and left detached.
   */
  @NonNull
  public static FrgMokebPossibilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgMokebPossibilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, then added by hand, so bind gets this
    // layout's root rather than the parent that an attaching inflate would return. A null parent
    // with true throws at addView.
    View root = inflater.inflate(R.layout.frg_mokeb_possibilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgMokebPossibilitiesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // Search order is all images, then all ll containers, then all texts. With several ids absent,
    // the one reported is the earliest in this order: missing tv_bed and ll_wifi reports ll_wifi.
    missingId: {
      id = R.id.imv_bathroom;
      AppCompatImageView imvBathroom = rootView.findViewById(id);
      if (imvBathroom == null) {
        break missingId;
      }

      id = R.id.imv_bed;
      AppCompatImageView imvBed = rootView.findViewById(id);
      if (imvBed == null) {
        break missingId;
      }

      id = R.id.imv_electricity;
      AppCompatImageView imvElectricity = rootView.findViewById(id);
      if (imvElectricity == null) {
        break missingId;
      }

      id = R.id.imv_food;
      AppCompatImageView imvFood = rootView.findViewById(id);
      if (imvFood == null) {
        break missingId;
      }

      id = R.id.imv_health_care;
      AppCompatImageView imvHealthCare = rootView.findViewById(id);
      if (imvHealthCare == null) {
        break missingId;
      }

      id = R.id.imv_wc;
      AppCompatImageView imvWc = rootView.findViewById(id);
      if (imvWc == null) {
        break missingId;
      }

      id = R.id.imv_wifi;
      AppCompatImageView imvWifi = rootView.findViewById(id);
      if (imvWifi == null) {
        break missingId;
      }

      // Container lookups begin only after all seven images were found.
      id = R.id.ll_bathroom;
      LinearLayout llBathroom = rootView.findViewById(id);
      if (llBathroom == null) {
        break missingId;
      }

      id = R.id.ll_bed;
      LinearLayout llBed = rootView.findViewById(id);
      if (llBed == null) {
        break missingId;
      }

      id = R.id.ll_electricity;
      LinearLayout llElectricity = rootView.findViewById(id);
      if (llElectricity == null) {
        break missingId;
      }

      id = R.id.ll_food;
      LinearLayout llFood = rootView.findViewById(id);
      if (llFood == null) {
        break missingId;
      }

      id = R.id.ll_health_care;
      LinearLayout llHealthCare = rootView.findViewById(id);
      if (llHealthCare == null) {
        break missingId;
      }

      id = R.id.ll_wc;
      LinearLayout llWc = rootView.findViewById(id);
      if (llWc == null) {
        break missingId;
      }

      id = R.id.ll_wifi;
      LinearLayout llWifi = rootView.findViewById(id);
      if (llWifi == null) {
        break missingId;
      }

      id = R.id.tv_bathroom;
      MTextView tvBathroom = rootView.findViewById(id);
      if (tvBathroom == null) {
        break missingId;
      }

      id = R.id.tv_bed;
      MTextView tvBed = rootView.findViewById(id);
      if (tvBed == null) {
        break missingId;
      }

      id = R.id.tv_electricity;
      MTextView tvElectricity = rootView.findViewById(id);
      if (tvElectricity == null) {
        break missingId;
      }

      id = R.id.tv_food;
      MTextView tvFood = rootView.findViewById(id);
      if (tvFood == null) {
        break missingId;
      }

      id = R.id.tv_health_care;
      MTextView tvHealthCare = rootView.findViewById(id);
      if (tvHealthCare == null) {
        break missingId;
      }

      // The description lookup sits between tv_health_care and tv_wc, following the alphabetical
      // order of the ids rather than the grouping of the fields.
      id = R.id.tv_mokeb_description;
      JustifiedTextView tvMokebDescription = rootView.findViewById(id);
      if (tvMokebDescription == null) {
        break missingId;
      }

      id = R.id.tv_wc;
      MTextView tvWc = rootView.findViewById(id);
      if (tvWc == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      MTextView tvWifi = rootView.findViewById(id);
      if (tvWifi == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups; a root of another type
      // throws ClassCastException even with every child present.
      return new FrgMokebPossibilitiesBinding((LinearLayout) rootView, imvBathroom, imvBed,
          imvElectricity, imvFood, imvHealthCare, imvWc, imvWifi, llBathroom, llBed, llElectricity,
          llFood, llHealthCare, llWc, llWifi, tvBathroom, tvBed, tvElectricity, tvFood, tvHealthCare,
          tvMokebDescription, tvWc, tvWifi);
    }
    // Reached only by a break; the resource name of the failed id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
