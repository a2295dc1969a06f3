/*
 * Holds typed references to the views of the package screen layout so that callers reach them as
 * fields instead of looking each one up. Callers get an instance in one of two ways: inflate
 * builds the tree from the activity_package layout and passes its root to bind, or callers call
 * bind on a tree they already have. bind searches for each view in a fixed order. It either builds
 * the binding from all of them or throws an exception naming the first ID it could not find. Two
 * fields are bindings of included layouts, each built by passing the found view to that layout's
 * own bind.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.JustifiedTextView;
import ir.norsabex.lib.View.MRatingBar;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

/**
 * All fields are final and the constructor is private, so an instance cannot change after it is
 * built, and the static factories are the only way to get one.
 */
public final class ActivityPackageBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as RelativeLayout because bind casts the root view to that
   * class; a layout with any other root type fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MTextViewBold categoryTitle;

  @NonNull
  public final CardView cvPackageBook;

  @NonNull
  public final CardView cvPackageGame;

  @NonNull
  public final CardView cvPackageMusic;

  @NonNull
  public final CardView cvPackageVideo;

  /**
   * Not found by ID: bind assigns the root view itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final FrameLayout frameMainContent;

  @NonNull
  public final AppCompatImageView imvBannerPackage;

  @NonNull
  public final LinearLayout llMediaPackageCategory;

  @NonNull
  public final LinearLayout llMediaPackageRating;

  @NonNull
  public final LinearLayout llMediaPackageView;

  @NonNull
  public final LinearLayout llRatingMediaPackage;

  @NonNull
  public final ProgressView pvLoadingPicPackage;

  /**
   * Binding of an included layout rather than a plain view; the views inside that include are
   * reached through this object's own fields.
   */
  @NonNull
  public final ViewLoadingBinding pvPackageLoading;

  @NonNull
  public final MRatingBar rbMediaPackage;

  @NonNull
  public final RecyclerView rcMediaPackageComment;

  @NonNull
  public final RecyclerView rcPackageBook;

  @NonNull
  public final RecyclerView rcPackageGame;

  @NonNull
  public final RecyclerView rcPackageMusic;

  @NonNull
  public final RecyclerView rcPackageVideo;

  @NonNull
  public final SwipeRefreshLayout refreshPackage;

  /**
   * Also a binding of an included layout, built by that layout's bind from the view found under
   * toolbar_game.
   */
  @NonNull
  public final ToolbarVitrinBinding toolbarGame;

  @NonNull
  public final MTextView tvBuyPackage;

  @NonNull
  public final MTextViewBold tvMediaPackageCategory;

  @NonNull
  public final MTextView tvMediaPackagePrice;

  @NonNull
  public final MTextViewBold tvMediaPackageRating;

  @NonNull
  public final MTextViewBold tvMediaPackageView;

  @NonNull
  public final JustifiedTextView tvPackageDesc;

  /**
   * Only stores its arguments; bind, its sole caller, has already checked each looked-up view for
   * null before calling it.
   */
  private ActivityPackageBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MTextViewBold categoryTitle, @NonNull CardView cvPackageBook,
      @NonNull CardView cvPackageGame, @NonNull CardView cvPackageMusic,
      @NonNull CardView cvPackageVideo, @NonNull RelativeLayout drawerLayout,
      @NonNull FrameLayout frameMainContent, @NonNull AppCompatImageView imvBannerPackage,
      @NonNull LinearLayout llMediaPackageCategory, @NonNull LinearLayout llMediaPackageRating,
      @NonNull LinearLayout llMediaPackageView, @NonNull LinearLayout llRatingMediaPackage,
      @NonNull ProgressView pvLoadingPicPackage, @NonNull ViewLoadingBinding pvPackageLoading,
      @NonNull MRatingBar rbMediaPackage, @NonNull RecyclerView rcMediaPackageComment,
      @NonNull RecyclerView rcPackageBook, @NonNull RecyclerView rcPackageGame,
      @NonNull RecyclerView rcPackageMusic, @NonNull RecyclerView rcPackageVideo,
      @NonNull SwipeRefreshLayout refreshPackage, @NonNull ToolbarVitrinBinding toolbarGame,
      @NonNull MTextView tvBuyPackage, @NonNull MTextViewBold tvMediaPackageCategory,
      @NonNull MTextView tvMediaPackagePrice, @NonNull MTextViewBold tvMediaPackageRating,
      @NonNull MTextViewBold tvMediaPackageView, @NonNull JustifiedTextView tvPackageDesc) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.categoryTitle = categoryTitle;
    this.cvPackageBook = cvPackageBook;
    this.cvPackageGame = cvPackageGame;
    this.cvPackageMusic = cvPackageMusic;
    this.cvPackageVideo = cvPackageVideo;
    this.drawerLayout = drawerLayout;
    this.frameMainContent = frameMainContent;
    this.imvBannerPackage = imvBannerPackage;
    this.llMediaPackageCategory = llMediaPackageCategory;
    this.llMediaPackageRating = llMediaPackageRating;
    this.llMediaPackageView = llMediaPackageView;
    this.llRatingMediaPackage = llRatingMediaPackage;
    this.pvLoadingPicPackage = pvLoadingPicPackage;
    this.pvPackageLoading = pvPackageLoading;
    this.rbMediaPackage = rbMediaPackage;
    this.rcMediaPackageComment = rcMediaPackageComment;
    this.rcPackageBook = rcPackageBook;
    this.rcPackageGame = rcPackageGame;
    this.rcPackageMusic = rcPackageMusic;
    this.rcPackageVideo = rcPackageVideo;
    this.refreshPackage = refreshPackage;
    this.toolbarGame = toolbarGame;
    this.tvBuyPackage = tvBuyPackage;
    this.tvMediaPackageCategory = tvMediaPackageCategory;
    this.tvMediaPackagePrice = tvMediaPackagePrice;
    this.tvMediaPackageRating = tvMediaPackageRating;
    this.tvMediaPackageView = tvMediaPackageView;
    this.tvPackageDesc = tvPackageDesc;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type, so callers get the layout
   * root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left detached
   * for the caller to place.
   */
  @NonNull
  public static ActivityPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because the root is then added to it
   * with addView.
   */
  @NonNull
  public static ActivityPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false still lets the inflater use parent to build the
    // root's layout params, while the return value stays the layout root rather than parent;
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is checked by bind whether or not it was attached, so a layout missing a required
    // ID fails here rather than later at first use.
    return bind(root);
  }

  /**
   * Searches the whole tree under rootView for each required ID in a fixed order and stops at the
   * first one missing. For example, if app_bar is found but category_title is not, the exception
   * names category_title and the later IDs are never searched.
   */
  @NonNull
  public static ActivityPackageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: any break skips the return and falls through to the exception code below, so
    // the only normal exit is the successful return at the end.
    missingId: {
      id = R.id.app_bar;
      // id is set before every search so that, after a break, it still holds the ID whose search
      // returned null; findViewById checks rootView and all its descendants.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.category_title;
      MTextViewBold categoryTitle = rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.cv_package_book;
      CardView cvPackageBook = rootView.findViewById(id);
      if (cvPackageBook == null) {
        break missingId;
      }

      id = R.id.cv_package_game;
      CardView cvPackageGame = rootView.findViewById(id);
      if (cvPackageGame == null) {
        break missingId;
      }

      id = R.id.cv_package_music;
      CardView cvPackageMusic = rootView.findViewById(id);
      if (cvPackageMusic == null) {
        break missingId;
      }

      id = R.id.cv_package_video;
      CardView cvPackageVideo = rootView.findViewById(id);
      if (cvPackageVideo == null) {
        break missingId;
      }

      // The root fills this field with no ID search, and the cast throws ClassCastException if the
      // root is not a RelativeLayout, before any later lookup runs.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.frame_main_content;
      FrameLayout frameMainContent = rootView.findViewById(id);
      if (frameMainContent == null) {
        break missingId;
      }

      id = R.id.imv_banner_package;
      AppCompatImageView imvBannerPackage = rootView.findViewById(id);
      if (imvBannerPackage == null) {
        break missingId;
      }

      id = R.id.ll_media_package_category;
      LinearLayout llMediaPackageCategory = rootView.findViewById(id);
      if (llMediaPackageCategory == null) {
        break missingId;
      }

      id = R.id.ll_media_package_rating;
      LinearLayout llMediaPackageRating = rootView.findViewById(id);
      if (llMediaPackageRating == null) {
        break missingId;
      }

      id = R.id.ll_media_package_view;
      LinearLayout llMediaPackageView = rootView.findViewById(id);
      if (llMediaPackageView == null) {
        break missingId;
      }

      id = R.id.ll_rating_media_package;
      LinearLayout llRatingMediaPackage = rootView.findViewById(id);
      if (llRatingMediaPackage == null) {
        break missingId;
      }

      id = R.id.pv_loading_pic_package;
      ProgressView pvLoadingPicPackage = rootView.findViewById(id);
      if (pvLoadingPicPackage == null) {
        break missingId;
      }

      id = R.id.pv_package_loading;
      // Kept as a plain View because it is the root of an included layout, not a widget type of
      // its own.
      View pvPackageLoading = rootView.findViewById(id);
      if (pvPackageLoading == null) {
        break missingId;
      }
      // The included layout's own bind checks that layout's views in turn, so a view missing
      // inside the include surfaces from this call.
      ViewLoadingBinding binding_pvPackageLoading = ViewLoadingBinding.bind(pvPackageLoading);

      id = R.id.rb_media_package;
      MRatingBar rbMediaPackage = rootView.findViewById(id);
      if (rbMediaPackage == null) {
        break missingId;
      }

      id = R.id.rc_media_package_comment;
      RecyclerView rcMediaPackageComment = rootView.findViewById(id);
      if (rcMediaPackageComment == null) {
        break missingId;
      }

      id = R.id.rc_package_book;
      RecyclerView rcPackageBook = rootView.findViewById(id);
      if (rcPackageBook == null) {
        break missingId;
      }

      id = R.id.rc_package_game;
      RecyclerView rcPackageGame = rootView.findViewById(id);
      if (rcPackageGame == null) {
        break missingId;
      }

      id = R.id.rc_package_music;
      RecyclerView rcPackageMusic = rootView.findViewById(id);
      if (rcPackageMusic == null) {
        break missingId;
      }

      id = R.id.rc_package_video;
      RecyclerView rcPackageVideo = rootView.findViewById(id);
      if (rcPackageVideo == null) {
        break missingId;
      }

      id = R.id.refresh_package;
      SwipeRefreshLayout refreshPackage = rootView.findViewById(id);
      if (refreshPackage == null) {
        break missingId;
      }

      id = R.id.toolbar_game;
      // Same pattern as the loading include: find the include root as a View first, then wrap it
      // in its own binding.
      View toolbarGame = rootView.findViewById(id);
      if (toolbarGame == null) {
        break missingId;
      }
      ToolbarVitrinBinding binding_toolbarGame = ToolbarVitrinBinding.bind(toolbarGame);

      id = R.id.tv_buy_package;
      MTextView tvBuyPackage = rootView.findViewById(id);
      if (tvBuyPackage == null) {
        break missingId;
      }

      id = R.id.tv_media_package_category;
      MTextViewBold tvMediaPackageCategory = rootView.findViewById(id);
      if (tvMediaPackageCategory == null) {
        break missingId;
      }

      id = R.id.tv_media_package_price;
      MTextView tvMediaPackagePrice = rootView.findViewById(id);
      if (tvMediaPackagePrice == null) {
        break missingId;
      }

      id = R.id.tv_media_package_rating;
      MTextViewBold tvMediaPackageRating = rootView.findViewById(id);
      if (tvMediaPackageRating == null) {
        break missingId;
      }

      id = R.id.tv_media_package_view;
      MTextViewBold tvMediaPackageView = rootView.findViewById(id);
      if (tvMediaPackageView == null) {
        break missingId;
      }

      id = R.id.tv_package_desc;
      JustifiedTextView tvPackageDesc = rootView.findViewById(id);
      if (tvPackageDesc == null) {
        break missingId;
      }

      // Reached only when every search above returned a view; the root is cast again here for the
      // rootView field, the same object as drawerLayout.
      return new ActivityPackageBinding((RelativeLayout) rootView, appBar, categoryTitle,
          cvPackageBook, cvPackageGame, cvPackageMusic, cvPackageVideo, drawerLayout,
          frameMainContent, imvBannerPackage, llMediaPackageCategory, llMediaPackageRating,
          llMediaPackageView, llRatingMediaPackage, pvLoadingPicPackage, binding_pvPackageLoading,
          rbMediaPackage, rcMediaPackageComment, rcPackageBook, rcPackageGame, rcPackageMusic,
          rcPackageVideo, refreshPackage, binding_toolbarGame, tvBuyPackage, tvMediaPackageCategory,
          tvMediaPackagePrice, tvMediaPackageRating, tvMediaPackageView, tvPackageDesc);
    }
    // Turns the numeric ID left in id into its resource name for the message; the local variable
    // may share the label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown here, so bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
