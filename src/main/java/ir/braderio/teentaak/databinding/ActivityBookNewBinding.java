/*
 * Holds typed references to the views of the activity_book_new layout so callers can reach them
 * without repeated lookups. A caller gets an instance from one of the inflate methods, which
 * inflate the layout and hand the resulting tree to bind. A caller can also call bind directly on
 * a tree it already has. bind looks up each required view by id, stops at the first one that is
 * missing and throws with that id's resource name, and otherwise passes all views to the private
 * constructor. Every field is final and set once there, so an instance always refers to one fixed
 * view tree.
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
import androidx.core.widget.NestedScrollView;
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

public final class ActivityBookNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the tree's top view to
   * RelativeLayout, so a layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final FrameLayout frameBookVitrinContent;

  @NonNull
  public final AppCompatImageView icGift;

  @NonNull
  public final AppCompatImageView imvThumbnailBook;

  @NonNull
  public final AppCompatImageView imvThumbnailBookFilter;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llMediaBookDownloadClick;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RoundCornerProgressBar pbDownloadBook;

  /**
   * Unlike the other fields this is a nested binding over the included loading view, so its
   * children are reached through that binding's own fields rather than as a plain view.
   */
  @NonNull
  public final ViewLoadingBinding pvBookDetailLoading;

  @NonNull
  public final ProgressView pvLoadingPicBook;

  @NonNull
  public final RecyclerView rcMediaBookTag;

  @NonNull
  public final RtlTabLayout tabLayout;

  @NonNull
  public final MTextViewBold tvMediaBookDownloadClick;

  @NonNull
  public final MTextViewBold tvMediaBookDownloadPercent;

  @NonNull
  public final MTextView tvPointBook;

  @NonNull
  public final MTextViewBold tvPriceBook;

  @NonNull
  public final MTextView tvPublisherBook;

  @NonNull
  public final MTextViewBold tvTitleBook;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityBookNewBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull FrameLayout frameBookVitrinContent, @NonNull AppCompatImageView icGift,
      @NonNull AppCompatImageView imvThumbnailBook,
      @NonNull AppCompatImageView imvThumbnailBookFilter, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llMediaBookDownloadClick, @NonNull NestedScrollView nestedScrollView,
      @NonNull RoundCornerProgressBar pbDownloadBook,
      @NonNull ViewLoadingBinding pvBookDetailLoading, @NonNull ProgressView pvLoadingPicBook,
      @NonNull RecyclerView rcMediaBookTag, @NonNull RtlTabLayout tabLayout,
      @NonNull MTextViewBold tvMediaBookDownloadClick,
      @NonNull MTextViewBold tvMediaBookDownloadPercent, @NonNull MTextView tvPointBook,
      @NonNull MTextViewBold tvPriceBook, @NonNull MTextView tvPublisherBook,
      @NonNull MTextViewBold tvTitleBook, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapseToolbar = collapseToolbar;
    this.frameBookVitrinContent = frameBookVitrinContent;
    this.icGift = icGift;
    this.imvThumbnailBook = imvThumbnailBook;
    this.imvThumbnailBookFilter = imvThumbnailBookFilter;
    this.llCategory = llCategory;
    this.llMediaBookDownloadClick = llMediaBookDownloadClick;
    this.nestedScrollView = nestedScrollView;
    this.pbDownloadBook = pbDownloadBook;
    this.pvBookDetailLoading = pvBookDetailLoading;
    this.pvLoadingPicBook = pvLoadingPicBook;
    this.rcMediaBookTag = rcMediaBookTag;
    this.tabLayout = tabLayout;
    this.tvMediaBookDownloadClick = tvMediaBookDownloadClick;
    this.tvMediaBookDownloadPercent = tvMediaBookDownloadPercent;
    this.tvPointBook = tvPointBook;
    this.tvPriceBook = tvPriceBook;
    this.tvPublisherBook = tvPublisherBook;
    this.tvTitleBook = tvTitleBook;
    this.viewPager = viewPager;
  }

  /**
   * Returns the top RelativeLayout of the bound tree, the view a caller places on screen; its
   * child views are reached through the public fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, so the root gets no layout params from
   * a parent and the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static ActivityBookNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it;
    // attaching is always false here and done by hand below, because inflating with attach set
    // would return the parent rather than the layout's own root.
    View root = inflater.inflate(R.layout.activity_book_new, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding all of the ids below;
   * findViewById searches the root and its descendants, so the views can sit at any depth.
   */
  @NonNull
  public static ActivityBookNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // id always holds the id of the most recent lookup, so after a break it names the view that
    // was absent; the lookups run in a fixed order, so if both the appbar and the view pager were
    // missing, only the appbar's id would be reported.
    missingId: {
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

      id = R.id.frame_book_vitrin_content;
      FrameLayout frameBookVitrinContent = rootView.findViewById(id);
      if (frameBookVitrinContent == null) {
        break missingId;
      }

      id = R.id.ic_gift;
      AppCompatImageView icGift = rootView.findViewById(id);
      if (icGift == null) {
        break missingId;
      }

      id = R.id.imv_thumbnail_book;
      AppCompatImageView imvThumbnailBook = rootView.findViewById(id);
      if (imvThumbnailBook == null) {
        break missingId;
      }

      id = R.id.imvThumbnailBookFilter;
      AppCompatImageView imvThumbnailBookFilter = rootView.findViewById(id);
      if (imvThumbnailBookFilter == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = rootView.findViewById(id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_media_book_download_click;
      LinearLayout llMediaBookDownloadClick = rootView.findViewById(id);
      if (llMediaBookDownloadClick == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pb_download_book;
      RoundCornerProgressBar pbDownloadBook = rootView.findViewById(id);
      if (pbDownloadBook == null) {
        break missingId;
      }

      id = R.id.pv_book_detail_loading;
      View pvBookDetailLoading = rootView.findViewById(id);
      if (pvBookDetailLoading == null) {
        break missingId;
      }
      // The loading view is wrapped in its own binding so its children become reachable through
      // it; this happens only after the null check above, so that bind always receives a real
      // view.
      ViewLoadingBinding binding_pvBookDetailLoading = ViewLoadingBinding.bind(pvBookDetailLoading);

      id = R.id.pv_loading_pic_book;
      ProgressView pvLoadingPicBook = rootView.findViewById(id);
      if (pvLoadingPicBook == null) {
        break missingId;
      }

      id = R.id.rc_media_book_tag;
      RecyclerView rcMediaBookTag = rootView.findViewById(id);
      if (rcMediaBookTag == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RtlTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_media_book_download_click;
      MTextViewBold tvMediaBookDownloadClick = rootView.findViewById(id);
      if (tvMediaBookDownloadClick == null) {
        break missingId;
      }

      id = R.id.tv_media_book_download_percent;
      MTextViewBold tvMediaBookDownloadPercent = rootView.findViewById(id);
      if (tvMediaBookDownloadPercent == null) {
        break missingId;
      }

      id = R.id.tv_point_book;
      MTextView tvPointBook = rootView.findViewById(id);
      if (tvPointBook == null) {
        break missingId;
      }

      id = R.id.tv_price_book;
      MTextViewBold tvPriceBook = rootView.findViewById(id);
      if (tvPriceBook == null) {
        break missingId;
      }

      id = R.id.tv_publisher_book;
      MTextView tvPublisherBook = rootView.findViewById(id);
      if (tvPublisherBook == null) {
        break missingId;
      }

      id = R.id.tv_title_book;
      MTextViewBold tvTitleBook = rootView.findViewById(id);
      if (tvTitleBook == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every constructor argument is non-null,
      // matching the @NonNull fields.
      return new ActivityBookNewBinding((RelativeLayout) rootView, appbar, collapseToolbar,
          frameBookVitrinContent, icGift, imvThumbnailBook, imvThumbnailBookFilter, llCategory,
          llMediaBookDownloadClick, nestedScrollView, pbDownloadBook, binding_pvBookDetailLoading,
          pvLoadingPicBook, rcMediaBookTag, tabLayout, tvMediaBookDownloadClick,
          tvMediaBookDownloadPercent, tvPointBook, tvPriceBook, tvPublisherBook, tvTitleBook,
          viewPager);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message;
    // the method throws rather than return a partial binding, so a binding never holds a null
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
