// Stand-in for the host messenger app (plain stand-in): dp conversion.
package ir.telvovio.HaftTeen.messenger;

import android.content.res.Resources;

/** Display helpers. */
public class AndroidUtilities {
    /** dp to whole pixels, rounded up as the host does. */
    public static int dp(float value) {
        if (value == 0) return 0;
        return (int) Math.ceil(Resources.getSystem().getDisplayMetrics().density * value);
    }
}
