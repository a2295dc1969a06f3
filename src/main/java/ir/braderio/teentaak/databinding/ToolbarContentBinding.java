/*
 * Holds typed references to the views of the toolbar_content layout, whose root is itself a
 * Toolbar. inflate builds the tree and hands its root to bind. bind finds six child views by id in
 * order and throws a NullPointerException naming the first one missing. The toolbar field is not
 * looked up: it is the root cast to Toolbar, so it and getRoot return the same object.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;

public final class ToolbarContentBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView imvContentBack;

  @NonNull
  public final AppCompatImageView imvEditProfile;

  @NonNull
  public final AppCompatImageView imvMainTopLogo;

  @NonNull
  public final LinearLayout llMainTopLogo;

  @NonNull
  public final RelativeLayout rlToolbarMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MTextView tvContentHeaderTitle;

  /**
   * Private; bind is its only caller, after every lookup has produced a view.
   */
  private ToolbarContentBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView imvContentBack,
      @NonNull AppCompatImageView imvEditProfile, @NonNull AppCompatImageView imvMainTopLogo,
      @NonNull LinearLayout llMainTopLogo, @NonNull RelativeLayout rlToolbarMain,
      @NonNull Toolbar toolbar, @NonNull MTextView tvContentHeaderTitle) {
    this.rootView = rootView;
    this.imvContentBack = imvContentBack;
    this.imvEditProfile = imvEditProfile;
    this.imvMainTopLogo = imvMainTopLogo;
    this.llMainTopLogo = llMainTopLogo;
    this.rlToolbarMain = rlToolbarMain;
    this.toolbar = toolbar;
    this.tvContentHeaderTitle = tvContentHeaderTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the Toolbar root that bind casts, rather
    // than the parent. Attaching is done by hand below, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarContentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, a layout lacking
      // imv_edit_profile stops after the second lookup and reports that id, even if later views
      // are also missing.
      id = R.id.imv_content_back;
      AppCompatImageView imvContentBack = rootView.findViewById(id);
      if (imvContentBack == null) {
        break missingId;
      }

      id = R.id.imv_edit_profile;
      AppCompatImageView imvEditProfile = rootView.findViewById(id);
      if (imvEditProfile == null) {
        break missingId;
      }

      id = R.id.imv_main_top_logo;
      AppCompatImageView imvMainTopLogo = rootView.findViewById(id);
      if (imvMainTopLogo == null) {
        break missingId;
      }

      id = R.id.ll_main_top_logo;
      LinearLayout llMainTopLogo = rootView.findViewById(id);
      if (llMainTopLogo == null) {
        break missingId;
      }

      id = R.id.rl_toolbar_main;
      RelativeLayout rlToolbarMain = rootView.findViewById(id);
      if (rlToolbarMain == null) {
        break missingId;
      }

      // No lookup here because the root is the Toolbar. A root of another type fails at this cast
      // with a ClassCastException, before the header title is even checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_content_header_title;
      MTextView tvContentHeaderTitle = rootView.findViewById(id);
      if (tvContentHeaderTitle == null) {
        break missingId;
      }

      return new ToolbarContentBinding((Toolbar) rootView, imvContentBack, imvEditProfile,
          imvMainTopLogo, llMainTopLogo, rlToolbarMain, toolbar, tvContentHeaderTitle);
    }
    // The id left over from the failed step is turned into a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
