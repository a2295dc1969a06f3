// Stand-in for the host messenger app (plain stand-in): localized strings and text direction.
package ir.telvovio.HaftTeen.messenger;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/** Strings from the running application's resources; isRTL follows the default locale. */
public class LocaleController {
    public static boolean isRTL = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;

    public static String getString(String key, int res) {
        return application().getString(res);
    }

    /** The running Application (the host reaches it the same way before any screen exists). */
    static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application", e);
        }
    }
}
