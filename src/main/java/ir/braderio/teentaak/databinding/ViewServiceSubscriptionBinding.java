/*
 * Holds typed references to the children of the service-subscription layout: a product image with
 * its loading indicator, a list for subscriptions, and the product title, subtitle, points and
 * justified description texts. Instances come only from bind, either directly with an existing
 * view or through inflate. They hold no state beyond these final references, which are all
 * resolved once.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.JustifiedTextView;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class ViewServiceSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvProduct;

  @NonNull
  public final ProgressView pvLoadingPicProduct;

  @NonNull
  public final RecyclerView rcSubscription;

  @NonNull
  public final JustifiedTextView tvProductDescription;

  @NonNull
  public final MTextView tvProductPoint;

  @NonNull
  public final MTextView tvProductSubTitle;

  @NonNull
  public final MTextViewBold tvProductTitle;

  private ViewServiceSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvProduct, @NonNull ProgressView pvLoadingPicProduct,
      @NonNull RecyclerView rcSubscription, @NonNull JustifiedTextView tvProductDescription,
      @NonNull MTextView tvProductPoint, @NonNull MTextView tvProductSubTitle,
      @NonNull MTextViewBold tvProductTitle) {
    this.rootView = rootView;
    this.imvProduct = imvProduct;
    this.pvLoadingPicProduct = pvLoadingPicProduct;
    this.rcSubscription = rcSubscription;
    this.tvProductDescription = tvProductDescription;
    this.tvProductPoint = tvProductPoint;
    this.tvProductSubTitle = tvProductSubTitle;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_service_subscription, parent, false);
    // Adding the view here, rather than having the inflater attach it, keeps the inflate result
    // the layout's own root instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceSubscriptionBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when a lookup returns null and the block is left, it
    // still holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.imv_product;
      // findViewById searches the root and its descendants; if a view with this id exists but has
      // another class, the assignment throws ClassCastException instead of breaking out.
      AppCompatImageView imvProduct = rootView.findViewById(id);
      if (imvProduct == null) {
        break missingId;
      }

      id = R.id.pv_loading_pic_product;
      ProgressView pvLoadingPicProduct = rootView.findViewById(id);
      if (pvLoadingPicProduct == null) {
        break missingId;
      }

      id = R.id.rc_subscription;
      RecyclerView rcSubscription = rootView.findViewById(id);
      if (rcSubscription == null) {
        break missingId;
      }

      id = R.id.tv_product_description;
      JustifiedTextView tvProductDescription = rootView.findViewById(id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tv_product_point;
      MTextView tvProductPoint = rootView.findViewById(id);
      if (tvProductPoint == null) {
        break missingId;
      }

      id = R.id.tv_product_sub_title;
      MTextView tvProductSubTitle = rootView.findViewById(id);
      if (tvProductSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      MTextViewBold tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the root passed to bind
      // to be a LinearLayout.
      return new ViewServiceSubscriptionBinding((LinearLayout) rootView, imvProduct,
          pvLoadingPicProduct, rcSubscription, tvProductDescription, tvProductPoint,
          tvProductSubTitle, tvProductTitle);
    }
    // Converts the numeric id into its resource name, so the message names the view rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
