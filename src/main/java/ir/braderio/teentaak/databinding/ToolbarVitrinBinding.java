/*
 * Holds typed references to the views of the toolbar_vitrin layout, whose root is a Toolbar.
 * Either inflate overload builds the layout and hands its root to bind. bind looks up each child
 * by id and fails on the first one that is absent. Only when every lookup succeeds does it build
 * an instance through the private constructor. Every field is assigned once and never changes, so
 * an instance stays tied to the one view tree it was built from.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;

public final class ToolbarVitrinBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView imvMainTopLogo;

  @NonNull
  public final AppCompatImageView imvVitrinBack;

  @NonNull
  public final AppCompatImageView imvVitrinBookmark;

  @NonNull
  public final AppCompatImageView imvVitrinShare;

  @NonNull
  public final LinearLayout llMainTopLogo;

  /**
   * This is the same object as the root returned by getRoot, because bind casts the root itself
   * rather than searching for a child.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MTextView tvVitrinHeaderTitle;

  private ToolbarVitrinBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView imvMainTopLogo,
      @NonNull AppCompatImageView imvVitrinBack, @NonNull AppCompatImageView imvVitrinBookmark,
      @NonNull AppCompatImageView imvVitrinShare, @NonNull LinearLayout llMainTopLogo,
      @NonNull Toolbar toolbar, @NonNull MTextView tvVitrinHeaderTitle) {
    this.rootView = rootView;
    this.imvMainTopLogo = imvMainTopLogo;
    this.imvVitrinBack = imvVitrinBack;
    this.imvVitrinBookmark = imvVitrinBookmark;
    this.imvVitrinShare = imvVitrinShare;
    this.llMainTopLogo = llMainTopLogo;
    this.toolbar = toolbar;
    this.tvVitrinHeaderTitle = tvVitrinHeaderTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarVitrinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are not applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarVitrinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps one path for both cases.
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.toolbar_vitrin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarVitrinBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imv_main_top_logo;
      AppCompatImageView imvMainTopLogo = rootView.findViewById(id);
      if (imvMainTopLogo == null) {
        break missingId;
      }

      id = R.id.imv_vitrin_back;
      AppCompatImageView imvVitrinBack = rootView.findViewById(id);
      if (imvVitrinBack == null) {
        break missingId;
      }

      id = R.id.imv_vitrin_bookmark;
      AppCompatImageView imvVitrinBookmark = rootView.findViewById(id);
      if (imvVitrinBookmark == null) {
        break missingId;
      }

      id = R.id.imv_vitrin_share;
      AppCompatImageView imvVitrinShare = rootView.findViewById(id);
      if (imvVitrinShare == null) {
        break missingId;
      }

      id = R.id.ll_main_top_logo;
      LinearLayout llMainTopLogo = rootView.findViewById(id);
      if (llMainTopLogo == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a Toolbar. It comes after the five
      // lookups above, so a missing child among them is reported first.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_vitrin_header_title;
      MTextView tvVitrinHeaderTitle = rootView.findViewById(id);
      if (tvVitrinHeaderTitle == null) {
        break missingId;
      }

      return new ToolbarVitrinBinding((Toolbar) rootView, imvMainTopLogo, imvVitrinBack,
          imvVitrinBookmark, imvVitrinShare, llMainTopLogo, toolbar, tvVitrinHeaderTitle);
    }
    // For example, if imv_vitrin_back is absent, id still holds that resource and the later
    // lookups are skipped. The message then names that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
