// Stand-in for the host messenger app (plain stand-in): theme colours by key.
package ir.telvovio.HaftTeen.ui.ActionBar;

import java.util.HashMap;
import java.util.Map;

/** The default theme's colours; unknown keys are black. */
public class Theme {
    private static final Map<String, Integer> COLORS = new HashMap<>();

    static {
        COLORS.put("actionBarDefault", 0xff527da3);
        COLORS.put("actionBarDefaultIcon", 0xffffffff);
        COLORS.put("actionBarDefaultTitle", 0xffffffff);
        COLORS.put("windowBackgroundWhite", 0xffffffff);
    }

    public static int getColor(String key) {
        Integer color = COLORS.get(key);
        return color == null ? 0xff000000 : color;
    }
}
