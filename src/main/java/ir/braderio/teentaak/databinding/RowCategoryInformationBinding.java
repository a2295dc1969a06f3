/*
 * Binds the row_category_information layout, whose RelativeLayout root contains a justified
 * description, a RecyclerView, an MTextView, a bold title, a LinearLayout, a RelativeLayout and a
 * JzvdStd player. Instances come from inflate followed by bind, or from bind alone on an existing
 * tree. bind resolves the seven ids one after another and builds the instance only once all of
 * them are found. The video field is only a view reference; nothing here starts, stops or releases
 * playback.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.JustifiedTextView;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;

public final class RowCategoryInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JustifiedTextView categoryDescription;

  @NonNull
  public final RecyclerView categoryList;

  /**
   * This field is typed MTextView, while the category_more id is an AppCompatImageView in the
   * education and service bindings. The class must match this layout's view, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final MTextView categoryMore;

  @NonNull
  public final MTextViewBold categoryTitle;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout rlayout;

  @NonNull
  public final JzvdStd video;

  private RowCategoryInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull JustifiedTextView categoryDescription, @NonNull RecyclerView categoryList,
      @NonNull MTextView categoryMore, @NonNull MTextViewBold categoryTitle,
      @NonNull LinearLayout layout, @NonNull RelativeLayout rlayout, @NonNull JzvdStd video) {
    this.rootView = rootView;
    this.categoryDescription = categoryDescription;
    this.categoryList = categoryList;
    this.categoryMore = categoryMore;
    this.categoryTitle = categoryTitle;
    this.layout = layout;
    this.rlayout = rlayout;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then optionally added by hand. Either way, bind
    // searches only the new root's subtree, not the rest of parent.
    View root = inflater.inflate(R.layout.row_category_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryInformationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.category_description;
      JustifiedTextView categoryDescription = rootView.findViewById(id);
      if (categoryDescription == null) {
        break missingId;
      }

      id = R.id.category_list;
      RecyclerView categoryList = rootView.findViewById(id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.category_more;
      MTextView categoryMore = rootView.findViewById(id);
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

      id = R.id.rlayout;
      RelativeLayout rlayout = rootView.findViewById(id);
      if (rlayout == null) {
        break missingId;
      }

      // The player is looked up last, so its absence is reported only after the other six ids are
      // confirmed.
      id = R.id.video;
      JzvdStd video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // rootView is cast only here, so the root must be a RelativeLayout for the instance to be
      // created.
      return new RowCategoryInformationBinding((RelativeLayout) rootView, categoryDescription,
          categoryList, categoryMore, categoryTitle, layout, rlayout, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
