/*
 * Holds typed references to the views of the test layout, whose root must be a RelativeLayout.
 * Both inflate overloads inflate R.layout.test and pass the root to bind. bind looks up sixteen
 * child views by id in a fixed order. If all are found, it builds the binding through the private
 * constructor; otherwise it throws a NullPointerException naming the first id it could not find.
 * Every reference is final and set at construction, so a binding stays tied to the one view tree
 * it was bound to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;
import ir.norsabex.lib.View.RtlTabLayout;

public final class TestBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the passed view to RelativeLayout only
   * after all lookups succeed, so a root of another type fails late with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MTextViewBold btnVideoPlay;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final FrameLayout frameVideoVitrinContent;

  @NonNull
  public final AppCompatImageView icGiftVideo;

  @NonNull
  public final AppCompatImageView imvThumbnailVideo;

  @NonNull
  public final LinearLayout llVideoPlay;

  @NonNull
  public final ProgressView pvLoadingPicVideo;

  /**
   * Stores the included loading view wrapped in its own ViewLoadingBinding rather than as a raw
   * View.
   */
  @NonNull
  public final ViewLoadingBinding pvVideoDetailLoading;

  @NonNull
  public final RecyclerView rcMediaVideoTag;

  @NonNull
  public final RtlTabLayout tabLayout;

  @NonNull
  public final MTextView tvMediaVideoCategory;

  @NonNull
  public final MTextView tvPointVideo;

  @NonNull
  public final MTextViewBold tvPriceVideo;

  @NonNull
  public final MTextViewBold tvTitleVideo;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is null
   * once construction completes.
   */
  private TestBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MTextViewBold btnVideoPlay, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull FrameLayout frameVideoVitrinContent, @NonNull AppCompatImageView icGiftVideo,
      @NonNull AppCompatImageView imvThumbnailVideo, @NonNull LinearLayout llVideoPlay,
      @NonNull ProgressView pvLoadingPicVideo, @NonNull ViewLoadingBinding pvVideoDetailLoading,
      @NonNull RecyclerView rcMediaVideoTag, @NonNull RtlTabLayout tabLayout,
      @NonNull MTextView tvMediaVideoCategory, @NonNull MTextView tvPointVideo,
      @NonNull MTextViewBold tvPriceVideo, @NonNull MTextViewBold tvTitleVideo,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnVideoPlay = btnVideoPlay;
    this.collapseToolbar = collapseToolbar;
    this.frameVideoVitrinContent = frameVideoVitrinContent;
    this.icGiftVideo = icGiftVideo;
    this.imvThumbnailVideo = imvThumbnailVideo;
    this.llVideoPlay = llVideoPlay;
    this.pvLoadingPicVideo = pvLoadingPicVideo;
    this.pvVideoDetailLoading = pvVideoDetailLoading;
    this.rcMediaVideoTag = rcMediaVideoTag;
    this.tabLayout = tabLayout;
    this.tvMediaVideoCategory = tvMediaVideoCategory;
    this.tvPointVideo = tvPointVideo;
    this.tvPriceVideo = tvPriceVideo;
    this.tvTitleVideo = tvTitleVideo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. attachToRoot stays false
    // so the call returns the inflated root itself rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.test, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // The lookups run in this order, so when several ids are absent the error names the
      // earliest. For example, with both appbar and viewPager missing, the message reports the
      // appbar id. Each result is cast to its declared type, so a view with the right id but the
      // wrong class fails with a ClassCastException instead.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_video_play;
      MTextViewBold btnVideoPlay = rootView.findViewById(id);
      if (btnVideoPlay == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.frame_video_vitrin_content;
      FrameLayout frameVideoVitrinContent = rootView.findViewById(id);
      if (frameVideoVitrinContent == null) {
        break missingId;
      }

      id = R.id.ic_gift_video;
      AppCompatImageView icGiftVideo = rootView.findViewById(id);
      if (icGiftVideo == null) {
        break missingId;
      }

      id = R.id.imv_thumbnail_video;
      AppCompatImageView imvThumbnailVideo = rootView.findViewById(id);
      if (imvThumbnailVideo == null) {
        break missingId;
      }

      id = R.id.ll_video_play;
      LinearLayout llVideoPlay = rootView.findViewById(id);
      if (llVideoPlay == null) {
        break missingId;
      }

      id = R.id.pv_loading_pic_video;
      ProgressView pvLoadingPicVideo = rootView.findViewById(id);
      if (pvLoadingPicVideo == null) {
        break missingId;
      }

      id = R.id.pv_video_detail_loading;
      // Fetched as a plain View because only its presence is checked here; the typed wrapper is
      // built on the next step.
      View pvVideoDetailLoading = rootView.findViewById(id);
      if (pvVideoDetailLoading == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if it fails, that failure surfaces
      // before any later missing id in this method is checked.
      ViewLoadingBinding binding_pvVideoDetailLoading = ViewLoadingBinding.bind(pvVideoDetailLoading);

      id = R.id.rc_media_video_tag;
      RecyclerView rcMediaVideoTag = rootView.findViewById(id);
      if (rcMediaVideoTag == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RtlTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_media_video_category;
      MTextView tvMediaVideoCategory = rootView.findViewById(id);
      if (tvMediaVideoCategory == null) {
        break missingId;
      }

      id = R.id.tv_point_video;
      MTextView tvPointVideo = rootView.findViewById(id);
      if (tvPointVideo == null) {
        break missingId;
      }

      id = R.id.tv_price_video;
      MTextViewBold tvPriceVideo = rootView.findViewById(id);
      if (tvPriceVideo == null) {
        break missingId;
      }

      id = R.id.tv_title_video;
      MTextViewBold tvTitleVideo = rootView.findViewById(id);
      if (tvTitleVideo == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The nested binding, not the raw included view, is what gets stored in
      // pvVideoDetailLoading.
      return new TestBinding((RelativeLayout) rootView, appbar, btnVideoPlay, collapseToolbar,
          frameVideoVitrinContent, icGiftVideo, imvThumbnailVideo, llVideoPlay, pvLoadingPicVideo,
          binding_pvVideoDetailLoading, rcMediaVideoTag, tabLayout, tvMediaVideoCategory,
          tvPointVideo, tvPriceVideo, tvTitleVideo, viewPager);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns it into a readable name, such as one ending in id/tv_price_video, and the exception
    // message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
