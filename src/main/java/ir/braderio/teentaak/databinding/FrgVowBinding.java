/*
 * Gives typed access to the vow form layout under a RelativeLayout root. Its views are a send
 * button, a contacts container, receiver name and phone fields, decrease and increase icons, a
 * loading view, a list and a steps field. inflate builds the tree and delegates to bind, which
 * checks nine ids one by one. bind constructs the holder only when every id resolves, so callers
 * never see a null field; an absent id ends binding with an exception naming it.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MButton;
import ir.norsabex.lib.View.MEditText;

public final class FrgVowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btnSend;

  @NonNull
  public final LinearLayout contacts;

  @NonNull
  public final MEditText edtReceiverName;

  @NonNull
  public final MEditText edtReceiverPhoneNumber;

  @NonNull
  public final AppCompatImageView imvDecrease;

  @NonNull
  public final AppCompatImageView imvIncrease;

  @NonNull
  public final ViewLoadingBinding pvVow;

  @NonNull
  public final RecyclerView rcVowData;

  @NonNull
  public final MEditText tvSteps;

  private FrgVowBinding(@NonNull RelativeLayout rootView, @NonNull MButton btnSend,
      @NonNull LinearLayout contacts, @NonNull MEditText edtReceiverName,
      @NonNull MEditText edtReceiverPhoneNumber, @NonNull AppCompatImageView imvDecrease,
      @NonNull AppCompatImageView imvIncrease, @NonNull ViewLoadingBinding pvVow,
      @NonNull RecyclerView rcVowData, @NonNull MEditText tvSteps) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.contacts = contacts;
    this.edtReceiverName = edtReceiverName;
    this.edtReceiverPhoneNumber = edtReceiverPhoneNumber;
    this.imvDecrease = imvDecrease;
    this.imvIncrease = imvIncrease;
    this.pvVow = pvVow;
    this.rcVowData = rcVowData;
    this.tvSteps = tvSteps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgVowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgVowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and adding the root by hand keeps the parent's layout params either way;
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.frg_vow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgVowBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set just before each lookup, the break below carries the failing id out of
    // this labeled block.
    missingId: {
      id = R.id.btn_send;
      MButton btnSend = (MButton) rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.contacts;
      LinearLayout contacts = (LinearLayout) rootView.findViewById(id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.edt_receiver_name;
      MEditText edtReceiverName = (MEditText) rootView.findViewById(id);
      if (edtReceiverName == null) {
        break missingId;
      }

      id = R.id.edt_receiver_phone_number;
      MEditText edtReceiverPhoneNumber = (MEditText) rootView.findViewById(id);
      if (edtReceiverPhoneNumber == null) {
        break missingId;
      }

      id = R.id.imv_decrease;
      AppCompatImageView imvDecrease = (AppCompatImageView) rootView.findViewById(id);
      if (imvDecrease == null) {
        break missingId;
      }

      id = R.id.imv_increase;
      AppCompatImageView imvIncrease = (AppCompatImageView) rootView.findViewById(id);
      if (imvIncrease == null) {
        break missingId;
      }

      id = R.id.pv_vow;
      // This lookup stays a plain View because it is passed to ViewLoadingBinding.bind below
      // instead of being stored directly; the pvVow field holds that binding.
      View pvVow = rootView.findViewById(id);
      if (pvVow == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvVow = ViewLoadingBinding.bind(pvVow);

      id = R.id.rc_vow_data;
      RecyclerView rcVowData = (RecyclerView) rootView.findViewById(id);
      if (rcVowData == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      MEditText tvSteps = (MEditText) rootView.findViewById(id);
      if (tvSteps == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Swapping two of the same type, such as the three
      // MEditText fields, would still compile but bind the wrong views.
      return new FrgVowBinding((RelativeLayout) rootView, btnSend, contacts, edtReceiverName,
          edtReceiverPhoneNumber, imvDecrease, imvIncrease, binding_pvVow, rcVowData, tvSteps);
    }
    // Example: with btn_send present but contacts absent, id equals R.id.contacts at the break, so
    // the message names contacts and the remaining seven lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
