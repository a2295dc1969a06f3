// Stand-in for the JZVD video player (plain stand-in): window lookup helper.
package cn.jzvd;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Window;

/** Helpers used around the player. */
public final class JZUtils {
    private JZUtils() {
    }

    /** The window of the activity behind the context. */
    public static Window getWindow(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof Activity)) throw new IllegalArgumentException("No activity behind " + context);
        return ((Activity) c).getWindow();
    }
}
