// Stand-in for the host messenger app (plain stand-in): the host's own stored settings.
package ir.telvovio.HaftTeen.messenger;

import android.content.Context;

/** Host settings in SharedPreferences "host_config". */
public class SharedConfig {
    /** Forgets every host setting. */
    public static void clearAll() {
        LocaleController.application().getSharedPreferences("host_config", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
