/*
 * Binds the activity_book_more layout, made up of an app bar, content frame, list, swipe-refresh
 * container and two included layouts, to typed final fields. inflate builds the tree and calls
 * bind. bind checks each required ID in order, casts the root itself to RelativeLayout for the
 * drawerLayout field, and throws a NullPointerException naming the first ID that is not found.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ir.braderio.teentaak.R;

public final class ActivityBookMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final FrameLayout frameMainContent;

  @NonNull
  public final ViewLoadingBinding pvBookMoreLoading;

  @NonNull
  public final RecyclerView rcBookMore;

  @NonNull
  public final SwipeRefreshLayout refreshBookMore;

  @NonNull
  public final ToolbarVitrinBinding toolbarBook;

  private ActivityBookMoreBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout drawerLayout, @NonNull FrameLayout frameMainContent,
      @NonNull ViewLoadingBinding pvBookMoreLoading, @NonNull RecyclerView rcBookMore,
      @NonNull SwipeRefreshLayout refreshBookMore, @NonNull ToolbarVitrinBinding toolbarBook) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.frameMainContent = frameMainContent;
    this.pvBookMoreLoading = pvBookMoreLoading;
    this.rcBookMore = rcBookMore;
    this.refreshBookMore = refreshBookMore;
    this.toolbarBook = toolbarBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams without attaching; attachToParent true needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_book_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // The root view itself is the drawer layout
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      // The root cast just above runs after the app_bar check but before the rest, so a root of
      // another class fails with ClassCastException before the later IDs are looked up.
      id = R.id.frame_main_content;
      FrameLayout frameMainContent = rootView.findViewById(id);
      if (frameMainContent == null) {
        break missingId;
      }

      id = R.id.pv_book_more_loading;
      // Included loading layout: checked as a plain View, then only its ViewLoadingBinding is
      // kept; toolbar_book below follows the same pattern.
      View pvBookMoreLoading = rootView.findViewById(id);
      if (pvBookMoreLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvBookMoreLoading = ViewLoadingBinding.bind(pvBookMoreLoading);

      id = R.id.rc_book_more;
      RecyclerView rcBookMore = rootView.findViewById(id);
      if (rcBookMore == null) {
        break missingId;
      }

      id = R.id.refresh_book_more;
      SwipeRefreshLayout refreshBookMore = rootView.findViewById(id);
      if (refreshBookMore == null) {
        break missingId;
      }

      id = R.id.toolbar_book;
      View toolbarBook = rootView.findViewById(id);
      if (toolbarBook == null) {
        break missingId;
      }
      ToolbarVitrinBinding binding_toolbarBook = ToolbarVitrinBinding.bind(toolbarBook);

      // Arguments are positional and follow the constructor order; the rootView and drawerLayout
      // slots both take the cast root, so getRoot and drawerLayout return the same view.
      return new ActivityBookMoreBinding(drawerLayout, appBar, drawerLayout,
          frameMainContent, binding_pvBookMoreLoading, rcBookMore, refreshBookMore,
          binding_toolbarBook);
    }
    // id holds the last ID assigned before the break, which is the first lookup that failed; for
    // example, a missing rc_book_more leaves R.id.rc_book_more even though app_bar and
    // frame_main_content were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
