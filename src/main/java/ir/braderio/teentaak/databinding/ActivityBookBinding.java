/*
 * Binds the activity_book layout to typed, final fields: image views, three lists, rating and
 * download widgets, text views, and two included layouts held as their own binding objects.
 * inflate builds the tree from the layout resource and hands the root to bind. bind looks up every
 * required view in a fixed order, stops at the first one absent and reports it by name, and
 * otherwise passes all of them to the private constructor. The object keeps no other state, and
 * getRoot returns the same LinearLayout the fields were found under.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class ActivityBookBinding implements ViewBinding {
  /**
   * The inflated root; bind casts the view it receives to LinearLayout only in the final return,
   * after every lookup has succeeded, so a root of another class passes all ID checks and then
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icGift;

  @NonNull
  public final AppCompatImageView imvBannerBook;

  @NonNull
  public final AppCompatImageView imvBook;

  @NonNull
  public final AppCompatImageView imvComment;

  @NonNull
  public final AppCompatImageView imvMediaBookCommentMore;

  @NonNull
  public final AppCompatImageView imvThumbnailBook;

  @NonNull
  public final AppCompatImageView imvThumbnailBook1;

  @NonNull
  public final LinearLayout llMediaBookCommentMore;

  @NonNull
  public final LinearLayout llMediaBookDownloadClick;

  @NonNull
  public final LinearLayout llRatingMediaBook;

  /**
   * pbDownloadBook and pvLoadingPicBook below are of different classes, so each of their IDs must
   * point at a view of the matching class in the layout.
   */
  @NonNull
  public final ProgressBar pbDownloadBook;

  /**
   * Binding of the included loading layout, not a view; the included view's children are reached
   * through it.
   */
  @NonNull
  public final ViewLoadingBinding pvBookDetailLoading;

  @NonNull
  public final ProgressView pvLoadingPicBook;

  @NonNull
  public final MRatingBar rbRateBook;

  @NonNull
  public final RecyclerView rcBookDetailMore;

  @NonNull
  public final RecyclerView rcMediaBookComment;

  @NonNull
  public final RecyclerView rcMediaBookTag;

  @NonNull
  public final RelativeLayout rlMediaBookSendComment;

  /**
   * Binding of the layout included under toolbar_game; the toolbar's own views are reached through
   * this object.
   */
  @NonNull
  public final ToolbarVitrinBinding toolbarGame;

  @NonNull
  public final MTextViewBold tvMediaBookCategory;

  @NonNull
  public final MTextView tvMediaBookCommentMore;

  @NonNull
  public final MTextView tvMediaBookDownloadClick;

  @NonNull
  public final MTextView tvMediaBookDownloadPercent;

  @NonNull
  public final MTextView tvMediaBookRateCount;

  @NonNull
  public final MTextViewBold tvMediaBookRating;

  @NonNull
  public final MTextViewBold tvMediaBookView;

  @NonNull
  public final MTextViewBold tvMediaBookVolume;

  @NonNull
  public final MTextView tvMediaGameComment;

  @NonNull
  public final MTextView tvPointBook;

  @NonNull
  public final MTextView tvPriceBook;

  @NonNull
  public final MTextView tvPublisherBook;

  @NonNull
  public final JustifiedTextView tvSummaryBook;

  @NonNull
  public final MTextViewBold tvTitleBook;

  /**
   * Private, so bind is the only way to get an instance; many parameters share a type, such as the
   * MTextView ones, so the compiler cannot catch two of those arguments given in swapped order.
   */
  private ActivityBookBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icGift,
      @NonNull AppCompatImageView imvBannerBook, @NonNull AppCompatImageView imvBook,
      @NonNull AppCompatImageView imvComment, @NonNull AppCompatImageView imvMediaBookCommentMore,
      @NonNull AppCompatImageView imvThumbnailBook, @NonNull AppCompatImageView imvThumbnailBook1,
      @NonNull LinearLayout llMediaBookCommentMore, @NonNull LinearLayout llMediaBookDownloadClick,
      @NonNull LinearLayout llRatingMediaBook, @NonNull ProgressBar pbDownloadBook,
      @NonNull ViewLoadingBinding pvBookDetailLoading, @NonNull ProgressView pvLoadingPicBook,
      @NonNull MRatingBar rbRateBook, @NonNull RecyclerView rcBookDetailMore,
      @NonNull RecyclerView rcMediaBookComment, @NonNull RecyclerView rcMediaBookTag,
      @NonNull RelativeLayout rlMediaBookSendComment, @NonNull ToolbarVitrinBinding toolbarGame,
      @NonNull MTextViewBold tvMediaBookCategory, @NonNull MTextView tvMediaBookCommentMore,
      @NonNull MTextView tvMediaBookDownloadClick, @NonNull MTextView tvMediaBookDownloadPercent,
      @NonNull MTextView tvMediaBookRateCount, @NonNull MTextViewBold tvMediaBookRating,
      @NonNull MTextViewBold tvMediaBookView, @NonNull MTextViewBold tvMediaBookVolume,
      @NonNull MTextView tvMediaGameComment, @NonNull MTextView tvPointBook,
      @NonNull MTextView tvPriceBook, @NonNull MTextView tvPublisherBook,
      @NonNull JustifiedTextView tvSummaryBook, @NonNull MTextViewBold tvTitleBook) {
    // Assigns each argument unchanged with no checks; the non-null guarantee comes from bind
    // having tested every lookup first.
    this.rootView = rootView;
    this.icGift = icGift;
    this.imvBannerBook = imvBannerBook;
    this.imvBook = imvBook;
    this.imvComment = imvComment;
    this.imvMediaBookCommentMore = imvMediaBookCommentMore;
    this.imvThumbnailBook = imvThumbnailBook;
    this.imvThumbnailBook1 = imvThumbnailBook1;
    this.llMediaBookCommentMore = llMediaBookCommentMore;
    this.llMediaBookDownloadClick = llMediaBookDownloadClick;
    this.llRatingMediaBook = llRatingMediaBook;
    this.pbDownloadBook = pbDownloadBook;
    this.pvBookDetailLoading = pvBookDetailLoading;
    this.pvLoadingPicBook = pvLoadingPicBook;
    this.rbRateBook = rbRateBook;
    this.rcBookDetailMore = rcBookDetailMore;
    this.rcMediaBookComment = rcMediaBookComment;
    this.rcMediaBookTag = rcMediaBookTag;
    this.rlMediaBookSendComment = rlMediaBookSendComment;
    this.toolbarGame = toolbarGame;
    this.tvMediaBookCategory = tvMediaBookCategory;
    this.tvMediaBookCommentMore = tvMediaBookCommentMore;
    this.tvMediaBookDownloadClick = tvMediaBookDownloadClick;
    this.tvMediaBookDownloadPercent = tvMediaBookDownloadPercent;
    this.tvMediaBookRateCount = tvMediaBookRateCount;
    this.tvMediaBookRating = tvMediaBookRating;
    this.tvMediaBookView = tvMediaBookView;
    this.tvMediaBookVolume = tvMediaBookVolume;
    this.tvMediaGameComment = tvMediaGameComment;
    this.tvPointBook = tvPointBook;
    this.tvPriceBook = tvPriceBook;
    this.tvPublisherBook = tvPublisherBook;
    this.tvSummaryBook = tvSummaryBook;
    this.tvTitleBook = tvTitleBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving it to the caller to attach the root, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams suited to that parent
    // while leaving the view unattached; the addView below then attaches it, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBookBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left with break on the first failed lookup; since id is assigned before
    // each findViewById, it then holds the ID of that view. For example, if imv_book is the only
    // view absent, the ic_gift and imv_banner_book checks pass, the imv_book check breaks with id
    // set to R.id.imv_book, and none of the later IDs are looked up.
    missingId: {
      id = R.id.ic_gift;
      // findViewById searches rootView and its descendants and casts to the declared type at the
      // assignment, so a view with this ID but another class throws ClassCastException here
      // instead of reaching the missing-ID message.
      AppCompatImageView icGift = rootView.findViewById(id);
      if (icGift == null) {
        break missingId;
      }

      id = R.id.imv_banner_book;
      AppCompatImageView imvBannerBook = rootView.findViewById(id);
      if (imvBannerBook == null) {
        break missingId;
      }

      id = R.id.imv_book;
      AppCompatImageView imvBook = rootView.findViewById(id);
      if (imvBook == null) {
        break missingId;
      }

      id = R.id.imv_comment;
      AppCompatImageView imvComment = rootView.findViewById(id);
      if (imvComment == null) {
        break missingId;
      }

      id = R.id.imv_media_book_comment_more;
      AppCompatImageView imvMediaBookCommentMore = rootView.findViewById(id);
      if (imvMediaBookCommentMore == null) {
        break missingId;
      }

      id = R.id.imv_thumbnail_book;
      AppCompatImageView imvThumbnailBook = rootView.findViewById(id);
      if (imvThumbnailBook == null) {
        break missingId;
      }

      // imv_thumbnail_book1 is a separate ID from imv_thumbnail_book and both are required; if
      // either is absent from the layout, binding fails.
      id = R.id.imv_thumbnail_book1;
      AppCompatImageView imvThumbnailBook1 = rootView.findViewById(id);
      if (imvThumbnailBook1 == null) {
        break missingId;
      }

      id = R.id.ll_media_book_comment_more;
      LinearLayout llMediaBookCommentMore = rootView.findViewById(id);
      if (llMediaBookCommentMore == null) {
        break missingId;
      }

      id = R.id.ll_media_book_download_click;
      LinearLayout llMediaBookDownloadClick = rootView.findViewById(id);
      if (llMediaBookDownloadClick == null) {
        break missingId;
      }

      id = R.id.ll_rating_media_book;
      LinearLayout llRatingMediaBook = rootView.findViewById(id);
      if (llRatingMediaBook == null) {
        break missingId;
      }

      id = R.id.pb_download_book;
      ProgressBar pbDownloadBook = rootView.findViewById(id);
      if (pbDownloadBook == null) {
        break missingId;
      }

      id = R.id.pv_book_detail_loading;
      // The included loading layout is fetched as a plain View because only the binding of its
      // contents is kept; it is checked for null before being handed to ViewLoadingBinding.bind.
      View pvBookDetailLoading = rootView.findViewById(id);
      if (pvBookDetailLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvBookDetailLoading = ViewLoadingBinding.bind(pvBookDetailLoading);

      id = R.id.pv_loading_pic_book;
      ProgressView pvLoadingPicBook = rootView.findViewById(id);
      if (pvLoadingPicBook == null) {
        break missingId;
      }

      id = R.id.rb_rate_book;
      MRatingBar rbRateBook = rootView.findViewById(id);
      if (rbRateBook == null) {
        break missingId;
      }

      id = R.id.rc_book_detail_more;
      RecyclerView rcBookDetailMore = rootView.findViewById(id);
      if (rcBookDetailMore == null) {
        break missingId;
      }

      id = R.id.rc_media_book_comment;
      RecyclerView rcMediaBookComment = rootView.findViewById(id);
      if (rcMediaBookComment == null) {
        break missingId;
      }

      id = R.id.rc_media_book_tag;
      RecyclerView rcMediaBookTag = rootView.findViewById(id);
      if (rcMediaBookTag == null) {
        break missingId;
      }

      id = R.id.rl_media_book_send_comment;
      RelativeLayout rlMediaBookSendComment = rootView.findViewById(id);
      if (rlMediaBookSendComment == null) {
        break missingId;
      }

      id = R.id.toolbar_game;
      // Same pattern for the included toolbar: null check first, then the view goes to
      // ToolbarVitrinBinding.bind and only that binding is stored.
      View toolbarGame = rootView.findViewById(id);
      if (toolbarGame == null) {
        break missingId;
      }
      ToolbarVitrinBinding binding_toolbarGame = ToolbarVitrinBinding.bind(toolbarGame);

      id = R.id.tv_media_book_category;
      MTextViewBold tvMediaBookCategory = rootView.findViewById(id);
      if (tvMediaBookCategory == null) {
        break missingId;
      }

      id = R.id.tv_media_book_comment_more;
      MTextView tvMediaBookCommentMore = rootView.findViewById(id);
      if (tvMediaBookCommentMore == null) {
        break missingId;
      }

      id = R.id.tv_media_book_download_click;
      MTextView tvMediaBookDownloadClick = rootView.findViewById(id);
      if (tvMediaBookDownloadClick == null) {
        break missingId;
      }

      id = R.id.tv_media_book_download_percent;
      MTextView tvMediaBookDownloadPercent = rootView.findViewById(id);
      if (tvMediaBookDownloadPercent == null) {
        break missingId;
      }

      id = R.id.tv_media_book_rate_count;
      MTextView tvMediaBookRateCount = rootView.findViewById(id);
      if (tvMediaBookRateCount == null) {
        break missingId;
      }

      id = R.id.tv_media_book_rating;
      MTextViewBold tvMediaBookRating = rootView.findViewById(id);
      if (tvMediaBookRating == null) {
        break missingId;
      }

      id = R.id.tv_media_book_view;
      MTextViewBold tvMediaBookView = rootView.findViewById(id);
      if (tvMediaBookView == null) {
        break missingId;
      }

      id = R.id.tv_media_book_volume;
      MTextViewBold tvMediaBookVolume = rootView.findViewById(id);
      if (tvMediaBookVolume == null) {
        break missingId;
      }

      id = R.id.tv_media_game_comment;
      MTextView tvMediaGameComment = rootView.findViewById(id);
      if (tvMediaGameComment == null) {
        break missingId;
      }

      id = R.id.tv_point_book;
      MTextView tvPointBook = rootView.findViewById(id);
      if (tvPointBook == null) {
        break missingId;
      }

      id = R.id.tv_price_book;
      MTextView tvPriceBook = rootView.findViewById(id);
      if (tvPriceBook == null) {
        break missingId;
      }

      id = R.id.tv_publisher_book;
      MTextView tvPublisherBook = rootView.findViewById(id);
      if (tvPublisherBook == null) {
        break missingId;
      }

      id = R.id.tv_summary_book;
      JustifiedTextView tvSummaryBook = rootView.findViewById(id);
      if (tvSummaryBook == null) {
        break missingId;
      }

      id = R.id.tv_title_book;
      MTextViewBold tvTitleBook = rootView.findViewById(id);
      if (tvTitleBook == null) {
        break missingId;
      }

      // Arguments are positional and follow the constructor's parameter order; a view added to the
      // layout needs a field, a lookup above, and a matching slot both here and in the
      // constructor.
      return new ActivityBookBinding((LinearLayout) rootView, icGift, imvBannerBook, imvBook,
          imvComment, imvMediaBookCommentMore, imvThumbnailBook, imvThumbnailBook1,
          llMediaBookCommentMore, llMediaBookDownloadClick, llRatingMediaBook, pbDownloadBook,
          binding_pvBookDetailLoading, pvLoadingPicBook, rbRateBook, rcBookDetailMore,
          rcMediaBookComment, rcMediaBookTag, rlMediaBookSendComment, binding_toolbarGame,
          tvMediaBookCategory, tvMediaBookCommentMore, tvMediaBookDownloadClick,
          tvMediaBookDownloadPercent, tvMediaBookRateCount, tvMediaBookRating, tvMediaBookView,
          tvMediaBookVolume, tvMediaGameComment, tvPointBook, tvPriceBook, tvPublisherBook,
          tvSummaryBook, tvTitleBook);
    }
    // Reached only by a break; id still holds the ID whose lookup failed, and getResourceName
    // turns it into the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even when later ones are absent too, since their
    // lookups never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
