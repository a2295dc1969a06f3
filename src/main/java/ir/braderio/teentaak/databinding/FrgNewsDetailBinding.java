/*
 * Binds the frg_news_detail layout to typed final fields: a RelativeLayout root plus twenty
 * children found by id, among them text views, image buttons, a like view, a banner, progress
 * views, a comment list, a player view and a WebView. Both inflate overloads end in bind, which
 * can also take a root inflated elsewhere. bind resolves the ids one by one in a fixed order and
 * constructs the binding only after all of them succeed. A layout that lacks any of these ids
 * therefore produces an exception rather than a partially filled binding.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.BannerView;
import ir.norsabex.lib.View.LikeView.LikeView;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class FrgNewsDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind stores the same object in maincontent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerView bvNews;

  @NonNull
  public final MTextView icCommentCount;

  @NonNull
  public final MTextView icNewsDate;

  @NonNull
  public final AppCompatImageView imvComment;

  @NonNull
  public final AppCompatImageView imvNewsBookmark;

  @NonNull
  public final AppCompatImageView imvNewsCommentMore;

  @NonNull
  public final ImageView imvNewsDetailHeaderBgr;

  @NonNull
  public final LikeView imvNewsLike;

  @NonNull
  public final AppCompatImageView imvNewsShare;

  @NonNull
  public final LinearLayout llNewsCommentMore;

  /**
   * Never looked up by id; bind assigns the root view itself here.
   */
  @NonNull
  public final RelativeLayout maincontent;

  /**
   * One of two ProgressView widgets found directly by id, the other being pvPagination; the
   * loading indicator below is a nested binding instead.
   */
  @NonNull
  public final ProgressView pvNewsDetail;

  /**
   * A nested ViewLoadingBinding over the included view with id pv_news_detail_loading, not a View.
   */
  @NonNull
  public final ViewLoadingBinding pvNewsDetailLoading;

  @NonNull
  public final ProgressView pvPagination;

  @NonNull
  public final RecyclerView rcNewsComment;

  @NonNull
  public final RelativeLayout rlNewsSendComment;

  @NonNull
  public final MTextView tvNewsCommentMore;

  @NonNull
  public final MTextViewBold tvNewsDetailTitle;

  @NonNull
  public final MTextView tvNewsViewCount;

  /**
   * Player view from the cn.jzvd library, held as found; the binding performs no setup on it.
   */
  @NonNull
  public final JzvdStd videoNews;

  /**
   * Held as found; the binding applies no WebView settings, so any configuration is left to the
   * caller.
   */
  @NonNull
  public final WebView wbContent;

  private FrgNewsDetailBinding(@NonNull RelativeLayout rootView, @NonNull BannerView bvNews,
      @NonNull MTextView icCommentCount, @NonNull MTextView icNewsDate,
      @NonNull AppCompatImageView imvComment, @NonNull AppCompatImageView imvNewsBookmark,
      @NonNull AppCompatImageView imvNewsCommentMore, @NonNull ImageView imvNewsDetailHeaderBgr,
      @NonNull LikeView imvNewsLike, @NonNull AppCompatImageView imvNewsShare,
      @NonNull LinearLayout llNewsCommentMore, @NonNull RelativeLayout maincontent,
      @NonNull ProgressView pvNewsDetail, @NonNull ViewLoadingBinding pvNewsDetailLoading,
      @NonNull ProgressView pvPagination, @NonNull RecyclerView rcNewsComment,
      @NonNull RelativeLayout rlNewsSendComment, @NonNull MTextView tvNewsCommentMore,
      @NonNull MTextViewBold tvNewsDetailTitle, @NonNull MTextView tvNewsViewCount,
      @NonNull JzvdStd videoNews, @NonNull WebView wbContent) {
    this.rootView = rootView;
    this.bvNews = bvNews;
    this.icCommentCount = icCommentCount;
    this.icNewsDate = icNewsDate;
    this.imvComment = imvComment;
    this.imvNewsBookmark = imvNewsBookmark;
    this.imvNewsCommentMore = imvNewsCommentMore;
    this.imvNewsDetailHeaderBgr = imvNewsDetailHeaderBgr;
    this.imvNewsLike = imvNewsLike;
    this.imvNewsShare = imvNewsShare;
    this.llNewsCommentMore = llNewsCommentMore;
    this.maincontent = maincontent;
    this.pvNewsDetail = pvNewsDetail;
    this.pvNewsDetailLoading = pvNewsDetailLoading;
    this.pvPagination = pvPagination;
    this.rcNewsComment = rcNewsComment;
    this.rlNewsSendComment = rlNewsSendComment;
    this.tvNewsCommentMore = tvNewsCommentMore;
    this.tvNewsDetailTitle = tvNewsDetailTitle;
    this.tvNewsViewCount = tvNewsViewCount;
    this.videoNews = videoNews;
    this.wbContent = wbContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies the
    // matching layout params for the root.
    View root = inflater.inflate(R.layout.frg_news_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgNewsDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bv_news;
      BannerView bvNews = rootView.findViewById(id);
      if (bvNews == null) {
        break missingId;
      }

      id = R.id.ic_comment_count;
      MTextView icCommentCount = rootView.findViewById(id);
      if (icCommentCount == null) {
        break missingId;
      }

      id = R.id.ic_news_date;
      MTextView icNewsDate = rootView.findViewById(id);
      if (icNewsDate == null) {
        break missingId;
      }

      id = R.id.imv_comment;
      AppCompatImageView imvComment = rootView.findViewById(id);
      if (imvComment == null) {
        break missingId;
      }

      id = R.id.imv_news_bookmark;
      AppCompatImageView imvNewsBookmark = rootView.findViewById(id);
      if (imvNewsBookmark == null) {
        break missingId;
      }

      id = R.id.imv_news_comment_more;
      AppCompatImageView imvNewsCommentMore = rootView.findViewById(id);
      if (imvNewsCommentMore == null) {
        break missingId;
      }

      id = R.id.imv_news_detail_header_bgr;
      ImageView imvNewsDetailHeaderBgr = rootView.findViewById(id);
      if (imvNewsDetailHeaderBgr == null) {
        break missingId;
      }

      id = R.id.imv_news_like;
      LikeView imvNewsLike = rootView.findViewById(id);
      if (imvNewsLike == null) {
        break missingId;
      }

      id = R.id.imv_news_share;
      AppCompatImageView imvNewsShare = rootView.findViewById(id);
      if (imvNewsShare == null) {
        break missingId;
      }

      id = R.id.ll_news_comment_more;
      LinearLayout llNewsCommentMore = rootView.findViewById(id);
      if (llNewsCommentMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. No findViewById
      // call is made, so this step cannot break out.
      RelativeLayout maincontent = (RelativeLayout) rootView;

      id = R.id.pv_news_detail;
      ProgressView pvNewsDetail = rootView.findViewById(id);
      if (pvNewsDetail == null) {
        break missingId;
      }

      id = R.id.pv_news_detail_loading;
      View pvNewsDetailLoading = rootView.findViewById(id);
      if (pvNewsDetailLoading == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives a non-null view.
      ViewLoadingBinding binding_pvNewsDetailLoading = ViewLoadingBinding.bind(pvNewsDetailLoading);

      id = R.id.pvPagination;
      ProgressView pvPagination = rootView.findViewById(id);
      if (pvPagination == null) {
        break missingId;
      }

      id = R.id.rc_news_comment;
      RecyclerView rcNewsComment = rootView.findViewById(id);
      if (rcNewsComment == null) {
        break missingId;
      }

      id = R.id.rl_news_send_comment;
      RelativeLayout rlNewsSendComment = rootView.findViewById(id);
      if (rlNewsSendComment == null) {
        break missingId;
      }

      id = R.id.tv_news_comment_more;
      MTextView tvNewsCommentMore = rootView.findViewById(id);
      if (tvNewsCommentMore == null) {
        break missingId;
      }

      id = R.id.tv_news_detail_title;
      MTextViewBold tvNewsDetailTitle = rootView.findViewById(id);
      if (tvNewsDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_news_view_count;
      MTextView tvNewsViewCount = rootView.findViewById(id);
      if (tvNewsViewCount == null) {
        break missingId;
      }

      id = R.id.video_news;
      JzvdStd videoNews = rootView.findViewById(id);
      if (videoNews == null) {
        break missingId;
      }

      id = R.id.wb_content;
      WebView wbContent = rootView.findViewById(id);
      if (wbContent == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and maincontent refer to the
      // same object.
      return new FrgNewsDetailBinding((RelativeLayout) rootView, bvNews, icCommentCount,
          icNewsDate, imvComment, imvNewsBookmark, imvNewsCommentMore, imvNewsDetailHeaderBgr,
          imvNewsLike, imvNewsShare, llNewsCommentMore, maincontent, pvNewsDetail,
          binding_pvNewsDetailLoading, pvPagination, rcNewsComment, rlNewsSendComment,
          tvNewsCommentMore, tvNewsDetailTitle, tvNewsViewCount, videoNews, wbContent);
    }
    // For example, if tv_news_view_count is missing, seventeen lookups have already succeeded and
    // id holds R.id.tv_news_view_count. Later ids are never checked, so when several views are
    // missing, only the first one in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
