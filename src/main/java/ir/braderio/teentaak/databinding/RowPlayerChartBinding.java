/*
 * Wraps the row_player_chart layout, a CardView root with a background image, a round icon, a
 * progress view and three text views. Inflating through either inflate overload leads to bind,
 * which finds all six children by id or throws naming the first one missing. Unlike the picture
 * rows, it has no separate cardView field: the root is reached only through getRoot.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.CircleImageView;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class RowPlayerChartBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView bgCardChart;

  @NonNull
  public final CircleImageView imvPlayerChartIcon;

  @NonNull
  public final ProgressView pvPlayerChart;

  @NonNull
  public final MTextViewBold tvPlayerChartName;

  @NonNull
  public final MTextView tvPlayerChartOstan;

  @NonNull
  public final MTextView tvPlayerChartProvince;

  private RowPlayerChartBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView bgCardChart, @NonNull CircleImageView imvPlayerChartIcon,
      @NonNull ProgressView pvPlayerChart, @NonNull MTextViewBold tvPlayerChartName,
      @NonNull MTextView tvPlayerChartOstan, @NonNull MTextView tvPlayerChartProvince) {
    this.rootView = rootView;
    this.bgCardChart = bgCardChart;
    this.imvPlayerChartIcon = imvPlayerChartIcon;
    this.pvPlayerChart = pvPlayerChart;
    this.tvPlayerChartName = tvPlayerChartName;
    this.tvPlayerChartOstan = tvPlayerChartOstan;
    this.tvPlayerChartProvince = tvPlayerChartProvince;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlayerChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlayerChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the flag below decides attaching. With attachToParent
    // true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.row_player_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlayerChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id and then searches for it, so a break out of this block leaves id as the
    // first id not found. Checking goes in the listed order, starting with bg_card_chart.
    missingId: {
      id = R.id.bg_card_chart;
      AppCompatImageView bgCardChart = rootView.findViewById(id);
      if (bgCardChart == null) {
        break missingId;
      }

      id = R.id.imv_player_chart_icon;
      CircleImageView imvPlayerChartIcon = rootView.findViewById(id);
      if (imvPlayerChartIcon == null) {
        break missingId;
      }

      id = R.id.pv_player_chart;
      ProgressView pvPlayerChart = rootView.findViewById(id);
      if (pvPlayerChart == null) {
        break missingId;
      }

      id = R.id.tv_player_chart_name;
      MTextViewBold tvPlayerChartName = rootView.findViewById(id);
      if (tvPlayerChartName == null) {
        break missingId;
      }

      // tv_player_chart_ostan and tv_player_chart_province are separate ids, and each must exist
      // on its own.
      id = R.id.tv_player_chart_ostan;
      MTextView tvPlayerChartOstan = rootView.findViewById(id);
      if (tvPlayerChartOstan == null) {
        break missingId;
      }

      id = R.id.tv_player_chart_province;
      MTextView tvPlayerChartProvince = rootView.findViewById(id);
      if (tvPlayerChartProvince == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed. The cast needs the root to be a CardView, or it
      // throws ClassCastException instead.
      return new RowPlayerChartBinding((CardView) rootView, bgCardChart, imvPlayerChartIcon,
          pvPlayerChart, tvPlayerChartName, tvPlayerChartOstan, tvPlayerChartProvince);
    }
    // Builds the message from the resource name of the failing id, for example one ending in
    // id/pv_player_chart when the progress view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
