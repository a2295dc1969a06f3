/*
 * Gives typed access to the five views of the frg_hazrat layout: a floating action button, an
 * image view and three bold text views. inflate builds the tree without attaching, optionally adds
 * it to the parent, and passes the root to bind. bind resolves fab_reset, imv_counter, tv_counter,
 * tv_mention and tv_mention_count in that order. It returns a binding only when all five exist.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextViewBold;

/**
 * Only references views; no listeners, text or counting logic are set here.
 */
public final class FrgHazratBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabReset;

  @NonNull
  public final AppCompatImageView imvCounter;

  @NonNull
  public final MTextViewBold tvCounter;

  @NonNull
  public final MTextViewBold tvMention;

  @NonNull
  public final MTextViewBold tvMentionCount;

  private FrgHazratBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabReset, @NonNull AppCompatImageView imvCounter,
      @NonNull MTextViewBold tvCounter, @NonNull MTextViewBold tvMention,
      @NonNull MTextViewBold tvMentionCount) {
    this.rootView = rootView;
    this.fabReset = fabReset;
    this.imvCounter = imvCounter;
    this.tvCounter = tvCounter;
    this.tvMention = tvMention;
    this.tvMentionCount = tvMentionCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgHazratBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgHazratBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root inflated here is what bind receives, because attachToRoot is false and the inflater
    // returns it rather than parent.
    View root = inflater.inflate(R.layout.frg_hazrat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgHazratBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // If fab_reset and tv_mention are both absent, the exception names fab_reset, since the first
    // failed check leaves the block at once.
    missingId: {
      id = R.id.fab_reset;
      FloatingActionButton fabReset = rootView.findViewById(id);
      if (fabReset == null) {
        break missingId;
      }

      id = R.id.imv_counter;
      AppCompatImageView imvCounter = rootView.findViewById(id);
      if (imvCounter == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      MTextViewBold tvCounter = rootView.findViewById(id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tv_mention;
      MTextViewBold tvMention = rootView.findViewById(id);
      if (tvMention == null) {
        break missingId;
      }

      id = R.id.tv_mention_count;
      MTextViewBold tvMentionCount = rootView.findViewById(id);
      if (tvMentionCount == null) {
        break missingId;
      }

      // The RelativeLayout cast must match the layout root; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FrgHazratBinding((RelativeLayout) rootView, fabReset, imvCounter, tvCounter,
          tvMention, tvMentionCount);
    }
    // The resource-name lookup runs only on the failure path, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
