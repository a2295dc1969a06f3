/*
 * Binds the view_navigation layout: seven LinearLayouts found by id under the RelativeLayout root
 * and a nested binding for the header section. bind looks the eight ids up in a fixed order and
 * stops at the first one missing. The header view is then handed to
 * ViewNavigationHeaderBinding.bind, so this binding holds a second binding whose fields are also
 * non-null once construction succeeds. The inflate overloads only create the tree and attach it if
 * asked before delegating to bind.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;

/**
 * BindClass Represents a top level binding for view_navigation.xml. Use {@link
 * ViewNavigationBinding}.
 */
public final class ViewNavigationBinding implements ViewBinding {
  /** rootView Will be returned by {@link ViewNavigationBinding#getRoot()}. */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final LinearLayout contentListData;

  @NonNull public final LinearLayout llDrawerAbotMe;

  @NonNull public final LinearLayout llDrawerCallMe;

  @NonNull public final LinearLayout llDrawerCheckUpdate;

  @NonNull public final LinearLayout llDrawerLogout;

  @NonNull public final LinearLayout llDrawerSendComment;

  @NonNull public final LinearLayout llDrawerUpdateProfile;

  /**
   * Wraps the view found under nav_header; its getRoot returns that same view, cast to
   * LinearLayout.
   */
  @NonNull public final ViewNavigationHeaderBinding navHeader;

  private ViewNavigationBinding(
      @NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentListData,
      @NonNull LinearLayout llDrawerAbotMe,
      @NonNull LinearLayout llDrawerCallMe,
      @NonNull LinearLayout llDrawerCheckUpdate,
      @NonNull LinearLayout llDrawerLogout,
      @NonNull LinearLayout llDrawerSendComment,
      @NonNull LinearLayout llDrawerUpdateProfile,
      @NonNull ViewNavigationHeaderBinding navHeader) {
    this.rootView = rootView;
    this.contentListData = contentListData;
    this.llDrawerAbotMe = llDrawerAbotMe;
    this.llDrawerCallMe = llDrawerCallMe;
    this.llDrawerCheckUpdate = llDrawerCheckUpdate;
    this.llDrawerLogout = llDrawerLogout;
    this.llDrawerSendComment = llDrawerSendComment;
    this.llDrawerUpdateProfile = llDrawerUpdateProfile;
    this.navHeader = navHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below, not by the inflater; a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.view_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in `id`.
    int id;
    // Sharing one exception path after the block keeps each of the eight lookups to a search and a
    // null test.
    missingId: {
      id = R.id.content_list_data;
      LinearLayout contentListData = rootView.findViewById(id);
      if (contentListData == null) {
        break missingId;
      }

      id = R.id.ll_drawer_abot_me;
      LinearLayout llDrawerAbotMe = rootView.findViewById(id);
      if (llDrawerAbotMe == null) {
        break missingId;
      }

      id = R.id.ll_drawer_call_me;
      LinearLayout llDrawerCallMe = rootView.findViewById(id);
      if (llDrawerCallMe == null) {
        break missingId;
      }

      id = R.id.ll_drawer_check_update;
      LinearLayout llDrawerCheckUpdate = rootView.findViewById(id);
      if (llDrawerCheckUpdate == null) {
        break missingId;
      }

      id = R.id.ll_drawer_logout;
      LinearLayout llDrawerLogout = rootView.findViewById(id);
      if (llDrawerLogout == null) {
        break missingId;
      }

      id = R.id.ll_drawer_send_comment;
      LinearLayout llDrawerSendComment = rootView.findViewById(id);
      if (llDrawerSendComment == null) {
        break missingId;
      }

      id = R.id.ll_drawer_update_profile;
      LinearLayout llDrawerUpdateProfile = rootView.findViewById(id);
      if (llDrawerUpdateProfile == null) {
        break missingId;
      }

      id = R.id.nav_header;
      // Looked up as a plain View because it is the root of the nested header layout; its type is
      // checked by the cast inside the header binding.
      View navHeader = rootView.findViewById(id);
      if (navHeader == null) {
        break missingId;
      }
      // A child missing inside the header throws from the nested bind with its own id in the
      // message; that exception passes up from here and does not use the missingId path below.
      ViewNavigationHeaderBinding binding_navHeader = ViewNavigationHeaderBinding.bind(navHeader);

      return new ViewNavigationBinding((RelativeLayout) rootView, contentListData, llDrawerAbotMe,
          llDrawerCallMe, llDrawerCheckUpdate, llDrawerLogout, llDrawerSendComment,
          llDrawerUpdateProfile, binding_navHeader);
    }
    // For example, if ll_drawer_logout is absent, id holds that id and the message reads Missing
    // required view with ID: followed by package:id/ll_drawer_logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
