/*
 * Gives typed access to the views of the activity_music layout. Both inflate paths read that
 * layout and hand its root to bind. bind looks up every required child by id, wraps the two
 * included sections in their own binding classes, and passes all the references to the private
 * constructor, which only stores them. getRoot returns the root LinearLayout, for example for use
 * as an activity's content view. Binding fails fast: the first required id that is not found makes
 * bind throw a NullPointerException naming that id, so a partly filled instance is never returned.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MRatingBar;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;
import ir.norsabex.lib.View.RoundProgress.RoundCornerProgressBar;

/**
 * Holds one final reference per required view, each fixed at construction. If the hierarchy is
 * re-inflated or replaced, calling bind or inflate again is the only way to get references to the
 * new views.
 */
public final class ActivityMusicBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, private and reachable only through getRoot. bind casts the root
   * it receives to LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icGiftMusic;

  @NonNull
  public final ImageView imgBackgroundBlur;

  @NonNull
  public final AppCompatImageView imvComment;

  @NonNull
  public final ImageView imvMediaMusicBanner;

  @NonNull
  public final AppCompatImageView imvMediaMusicCommentMore;

  /**
   * Typed as a LinearLayout, unlike the other imv fields, which hold image views. Code using it
   * must treat it as a container, not as an image view.
   */
  @NonNull
  public final LinearLayout imvMediaMusicShuffle;

  @NonNull
  public final AppCompatImageView imvPlayerBackward;

  @NonNull
  public final AppCompatImageView imvPlayerForward;

  @NonNull
  public final AppCompatImageView imvPlayerPuase;

  @NonNull
  public final LinearLayout llMediaMusicCommentMore;

  @NonNull
  public final LinearLayout llMediaMusicNext;

  @NonNull
  public final LinearLayout llMediaMusicPlay;

  @NonNull
  public final LinearLayout llMediaMusicPrevious;

  @NonNull
  public final LinearLayout llMediaMusicRepeat;

  @NonNull
  public final LinearLayout llMusicController;

  @NonNull
  public final LinearLayout llMusicPrice;

  @NonNull
  public final LinearLayout llRatingMediaMusic;

  @NonNull
  public final AppCompatSeekBar mpSeekbar;

  @NonNull
  public final RoundCornerProgressBar pbDownloadMusic;

  @NonNull
  public final ProgressView pvLoadingMediaMusic;

  /**
   * A nested binding rather than a view. It is built by ViewLoadingBinding.bind from the view
   * found at pv_music_player_loading, and the included section's children are reached through it.
   */
  @NonNull
  public final ViewLoadingBinding pvMusicPlayerLoading;

  @NonNull
  public final MRatingBar rbRateMusic;

  @NonNull
  public final RecyclerView rcMediaMusicComment;

  @NonNull
  public final RecyclerView rcMediaMusicTag;

  @NonNull
  public final RecyclerView rcMusicDetailMore;

  @NonNull
  public final RelativeLayout rlMediaMusicDownloadClick;

  @NonNull
  public final RelativeLayout rlMediaMusicSendComment;

  /**
   * Also a nested binding, built from the view found at toolbar_music. The same id and binding
   * type are used again in ActivityMusicMoreBinding.
   */
  @NonNull
  public final ToolbarVitrinBinding toolbarMusic;

  @NonNull
  public final MTextView tvMediaGameComment;

  @NonNull
  public final MTextViewBold tvMediaMusicCategory;

  @NonNull
  public final MTextView tvMediaMusicCommentMore;

  @NonNull
  public final MTextView tvMediaMusicDownloadClick;

  @NonNull
  public final MTextView tvMediaMusicDownloadPercent;

  @NonNull
  public final MTextView tvMediaMusicPlayTime;

  @NonNull
  public final MTextView tvMediaMusicPlayer;

  @NonNull
  public final MTextViewBold tvMediaMusicRating;

  @NonNull
  public final MTextView tvMediaMusicSinger;

  @NonNull
  public final MTextViewBold tvMediaMusicTitle;

  @NonNull
  public final MTextViewBold tvMediaMusicView;

  @NonNull
  public final MTextView tvPointMusic;

  @NonNull
  public final MTextView tvPriceMusic;

  private ActivityMusicBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icGiftMusic, @NonNull ImageView imgBackgroundBlur,
      @NonNull AppCompatImageView imvComment, @NonNull ImageView imvMediaMusicBanner,
      @NonNull AppCompatImageView imvMediaMusicCommentMore,
      @NonNull LinearLayout imvMediaMusicShuffle, @NonNull AppCompatImageView imvPlayerBackward,
      @NonNull AppCompatImageView imvPlayerForward, @NonNull AppCompatImageView imvPlayerPuase,
      @NonNull LinearLayout llMediaMusicCommentMore, @NonNull LinearLayout llMediaMusicNext,
      @NonNull LinearLayout llMediaMusicPlay, @NonNull LinearLayout llMediaMusicPrevious,
      @NonNull LinearLayout llMediaMusicRepeat, @NonNull LinearLayout llMusicController,
      @NonNull LinearLayout llMusicPrice, @NonNull LinearLayout llRatingMediaMusic,
      @NonNull AppCompatSeekBar mpSeekbar, @NonNull RoundCornerProgressBar pbDownloadMusic,
      @NonNull ProgressView pvLoadingMediaMusic, @NonNull ViewLoadingBinding pvMusicPlayerLoading,
      @NonNull MRatingBar rbRateMusic, @NonNull RecyclerView rcMediaMusicComment,
      @NonNull RecyclerView rcMediaMusicTag, @NonNull RecyclerView rcMusicDetailMore,
      @NonNull RelativeLayout rlMediaMusicDownloadClick,
      @NonNull RelativeLayout rlMediaMusicSendComment, @NonNull ToolbarVitrinBinding toolbarMusic,
      @NonNull MTextView tvMediaGameComment, @NonNull MTextViewBold tvMediaMusicCategory,
      @NonNull MTextView tvMediaMusicCommentMore, @NonNull MTextView tvMediaMusicDownloadClick,
      @NonNull MTextView tvMediaMusicDownloadPercent, @NonNull MTextView tvMediaMusicPlayTime,
      @NonNull MTextView tvMediaMusicPlayer, @NonNull MTextViewBold tvMediaMusicRating,
      @NonNull MTextView tvMediaMusicSinger, @NonNull MTextViewBold tvMediaMusicTitle,
      @NonNull MTextViewBold tvMediaMusicView, @NonNull MTextView tvPointMusic,
      @NonNull MTextView tvPriceMusic) {
    this.rootView = rootView;
    this.icGiftMusic = icGiftMusic;
    this.imgBackgroundBlur = imgBackgroundBlur;
    this.imvComment = imvComment;
    this.imvMediaMusicBanner = imvMediaMusicBanner;
    this.imvMediaMusicCommentMore = imvMediaMusicCommentMore;
    this.imvMediaMusicShuffle = imvMediaMusicShuffle;
    this.imvPlayerBackward = imvPlayerBackward;
    this.imvPlayerForward = imvPlayerForward;
    this.imvPlayerPuase = imvPlayerPuase;
    this.llMediaMusicCommentMore = llMediaMusicCommentMore;
    this.llMediaMusicNext = llMediaMusicNext;
    this.llMediaMusicPlay = llMediaMusicPlay;
    this.llMediaMusicPrevious = llMediaMusicPrevious;
    this.llMediaMusicRepeat = llMediaMusicRepeat;
    this.llMusicController = llMusicController;
    this.llMusicPrice = llMusicPrice;
    this.llRatingMediaMusic = llRatingMediaMusic;
    this.mpSeekbar = mpSeekbar;
    this.pbDownloadMusic = pbDownloadMusic;
    this.pvLoadingMediaMusic = pvLoadingMediaMusic;
    this.pvMusicPlayerLoading = pvMusicPlayerLoading;
    this.rbRateMusic = rbRateMusic;
    this.rcMediaMusicComment = rcMediaMusicComment;
    this.rcMediaMusicTag = rcMediaMusicTag;
    this.rcMusicDetailMore = rcMusicDetailMore;
    this.rlMediaMusicDownloadClick = rlMediaMusicDownloadClick;
    this.rlMediaMusicSendComment = rlMediaMusicSendComment;
    this.toolbarMusic = toolbarMusic;
    this.tvMediaGameComment = tvMediaGameComment;
    this.tvMediaMusicCategory = tvMediaMusicCategory;
    this.tvMediaMusicCommentMore = tvMediaMusicCommentMore;
    this.tvMediaMusicDownloadClick = tvMediaMusicDownloadClick;
    this.tvMediaMusicDownloadPercent = tvMediaMusicDownloadPercent;
    this.tvMediaMusicPlayTime = tvMediaMusicPlayTime;
    this.tvMediaMusicPlayer = tvMediaMusicPlayer;
    this.tvMediaMusicRating = tvMediaMusicRating;
    this.tvMediaMusicSinger = tvMediaMusicSinger;
    this.tvMediaMusicTitle = tvMediaMusicTitle;
    this.tvMediaMusicView = tvMediaMusicView;
    this.tvPointMusic = tvPointMusic;
    this.tvPriceMusic = tvPriceMusic;
  }

  /**
   * Returns the same root instance on every call. The covariant LinearLayout return type saves
   * callers a cast from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater generates no layout params for the root from its XML attributes.
   * That is fine for an activity's content view but not for adding the root to an existing
   * container.
   */
  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so that LayoutParams are generated for the root, but always passes false so
    // the inflater never attaches it itself; attaching is done just below instead.
    View root = inflater.inflate(R.layout.activity_music, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after any attach, so if a required view is missing the exception is thrown
    // while the root is already inside parent.
    return bind(root);
  }

  /**
   * rootView must be the inflated layout's top element. Children are found by searching its
   * subtree with findViewById, and the return statement casts it to LinearLayout, throwing
   * ClassCastException for any other view type.
   */
  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labelled block: each failed lookup breaks out of it. That skips the return and falls through
    // to the throw below, with id still holding the id that was not found.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the earliest is
      // named. For example, if both ic_gift_music and tv_price_music are absent, the message names
      // ic_gift_music.
      id = R.id.ic_gift_music;
      AppCompatImageView icGiftMusic = rootView.findViewById(id);
      if (icGiftMusic == null) {
        break missingId;
      }

      id = R.id.img_background_blur;
      ImageView imgBackgroundBlur = rootView.findViewById(id);
      if (imgBackgroundBlur == null) {
        break missingId;
      }

      id = R.id.imv_comment;
      AppCompatImageView imvComment = rootView.findViewById(id);
      if (imvComment == null) {
        break missingId;
      }

      id = R.id.imv_media_music_banner;
      ImageView imvMediaMusicBanner = rootView.findViewById(id);
      if (imvMediaMusicBanner == null) {
        break missingId;
      }

      id = R.id.imv_media_music_comment_more;
      AppCompatImageView imvMediaMusicCommentMore = rootView.findViewById(id);
      if (imvMediaMusicCommentMore == null) {
        break missingId;
      }

      id = R.id.imv_media_music_shuffle;
      LinearLayout imvMediaMusicShuffle = rootView.findViewById(id);
      if (imvMediaMusicShuffle == null) {
        break missingId;
      }

      id = R.id.imv_player_backward;
      AppCompatImageView imvPlayerBackward = rootView.findViewById(id);
      if (imvPlayerBackward == null) {
        break missingId;
      }

      id = R.id.imv_player_forward;
      AppCompatImageView imvPlayerForward = rootView.findViewById(id);
      if (imvPlayerForward == null) {
        break missingId;
      }

      id = R.id.imv_player_puase;
      AppCompatImageView imvPlayerPuase = rootView.findViewById(id);
      if (imvPlayerPuase == null) {
        break missingId;
      }

      id = R.id.ll_media_music_comment_more;
      LinearLayout llMediaMusicCommentMore = rootView.findViewById(id);
      if (llMediaMusicCommentMore == null) {
        break missingId;
      }

      id = R.id.ll_media_music_next;
      LinearLayout llMediaMusicNext = rootView.findViewById(id);
      if (llMediaMusicNext == null) {
        break missingId;
      }

      id = R.id.ll_media_music_play;
      LinearLayout llMediaMusicPlay = rootView.findViewById(id);
      if (llMediaMusicPlay == null) {
        break missingId;
      }

      id = R.id.ll_media_music_previous;
      LinearLayout llMediaMusicPrevious = rootView.findViewById(id);
      if (llMediaMusicPrevious == null) {
        break missingId;
      }

      id = R.id.ll_media_music_repeat;
      LinearLayout llMediaMusicRepeat = rootView.findViewById(id);
      if (llMediaMusicRepeat == null) {
        break missingId;
      }

      id = R.id.ll_music_controller;
      LinearLayout llMusicController = rootView.findViewById(id);
      if (llMusicController == null) {
        break missingId;
      }

      id = R.id.ll_music_price;
      LinearLayout llMusicPrice = rootView.findViewById(id);
      if (llMusicPrice == null) {
        break missingId;
      }

      id = R.id.ll_rating_media_music;
      LinearLayout llRatingMediaMusic = rootView.findViewById(id);
      if (llRatingMediaMusic == null) {
        break missingId;
      }

      id = R.id.mp_seekbar;
      AppCompatSeekBar mpSeekbar = rootView.findViewById(id);
      if (mpSeekbar == null) {
        break missingId;
      }

      id = R.id.pb_download_music;
      RoundCornerProgressBar pbDownloadMusic = rootView.findViewById(id);
      if (pbDownloadMusic == null) {
        break missingId;
      }

      id = R.id.pv_loading_media_music;
      ProgressView pvLoadingMediaMusic = rootView.findViewById(id);
      if (pvLoadingMediaMusic == null) {
        break missingId;
      }

      id = R.id.pv_music_player_loading;
      // An included layout is looked up as a plain View because its inner structure is handled by
      // its own binding class.
      View pvMusicPlayerLoading = rootView.findViewById(id);
      if (pvMusicPlayerLoading == null) {
        break missingId;
      }
      // The nested binding is what gets stored, not the view. Any exception from
      // ViewLoadingBinding.bind propagates out of this method unchanged, because nothing here
      // catches it.
      ViewLoadingBinding binding_pvMusicPlayerLoading = ViewLoadingBinding.bind(pvMusicPlayerLoading);

      id = R.id.rb_rate_music;
      MRatingBar rbRateMusic = rootView.findViewById(id);
      if (rbRateMusic == null) {
        break missingId;
      }

      id = R.id.rc_media_music_comment;
      RecyclerView rcMediaMusicComment = rootView.findViewById(id);
      if (rcMediaMusicComment == null) {
        break missingId;
      }

      id = R.id.rc_media_music_tag;
      RecyclerView rcMediaMusicTag = rootView.findViewById(id);
      if (rcMediaMusicTag == null) {
        break missingId;
      }

      id = R.id.rc_music_detail_more;
      RecyclerView rcMusicDetailMore = rootView.findViewById(id);
      if (rcMusicDetailMore == null) {
        break missingId;
      }

      id = R.id.rl_media_music_download_click;
      RelativeLayout rlMediaMusicDownloadClick = rootView.findViewById(id);
      if (rlMediaMusicDownloadClick == null) {
        break missingId;
      }

      id = R.id.rl_media_music_send_comment;
      RelativeLayout rlMediaMusicSendComment = rootView.findViewById(id);
      if (rlMediaMusicSendComment == null) {
        break missingId;
      }

      id = R.id.toolbar_music;
      View toolbarMusic = rootView.findViewById(id);
      if (toolbarMusic == null) {
        break missingId;
      }
      // Same pattern as the loading section: the toolbar view is handed to
      // ToolbarVitrinBinding.bind, and any failure there passes straight through to the caller.
      ToolbarVitrinBinding binding_toolbarMusic = ToolbarVitrinBinding.bind(toolbarMusic);

      id = R.id.tv_media_game_comment;
      MTextView tvMediaGameComment = rootView.findViewById(id);
      if (tvMediaGameComment == null) {
        break missingId;
      }

      id = R.id.tv_media_music_category;
      MTextViewBold tvMediaMusicCategory = rootView.findViewById(id);
      if (tvMediaMusicCategory == null) {
        break missingId;
      }

      id = R.id.tv_media_music_comment_more;
      MTextView tvMediaMusicCommentMore = rootView.findViewById(id);
      if (tvMediaMusicCommentMore == null) {
        break missingId;
      }

      id = R.id.tv_media_music_download_click;
      MTextView tvMediaMusicDownloadClick = rootView.findViewById(id);
      if (tvMediaMusicDownloadClick == null) {
        break missingId;
      }

      id = R.id.tv_media_music_download_percent;
      MTextView tvMediaMusicDownloadPercent = rootView.findViewById(id);
      if (tvMediaMusicDownloadPercent == null) {
        break missingId;
      }

      id = R.id.tv_media_music_play_time;
      MTextView tvMediaMusicPlayTime = rootView.findViewById(id);
      if (tvMediaMusicPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_media_music_player;
      MTextView tvMediaMusicPlayer = rootView.findViewById(id);
      if (tvMediaMusicPlayer == null) {
        break missingId;
      }

      id = R.id.tv_media_music_rating;
      MTextViewBold tvMediaMusicRating = rootView.findViewById(id);
      if (tvMediaMusicRating == null) {
        break missingId;
      }

      id = R.id.tv_media_music_singer;
      MTextView tvMediaMusicSinger = rootView.findViewById(id);
      if (tvMediaMusicSinger == null) {
        break missingId;
      }

      id = R.id.tv_media_music_title;
      MTextViewBold tvMediaMusicTitle = rootView.findViewById(id);
      if (tvMediaMusicTitle == null) {
        break missingId;
      }

      id = R.id.tv_media_music_view;
      MTextViewBold tvMediaMusicView = rootView.findViewById(id);
      if (tvMediaMusicView == null) {
        break missingId;
      }

      id = R.id.tv_point_music;
      MTextView tvPointMusic = rootView.findViewById(id);
      if (tvPointMusic == null) {
        break missingId;
      }

      id = R.id.tv_price_music;
      MTextView tvPriceMusic = rootView.findViewById(id);
      if (tvPriceMusic == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView happens here, after all
      // lookups, so a wrong root type surfaces as a ClassCastException only once every id has been
      // found.
      return new ActivityMusicBinding((LinearLayout) rootView, icGiftMusic, imgBackgroundBlur,
          imvComment, imvMediaMusicBanner, imvMediaMusicCommentMore, imvMediaMusicShuffle,
          imvPlayerBackward, imvPlayerForward, imvPlayerPuase, llMediaMusicCommentMore,
          llMediaMusicNext, llMediaMusicPlay, llMediaMusicPrevious, llMediaMusicRepeat,
          llMusicController, llMusicPrice, llRatingMediaMusic, mpSeekbar, pbDownloadMusic,
          pvLoadingMediaMusic, binding_pvMusicPlayerLoading, rbRateMusic, rcMediaMusicComment,
          rcMediaMusicTag, rcMusicDetailMore, rlMediaMusicDownloadClick, rlMediaMusicSendComment,
          binding_toolbarMusic, tvMediaGameComment, tvMediaMusicCategory, tvMediaMusicCommentMore,
          tvMediaMusicDownloadClick, tvMediaMusicDownloadPercent, tvMediaMusicPlayTime,
          tvMediaMusicPlayer, tvMediaMusicRating, tvMediaMusicSinger, tvMediaMusicTitle,
          tvMediaMusicView, tvPointMusic, tvPriceMusic);
    }
    // getResourceName returns the full name in the form package:type/entry. For example, a missing
    // mp_seekbar is reported as package:id/mp_seekbar after the fixed prefix text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with unset fields,
    // and the message carries the resolved id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
