/*
 * Gives typed access to the views of the frg_webinar layout: buttons, images, section containers,
 * text fields, a swipe-refresh container, a picture progress view and a nested loading layout.
 * Either inflate overload creates the tree and hands it to bind. bind finds the twenty-two
 * required children in a fixed order and only then calls the private constructor. A caller holding
 * an inflated view may call bind directly. If any child is absent, no binding is returned and a
 * NullPointerException names the first id that could not be found.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.JustifiedTextView;
import ir.norsabex.lib.View.MButton;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class FrgWebinarBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot. It is the view passed to bind, cast to
     * RelativeLayout, so the layout's top element must be a RelativeLayout or binding fails with
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MButton btnWebStatus;

    @NonNull
    public final AppCompatImageView imgWeb;

    @NonNull
    public final AppCompatImageView imgWebDetails;

    @NonNull
    public final AppCompatImageView imvWebArrowUp;

    @NonNull
    public final LinearLayout llWebDesc;

    @NonNull
    public final LinearLayout llWebDetails;

    @NonNull
    public final LinearLayout llWebDetailsItem;

    @NonNull
    public final LinearLayout llWebPrice;

    @NonNull
    public final ProgressView pvLoadingPicWeb;

    /**
     * Unlike the other fields this holds a binding, not a view, so the loading layout's own
     * children are reached through it.
     */
    @NonNull
    public final ViewLoadingBinding pvWebLoading;

    @NonNull
    public final SwipeRefreshLayout refreshWeb;

    @NonNull
    public final RelativeLayout rlWebStaus;

    @NonNull
    public final MTextView tvPriceBelow;

    @NonNull
    public final MTextView tvPriceTop;

    @NonNull
    public final MTextView tvWebCapacity;

    @NonNull
    public final JustifiedTextView tvWebDesc;

    @NonNull
    public final MTextView tvWebDueTime;

    @NonNull
    public final MTextView tvWebModerator;

    @NonNull
    public final MTextView tvWebRegCurrentPepole;

    @NonNull
    public final MTextView tvWebRegEnd;

    @NonNull
    public final MTextView tvWebRegStart;

    @NonNull
    public final MTextViewBold tvWebTitle;

    /**
     * Private, so the only way to get an instance is through bind, which calls this only after
     * every lookup has succeeded. Arguments must keep the order of the fields they fill, because
     * many share a type and a swap would still compile.
     */
    private FrgWebinarBinding(@NonNull RelativeLayout rootView, @NonNull MButton btnWebStatus,
            @NonNull AppCompatImageView imgWeb, @NonNull AppCompatImageView imgWebDetails,
            @NonNull AppCompatImageView imvWebArrowUp, @NonNull LinearLayout llWebDesc,
            @NonNull LinearLayout llWebDetails, @NonNull LinearLayout llWebDetailsItem,
            @NonNull LinearLayout llWebPrice, @NonNull ProgressView pvLoadingPicWeb,
            @NonNull ViewLoadingBinding pvWebLoading, @NonNull SwipeRefreshLayout refreshWeb,
            @NonNull RelativeLayout rlWebStaus, @NonNull MTextView tvPriceBelow, @NonNull MTextView tvPriceTop,
            @NonNull MTextView tvWebCapacity, @NonNull JustifiedTextView tvWebDesc,
            @NonNull MTextView tvWebDueTime, @NonNull MTextView tvWebModerator,
            @NonNull MTextView tvWebRegCurrentPepole, @NonNull MTextView tvWebRegEnd,
            @NonNull MTextView tvWebRegStart, @NonNull MTextViewBold tvWebTitle) {
        this.rootView = rootView;
        this.btnWebStatus = btnWebStatus;
        this.imgWeb = imgWeb;
        this.imgWebDetails = imgWebDetails;
        this.imvWebArrowUp = imvWebArrowUp;
        this.llWebDesc = llWebDesc;
        this.llWebDetails = llWebDetails;
        this.llWebDetailsItem = llWebDetailsItem;
        this.llWebPrice = llWebPrice;
        this.pvLoadingPicWeb = pvLoadingPicWeb;
        this.pvWebLoading = pvWebLoading;
        this.refreshWeb = refreshWeb;
        this.rlWebStaus = rlWebStaus;
        this.tvPriceBelow = tvPriceBelow;
        this.tvPriceTop = tvPriceTop;
        this.tvWebCapacity = tvWebCapacity;
        this.tvWebDesc = tvWebDesc;
        this.tvWebDueTime = tvWebDueTime;
        this.tvWebModerator = tvWebModerator;
        this.tvWebRegCurrentPepole = tvWebRegCurrentPepole;
        this.tvWebRegEnd = tvWebRegEnd;
        this.tvWebRegStart = tvWebRegStart;
        this.tvWebTitle = tvWebTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static FrgWebinarBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflater has nothing to build layout params from, so the caller
        // supplies them when it adds the returned root somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgWebinarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root itself; with true it would
        // return the parent, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.frg_webinar, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById matches rootView itself and any descendant, so ids nested deep in the layout
     * are still found. On success the full binding is returned; otherwise one exception is thrown,
     * naming only the first absent id even when several are missing.
     */
    @NonNull
    public static FrgWebinarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is reassigned before each lookup, so after a break it still names the view that
        // failed.
        missingId: {
            id = R.id.btn_web_status;
            MButton btnWebStatus = rootView.findViewById(id);
            if (btnWebStatus == null) {
                break missingId;
            }

            id = R.id.img_web;
            AppCompatImageView imgWeb = rootView.findViewById(id);
            if (imgWeb == null) {
                break missingId;
            }

            id = R.id.img_web_details;
            AppCompatImageView imgWebDetails = rootView.findViewById(id);
            if (imgWebDetails == null) {
                break missingId;
            }

            id = R.id.imv_web_arrow_up;
            AppCompatImageView imvWebArrowUp = rootView.findViewById(id);
            if (imvWebArrowUp == null) {
                break missingId;
            }

            id = R.id.ll_web_desc;
            LinearLayout llWebDesc = rootView.findViewById(id);
            if (llWebDesc == null) {
                break missingId;
            }

            id = R.id.ll_web_details;
            LinearLayout llWebDetails = rootView.findViewById(id);
            if (llWebDetails == null) {
                break missingId;
            }

            id = R.id.ll_web_details_item;
            LinearLayout llWebDetailsItem = rootView.findViewById(id);
            if (llWebDetailsItem == null) {
                break missingId;
            }

            id = R.id.ll_web_price;
            LinearLayout llWebPrice = rootView.findViewById(id);
            if (llWebPrice == null) {
                break missingId;
            }

            id = R.id.pv_loading_pic_web;
            ProgressView pvLoadingPicWeb = rootView.findViewById(id);
            if (pvLoadingPicWeb == null) {
                break missingId;
            }

            id = R.id.pv_web_loading;
            // Looked up as a plain View because it is not stored directly: it is wrapped by
            // ViewLoadingBinding.bind on the next step.
            View pvWebLoading = rootView.findViewById(id);
            if (pvWebLoading == null) {
                break missingId;
            }
            // Built before the remaining lookups; if a later id is missing, this binding is
            // discarded with the rest.
            ViewLoadingBinding binding_pvWebLoading = ViewLoadingBinding.bind(pvWebLoading);

            id = R.id.refresh_web;
            SwipeRefreshLayout refreshWeb = rootView.findViewById(id);
            if (refreshWeb == null) {
                break missingId;
            }

            id = R.id.rl_web_staus;
            RelativeLayout rlWebStaus = rootView.findViewById(id);
            if (rlWebStaus == null) {
                break missingId;
            }

            id = R.id.tv_price_below;
            MTextView tvPriceBelow = rootView.findViewById(id);
            if (tvPriceBelow == null) {
                break missingId;
            }

            id = R.id.tv_price_top;
            MTextView tvPriceTop = rootView.findViewById(id);
            if (tvPriceTop == null) {
                break missingId;
            }

            id = R.id.tv_web_capacity;
            MTextView tvWebCapacity = rootView.findViewById(id);
            if (tvWebCapacity == null) {
                break missingId;
            }

            id = R.id.tv_web_desc;
            JustifiedTextView tvWebDesc = rootView.findViewById(id);
            if (tvWebDesc == null) {
                break missingId;
            }

            id = R.id.tv_web_due_time;
            MTextView tvWebDueTime = rootView.findViewById(id);
            if (tvWebDueTime == null) {
                break missingId;
            }

            id = R.id.tv_web_moderator;
            MTextView tvWebModerator = rootView.findViewById(id);
            if (tvWebModerator == null) {
                break missingId;
            }

            id = R.id.tv_web_reg_current_pepole;
            MTextView tvWebRegCurrentPepole = rootView.findViewById(id);
            if (tvWebRegCurrentPepole == null) {
                break missingId;
            }

            id = R.id.tv_web_reg_end;
            MTextView tvWebRegEnd = rootView.findViewById(id);
            if (tvWebRegEnd == null) {
                break missingId;
            }

            id = R.id.tv_web_reg_start;
            MTextView tvWebRegStart = rootView.findViewById(id);
            if (tvWebRegStart == null) {
                break missingId;
            }

            id = R.id.tv_web_title;
            MTextViewBold tvWebTitle = rootView.findViewById(id);
            if (tvWebTitle == null) {
                break missingId;
            }

            // The cast is the one unchecked step here: all lookups have passed, but a root that is
            // not a RelativeLayout throws ClassCastException instead of the missing-view
            // exception.
            return new FrgWebinarBinding((RelativeLayout) rootView, btnWebStatus, imgWeb, imgWebDetails,
                    imvWebArrowUp, llWebDesc, llWebDetails, llWebDetailsItem, llWebPrice, pvLoadingPicWeb,
                    binding_pvWebLoading, refreshWeb, rlWebStaus, tvPriceBelow, tvPriceTop, tvWebCapacity,
                    tvWebDesc, tvWebDueTime, tvWebModerator, tvWebRegCurrentPepole, tvWebRegEnd, tvWebRegStart,
                    tvWebTitle);
        }
        // Example: if every view up to tv_web_capacity is found but tv_web_desc is absent, id
        // equals R.id.tv_web_desc and the message names that resource. The later ids are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        // The type is NullPointerException whichever view is absent, so callers that want to
        // handle a missing view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
