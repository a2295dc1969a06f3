/*
 * Binds the views of R.layout.frg_static to typed final fields: an app bar with a collapsing
 * toolbar, two image views, a seek bar inside a LinearLayout, three text views and a WebView. The
 * inflate methods build the tree from the layout, add it to a parent only on request, and pass the
 * root to bind. bind finds 11 ids in a fixed order, wraps pv_static in a ViewLoadingBinding, and
 * calls the private constructor only when nothing is missing. Otherwise it throws with the name of
 * the first absent id.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;

public final class FrgStaticBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final AppCompatImageView imvPlayer;

  @NonNull
  public final AppCompatImageView imvThumbnail;

  @NonNull
  public final LinearLayout llSeekbar;

  /**
   * Nested binding over the subtree found at pv_static, so its child views are reached through
   * this object.
   */
  @NonNull
  public final ViewLoadingBinding pvStatic;

  @NonNull
  public final AppCompatSeekBar seekbarMusic;

  @NonNull
  public final MTextView tvPlayerMusic;

  @NonNull
  public final MTextView tvPlayerTimeMusic;

  @NonNull
  public final MTextView tvPlayerTitle;

  @NonNull
  public final WebView wbStatic;

  /**
   * Private, so every instance passes through bind's null checks before these references are
   * stored.
   */
  private FrgStaticBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull AppCompatImageView imvPlayer,
      @NonNull AppCompatImageView imvThumbnail, @NonNull LinearLayout llSeekbar,
      @NonNull ViewLoadingBinding pvStatic, @NonNull AppCompatSeekBar seekbarMusic,
      @NonNull MTextView tvPlayerMusic, @NonNull MTextView tvPlayerTimeMusic,
      @NonNull MTextView tvPlayerTitle, @NonNull WebView wbStatic) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapseToolbar = collapseToolbar;
    this.imvPlayer = imvPlayer;
    this.imvThumbnail = imvThumbnail;
    this.llSeekbar = llSeekbar;
    this.pvStatic = pvStatic;
    this.seekbarMusic = seekbarMusic;
    this.tvPlayerMusic = tvPlayerMusic;
    this.tvPlayerTimeMusic = tvPlayerTimeMusic;
    this.tvPlayerTitle = tvPlayerTitle;
    this.wbStatic = wbStatic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgStaticBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are built from the root's layout_ attributes and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout root rather than parent, so bind receives the
    // right tree. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frg_static, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, and each result is cast to its field's
   * type. A view with the right id but another class throws ClassCastException, and so does a root
   * that is not a RelativeLayout.
   */
  @NonNull
  public static FrgStaticBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // For example, if appbar and collapse_toolbar are found but imv_player is not, the third check
    // breaks with id equal to R.id.imv_player.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.imv_player;
      AppCompatImageView imvPlayer = (AppCompatImageView) rootView.findViewById(id);
      if (imvPlayer == null) {
        break missingId;
      }

      id = R.id.imv_thumbnail;
      AppCompatImageView imvThumbnail = (AppCompatImageView) rootView.findViewById(id);
      if (imvThumbnail == null) {
        break missingId;
      }

      id = R.id.ll_seekbar;
      LinearLayout llSeekbar = (LinearLayout) rootView.findViewById(id);
      if (llSeekbar == null) {
        break missingId;
      }

      id = R.id.pv_static;
      View pvStatic = rootView.findViewById(id);
      if (pvStatic == null) {
        break missingId;
      }
      // Wrapped only after the null check, so a missing pv_static is reported here by its own id.
      ViewLoadingBinding binding_pvStatic = ViewLoadingBinding.bind(pvStatic);

      id = R.id.seekbar_music;
      AppCompatSeekBar seekbarMusic = (AppCompatSeekBar) rootView.findViewById(id);
      if (seekbarMusic == null) {
        break missingId;
      }

      id = R.id.tv_player_music;
      MTextView tvPlayerMusic = (MTextView) rootView.findViewById(id);
      if (tvPlayerMusic == null) {
        break missingId;
      }

      id = R.id.tv_player_time_music;
      MTextView tvPlayerTimeMusic = (MTextView) rootView.findViewById(id);
      if (tvPlayerTimeMusic == null) {
        break missingId;
      }

      id = R.id.tv_player_title;
      MTextView tvPlayerTitle = (MTextView) rootView.findViewById(id);
      if (tvPlayerTitle == null) {
        break missingId;
      }

      id = R.id.wb_static;
      WebView wbStatic = (WebView) rootView.findViewById(id);
      if (wbStatic == null) {
        break missingId;
      }

      // Reached only after all 11 lookups succeed; the root cast here is the only check on its
      // type.
      return new FrgStaticBinding((RelativeLayout) rootView, appbar, collapseToolbar, imvPlayer,
          imvThumbnail, llSeekbar, binding_pvStatic, seekbarMusic, tvPlayerMusic, tvPlayerTimeMusic,
          tvPlayerTitle, wbStatic);
    }
    // Turns the id into its package:type/entry name, such as one ending in id/imv_player, for the
    // message. No binding is returned on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
