/*
 * Gives typed references to the views of the activity_main layout. inflate inflates the layout and
 * passes its root to bind, which finds the required views under that root, wraps the toolbar_main
 * view in a ToolbarMainBinding, and hands everything to the private constructor. A missing view
 * stops binding with a NullPointerException naming the first absent ID.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.Bottom.BottomBar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BottomBar bbBottomBar;

  /**
   * Not looked up by ID: bind assigns the root itself here, so drawerLayout and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final FrameLayout frameMainContent;

  @NonNull
  public final FrameLayout frmMainContainer;

  @NonNull
  public final RelativeLayout rlMainActMainTabs;

  /**
   * A nested binding over the toolbar_main view, not the view itself, so that view's contents are
   * reached through it.
   */
  @NonNull
  public final ToolbarMainBinding toolbarMain;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull BottomBar bbBottomBar, @NonNull RelativeLayout drawerLayout,
      @NonNull FrameLayout frameMainContent, @NonNull FrameLayout frmMainContainer,
      @NonNull RelativeLayout rlMainActMainTabs, @NonNull ToolbarMainBinding toolbarMain) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bbBottomBar = bbBottomBar;
    this.drawerLayout = drawerLayout;
    this.frameMainContent = frameMainContent;
    this.frmMainContainer = frmMainContainer;
    this.rlMainActMainTabs = rlMainActMainTabs;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's LayoutParams from
    // parent; when attachToParent is true parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bbBottomBar;
      BottomBar bbBottomBar = rootView.findViewById(id);
      if (bbBottomBar == null) {
        break missingId;
      }

      // The root is cast here, before the later lookups, so a root that is not a RelativeLayout
      // throws ClassCastException even if frame_main_content or another later view is also
      // missing.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.frame_main_content;
      FrameLayout frameMainContent = rootView.findViewById(id);
      if (frameMainContent == null) {
        break missingId;
      }

      id = R.id.frm_main_container;
      FrameLayout frmMainContainer = rootView.findViewById(id);
      if (frmMainContainer == null) {
        break missingId;
      }

      id = R.id.rl_main_act_main_tabs;
      RelativeLayout rlMainActMainTabs = rootView.findViewById(id);
      if (rlMainActMainTabs == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = rootView.findViewById(id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbarMain = ToolbarMainBinding.bind(toolbarMain);

      return new ActivityMainBinding((RelativeLayout) rootView, appBar, bbBottomBar, drawerLayout,
          frameMainContent, frmMainContainer, rlMainActMainTabs, binding_toolbarMain);
    }
    // id holds the ID of the lookup that broke out of the block; the drawer root is never named
    // here because it has no null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
