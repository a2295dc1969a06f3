// Stand-in for the host messenger app (plain stand-in): ties a view to a theme colour key.
package ir.telvovio.HaftTeen.ui.ActionBar;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

/** A themed view, what to colour and with which key (the stand-in applies no themes). */
public class ThemeDescription {
    public static final int FLAG_BACKGROUND = 0x00000001;
    public static final int FLAG_AB_ITEMSCOLOR = 0x00000002;
    public static final int FLAG_AB_TITLECOLOR = 0x00000004;
    public static final int FLAG_AB_SELECTORCOLOR = 0x00000008;
    public static final int FLAG_AB_SEARCH = 0x00000010;
    public static final int FLAG_AB_SEARCHPLACEHOLDER = 0x00000020;

    /** Called after the colours were applied. */
    public interface ThemeDescriptionDelegate {
        void didSetColor();
    }

    public ThemeDescription(View view, int flags, Class<?>[] classes, Paint paint, Drawable[] drawables,
                            ThemeDescriptionDelegate delegate, String key) {
    }
}
