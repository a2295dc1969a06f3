/*
 * Gives typed access to the views of the row_news layout, whose root is a RelativeLayout. The
 * inflate overloads inflate the layout and call bind, and bind can also be used on an existing
 * root. bind finds the required children under the root in a fixed order and constructs the
 * binding only if all exist. Otherwise it throws and names the first absent id.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class RowNewsBinding implements ViewBinding {
  /**
   * Same object as rlNewsRow. bind casts the root once for each field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imvNewsIcon;

  @NonNull
  public final ProgressView pvNewsContent;

  @NonNull
  public final RelativeLayout rlNewsRow;

  @NonNull
  public final MTextViewBold tvNewsDate;

  @NonNull
  public final MTextView tvNewsDesc;

  @NonNull
  public final MTextViewBold tvNewsTitle;

  /**
   * Called only by bind after every lookup has succeeded. It stores references without checks.
   */
  private RowNewsBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imvNewsIcon,
      @NonNull ProgressView pvNewsContent, @NonNull RelativeLayout rlNewsRow,
      @NonNull MTextViewBold tvNewsDate, @NonNull MTextView tvNewsDesc,
      @NonNull MTextViewBold tvNewsTitle) {
    this.rootView = rootView;
    this.imvNewsIcon = imvNewsIcon;
    this.pvNewsContent = pvNewsContent;
    this.rlNewsRow = rlNewsRow;
    this.tvNewsDate = tvNewsDate;
    this.tvNewsDesc = tvNewsDesc;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each search, so a break leaves the failing id in place. For example, an
      // absent tv_news_desc yields its resource name in the message.
      id = R.id.imv_news_icon;
      AppCompatImageView imvNewsIcon = rootView.findViewById(id);
      if (imvNewsIcon == null) {
        break missingId;
      }

      id = R.id.pv_news_content;
      ProgressView pvNewsContent = rootView.findViewById(id);
      if (pvNewsContent == null) {
        break missingId;
      }

      // rlNewsRow is the root itself, not a child. The cast runs after the icon and progress
      // lookups and throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlNewsRow = (RelativeLayout) rootView;

      id = R.id.tv_news_date;
      MTextViewBold tvNewsDate = rootView.findViewById(id);
      if (tvNewsDate == null) {
        break missingId;
      }

      id = R.id.tv_news_desc;
      MTextView tvNewsDesc = rootView.findViewById(id);
      if (tvNewsDesc == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      MTextViewBold tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new RowNewsBinding((RelativeLayout) rootView, imvNewsIcon, pvNewsContent, rlNewsRow,
          tvNewsDate, tvNewsDesc, tvNewsTitle);
    }
    // getResourceName turns the int id into a name like <package>:id/tv_news_title for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
