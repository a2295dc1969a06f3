/*
 * Holds typed references to the views of the activity_video layout, so callers avoid repeated
 * findViewById lookups. An instance comes from inflate, which builds the layout and passes its
 * root to bind, or from calling bind directly on an already inflated root. bind looks up each id
 * once in a fixed order and wraps the two included layouts in their own binding types. It then
 * hands everything to the private constructor. If a required view is absent, lookups stop at the
 * first missing id and a NullPointerException naming that id is thrown, so a returned binding
 * never holds a null field.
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

import cn.jzvd.JzvdStd;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.JustifiedTextView;
import ir.norsabex.lib.View.MRatingBar;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;
import ir.norsabex.lib.View.RoundProgress.RoundCornerProgressBar;

public final class ActivityVideoBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind fills it by casting the view it was given to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView btnVideoPlay;

  @NonNull
  public final FrameLayout frameVideoVitrinContent;

  @NonNull
  public final AppCompatImageView icGiftVideo;

  @NonNull
  public final AppCompatImageView imvComment;

  @NonNull
  public final AppCompatImageView imvMediaVideoCommentMore;

  @NonNull
  public final AppCompatImageView imvMediaVideoSummaryMore;

  @NonNull
  public final AppCompatImageView imvThumbnailVideo;

  @NonNull
  public final AppCompatImageView imvVideoPlay;

  @NonNull
  public final LinearLayout llMediaVideoCommentMore;

  @NonNull
  public final LinearLayout llMediaVideoSummaryMore;

  @NonNull
  public final LinearLayout llRatingMediaVideo;

  @NonNull
  public final LinearLayout llVideoPlay;

  @NonNull
  public final JzvdStd mediaVideo;

  @NonNull
  public final RoundCornerProgressBar pbDownloadVideo;

  @NonNull
  public final ProgressView pvLoadingPicVideo;

  /**
   * Not a plain view but the binding of an included layout, built in bind by wrapping the view
   * found under the pv_video_detail_loading id.
   */
  @NonNull
  public final ViewLoadingBinding pvVideoDetailLoading;

  @NonNull
  public final MRatingBar rbRateVideo;

  @NonNull
  public final RecyclerView rcMediaVideoComment;

  @NonNull
  public final RecyclerView rcMediaVideoTag;

  @NonNull
  public final RecyclerView rcVideoDetailMore;

  @NonNull
  public final RelativeLayout rlMediaVideoDownloadClick;

  @NonNull
  public final RelativeLayout rlMediaVideoSendComment;

  /**
   * Binding of the included toolbar layout, built the same way from the view with the
   * toolbar_video id.
   */
  @NonNull
  public final ToolbarVitrinBinding toolbarVideo;

  @NonNull
  public final MTextView tvDirectorVideo;

  @NonNull
  public final MTextView tvMediaGameComment;

  @NonNull
  public final MTextViewBold tvMediaVideoCategory;

  @NonNull
  public final MTextView tvMediaVideoCommentMore;

  @NonNull
  public final MTextView tvMediaVideoDownloadClick;

  @NonNull
  public final MTextView tvMediaVideoDownloadPercent;

  @NonNull
  public final MTextView tvMediaVideoRateCount;

  @NonNull
  public final MTextViewBold tvMediaVideoRating;

  @NonNull
  public final MTextView tvMediaVideoSummaryMore;

  @NonNull
  public final MTextViewBold tvMediaVideoView;

  @NonNull
  public final MTextViewBold tvMediaVideoVolume;

  @NonNull
  public final MTextView tvPointVideo;

  @NonNull
  public final MTextView tvPriceVideo;

  /**
   * Despite its prefix, this is declared and looked up as a LinearLayout, so text setters are not
   * available on it.
   */
  @NonNull
  public final LinearLayout tvSessionVideo;

  @NonNull
  public final JustifiedTextView tvSummaryVideo;

  @NonNull
  public final MTextViewBold tvTitleVideo;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null; the constructor stores the references without further checks.
   */
  private ActivityVideoBinding(@NonNull LinearLayout rootView, @NonNull MTextView btnVideoPlay,
      @NonNull FrameLayout frameVideoVitrinContent, @NonNull AppCompatImageView icGiftVideo,
      @NonNull AppCompatImageView imvComment, @NonNull AppCompatImageView imvMediaVideoCommentMore,
      @NonNull AppCompatImageView imvMediaVideoSummaryMore,
      @NonNull AppCompatImageView imvThumbnailVideo, @NonNull AppCompatImageView imvVideoPlay,
      @NonNull LinearLayout llMediaVideoCommentMore, @NonNull LinearLayout llMediaVideoSummaryMore,
      @NonNull LinearLayout llRatingMediaVideo, @NonNull LinearLayout llVideoPlay,
      @NonNull JzvdStd mediaVideo, @NonNull RoundCornerProgressBar pbDownloadVideo,
      @NonNull ProgressView pvLoadingPicVideo, @NonNull ViewLoadingBinding pvVideoDetailLoading,
      @NonNull MRatingBar rbRateVideo, @NonNull RecyclerView rcMediaVideoComment,
      @NonNull RecyclerView rcMediaVideoTag, @NonNull RecyclerView rcVideoDetailMore,
      @NonNull RelativeLayout rlMediaVideoDownloadClick,
      @NonNull RelativeLayout rlMediaVideoSendComment, @NonNull ToolbarVitrinBinding toolbarVideo,
      @NonNull MTextView tvDirectorVideo, @NonNull MTextView tvMediaGameComment,
      @NonNull MTextViewBold tvMediaVideoCategory, @NonNull MTextView tvMediaVideoCommentMore,
      @NonNull MTextView tvMediaVideoDownloadClick,
      @NonNull MTextView tvMediaVideoDownloadPercent, @NonNull MTextView tvMediaVideoRateCount,
      @NonNull MTextViewBold tvMediaVideoRating, @NonNull MTextView tvMediaVideoSummaryMore,
      @NonNull MTextViewBold tvMediaVideoView, @NonNull MTextViewBold tvMediaVideoVolume,
      @NonNull MTextView tvPointVideo, @NonNull MTextView tvPriceVideo,
      @NonNull LinearLayout tvSessionVideo, @NonNull JustifiedTextView tvSummaryVideo,
      @NonNull MTextViewBold tvTitleVideo) {
    this.rootView = rootView;
    this.btnVideoPlay = btnVideoPlay;
    this.frameVideoVitrinContent = frameVideoVitrinContent;
    this.icGiftVideo = icGiftVideo;
    this.imvComment = imvComment;
    this.imvMediaVideoCommentMore = imvMediaVideoCommentMore;
    this.imvMediaVideoSummaryMore = imvMediaVideoSummaryMore;
    this.imvThumbnailVideo = imvThumbnailVideo;
    this.imvVideoPlay = imvVideoPlay;
    this.llMediaVideoCommentMore = llMediaVideoCommentMore;
    this.llMediaVideoSummaryMore = llMediaVideoSummaryMore;
    this.llRatingMediaVideo = llRatingMediaVideo;
    this.llVideoPlay = llVideoPlay;
    this.mediaVideo = mediaVideo;
    this.pbDownloadVideo = pbDownloadVideo;
    this.pvLoadingPicVideo = pvLoadingPicVideo;
    this.pvVideoDetailLoading = pvVideoDetailLoading;
    this.rbRateVideo = rbRateVideo;
    this.rcMediaVideoComment = rcMediaVideoComment;
    this.rcMediaVideoTag = rcMediaVideoTag;
    this.rcVideoDetailMore = rcVideoDetailMore;
    this.rlMediaVideoDownloadClick = rlMediaVideoDownloadClick;
    this.rlMediaVideoSendComment = rlMediaVideoSendComment;
    this.toolbarVideo = toolbarVideo;
    this.tvDirectorVideo = tvDirectorVideo;
    this.tvMediaGameComment = tvMediaGameComment;
    this.tvMediaVideoCategory = tvMediaVideoCategory;
    this.tvMediaVideoCommentMore = tvMediaVideoCommentMore;
    this.tvMediaVideoDownloadClick = tvMediaVideoDownloadClick;
    this.tvMediaVideoDownloadPercent = tvMediaVideoDownloadPercent;
    this.tvMediaVideoRateCount = tvMediaVideoRateCount;
    this.tvMediaVideoRating = tvMediaVideoRating;
    this.tvMediaVideoSummaryMore = tvMediaVideoSummaryMore;
    this.tvMediaVideoView = tvMediaVideoView;
    this.tvMediaVideoVolume = tvMediaVideoVolume;
    this.tvPointVideo = tvPointVideo;
    this.tvPriceVideo = tvPriceVideo;
    this.tvSessionVideo = tvSessionVideo;
    this.tvSummaryVideo = tvSummaryVideo;
    this.tvTitleVideo = tvTitleVideo;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent and no attachment; with a null parent the inflater has no parent to
   * resolve the XML root's layout params against.
   */
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the inflater still uses parent to build layout params,
    // then attaches by hand below; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so both paths go through the same field
    // checks.
    return bind(root);
  }

  /**
   * Resolves every required child of an activity_video root; it works on any view tree containing
   * these ids, not only one produced by inflate.
   */
  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed check breaks out of this labeled block to the throw after it; reaching the
    // return means all lookups succeeded. For example, if btn_video_play exists but
    // frame_video_vitrin_content does not, id equals R.id.frame_video_vitrin_content at the break
    // and only that name appears in the message.
    missingId: {
      id = R.id.btn_video_play;
      // findViewById infers its return type from the assignment, so a view with this id but of an
      // unrelated class throws ClassCastException here instead of taking the break.
      MTextView btnVideoPlay = rootView.findViewById(id);
      if (btnVideoPlay == null) {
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

      id = R.id.imv_comment;
      AppCompatImageView imvComment = rootView.findViewById(id);
      if (imvComment == null) {
        break missingId;
      }

      id = R.id.imv_media_video_comment_more;
      AppCompatImageView imvMediaVideoCommentMore = rootView.findViewById(id);
      if (imvMediaVideoCommentMore == null) {
        break missingId;
      }

      id = R.id.imv_media_video_summary_more;
      AppCompatImageView imvMediaVideoSummaryMore = rootView.findViewById(id);
      if (imvMediaVideoSummaryMore == null) {
        break missingId;
      }

      id = R.id.imv_thumbnail_video;
      AppCompatImageView imvThumbnailVideo = rootView.findViewById(id);
      if (imvThumbnailVideo == null) {
        break missingId;
      }

      id = R.id.imv_video_play;
      AppCompatImageView imvVideoPlay = rootView.findViewById(id);
      if (imvVideoPlay == null) {
        break missingId;
      }

      id = R.id.ll_media_video_comment_more;
      LinearLayout llMediaVideoCommentMore = rootView.findViewById(id);
      if (llMediaVideoCommentMore == null) {
        break missingId;
      }

      id = R.id.ll_media_video_summary_more;
      LinearLayout llMediaVideoSummaryMore = rootView.findViewById(id);
      if (llMediaVideoSummaryMore == null) {
        break missingId;
      }

      id = R.id.ll_rating_media_video;
      LinearLayout llRatingMediaVideo = rootView.findViewById(id);
      if (llRatingMediaVideo == null) {
        break missingId;
      }

      id = R.id.ll_video_play;
      LinearLayout llVideoPlay = rootView.findViewById(id);
      if (llVideoPlay == null) {
        break missingId;
      }

      id = R.id.media_video;
      JzvdStd mediaVideo = rootView.findViewById(id);
      if (mediaVideo == null) {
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
      // The include's id maps to its root view, which is kept as a plain View because its type
      // comes from the included layout.
      View pvVideoDetailLoading = rootView.findViewById(id);
      if (pvVideoDetailLoading == null) {
        break missingId;
      }
      // Delegates to the nested binding's own bind, so the included layout's children are resolved
      // in the same step.
      ViewLoadingBinding binding_pvVideoDetailLoading = ViewLoadingBinding.bind(pvVideoDetailLoading);

      id = R.id.rb_rate_video;
      MRatingBar rbRateVideo = rootView.findViewById(id);
      if (rbRateVideo == null) {
        break missingId;
      }

      id = R.id.rc_media_video_comment;
      RecyclerView rcMediaVideoComment = rootView.findViewById(id);
      if (rcMediaVideoComment == null) {
        break missingId;
      }

      id = R.id.rc_media_video_tag;
      RecyclerView rcMediaVideoTag = rootView.findViewById(id);
      if (rcMediaVideoTag == null) {
        break missingId;
      }

      id = R.id.rc_video_detail_more;
      RecyclerView rcVideoDetailMore = rootView.findViewById(id);
      if (rcVideoDetailMore == null) {
        break missingId;
      }

      id = R.id.rl_media_video_download_click;
      RelativeLayout rlMediaVideoDownloadClick = rootView.findViewById(id);
      if (rlMediaVideoDownloadClick == null) {
        break missingId;
      }

      id = R.id.rl_media_video_send_comment;
      RelativeLayout rlMediaVideoSendComment = rootView.findViewById(id);
      if (rlMediaVideoSendComment == null) {
        break missingId;
      }

      id = R.id.toolbar_video;
      View toolbarVideo = rootView.findViewById(id);
      if (toolbarVideo == null) {
        break missingId;
      }
      // Same two-step pattern as the loading include: a plain lookup, then a wrap in
      // ToolbarVitrinBinding.
      ToolbarVitrinBinding binding_toolbarVideo = ToolbarVitrinBinding.bind(toolbarVideo);

      id = R.id.tv_director_video;
      MTextView tvDirectorVideo = rootView.findViewById(id);
      if (tvDirectorVideo == null) {
        break missingId;
      }

      id = R.id.tv_media_game_comment;
      MTextView tvMediaGameComment = rootView.findViewById(id);
      if (tvMediaGameComment == null) {
        break missingId;
      }

      id = R.id.tv_media_video_category;
      MTextViewBold tvMediaVideoCategory = rootView.findViewById(id);
      if (tvMediaVideoCategory == null) {
        break missingId;
      }

      id = R.id.tv_media_video_comment_more;
      MTextView tvMediaVideoCommentMore = rootView.findViewById(id);
      if (tvMediaVideoCommentMore == null) {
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

      id = R.id.tv_media_video_rate_count;
      MTextView tvMediaVideoRateCount = rootView.findViewById(id);
      if (tvMediaVideoRateCount == null) {
        break missingId;
      }

      id = R.id.tv_media_video_rating;
      MTextViewBold tvMediaVideoRating = rootView.findViewById(id);
      if (tvMediaVideoRating == null) {
        break missingId;
      }

      id = R.id.tv_media_video_summary_more;
      MTextView tvMediaVideoSummaryMore = rootView.findViewById(id);
      if (tvMediaVideoSummaryMore == null) {
        break missingId;
      }

      id = R.id.tv_media_video_view;
      MTextViewBold tvMediaVideoView = rootView.findViewById(id);
      if (tvMediaVideoView == null) {
        break missingId;
      }

      id = R.id.tv_media_video_volume;
      MTextViewBold tvMediaVideoVolume = rootView.findViewById(id);
      if (tvMediaVideoVolume == null) {
        break missingId;
      }

      id = R.id.tv_point_video;
      MTextView tvPointVideo = rootView.findViewById(id);
      if (tvPointVideo == null) {
        break missingId;
      }

      id = R.id.tv_price_video;
      MTextView tvPriceVideo = rootView.findViewById(id);
      if (tvPriceVideo == null) {
        break missingId;
      }

      id = R.id.tv_session_video;
      LinearLayout tvSessionVideo = rootView.findViewById(id);
      if (tvSessionVideo == null) {
        break missingId;
      }

      id = R.id.tv_summary_video;
      JustifiedTextView tvSummaryVideo = rootView.findViewById(id);
      if (tvSummaryVideo == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every local declared in this block is non-null.
      id = R.id.tv_title_video;
      MTextViewBold tvTitleVideo = rootView.findViewById(id);
      if (tvTitleVideo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException rather than the missing-id error. The two include bindings are passed
      // instead of their raw views.
      return new ActivityVideoBinding((LinearLayout) rootView, btnVideoPlay, frameVideoVitrinContent,
          icGiftVideo, imvComment, imvMediaVideoCommentMore, imvMediaVideoSummaryMore,
          imvThumbnailVideo, imvVideoPlay, llMediaVideoCommentMore, llMediaVideoSummaryMore,
          llRatingMediaVideo, llVideoPlay, mediaVideo, pbDownloadVideo, pvLoadingPicVideo,
          binding_pvVideoDetailLoading, rbRateVideo, rcMediaVideoComment, rcMediaVideoTag,
          rcVideoDetailMore, rlMediaVideoDownloadClick, rlMediaVideoSendComment,
          binding_toolbarVideo, tvDirectorVideo, tvMediaGameComment, tvMediaVideoCategory,
          tvMediaVideoCommentMore, tvMediaVideoDownloadClick, tvMediaVideoDownloadPercent,
          tvMediaVideoRateCount, tvMediaVideoRating, tvMediaVideoSummaryMore, tvMediaVideoView,
          tvMediaVideoVolume, tvPointVideo, tvPriceVideo, tvSessionVideo, tvSummaryVideo,
          tvTitleVideo);
    }
    // Reached only through a break; turns the numeric id into its resource name in
    // package:type/entry form, e.g. ir.braderio.teentaak:id/tv_title_video, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout lacking a required view fails at binding time
    // rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
