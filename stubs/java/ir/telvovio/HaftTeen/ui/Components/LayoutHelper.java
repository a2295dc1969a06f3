// Stand-in for the host messenger app (plain stand-in): layout params built from dp values.
package ir.telvovio.HaftTeen.ui.Components;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ir.telvovio.HaftTeen.messenger.AndroidUtilities;

/** LayoutParams factories; sizes and margins in dp, negative sizes passed through. */
public class LayoutHelper {
    public static final int MATCH_PARENT = -1;
    public static final int WRAP_CONTENT = -2;

    private static int size(float size) {
        return size < 0 ? (int) size : AndroidUtilities.dp(size);
    }

    public static RelativeLayout.LayoutParams createRelative(int width, int height, int leftMargin, int topMargin,
                                                             int rightMargin, int bottomMargin, int alignParent) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size(width), size(height));
        params.setMargins(AndroidUtilities.dp(leftMargin), AndroidUtilities.dp(topMargin),
                AndroidUtilities.dp(rightMargin), AndroidUtilities.dp(bottomMargin));
        if (alignParent >= 0) params.addRule(alignParent);
        return params;
    }

    public static LinearLayout.LayoutParams createLinear(int width, int height) {
        return new LinearLayout.LayoutParams(size(width), size(height));
    }

    public static LinearLayout.LayoutParams createLinear(int width, int height, int gravity, int leftMargin,
                                                         int topMargin, int rightMargin, int bottomMargin) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size(width), size(height));
        params.setMargins(AndroidUtilities.dp(leftMargin), AndroidUtilities.dp(topMargin),
                AndroidUtilities.dp(rightMargin), AndroidUtilities.dp(bottomMargin));
        params.gravity = gravity;
        return params;
    }
}
