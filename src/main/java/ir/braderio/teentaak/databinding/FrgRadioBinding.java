/*
 * Wraps the frg_radio layout: two image views, a seek bar and two bold text views under a
 * RelativeLayout root. inflate builds the tree, and bind resolves each id once into a final field.
 * Callers then use the fields directly, and a layout lacking any of the five ids fails at once
 * inside bind.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextViewBold;

public final class FrgRadioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imvLiveRadio;

  @NonNull
  public final AppCompatImageView imvRadio;

  @NonNull
  public final AppCompatSeekBar mpSeekbar;

  @NonNull
  public final MTextViewBold tvLiveRadio;

  @NonNull
  public final MTextViewBold tvLiveTitle;

  private FrgRadioBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imvLiveRadio, @NonNull AppCompatImageView imvRadio,
      @NonNull AppCompatSeekBar mpSeekbar, @NonNull MTextViewBold tvLiveRadio,
      @NonNull MTextViewBold tvLiveTitle) {
    this.rootView = rootView;
    this.imvLiveRadio = imvLiveRadio;
    this.imvRadio = imvRadio;
    this.mpSeekbar = mpSeekbar;
    this.tvLiveRadio = tvLiveRadio;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so layout params come from the parent while attachment is done
    // below. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.frg_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgRadioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in this order, and that order decides which id the error reports when more
    // than one is missing.
    missingId: {
      id = R.id.imv_live_radio;
      AppCompatImageView imvLiveRadio = rootView.findViewById(id);
      if (imvLiveRadio == null) {
        break missingId;
      }

      id = R.id.imv_radio;
      AppCompatImageView imvRadio = rootView.findViewById(id);
      if (imvRadio == null) {
        break missingId;
      }

      id = R.id.mp_seekbar;
      AppCompatSeekBar mpSeekbar = rootView.findViewById(id);
      if (mpSeekbar == null) {
        break missingId;
      }

      id = R.id.tv_live_radio;
      MTextViewBold tvLiveRadio = rootView.findViewById(id);
      if (tvLiveRadio == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      MTextViewBold tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new FrgRadioBinding((RelativeLayout) rootView, imvLiveRadio, imvRadio, mpSeekbar,
          tvLiveRadio, tvLiveTitle);
    }
    // With imv_radio and tv_live_title both absent, for example, id still holds imv_radio, so that
    // is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
