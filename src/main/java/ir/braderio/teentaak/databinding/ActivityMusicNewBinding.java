/*
 * Builds a typed holder for the views of the activity_music_new layout, so callers can reach each
 * child view through a field instead of looking it up by id. Both inflate overloads create the
 * view tree from that layout and pass its root to bind, which is the one place that looks up
 * children. bind searches for the required ids in a fixed order and stops at the first one it
 * cannot find. Only when every lookup succeeds does it call the private constructor, so a built
 * instance has all fields set and never changes them afterwards.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.NestedScrollView;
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

public final class ActivityMusicNewBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot; bind casts the given root to
   * RelativeLayout, so the layout's top element must be that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final FrameLayout frameMusicVitrinContent;

  @NonNull
  public final AppCompatImageView icGiftMusic;

  @NonNull
  public final LinearLayout imvMediaMusicShuffle;

  @NonNull
  public final AppCompatImageView imvPlayerBackward;

  @NonNull
  public final AppCompatImageView imvPlayerForward;

  @NonNull
  public final AppCompatImageView imvPlayerPuase;

  @NonNull
  public final AppCompatImageView imvThumbnailGame;

  @NonNull
  public final AppCompatImageView imvThumbnailGameFilter;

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
  public final AppCompatSeekBar mpSeekbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RoundCornerProgressBar pbDownloadMusic;

  @NonNull
  public final ProgressView pvLoadingPicGame;

  /**
   * Holds the nested binding for the included loading view, not the raw View: bind finds the view
   * by id and wraps it through ViewLoadingBinding.bind, so callers reach its children through this
   * object.
   */
  @NonNull
  public final ViewLoadingBinding pvMusicPlayerLoading;

  @NonNull
  public final LinearLayout rlMediaMusicDownloadClick;

  @NonNull
  public final RtlTabLayout tabLayout;

  @NonNull
  public final MTextView tvMediaMusicDownload;

  @NonNull
  public final MTextViewBold tvMediaMusicDownloadClick;

  @NonNull
  public final MTextViewBold tvMediaMusicDownloadPercent;

  @NonNull
  public final MTextView tvMediaMusicPlayTime;

  @NonNull
  public final MTextView tvMediaMusicPlayer;

  @NonNull
  public final MTextView tvMediaMusicSinger;

  @NonNull
  public final MTextViewBold tvMediaMusicTitle;

  @NonNull
  public final MTextView tvPointGame;

  @NonNull
  public final MTextViewBold tvPriceMusic;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field tied to a
   * view that bind has already checked is present.
   */
  private ActivityMusicNewBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull FrameLayout frameMusicVitrinContent,
      @NonNull AppCompatImageView icGiftMusic, @NonNull LinearLayout imvMediaMusicShuffle,
      @NonNull AppCompatImageView imvPlayerBackward, @NonNull AppCompatImageView imvPlayerForward,
      @NonNull AppCompatImageView imvPlayerPuase, @NonNull AppCompatImageView imvThumbnailGame,
      @NonNull AppCompatImageView imvThumbnailGameFilter, @NonNull LinearLayout llMediaMusicNext,
      @NonNull LinearLayout llMediaMusicPlay, @NonNull LinearLayout llMediaMusicPrevious,
      @NonNull LinearLayout llMediaMusicRepeat, @NonNull LinearLayout llMusicController,
      @NonNull AppCompatSeekBar mpSeekbar, @NonNull NestedScrollView nestedScrollView,
      @NonNull RoundCornerProgressBar pbDownloadMusic, @NonNull ProgressView pvLoadingPicGame,
      @NonNull ViewLoadingBinding pvMusicPlayerLoading,
      @NonNull LinearLayout rlMediaMusicDownloadClick, @NonNull RtlTabLayout tabLayout,
      @NonNull MTextView tvMediaMusicDownload, @NonNull MTextViewBold tvMediaMusicDownloadClick,
      @NonNull MTextViewBold tvMediaMusicDownloadPercent, @NonNull MTextView tvMediaMusicPlayTime,
      @NonNull MTextView tvMediaMusicPlayer, @NonNull MTextView tvMediaMusicSinger,
      @NonNull MTextViewBold tvMediaMusicTitle, @NonNull MTextView tvPointGame,
      @NonNull MTextViewBold tvPriceMusic, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapseToolbar = collapseToolbar;
    this.frameMusicVitrinContent = frameMusicVitrinContent;
    this.icGiftMusic = icGiftMusic;
    this.imvMediaMusicShuffle = imvMediaMusicShuffle;
    this.imvPlayerBackward = imvPlayerBackward;
    this.imvPlayerForward = imvPlayerForward;
    this.imvPlayerPuase = imvPlayerPuase;
    this.imvThumbnailGame = imvThumbnailGame;
    this.imvThumbnailGameFilter = imvThumbnailGameFilter;
    this.llMediaMusicNext = llMediaMusicNext;
    this.llMediaMusicPlay = llMediaMusicPlay;
    this.llMediaMusicPrevious = llMediaMusicPrevious;
    this.llMediaMusicRepeat = llMediaMusicRepeat;
    this.llMusicController = llMusicController;
    this.mpSeekbar = mpSeekbar;
    this.nestedScrollView = nestedScrollView;
    this.pbDownloadMusic = pbDownloadMusic;
    this.pvLoadingPicGame = pvLoadingPicGame;
    this.pvMusicPlayerLoading = pvMusicPlayerLoading;
    this.rlMediaMusicDownloadClick = rlMediaMusicDownloadClick;
    this.tabLayout = tabLayout;
    this.tvMediaMusicDownload = tvMediaMusicDownload;
    this.tvMediaMusicDownloadClick = tvMediaMusicDownloadClick;
    this.tvMediaMusicDownloadPercent = tvMediaMusicDownloadPercent;
    this.tvMediaMusicPlayTime = tvMediaMusicPlayTime;
    this.tvMediaMusicPlayer = tvMediaMusicPlayer;
    this.tvMediaMusicSinger = tvMediaMusicSinger;
    this.tvMediaMusicTitle = tvMediaMusicTitle;
    this.tvPointGame = tvPointGame;
    this.tvPriceMusic = tvPriceMusic;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root that bind received, so an activity can hand it to setContentView and
   * still use the typed fields on this binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; with a null parent the layout's root
   * gets no LayoutParams from a container, which suits a view that will be set as an activity's
   * content.
   */
  @NonNull
  public static ActivityMusicNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call; the parent, when given, is used for the root's
   * layout parameters, and attaching happens only when the flag is true.
   */
  @NonNull
  public static ActivityMusicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned View is the layout's own
    // root rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_music_new, parent, false);
    // Attaching is done here by hand after inflating, so the root joins the parent's children
    // while bind still gets the inflated root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required id absent from the inflated tree makes bind throw rather than return, so this
    // overload never yields a partly filled binding.
    return bind(root);
  }

  /**
   * Looks up all 32 required views under the given root, one id at a time, and builds the binding
   * once all are found. The root itself must be a RelativeLayout for the final cast to succeed. A
   * view that carries the right id but another class fails with ClassCastException at its
   * assignment instead of the missing-view error.
   */
  @NonNull
  public static ActivityMusicNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that, when a view is missing, it still holds that view's
      // id after the jump. Example: if the first two are found but frame_music_vitrin_content is
      // missing, id holds that resource id and the remaining 29 lookups never run.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.frame_music_vitrin_content;
      FrameLayout frameMusicVitrinContent = rootView.findViewById(id);
      if (frameMusicVitrinContent == null) {
        break missingId;
      }

      id = R.id.ic_gift_music;
      AppCompatImageView icGiftMusic = rootView.findViewById(id);
      if (icGiftMusic == null) {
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

      id = R.id.imv_thumbnail_game;
      AppCompatImageView imvThumbnailGame = rootView.findViewById(id);
      if (imvThumbnailGame == null) {
        break missingId;
      }

      id = R.id.imvThumbnailGameFilter;
      AppCompatImageView imvThumbnailGameFilter = rootView.findViewById(id);
      if (imvThumbnailGameFilter == null) {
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

      id = R.id.mp_seekbar;
      AppCompatSeekBar mpSeekbar = rootView.findViewById(id);
      if (mpSeekbar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pb_download_music;
      RoundCornerProgressBar pbDownloadMusic = rootView.findViewById(id);
      if (pbDownloadMusic == null) {
        break missingId;
      }

      id = R.id.pv_loading_pic_game;
      ProgressView pvLoadingPicGame = rootView.findViewById(id);
      if (pvLoadingPicGame == null) {
        break missingId;
      }

      id = R.id.pv_music_player_loading;
      // The included loading view is fetched as a plain View because it is wrapped in its own
      // binding below instead of being stored as is.
      View pvMusicPlayerLoading = rootView.findViewById(id);
      if (pvMusicPlayerLoading == null) {
        break missingId;
      }
      // Runs only after the null check above, so ViewLoadingBinding.bind always receives a found
      // view; any error it raises for its own children passes straight out of this method.
      ViewLoadingBinding binding_pvMusicPlayerLoading = ViewLoadingBinding.bind(pvMusicPlayerLoading);

      id = R.id.rl_media_music_download_click;
      LinearLayout rlMediaMusicDownloadClick = rootView.findViewById(id);
      if (rlMediaMusicDownloadClick == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RtlTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_media_music_download;
      MTextView tvMediaMusicDownload = rootView.findViewById(id);
      if (tvMediaMusicDownload == null) {
        break missingId;
      }

      id = R.id.tv_media_music_download_click;
      MTextViewBold tvMediaMusicDownloadClick = rootView.findViewById(id);
      if (tvMediaMusicDownloadClick == null) {
        break missingId;
      }

      id = R.id.tv_media_music_download_percent;
      MTextViewBold tvMediaMusicDownloadPercent = rootView.findViewById(id);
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

      id = R.id.tv_point_game;
      MTextView tvPointGame = rootView.findViewById(id);
      if (tvPointGame == null) {
        break missingId;
      }

      id = R.id.tv_price_music;
      MTextViewBold tvPriceMusic = rootView.findViewById(id);
      if (tvPriceMusic == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every id in the chain was found.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when no break ran, so every argument is non-null. The cast assumes the root
      // passed to bind is a RelativeLayout, which matches the type of the rootView field.
      return new ActivityMusicNewBinding((RelativeLayout) rootView, appbar, collapseToolbar,
          frameMusicVitrinContent, icGiftMusic, imvMediaMusicShuffle, imvPlayerBackward,
          imvPlayerForward, imvPlayerPuase, imvThumbnailGame, imvThumbnailGameFilter,
          llMediaMusicNext, llMediaMusicPlay, llMediaMusicPrevious, llMediaMusicRepeat,
          llMusicController, mpSeekbar, nestedScrollView, pbDownloadMusic, pvLoadingPicGame,
          binding_pvMusicPlayerLoading, rlMediaMusicDownloadClick, tabLayout, tvMediaMusicDownload,
          tvMediaMusicDownloadClick, tvMediaMusicDownloadPercent, tvMediaMusicPlayTime,
          tvMediaMusicPlayer, tvMediaMusicSinger, tvMediaMusicTitle, tvPointGame, tvPriceMusic,
          viewPager);
    }
    // Reached only by a break, with id holding the id that was not found. getResourceName turns
    // that integer into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here is the only outcome for a missing view; callers get no binding and must handle
    // the exception or supply a layout that has every required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
