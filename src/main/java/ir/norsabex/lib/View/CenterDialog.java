/*
 * Builds a title-less Dialog whose content is one caller-supplied view, centred at 90% of the
 * screen width over a transparent window background. Builder only collects the view and the
 * cancelable flag. It applies them inside show(), which creates, configures and displays the
 * dialog in one step.
 */
package ir.norsabex.lib.View;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

/**
 * Dialog showing a custom view in the middle of the screen.
 */
public class CenterDialog extends Dialog {

    CenterDialog(Context context) {
        super(context);
        // requestWindowFeature must run before any content is set, which is why it sits in the
        // constructor ahead of setContentView in show().
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Builds and shows a CenterDialog; the `_2` setters are the same as the plain ones. */
    public static class Builder {
        private final Context context;
        private View customView;
        private boolean cancelable = true;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder setCustomView(View view) { this.customView = view; return this; }
        public Builder setCustomView_2(View view) { return setCustomView(view); }
        public Builder setCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }
        public Builder setCancelable_2(boolean cancelable) { return setCancelable(cancelable); }
        /** The dialog has no buttons of its own; the custom view's controls dismiss it. */
        public Builder autoDismiss(boolean autoDismiss) { return this; }

        public CenterDialog show() {
            CenterDialog dialog = new CenterDialog(context);
            if (customView != null) {
                // A view can have only one parent, so it is first detached from an earlier parent,
                // such as a previous dialog built from the same view; otherwise setContentView
                // would throw.
                if (customView.getParent() instanceof ViewGroup) ((ViewGroup) customView.getParent()).removeView(customView);
                dialog.setContentView(customView);
            }
            dialog.setCancelable(cancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                // The transparent background lets the custom view's own shape and corners show
                // instead of the default window background.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Example: a 1080-pixel-wide display gives a 972-pixel-wide dialog, while the
                // height follows the content.
                int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9f);
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialog.show();
            return dialog;
        }
    }
}
