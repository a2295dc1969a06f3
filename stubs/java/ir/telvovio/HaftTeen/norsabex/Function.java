// Stand-in for the host messenger app (plain stand-in): whether the messenger side is signed in.
package ir.telvovio.HaftTeen.norsabex;

import android.content.Context;

/** Keeps the messenger-active flag in SharedPreferences. */
public class Function {
    private static final String PREFS = "host_messenger";
    private static final String KEY_ACTIVE = "messenger_active";

    public static void saveMessangerStatus(Context context, boolean active) {
        if (context == null) return;
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_ACTIVE, active).apply();
    }

    public static boolean isActiveMessanger(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_ACTIVE, false);
    }
}
