/*
 * Gives typed access to the seven views of the frg_update layout, whose root is a RelativeLayout.
 * They include two MButtons, a ProgressBar and a LinearLayout. Inflation always ends in bind,
 * which either returns an instance with all seven references set or throws naming the first view
 * it could not find.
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
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MButton;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;

public final class FrgUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btnUpdateCancel;

  @NonNull
  public final MButton btnUpdateDownload;

  @NonNull
  public final AppCompatImageView imvUpdateBgr;

  /**
   * Stored as the LinearLayout itself; this class does not look up that layout's own children.
   */
  @NonNull
  public final LinearLayout llUpdateOpt;

  @NonNull
  public final ProgressBar pbUpdate;

  @NonNull
  public final MTextViewBold tvUpdateTips;

  @NonNull
  public final MTextView tvUpdeteChangelog;

  private FrgUpdateBinding(@NonNull RelativeLayout rootView, @NonNull MButton btnUpdateCancel,
      @NonNull MButton btnUpdateDownload, @NonNull AppCompatImageView imvUpdateBgr,
      @NonNull LinearLayout llUpdateOpt, @NonNull ProgressBar pbUpdate,
      @NonNull MTextViewBold tvUpdateTips, @NonNull MTextView tvUpdeteChangelog) {
    this.rootView = rootView;
    this.btnUpdateCancel = btnUpdateCancel;
    this.btnUpdateDownload = btnUpdateDownload;
    this.imvUpdateBgr = imvUpdateBgr;
    this.llUpdateOpt = llUpdateOpt;
    this.pbUpdate = pbUpdate;
    this.tvUpdateTips = tvUpdateTips;
    this.tvUpdeteChangelog = tvUpdeteChangelog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attaching turned off.
   */
  @NonNull
  public static FrgUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off even when asked to attach, since inflating attached would return
    // the parent. The parent still shapes the root's layout params, and the add happens just
    // below.
    View root = inflater.inflate(R.layout.frg_update, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Storing each id before its lookup means the statements after this block, which run only on a
    // break, see the right id. Example: if tv_update_tips is absent, the five lookups before it
    // succeed, the exception names tv_update_tips, and tv_updete_changelog is never checked.
    missingId: {
      id = R.id.btn_update_cancel;
      MButton btnUpdateCancel = rootView.findViewById(id);
      if (btnUpdateCancel == null) {
        break missingId;
      }

      id = R.id.btn_update_download;
      MButton btnUpdateDownload = rootView.findViewById(id);
      if (btnUpdateDownload == null) {
        break missingId;
      }

      id = R.id.imv_update_bgr;
      AppCompatImageView imvUpdateBgr = rootView.findViewById(id);
      if (imvUpdateBgr == null) {
        break missingId;
      }

      id = R.id.ll_update_opt;
      LinearLayout llUpdateOpt = rootView.findViewById(id);
      if (llUpdateOpt == null) {
        break missingId;
      }

      id = R.id.pb_update;
      ProgressBar pbUpdate = rootView.findViewById(id);
      if (pbUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_tips;
      MTextViewBold tvUpdateTips = rootView.findViewById(id);
      if (tvUpdateTips == null) {
        break missingId;
      }

      id = R.id.tv_updete_changelog;
      MTextView tvUpdeteChangelog = rootView.findViewById(id);
      if (tvUpdeteChangelog == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new FrgUpdateBinding((RelativeLayout) rootView, btnUpdateCancel, btnUpdateDownload,
          imvUpdateBgr, llUpdateOpt, pbUpdate, tvUpdateTips, tvUpdeteChangelog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
