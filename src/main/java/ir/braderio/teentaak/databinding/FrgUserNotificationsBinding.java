/*
 * Gives typed access to the notifications layout under a RelativeLayout root: a RecyclerView, a
 * pagination ProgressView and included layouts for the empty and loading states. Inflating goes
 * through bind, which checks four ids in order and throws on the first one absent.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.ProgressView;

public final class FrgUserNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind casts the root into it, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final ProgressView pvPagination;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final ViewEmptyDataBinding vEmptyData;

  @NonNull
  public final ViewLoadingBinding vLoading;

  private FrgUserNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainLay, @NonNull ProgressView pvPagination,
      @NonNull RecyclerView rvNotifications, @NonNull ViewEmptyDataBinding vEmptyData,
      @NonNull ViewLoadingBinding vLoading) {
    this.rootView = rootView;
    this.mainLay = mainLay;
    this.pvPagination = pvPagination;
    this.rvNotifications = rvNotifications;
    this.vEmptyData = vEmptyData;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgUserNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgUserNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the new root rather than the parent. Attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frg_user_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgUserNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // A root of any other type fails here with ClassCastException before any child is searched.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      id = R.id.pvPagination;
      ProgressView pvPagination = rootView.findViewById(id);
      if (pvPagination == null) {
        break missingId;
      }

      id = R.id.rvNotifications;
      RecyclerView rvNotifications = rootView.findViewById(id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.vEmptyData;
      View vEmptyData = rootView.findViewById(id);
      if (vEmptyData == null) {
        break missingId;
      }
      // Nested bindings are built only after their include roots pass the null check, so
      // ViewEmptyDataBinding.bind is never given null.
      ViewEmptyDataBinding binding_vEmptyData = ViewEmptyDataBinding.bind(vEmptyData);

      id = R.id.vLoading;
      View vLoading = rootView.findViewById(id);
      if (vLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_vLoading = ViewLoadingBinding.bind(vLoading);

      return new FrgUserNotificationsBinding((RelativeLayout) rootView, mainLay, pvPagination,
          rvNotifications, binding_vEmptyData, binding_vLoading);
    }
    // Example: with vLoading absent, id still holds R.id.vLoading and the message ends in
    // id/vLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
