/*
 * Binds one row_cat_league layout, whose root is a CardView holding a banner, a RecyclerView list,
 * a LinearLayout field named categoryMore, two bold text views and another LinearLayout. inflate
 * creates the root. bind finds the six children by id and passes them, with the cast root, to the
 * private constructor. Any child that is not found stops binding with a NullPointerException
 * naming its id.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.BannerView;
import ir.norsabex.lib.View.MTextViewBold;

public final class RowCatLeagueBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BannerView categoryBannerRow;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final LinearLayout categoryMore;

  @NonNull
  public final MTextViewBold categoryTitle;

  /**
   * Filled in bind from the view with the id layout.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final MTextViewBold tvSubmit;

  private RowCatLeagueBinding(@NonNull CardView rootView, @NonNull BannerView categoryBannerRow,
      @NonNull RecyclerView categoryList, @NonNull LinearLayout categoryMore,
      @NonNull MTextViewBold categoryTitle, @NonNull LinearLayout layout_2,
      @NonNull MTextViewBold tvSubmit) {
    this.rootView = rootView;
    this.categoryBannerRow = categoryBannerRow;
    this.categoryList = categoryList;
    this.categoryMore = categoryMore;
    this.categoryTitle = categoryTitle;
    this.layout_2 = layout_2;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCatLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; its root gets no parent to build layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCatLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that only the branch below adds the root, and only when asked.
    View root = inflater.inflate(R.layout.row_cat_league, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: a null one with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCatLeagueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so a break reaches the throw with the id of the first
    // missing child and skips the rest.
    missingId: {
      id = R.id.category_banner_row;
      BannerView categoryBannerRow = rootView.findViewById(id);
      if (categoryBannerRow == null) {
        break missingId;
      }

      id = R.id.category_list;
      RecyclerView categoryList = rootView.findViewById(id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.category_more;
      LinearLayout categoryMore = rootView.findViewById(id);
      if (categoryMore == null) {
        break missingId;
      }

      id = R.id.category_title;
      MTextViewBold categoryTitle = rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      MTextViewBold tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to CardView here, so binding a view of another type throws
      // ClassCastException.
      return new RowCatLeagueBinding((CardView) rootView, categoryBannerRow, categoryList,
          categoryMore, categoryTitle, layout, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
