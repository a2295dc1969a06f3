/*
 * Holds typed references to the thirteen child views of the frg_pedo layout, so callers can reach
 * them without repeated id lookups. Callers either use an inflate method, which builds the layout
 * and passes its root to bind, or call bind directly on a view tree inflated elsewhere. bind
 * searches for each child by id in a fixed order and throws at the first one absent, naming that
 * id. If every child is found it builds an instance whose fields never change, and getRoot returns
 * the RelativeLayout that was searched.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.StepDetector.DataView;
import ir.norsabex.lib.View.MTextViewBold;

public final class FrgPedoBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; the public fields are the views found by
   * searching it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final DataView dataView;

  @NonNull
  public final LinearLayout llConvertScore;

  @NonNull
  public final LinearLayout llPedoSend;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final ProgressBar pbPedometer;

  @NonNull
  public final MTextViewBold tvGuide;

  @NonNull
  public final MTextViewBold tvPedoSteps;

  @NonNull
  public final MTextViewBold tvPedometerDistance;

  @NonNull
  public final MTextViewBold tvStart;

  @NonNull
  public final MTextViewBold tvTotalSteps;

  @NonNull
  public final MTextViewBold tvUserScore;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FrgPedoBinding(@NonNull RelativeLayout rootView, @NonNull Chronometer chronometer,
      @NonNull DataView dataView, @NonNull LinearLayout llConvertScore,
      @NonNull LinearLayout llPedoSend, @NonNull LinearLayout llStart, @NonNull LinearLayout llTimer,
      @NonNull ProgressBar pbPedometer, @NonNull MTextViewBold tvGuide,
      @NonNull MTextViewBold tvPedoSteps, @NonNull MTextViewBold tvPedometerDistance,
      @NonNull MTextViewBold tvStart, @NonNull MTextViewBold tvTotalSteps,
      @NonNull MTextViewBold tvUserScore) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.dataView = dataView;
    this.llConvertScore = llConvertScore;
    this.llPedoSend = llPedoSend;
    this.llStart = llStart;
    this.llTimer = llTimer;
    this.pbPedometer = pbPedometer;
    this.tvGuide = tvGuide;
    this.tvPedoSteps = tvPedoSteps;
    this.tvPedometerDistance = tvPedometerDistance;
    this.tvStart = tvStart;
    this.tvTotalSteps = tvTotalSteps;
    this.tvUserScore = tvUserScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Use when there is no parent: the root is inflated detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static FrgPedoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPedoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root's layout params for that
    // parent without attaching it. Attachment, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.frg_pedo, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgPedoBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the exception after the block.
    int id;
    // id always holds the id of the latest lookup, so after a break it names the view that was not
    // found. Only the first absent view in this order is reported, even if several are missing.
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.data_view;
      DataView dataView = rootView.findViewById(id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.ll_convert_score;
      LinearLayout llConvertScore = rootView.findViewById(id);
      if (llConvertScore == null) {
        break missingId;
      }

      id = R.id.ll_pedo_send;
      LinearLayout llPedoSend = rootView.findViewById(id);
      if (llPedoSend == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = rootView.findViewById(id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.ll_timer;
      LinearLayout llTimer = rootView.findViewById(id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.pb_pedometer;
      ProgressBar pbPedometer = rootView.findViewById(id);
      if (pbPedometer == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      MTextViewBold tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_pedo_steps;
      MTextViewBold tvPedoSteps = rootView.findViewById(id);
      if (tvPedoSteps == null) {
        break missingId;
      }

      id = R.id.tv_pedometer_distance;
      MTextViewBold tvPedometerDistance = rootView.findViewById(id);
      if (tvPedometerDistance == null) {
        break missingId;
      }

      id = R.id.tv_start;
      MTextViewBold tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_total_steps;
      MTextViewBold tvTotalSteps = rootView.findViewById(id);
      if (tvTotalSteps == null) {
        break missingId;
      }

      id = R.id.tv_user_score;
      MTextViewBold tvUserScore = rootView.findViewById(id);
      if (tvUserScore == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast still throws ClassCastException
      // if the root passed to bind is not a RelativeLayout.
      return new FrgPedoBinding((RelativeLayout) rootView, chronometer, dataView, llConvertScore,
          llPedoSend, llStart, llTimer, pbPedometer, tvGuide, tvPedoSteps, tvPedometerDistance,
          tvStart, tvTotalSteps, tvUserScore);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message; for example, a missing tv_guide is reported after
    // the seven earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
