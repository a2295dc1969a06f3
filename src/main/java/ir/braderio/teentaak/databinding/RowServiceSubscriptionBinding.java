/*
 * Exposes the views of the row_service_subscription layout through final typed fields: an image, a
 * loading indicator and four text views for description, period, price and title. inflate builds
 * the tree and passes the root to bind. bind looks up each view by id in a fixed order and throws
 * on the first one not found. The root must be a LinearLayout. It is also exposed as
 * llSubscription, so no separate container lookup takes place.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class RowServiceSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvSubscription;

  /**
   * Shares identity with rootView; bind assigns it from the cast root.
   */
  @NonNull
  public final LinearLayout llSubscription;

  @NonNull
  public final ProgressView pvLoadingSubscription;

  @NonNull
  public final MTextView tvSubscriptionDesc;

  /**
   * Period and title use the bold text view type; description and price use the regular one.
   */
  @NonNull
  public final MTextViewBold tvSubscriptionPeriod;

  @NonNull
  public final MTextView tvSubscriptionPrice;

  @NonNull
  public final MTextViewBold tvSubscriptionTitle;

  private RowServiceSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvSubscription, @NonNull LinearLayout llSubscription,
      @NonNull ProgressView pvLoadingSubscription, @NonNull MTextView tvSubscriptionDesc,
      @NonNull MTextViewBold tvSubscriptionPeriod, @NonNull MTextView tvSubscriptionPrice,
      @NonNull MTextViewBold tvSubscriptionTitle) {
    this.rootView = rootView;
    this.imvSubscription = imvSubscription;
    this.llSubscription = llSubscription;
    this.pvLoadingSubscription = pvLoadingSubscription;
    this.tvSubscriptionDesc = tvSubscriptionDesc;
    this.tvSubscriptionPeriod = tvSubscriptionPeriod;
    this.tvSubscriptionPrice = tvSubscriptionPrice;
    this.tvSubscriptionTitle = tvSubscriptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowServiceSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add the row to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServiceSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the row and makes it return the row's
    // own root. The parent only lends its layout params, and attaching happens in the branch below
    // when the flag is set.
    View root = inflater.inflate(R.layout.row_service_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowServiceSubscriptionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookup order is image, indicator, description, period, price, title. If, say, both
    // description and price are absent, the exception names tv_subscription_desc because it is
    // checked first.
    missingId: {
      id = R.id.imv_subscription;
      AppCompatImageView imvSubscription = rootView.findViewById(id);
      if (imvSubscription == null) {
        break missingId;
      }

      // No findViewById call: the root is reused as the subscription container. If the root is not
      // a LinearLayout, a ClassCastException is thrown here rather than the missing-view error.
      LinearLayout llSubscription = (LinearLayout) rootView;

      id = R.id.pv_loading_subscription;
      ProgressView pvLoadingSubscription = rootView.findViewById(id);
      if (pvLoadingSubscription == null) {
        break missingId;
      }

      id = R.id.tv_subscription_desc;
      MTextView tvSubscriptionDesc = rootView.findViewById(id);
      if (tvSubscriptionDesc == null) {
        break missingId;
      }

      id = R.id.tv_subscription_period;
      MTextViewBold tvSubscriptionPeriod = rootView.findViewById(id);
      if (tvSubscriptionPeriod == null) {
        break missingId;
      }

      id = R.id.tv_subscription_price;
      MTextView tvSubscriptionPrice = rootView.findViewById(id);
      if (tvSubscriptionPrice == null) {
        break missingId;
      }

      id = R.id.tv_subscription_title;
      MTextViewBold tvSubscriptionTitle = rootView.findViewById(id);
      if (tvSubscriptionTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both llSubscription and rootView
      // end up referring to the same object.
      return new RowServiceSubscriptionBinding((LinearLayout) rootView, imvSubscription,
          llSubscription, pvLoadingSubscription, tvSubscriptionDesc, tvSubscriptionPeriod,
          tvSubscriptionPrice, tvSubscriptionTitle);
    }
    // Converts the failing int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
