/*
 * Gives typed, final references to the views of the activity_video_new layout, so callers need no
 * lookups of their own. Both inflate overloads inflate the layout detached and end in bind. A
 * caller that already has an inflated tree calls bind directly. bind looks up each required id in
 * a fixed order and wraps the nested loading view in its own ViewLoadingBinding. Only then does it
 * run the private constructor, so a returned object has no null field; if any id is absent, no
 * object is made and a NullPointerException names the first id that failed.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import ir.norsabex.lib.View.RoundProgress.RoundCornerProgressBar;
import ir.norsabex.lib.View.RtlTabLayout;
import ir.norsabex.lib.View.ScaleImageView;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once, so the references stay tied to the one view tree they were found in.
 */
public final class ActivityVideoNewBinding implements ViewBinding {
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
  public final ScaleImageView imvThumbnailVideo;

  /**
   * Found by the id imvThumbnailVideo, while imvThumbnailVideo above is found by
   * imv_thumbnail_video; they are two separate views with near-identical names, so check which one
   * a change targets.
   */
  @NonNull
  public final ImageView imvThumbnailVideo1;

  @NonNull
  public final LinearLayout llVideoCategory;

  @NonNull
  public final LinearLayout llVideoPlay;

  @NonNull
  public final RoundCornerProgressBar pbDownloadVideo;

  @NonNull
  public final ProgressView pvLoadingPicVideo;

  /**
   * Holds a ViewLoadingBinding built over the view with id pv_video_detail_loading rather than
   * that view itself, so the inner views of that part are reached through this object and its
   * getRoot.
   */
  @NonNull
  public final ViewLoadingBinding pvVideoDetailLoading;

  @NonNull
  public final RecyclerView rcMediaVideoTag;

  @NonNull
  public final RelativeLayout rlMediaVideoDownloadClick;

  @NonNull
  public final RtlTabLayout tabLayout;

  @NonNull
  public final MTextView tvMediaVideoCategory;

  @NonNull
  public final MTextView tvMediaVideoDownloadClick;

  @NonNull
  public final MTextView tvMediaVideoDownloadPercent;

  @NonNull
  public final MTextView tvPointVideo;

  @NonNull
  public final MTextViewBold tvPriceVideo;

