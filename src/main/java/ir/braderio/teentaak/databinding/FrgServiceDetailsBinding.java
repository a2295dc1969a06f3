/*
 * Binds the views of the frg_service_details layout to typed fields so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated view to bind. Both routes end in bind, which finds each of
 * the twelve child views by ID and passes them, with the root, to the private constructor. Because
 * the constructor is private, every instance comes from bind and so holds a non-null reference in
 * each field. If any view is absent, bind throws instead of returning a partial object.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.JustifiedTextView;
import ir.norsabex.lib.View.MTextView;

public final class FrgServiceDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llServiceOtherService;

  @NonNull
  public final LinearLayout llWebDetailsItem;

  @NonNull
  public final RecyclerView rcServiceOtherService;

  @NonNull
  public final RecyclerView rcServiceScreenShots;

  @NonNull
  public final RecyclerView rcServiceTags;

  @NonNull
  public final MTextView tvServiceAvrage;

  @NonNull
  public final MTextView tvServiceCategory;

  @NonNull
  public final MTextView tvServiceCreator;

  @NonNull
  public final JustifiedTextView tvServiceFacilities;

  @NonNull
  public final MTextView tvServiceUpdateTime;

  @NonNull
  public final MTextView tvServiceUsersCount;

  @NonNull
  public final MTextView tvServiceViewed;

  /**
   * Only stores its arguments and performs no checks of its own, relying on bind to have rejected
   * missing views first.
   */
  private FrgServiceDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llServiceOtherService, @NonNull LinearLayout llWebDetailsItem,
      @NonNull RecyclerView rcServiceOtherService, @NonNull RecyclerView rcServiceScreenShots,
      @NonNull RecyclerView rcServiceTags, @NonNull MTextView tvServiceAvrage,
      @NonNull MTextView tvServiceCategory, @NonNull MTextView tvServiceCreator,
      @NonNull JustifiedTextView tvServiceFacilities, @NonNull MTextView tvServiceUpdateTime,
      @NonNull MTextView tvServiceUsersCount, @NonNull MTextView tvServiceViewed) {
    this.rootView = rootView;
    this.llServiceOtherService = llServiceOtherService;
    this.llWebDetailsItem = llWebDetailsItem;
    this.rcServiceOtherService = rcServiceOtherService;
    this.rcServiceScreenShots = rcServiceScreenShots;
    this.rcServiceTags = rcServiceTags;
    this.tvServiceAvrage = tvServiceAvrage;
    this.tvServiceCategory = tvServiceCategory;
    this.tvServiceCreator = tvServiceCreator;
    this.tvServiceFacilities = tvServiceFacilities;
    this.tvServiceUpdateTime = tvServiceUpdateTime;
    this.tvServiceUsersCount = tvServiceUsersCount;
    this.tvServiceViewed = tvServiceViewed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the returned root has no parent and its layout
   * parameters are not resolved against any container.
   */
  @NonNull
  public static FrgServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so the parent, when given, only supplies layout
   * parameters for the new root, and attaching is done afterwards by addView. A true
   * attachToParent with a null parent therefore fails with a NullPointerException at addView.
   */
  @NonNull
  public static FrgServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_service_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere; rootView must be the RelativeLayout root of this layout, or
   * the cast at construction throws a ClassCastException.
   */
  @NonNull
  public static FrgServiceDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump straight past the return to the error path,
    // with id still holding the ID that was not found. For example, if tv_service_creator is
    // absent, the seven lookups before it succeed, id is left at R.id.tv_service_creator, and the
    // message names that resource.
    missingId: {
      id = R.id.ll_service_other_service;
      // findViewById searches rootView and its descendants, and its result type is inferred from
      // the variable, so a view with this ID but another class raises a ClassCastException rather
      // than returning null.
      LinearLayout llServiceOtherService = rootView.findViewById(id);
      if (llServiceOtherService == null) {
        break missingId;
      }

      id = R.id.ll_web_details_item;
      LinearLayout llWebDetailsItem = rootView.findViewById(id);
      if (llWebDetailsItem == null) {
        break missingId;
      }

      id = R.id.rc_service_other_service;
      RecyclerView rcServiceOtherService = rootView.findViewById(id);
      if (rcServiceOtherService == null) {
        break missingId;
      }

      id = R.id.rc_service_screen_shots;
      RecyclerView rcServiceScreenShots = rootView.findViewById(id);
      if (rcServiceScreenShots == null) {
        break missingId;
      }

      id = R.id.rc_service_tags;
      RecyclerView rcServiceTags = rootView.findViewById(id);
      if (rcServiceTags == null) {
        break missingId;
      }

      id = R.id.tv_service_avrage;
      MTextView tvServiceAvrage = rootView.findViewById(id);
      if (tvServiceAvrage == null) {
        break missingId;
      }

      id = R.id.tv_service_category;
      MTextView tvServiceCategory = rootView.findViewById(id);
      if (tvServiceCategory == null) {
        break missingId;
      }

      id = R.id.tv_service_creator;
      MTextView tvServiceCreator = rootView.findViewById(id);
      if (tvServiceCreator == null) {
        break missingId;
      }

      id = R.id.tv_service_facilities;
      JustifiedTextView tvServiceFacilities = rootView.findViewById(id);
      if (tvServiceFacilities == null) {
        break missingId;
      }

      id = R.id.tv_service_update_time;
      MTextView tvServiceUpdateTime = rootView.findViewById(id);
      if (tvServiceUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_service_users_count;
      MTextView tvServiceUsersCount = rootView.findViewById(id);
      if (tvServiceUsersCount == null) {
        break missingId;
      }

      id = R.id.tv_service_viewed;
      MTextView tvServiceViewed = rootView.findViewById(id);
      if (tvServiceViewed == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view, so every field of the new object is
      // non-null.
      return new FrgServiceDetailsBinding((RelativeLayout) rootView, llServiceOtherService,
          llWebDetailsItem, rcServiceOtherService, rcServiceScreenShots, rcServiceTags,
          tvServiceAvrage, tvServiceCategory, tvServiceCreator, tvServiceFacilities,
          tvServiceUpdateTime, tvServiceUsersCount, tvServiceViewed);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
