/*
 * Binds the intro_page2 layout, exposing its image and bold title as final fields. inflate builds
 * the tree from intro_page2 and passes it to bind. bind checks the image first, then the title,
 * and returns a binding only when both exist; otherwise it throws a NullPointerException with the
 * absent id's name.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextViewBold;

public final class IntroPage2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView imvIntro;

    @NonNull
    public final MTextViewBold tvTitleBold;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private IntroPage2Binding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imvIntro,
            @NonNull MTextViewBold tvTitleBold) {
        this.rootView = rootView;
        this.imvIntro = imvIntro;
        this.tvTitleBold = tvTitleBold;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IntroPage2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root receives no parent-derived layout params and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntroPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is asked for the layout root, not the parent, so bind gets the view holding
        // imv_intro and tv_title_bold. Attaching happens separately when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.intro_page2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntroPage2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.imv_intro;
            AppCompatImageView imvIntro = rootView.findViewById(id);
            if (imvIntro == null) {
                break missingId;
            }

            id = R.id.tv_title_bold;
            MTextViewBold tvTitleBold = rootView.findViewById(id);
            if (tvTitleBold == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose top element is not a
            // RelativeLayout fails here with ClassCastException.
            return new IntroPage2Binding((RelativeLayout) rootView, imvIntro, tvTitleBold);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
