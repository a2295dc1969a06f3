/*
 * Binds the views of the activity_game layout to typed fields, so callers reach them without
 * repeated lookups. A caller either uses one of the two inflate methods, which both end in bind,
 * or passes an already inflated root straight to bind. bind resolves each required child by
 * resource id in a fixed order and builds the instance only once all of them are found. The first
 * absent id ends the search and is reported by name in a NullPointerException. Two children are
 * included sub-layouts, exposed as their own binding objects rather than as raw views.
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

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.JustifiedTextView;
import ir.norsabex.lib.View.MRatingBar;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;
import ir.norsabex.lib.View.RoundProgress.RoundCornerProgressBar;

/**
 * Instances cannot change after construction: every field is final, set once by the private
 * constructor, and only bind calls that constructor.
 */
public final class ActivityGameBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, returned by getRoot; bind casts the same root view for
   * drawerLayout, so both fields hold one object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by a child lookup: it aliases the root LinearLayout, so anything done through it
   * affects the whole screen's root.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final FrameLayout frameGameVitrinContent;

  @NonNull
  public final AppCompatImageView icGiftGame;

  @NonNull
  public final AppCompatImageView imvComment;

  @NonNull
  public final AppCompatImageView imvMediaGame;

  @NonNull
  public final AppCompatImageView imvMediaGameCommentMore;

  @NonNull
  public final LinearLayout llMediaGameCategory;

  @NonNull
  public final LinearLayout llMediaGameCommentMore;

  @NonNull
  public final LinearLayout llMediaGameDownload;

  @NonNull
  public final LinearLayout llMediaGameRating;

  @NonNull
  public final LinearLayout llMediaGameView;

  @NonNull
  public final LinearLayout llMediaGameVolume;

  @NonNull
  public final LinearLayout llRatingMediaGame;

  @NonNull
  public final RoundCornerProgressBar pbDownloadApp;

  /**
   * Wraps the included loading layout; its inner views are reached through this binding, which
   * bind builds from the view found under pv_game_loading.
   */
  @NonNull
  public final ViewLoadingBinding pvGameLoading;

  @NonNull
  public final ProgressView pvLoadingPicGame;

  @NonNull
  public final MRatingBar rbMediaGame;

  @NonNull
  public final RecyclerView rcGameDetailMore;

  @NonNull
  public final RecyclerView rcMediaGameComment;

  @NonNull
  public final RecyclerView rcMediaGameScreenshot;

  @NonNull
  public final RecyclerView rcMediaGameTag;

  @NonNull
  public final RelativeLayout rlMediaGameDownloadClick;

  @NonNull
  public final RelativeLayout rlMediaGameSendComment;

  /**
   * Wraps the included toolbar layout and is built the same way as pvGameLoading, from the view
   * found under toolbar_game.
   */
  @NonNull
  public final ToolbarVitrinBinding toolbarGame;

  @NonNull
  public final MTextViewBold tvMediaGameCategory;

  @NonNull
  public final MTextView tvMediaGameComment;

  @NonNull
  public final MTextView tvMediaGameCommentMore;

  @NonNull
  public final JustifiedTextView tvMediaGameDesc;

  @NonNull
  public final MTextView tvMediaGameDescMore;

  @NonNull
  public final MTextViewBold tvMediaGameDownload;

  @NonNull
  public final MTextView tvMediaGameDownloadClick;

  @NonNull
  public final MTextView tvMediaGameDownloadPercent;

  @NonNull
  public final MTextViewBold tvMediaGameName;

  @NonNull
  public final MTextView tvMediaGamePrice;

  @NonNull
  public final MTextView tvMediaGameProgrammerName;

  @NonNull
  public final MTextView tvMediaGameRateCount;

  @NonNull
  public final MTextView tvMediaGameRating;

  @NonNull
  public final MTextViewBold tvMediaGameRating1;

  @NonNull
  public final MTextViewBold tvMediaGameView;

  @NonNull
  public final MTextViewBold tvMediaGameVolume;

  /**
   * Private, so an instance can only come from bind, which has already checked each argument for
   * null. Argument order must match the call at the end of bind: many parameters share a type, so
   * a swapped pair would still compile and silently mislabel views.
   */
  private ActivityGameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout drawerLayout,
      @NonNull FrameLayout frameGameVitrinContent, @NonNull AppCompatImageView icGiftGame,
      @NonNull AppCompatImageView imvComment, @NonNull AppCompatImageView imvMediaGame,
      @NonNull AppCompatImageView imvMediaGameCommentMore,
      @NonNull LinearLayout llMediaGameCategory, @NonNull LinearLayout llMediaGameCommentMore,
      @NonNull LinearLayout llMediaGameDownload, @NonNull LinearLayout llMediaGameRating,
      @NonNull LinearLayout llMediaGameView, @NonNull LinearLayout llMediaGameVolume,
      @NonNull LinearLayout llRatingMediaGame, @NonNull RoundCornerProgressBar pbDownloadApp,
      @NonNull ViewLoadingBinding pvGameLoading, @NonNull ProgressView pvLoadingPicGame,
      @NonNull MRatingBar rbMediaGame, @NonNull RecyclerView rcGameDetailMore,
      @NonNull RecyclerView rcMediaGameComment, @NonNull RecyclerView rcMediaGameScreenshot,
      @NonNull RecyclerView rcMediaGameTag, @NonNull RelativeLayout rlMediaGameDownloadClick,
      @NonNull RelativeLayout rlMediaGameSendComment, @NonNull ToolbarVitrinBinding toolbarGame,
      @NonNull MTextViewBold tvMediaGameCategory, @NonNull MTextView tvMediaGameComment,
      @NonNull MTextView tvMediaGameCommentMore, @NonNull JustifiedTextView tvMediaGameDesc,
      @NonNull MTextView tvMediaGameDescMore, @NonNull MTextViewBold tvMediaGameDownload,
      @NonNull MTextView tvMediaGameDownloadClick, @NonNull MTextView tvMediaGameDownloadPercent,
      @NonNull MTextViewBold tvMediaGameName, @NonNull MTextView tvMediaGamePrice,
      @NonNull MTextView tvMediaGameProgrammerName, @NonNull MTextView tvMediaGameRateCount,
      @NonNull MTextView tvMediaGameRating, @NonNull MTextViewBold tvMediaGameRating1,
      @NonNull MTextViewBold tvMediaGameView, @NonNull MTextViewBold tvMediaGameVolume) {
    // Plain assignment with no checks of its own; the non-null guarantee on every field comes
    // entirely from bind.
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.frameGameVitrinContent = frameGameVitrinContent;
    this.icGiftGame = icGiftGame;
    this.imvComment = imvComment;
    this.imvMediaGame = imvMediaGame;
    this.imvMediaGameCommentMore = imvMediaGameCommentMore;
    this.llMediaGameCategory = llMediaGameCategory;
    this.llMediaGameCommentMore = llMediaGameCommentMore;
    this.llMediaGameDownload = llMediaGameDownload;
    this.llMediaGameRating = llMediaGameRating;
    this.llMediaGameView = llMediaGameView;
    this.llMediaGameVolume = llMediaGameVolume;
    this.llRatingMediaGame = llRatingMediaGame;
    this.pbDownloadApp = pbDownloadApp;
    this.pvGameLoading = pvGameLoading;
    this.pvLoadingPicGame = pvLoadingPicGame;
    this.rbMediaGame = rbMediaGame;
    this.rcGameDetailMore = rcGameDetailMore;
    this.rcMediaGameComment = rcMediaGameComment;
    this.rcMediaGameScreenshot = rcMediaGameScreenshot;
    this.rcMediaGameTag = rcMediaGameTag;
    this.rlMediaGameDownloadClick = rlMediaGameDownloadClick;
    this.rlMediaGameSendComment = rlMediaGameSendComment;
    this.toolbarGame = toolbarGame;
    this.tvMediaGameCategory = tvMediaGameCategory;
    this.tvMediaGameComment = tvMediaGameComment;
    this.tvMediaGameCommentMore = tvMediaGameCommentMore;
    this.tvMediaGameDesc = tvMediaGameDesc;
    this.tvMediaGameDescMore = tvMediaGameDescMore;
    this.tvMediaGameDownload = tvMediaGameDownload;
    this.tvMediaGameDownloadClick = tvMediaGameDownloadClick;
    this.tvMediaGameDownloadPercent = tvMediaGameDownloadPercent;
    this.tvMediaGameName = tvMediaGameName;
    this.tvMediaGamePrice = tvMediaGamePrice;
    this.tvMediaGameProgrammerName = tvMediaGameProgrammerName;
    this.tvMediaGameRateCount = tvMediaGameRateCount;
    this.tvMediaGameRating = tvMediaGameRating;
    this.tvMediaGameRating1 = tvMediaGameRating1;
    this.tvMediaGameView = tvMediaGameView;
    this.tvMediaGameVolume = tvMediaGameVolume;
  }

  /**
   * Narrows the View return of the ViewBinding interface to the concrete LinearLayout, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout parameters declared on the root element are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below, so bind runs on the layout's own root
    // rather than on the parent. The parent is still passed so the inflater generates the root's
    // layout parameters for that container type.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. Each step assigns it before findViewById, so after a
    // break it names the view that was missing.
    int id;
    // Labeled block used as a single failure exit: any break jumps past the return to the
    // exception below, and the only normal way out is that return.
    missingId: {
      // The root itself is cast here, so a root that is not a LinearLayout makes bind throw
      // ClassCastException rather than the missing-view error.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      // Lookups run in alphabetical order of field name. When several views are absent, only the
      // earliest in that order is reported, and restoring it can expose the next one on the
      // following run.
      id = R.id.frame_game_vitrin_content;
      // findViewById searches the whole subtree under the root, including the root itself, so the
      // ids in this layout must be unique for each field to get the intended view.
      FrameLayout frameGameVitrinContent = rootView.findViewById(id);
      if (frameGameVitrinContent == null) {
        break missingId;
      }

      id = R.id.ic_gift_game;
      AppCompatImageView icGiftGame = rootView.findViewById(id);
      if (icGiftGame == null) {
        break missingId;
      }

      id = R.id.imv_comment;
      AppCompatImageView imvComment = rootView.findViewById(id);
      if (imvComment == null) {
        break missingId;
      }

      id = R.id.imv_media_game;
      AppCompatImageView imvMediaGame = rootView.findViewById(id);
      if (imvMediaGame == null) {
        break missingId;
      }

      id = R.id.imv_media_game_comment_more;
      AppCompatImageView imvMediaGameCommentMore = rootView.findViewById(id);
      if (imvMediaGameCommentMore == null) {
        break missingId;
      }

      id = R.id.ll_media_game_category;
      LinearLayout llMediaGameCategory = rootView.findViewById(id);
      if (llMediaGameCategory == null) {
        break missingId;
      }

      id = R.id.ll_media_game_comment_more;
      LinearLayout llMediaGameCommentMore = rootView.findViewById(id);
      if (llMediaGameCommentMore == null) {
        break missingId;
      }

      id = R.id.ll_media_game_download;
      LinearLayout llMediaGameDownload = rootView.findViewById(id);
      if (llMediaGameDownload == null) {
        break missingId;
      }

      id = R.id.ll_media_game_rating;
      LinearLayout llMediaGameRating = rootView.findViewById(id);
      if (llMediaGameRating == null) {
        break missingId;
      }

      id = R.id.ll_media_game_view;
      LinearLayout llMediaGameView = rootView.findViewById(id);
      if (llMediaGameView == null) {
        break missingId;
      }

      id = R.id.ll_media_game_volume;
      LinearLayout llMediaGameVolume = rootView.findViewById(id);
      if (llMediaGameVolume == null) {
        break missingId;
      }

      id = R.id.ll_rating_media_game;
      LinearLayout llRatingMediaGame = rootView.findViewById(id);
      if (llRatingMediaGame == null) {
        break missingId;
      }

      id = R.id.pb_download_app;
      RoundCornerProgressBar pbDownloadApp = rootView.findViewById(id);
      if (pbDownloadApp == null) {
        break missingId;
      }

      id = R.id.pv_game_loading;
      // Looked up as a plain View because it is an included layout. The null check comes first, so
      // a missing include is reported by its own id here.
      View pvGameLoading = rootView.findViewById(id);
      if (pvGameLoading == null) {
        break missingId;
      }
      // Only after the include is present does ViewLoadingBinding.bind check that sub-layout's own
      // children; a missing inner view surfaces as that binding's error, not this one's.
      ViewLoadingBinding binding_pvGameLoading = ViewLoadingBinding.bind(pvGameLoading);

      // Unlike pv_game_loading, this is a ProgressView used directly rather than an include, so
      // the view itself is stored.
      id = R.id.pv_loading_pic_game;
      ProgressView pvLoadingPicGame = rootView.findViewById(id);
      if (pvLoadingPicGame == null) {
        break missingId;
      }

      id = R.id.rb_media_game;
      MRatingBar rbMediaGame = rootView.findViewById(id);
      if (rbMediaGame == null) {
        break missingId;
      }

      id = R.id.rc_game_detail_more;
      RecyclerView rcGameDetailMore = rootView.findViewById(id);
      if (rcGameDetailMore == null) {
        break missingId;
      }

      id = R.id.rc_media_game_comment;
      RecyclerView rcMediaGameComment = rootView.findViewById(id);
      if (rcMediaGameComment == null) {
        break missingId;
      }

      id = R.id.rc_media_game_screenshot;
      RecyclerView rcMediaGameScreenshot = rootView.findViewById(id);
      if (rcMediaGameScreenshot == null) {
        break missingId;
      }

      id = R.id.rc_media_game_tag;
      RecyclerView rcMediaGameTag = rootView.findViewById(id);
      if (rcMediaGameTag == null) {
        break missingId;
      }

      id = R.id.rl_media_game_download_click;
      RelativeLayout rlMediaGameDownloadClick = rootView.findViewById(id);
      if (rlMediaGameDownloadClick == null) {
        break missingId;
      }

      id = R.id.rl_media_game_send_comment;
      RelativeLayout rlMediaGameSendComment = rootView.findViewById(id);
      if (rlMediaGameSendComment == null) {
        break missingId;
      }

      id = R.id.toolbar_game;
      // Same two-stage pattern as the loading include: presence of the included toolbar is checked
      // here, and its inner views are checked by ToolbarVitrinBinding.bind below.
      View toolbarGame = rootView.findViewById(id);
      if (toolbarGame == null) {
        break missingId;
      }
      ToolbarVitrinBinding binding_toolbarGame = ToolbarVitrinBinding.bind(toolbarGame);

      id = R.id.tv_media_game_category;
      MTextViewBold tvMediaGameCategory = rootView.findViewById(id);
      if (tvMediaGameCategory == null) {
        break missingId;
      }

      id = R.id.tv_media_game_comment;
      MTextView tvMediaGameComment = rootView.findViewById(id);
      if (tvMediaGameComment == null) {
        break missingId;
      }

      id = R.id.tv_media_game_comment_more;
      MTextView tvMediaGameCommentMore = rootView.findViewById(id);
      if (tvMediaGameCommentMore == null) {
        break missingId;
      }

      id = R.id.tv_media_game_desc;
      JustifiedTextView tvMediaGameDesc = rootView.findViewById(id);
      if (tvMediaGameDesc == null) {
        break missingId;
      }

      id = R.id.tv_media_game_desc_more;
      MTextView tvMediaGameDescMore = rootView.findViewById(id);
      if (tvMediaGameDescMore == null) {
        break missingId;
      }

      id = R.id.tv_media_game_download;
      MTextViewBold tvMediaGameDownload = rootView.findViewById(id);
      if (tvMediaGameDownload == null) {
        break missingId;
      }

      id = R.id.tv_media_game_download_click;
      MTextView tvMediaGameDownloadClick = rootView.findViewById(id);
      if (tvMediaGameDownloadClick == null) {
        break missingId;
      }

      id = R.id.tv_media_game_download_percent;
      MTextView tvMediaGameDownloadPercent = rootView.findViewById(id);
      if (tvMediaGameDownloadPercent == null) {
        break missingId;
      }

      id = R.id.tv_media_game_name;
      MTextViewBold tvMediaGameName = rootView.findViewById(id);
      if (tvMediaGameName == null) {
        break missingId;
      }

      id = R.id.tv_media_game_price;
      MTextView tvMediaGamePrice = rootView.findViewById(id);
      if (tvMediaGamePrice == null) {
        break missingId;
      }

      id = R.id.tv_media_game_programmer_name;
      MTextView tvMediaGameProgrammerName = rootView.findViewById(id);
      if (tvMediaGameProgrammerName == null) {
        break missingId;
      }

      id = R.id.tv_media_game_rate_count;
      MTextView tvMediaGameRateCount = rootView.findViewById(id);
      if (tvMediaGameRateCount == null) {
        break missingId;
      }

      id = R.id.tv_media_game_rating;
      MTextView tvMediaGameRating = rootView.findViewById(id);
      if (tvMediaGameRating == null) {
        break missingId;
      }

      id = R.id.tv_media_game_rating1;
      MTextViewBold tvMediaGameRating1 = rootView.findViewById(id);
      if (tvMediaGameRating1 == null) {
        break missingId;
      }

      id = R.id.tv_media_game_view;
      MTextViewBold tvMediaGameView = rootView.findViewById(id);
      if (tvMediaGameView == null) {
        break missingId;
      }

      id = R.id.tv_media_game_volume;
      MTextViewBold tvMediaGameVolume = rootView.findViewById(id);
      if (tvMediaGameVolume == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again for rootView, so
      // rootView and drawerLayout end up as the same object.
      return new ActivityGameBinding((LinearLayout) rootView, drawerLayout, frameGameVitrinContent,
          icGiftGame, imvComment, imvMediaGame, imvMediaGameCommentMore, llMediaGameCategory,
          llMediaGameCommentMore, llMediaGameDownload, llMediaGameRating, llMediaGameView,
          llMediaGameVolume, llRatingMediaGame, pbDownloadApp, binding_pvGameLoading, pvLoadingPicGame,
          rbMediaGame, rcGameDetailMore, rcMediaGameComment, rcMediaGameScreenshot, rcMediaGameTag,
          rlMediaGameDownloadClick, rlMediaGameSendComment, binding_toolbarGame,
          tvMediaGameCategory, tvMediaGameComment, tvMediaGameCommentMore, tvMediaGameDesc,
          tvMediaGameDescMore, tvMediaGameDownload, tvMediaGameDownloadClick,
          tvMediaGameDownloadPercent, tvMediaGameName, tvMediaGamePrice, tvMediaGameProgrammerName,
          tvMediaGameRateCount, tvMediaGameRating, tvMediaGameRating1, tvMediaGameView,
          tvMediaGameVolume);
    }
    // Runs only after a break. It turns the numeric id into its package:type/entry name, so a
    // missing ic_gift_game is reported as ir.braderio.teentaak:id/ic_gift_game rather than as a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a mismatch between the layout and this binding fails immediately
    // instead of at the first later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