  @NonNull
  public final MTextViewBold tvTitleVideo;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores its arguments; bind passes them in this exact positional order after checking each
   * for null, so reordering parameters means changing that call too.
   */
  private ActivityVideoNewBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MTextViewBold btnVideoPlay, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull FrameLayout frameVideoVitrinContent, @NonNull AppCompatImageView icGiftVideo,
      @NonNull ScaleImageView imvThumbnailVideo, @NonNull ImageView imvThumbnailVideo1,
      @NonNull LinearLayout llVideoCategory, @NonNull LinearLayout llVideoPlay,
      @NonNull RoundCornerProgressBar pbDownloadVideo, @NonNull ProgressView pvLoadingPicVideo,
      @NonNull ViewLoadingBinding pvVideoDetailLoading, @NonNull RecyclerView rcMediaVideoTag,
      @NonNull RelativeLayout rlMediaVideoDownloadClick, @NonNull RtlTabLayout tabLayout,
      @NonNull MTextView tvMediaVideoCategory, @NonNull MTextView tvMediaVideoDownloadClick,
      @NonNull MTextView tvMediaVideoDownloadPercent, @NonNull MTextView tvPointVideo,
      @NonNull MTextViewBold tvPriceVideo, @NonNull MTextViewBold tvTitleVideo,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnVideoPlay = btnVideoPlay;
    this.collapseToolbar = collapseToolbar;
    this.frameVideoVitrinContent = frameVideoVitrinContent;
    this.icGiftVideo = icGiftVideo;
    this.imvThumbnailVideo = imvThumbnailVideo;
    this.imvThumbnailVideo1 = imvThumbnailVideo1;
    this.llVideoCategory = llVideoCategory;
    this.llVideoPlay = llVideoPlay;
    this.pbDownloadVideo = pbDownloadVideo;
    this.pvLoadingPicVideo = pvLoadingPicVideo;
    this.pvVideoDetailLoading = pvVideoDetailLoading;
    this.rcMediaVideoTag = rcMediaVideoTag;
    this.rlMediaVideoDownloadClick = rlMediaVideoDownloadClick;
    this.tabLayout = tabLayout;
    this.tvMediaVideoCategory = tvMediaVideoCategory;
    this.tvMediaVideoDownloadClick = tvMediaVideoDownloadClick;
    this.tvMediaVideoDownloadPercent = tvMediaVideoDownloadPercent;
    this.tvPointVideo = tvPointVideo;
    this.tvPriceVideo = tvPriceVideo;
    this.tvTitleVideo = tvTitleVideo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, the top of the tree that every field
    // lives in.
    return rootView;
  }

  @NonNull
  public static ActivityVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent; use the three-argument form when a container exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only supplies
    // layout params here and the attach happens explicitly below; a true flag with a null parent
    // ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_video_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root, not parent, so getRoot returns the new view in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing
    // resource id; a full pass returns from inside, so the code after the block runs only on
    // failure. For example, if ll_video_play is missing, the block exits there and the later ids
    // are never searched.
    missingId: {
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
      ScaleImageView imvThumbnailVideo = rootView.findViewById(id);
      if (imvThumbnailVideo == null) {
        break missingId;
      }

      // This id differs from imv_thumbnail_video above only in style; both must exist in the
      // layout for bind to succeed.
      id = R.id.imvThumbnailVideo;
      ImageView imvThumbnailVideo1 = rootView.findViewById(id);
      if (imvThumbnailVideo1 == null) {
        break missingId;
      }

      id = R.id.ll_video_category;
      LinearLayout llVideoCategory = rootView.findViewById(id);
      if (llVideoCategory == null) {
        break missingId;
      }

      id = R.id.ll_video_play;
      LinearLayout llVideoPlay = rootView.findViewById(id);
      if (llVideoPlay == null) {
        break missingId;
      }

      id = R.id.pb_download_video;
      RoundCornerProgressBar pbDownloadVideo = rootView.findViewById(id);
      if (pbDownloadVideo == null) {
        break missingId;
      }

      id = R.id.pv_loading_pic_video;
      ProgressView pvLoadingPicVideo = rootView.findViewById(id);
      if (pvLoadingPicVideo == null) {
        break missingId;
      }

      id = R.id.pv_video_detail_loading;
      View pvVideoDetailLoading = rootView.findViewById(id);
      if (pvVideoDetailLoading == null) {
        break missingId;
      }
      // Reached only once the included view is known to be non-null; the raw view is wrapped so
      // that the field's type is the nested binding.
      ViewLoadingBinding binding_pvVideoDetailLoading = ViewLoadingBinding.bind(pvVideoDetailLoading);

      id = R.id.rc_media_video_tag;
      RecyclerView rcMediaVideoTag = rootView.findViewById(id);
      if (rcMediaVideoTag == null) {
        break missingId;
      }

      id = R.id.rl_media_video_download_click;
      RelativeLayout rlMediaVideoDownloadClick = rootView.findViewById(id);
      if (rlMediaVideoDownloadClick == null) {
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

      id = R.id.tv_media_video_download_click;
      MTextView tvMediaVideoDownloadClick = rootView.findViewById(id);
      if (tvMediaVideoDownloadClick == null) {
        break missingId;
      }

      id = R.id.tv_media_video_download_percent;
      MTextView tvMediaVideoDownloadPercent = rootView.findViewById(id);
      if (tvMediaVideoDownloadPercent == null) {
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

      // The cast requires the view handed to bind to be a RelativeLayout; any other root type
      // fails here with a ClassCastException even when every id was found.
      return new ActivityVideoNewBinding((RelativeLayout) rootView, appbar, btnVideoPlay,
          collapseToolbar, frameVideoVitrinContent, icGiftVideo, imvThumbnailVideo,
          imvThumbnailVideo1, llVideoCategory, llVideoPlay, pbDownloadVideo, pvLoadingPicVideo,
          binding_pvVideoDetailLoading, rcMediaVideoTag, rlMediaVideoDownloadClick, tabLayout,
          tvMediaVideoCategory, tvMediaVideoDownloadClick, tvMediaVideoDownloadPercent,
          tvPointVideo, tvPriceVideo, tvTitleVideo, viewPager);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing appbar gives
    // a message ending in :id/appbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
