/*
 * Gives typed access to the views of the frg_wallet layout: a submit button, an activation-code
 * field, a detail text and a nested loading layout. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up every required child by id and only then runs the private
 * constructor, so a returned object has all four view references set. A caller that already holds
 * an inflated view can call bind directly. A view from another layout ends in an exception rather
 * than a half-filled object.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.JustifiedTextView;
import ir.norsabex.lib.View.MButton;
import ir.norsabex.lib.View.MEditText;

public final class FrgWalletBinding implements ViewBinding {
    /**
     * bind casts the view it is given to RelativeLayout, so the layout's top element must be a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MButton btnSubmitWallet;

    @NonNull
    public final MEditText etWalletActiveCode;

    @NonNull
    public final ViewLoadingBinding pvWallet;

    @NonNull
    public final JustifiedTextView tvWalletDetail;

    private FrgWalletBinding(@NonNull RelativeLayout rootView, @NonNull MButton btnSubmitWallet,
            @NonNull MEditText etWalletActiveCode, @NonNull ViewLoadingBinding pvWallet,
            @NonNull JustifiedTextView tvWalletDetail) {
        this.rootView = rootView;
        this.btnSubmitWallet = btnSubmitWallet;
        this.etWalletActiveCode = etWalletActiveCode;
        this.pvWallet = pvWallet;
        this.tvWalletDetail = tvWalletDetail;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrgWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root rather than the
        // parent, and bind needs that root. The parent still supplies layout params, and attaching
        // is done by hand below.
        View root = inflater.inflate(R.layout.frg_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgWalletBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.btn_submit_wallet;
            MButton btnSubmitWallet = rootView.findViewById(id);
            if (btnSubmitWallet == null) {
                break missingId;
            }

            id = R.id.et_wallet_active_code;
            MEditText etWalletActiveCode = rootView.findViewById(id);
            if (etWalletActiveCode == null) {
                break missingId;
            }

            id = R.id.pv_wallet;
            View pvWallet = rootView.findViewById(id);
            if (pvWallet == null) {
                break missingId;
            }
            // The nested view is wrapped in its own binding, so callers reach its children through
            // pvWallet.
            ViewLoadingBinding binding_pvWallet = ViewLoadingBinding.bind(pvWallet);

            id = R.id.tv_wallet_detail;
            JustifiedTextView tvWalletDetail = rootView.findViewById(id);
            if (tvWalletDetail == null) {
                break missingId;
            }

            return new FrgWalletBinding((RelativeLayout) rootView, btnSubmitWallet, etWalletActiveCode,
                    binding_pvWallet, tvWalletDetail);
        }
        // Example: if only et_wallet_active_code is absent, id holds that id here, and
        // getResourceName gives a name ending in id/et_wallet_active_code for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
