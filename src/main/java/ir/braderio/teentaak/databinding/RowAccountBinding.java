/*
 * Gives typed access to the views of the row_account layout. Both inflate methods end in bind, and
 * bind can also be called directly on a view tree that was inflated elsewhere. bind resolves seven
 * views by ID in a fixed order and only then calls the private constructor, so an instance exists
 * only with every field set. A missing view, or a root that is not a RelativeLayout, ends in an
 * exception rather than a partly filled binding.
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
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.CircleImageView;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.ProgressView;

public final class RowAccountBinding implements ViewBinding {
    /**
     * Same object that bind received, cast to RelativeLayout, and returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView imvAccountCheck;

    @NonNull
    public final AppCompatImageView imvAccountUserDelete;

    @NonNull
    public final CircleImageView imvAccountUserPic;

    @NonNull
    public final LinearLayout llAccountUser;

    @NonNull
    public final ProgressView pvLoadingAccountPic;

    @NonNull
    public final MTextView tvAccountUserName;

    @NonNull
    public final MTextView tvAccountUserPhone;

    /**
     * Private so that the only way to create an instance is bind, after all seven lookups have
     * succeeded.
     */
    private RowAccountBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView imvAccountCheck,
            @NonNull AppCompatImageView imvAccountUserDelete,
            @NonNull CircleImageView imvAccountUserPic, @NonNull LinearLayout llAccountUser,
            @NonNull ProgressView pvLoadingAccountPic, @NonNull MTextView tvAccountUserName,
            @NonNull MTextView tvAccountUserPhone) {
        this.rootView = rootView;
        this.imvAccountCheck = imvAccountCheck;
        this.imvAccountUserDelete = imvAccountUserDelete;
        this.imvAccountUserPic = imvAccountUserPic;
        this.llAccountUser = llAccountUser;
        this.pvLoadingAccountPic = pvLoadingAccountPic;
        this.tvAccountUserName = tvAccountUserName;
        this.tvAccountUserPhone = tvAccountUserPhone;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can still build the root's
        // layout params from the parent's type; attaching is done below instead.
        View root = inflater.inflate(R.layout.row_account, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since parent is dereferenced here;
            // the root is added before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowAccountBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its ID.
        int id;
        // A break leaves this block with id holding the ID that just failed; the block ends in a
        // return, so the code after it runs only on failure.
        missingId: {
            id = R.id.imv_account_check;
            AppCompatImageView imvAccountCheck = rootView.findViewById(id);
            if (imvAccountCheck == null) {
                break missingId;
            }

            id = R.id.imv_account_user_delete;
            AppCompatImageView imvAccountUserDelete = rootView.findViewById(id);
            if (imvAccountUserDelete == null) {
                break missingId;
            }

            id = R.id.imv_account_user_pic;
            CircleImageView imvAccountUserPic = rootView.findViewById(id);
            if (imvAccountUserPic == null) {
                break missingId;
            }

            id = R.id.ll_account_user;
            LinearLayout llAccountUser = rootView.findViewById(id);
            if (llAccountUser == null) {
                break missingId;
            }

            id = R.id.pv_loading_account_pic;
            ProgressView pvLoadingAccountPic = rootView.findViewById(id);
            if (pvLoadingAccountPic == null) {
                break missingId;
            }

            id = R.id.tv_account_user_name;
            MTextView tvAccountUserName = rootView.findViewById(id);
            if (tvAccountUserName == null) {
                break missingId;
            }

            id = R.id.tv_account_user_phone;
            MTextView tvAccountUserPhone = rootView.findViewById(id);
            if (tvAccountUserPhone == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
            return new RowAccountBinding((RelativeLayout) rootView, imvAccountCheck,
                    imvAccountUserDelete, imvAccountUserPic, llAccountUser, pvLoadingAccountPic,
                    tvAccountUserName, tvAccountUserPhone);
        }
        // For example, if the first two lookups succeed and imv_account_user_pic is absent, id is
        // R.id.imv_account_user_pic and the message ends with its full name in package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
