/*
 * Builder stores every option. Each call to show() builds a fresh view tree in code and shows it
 * in a new BottomDialog, in this order: content text, then the custom view, then a row of buttons.
 * Buttons pass the dialog to their callbacks, so a callback can close it itself when autoDismiss
 * is off.
 */
package ir.norsabex.lib.View;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import ir.norsabex.lib.R;

/**
 * Message dialog anchored to the bottom of the screen: content text and/or a custom view, with
 * optional positive and negative buttons.
 */
public class BottomDialog extends Dialog {

    public interface ButtonCallback {
        void onClick(@NonNull BottomDialog dialog);
    }

    BottomDialog(Context context) {
        super(context);
        // Called in the constructor because a window feature must be requested before show() sets
        // the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Builds and shows a BottomDialog; the `_2` setters are the same as the plain ones. */
    public static class Builder {
        private final Context context;
        private CharSequence content;
        private View customView;
        private boolean cancelable = true;
        private boolean autoDismiss = true;
        private String positiveText;
        private String negativeText;
        private int positiveColor;
        private int negativeColor = Color.GRAY;
        private ButtonCallback onPositive;
        private ButtonCallback onNegative;

        public Builder(@NonNull Context context) {
            this.context = context;
            // The accent colour is read once, when the builder is created, and
            // setPositiveTextColor replaces it.
            this.positiveColor = ContextCompat.getColor(context, R.color.colorAccent);
        }

        public Builder setContent(String content) { this.content = content; return this; }
        /**
         * The resource is resolved at once with the builder's context.
         */
        public Builder setContent(@StringRes int content) { this.content = context.getString(content); return this; }
        public Builder setContent_2(String content) { return setContent(content); }
        public Builder setCustomView(View view) { this.customView = view; return this; }
        public Builder setCustomView_2(View view) { return setCustomView(view); }
        public Builder setCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }
        public Builder setCancelable_2(boolean cancelable) { return setCancelable(cancelable); }
        public Builder setPositiveText(String text) { this.positiveText = text; return this; }
        public Builder setNegativeText(String text) { this.negativeText = text; return this; }
        /**
         * toString keeps only the plain characters, so any styling spans in the text are lost.
         */
        public Builder setPositiveText(CharSequence text) { return setPositiveText(text == null ? null : text.toString()); }
        public Builder setNegativeText(CharSequence text) { return setNegativeText(text == null ? null : text.toString()); }
        public Builder setPositiveTextColor(@ColorInt int color) { this.positiveColor = color; return this; }
        public Builder setNegativeTextColor(@ColorInt int color) { this.negativeColor = color; return this; }
        /** When true (default) a button tap dismisses the dialog before its callback runs. */
        public Builder autoDismiss(boolean autoDismiss) { this.autoDismiss = autoDismiss; return this; }
        public Builder onPositive(ButtonCallback callback) { this.onPositive = callback; return this; }
        public Builder onNegative(ButtonCallback callback) { this.onNegative = callback; return this; }

        public BottomDialog show() {
            BottomDialog dialog = new BottomDialog(context);
            float dp = context.getResources().getDisplayMetrics().density;
            // Gives 20 dp of padding on the top and sides and 8 dp below, which at density 2 is 40
            // and 16 px.
            int pad = (int) (20 * dp);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, (int) (8 * dp));
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            float r = 16 * dp;
            // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
            // bottom-left, so only the top corners are rounded.
            bg.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
            root.setBackground(bg);
            if (content != null) {
                TextView text = new TextView(context);
                text.setText(content);
                text.setTextSize(15);
                text.setTextColor(Color.DKGRAY);
                root.addView(text);
            }
            if (customView != null) {
                // A view can have only one parent, so a custom view still attached elsewhere, e.g.
                // from an earlier show() of this builder, is detached first. Otherwise addView
                // would throw.
                if (customView.getParent() instanceof ViewGroup) ((ViewGroup) customView.getParent()).removeView(customView);
                root.addView(customView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // The button row exists only when at least one button has text.
            if (positiveText != null || negativeText != null) {
                LinearLayout buttons = new LinearLayout(context);
                // Negative is added before positive and the row aligns to its end, so in a
                // left-to-right layout the positive button sits at the far right.
                buttons.setGravity(Gravity.END);
                buttons.setPadding(0, (int) (12 * dp), 0, 0);
                if (negativeText != null) buttons.addView(button(dialog, negativeText, negativeColor, onNegative, dp));
                if (positiveText != null) buttons.addView(button(dialog, positiveText, positiveColor, onPositive, dp));
                root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            dialog.setContentView(root);
            // Controls whether the back key can cancel the dialog.
            dialog.setCancelable(cancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the rounded top corners of root show.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                // Set after setContentView, so the window spans the full width and wraps its
                // content height.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialog.show();
            return dialog;
        }

        private TextView button(BottomDialog dialog, String label, int color, ButtonCallback callback, float dp) {
            TextView button = new TextView(context);
            button.setText(label);
            button.setTextColor(color);
            button.setTypeface(button.getTypeface(), Typeface.BOLD);
            button.setPadding((int) (16 * dp), (int) (10 * dp), (int) (16 * dp), (int) (10 * dp));
            button.setOnClickListener(v -> {
                // With autoDismiss the dialog is closed before the callback runs; without it, the
                // callback decides whether to close it.
                if (autoDismiss) dialog.dismiss();
                // A button without a callback still closes the dialog when autoDismiss is on.
                if (callback != null) callback.onClick(dialog);
            });
            return button;
        }
    }
}
