// Stand-in for the JZVD video player (plain stand-in): the standard player view used in layouts.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;

/** The layout-inflatable player view. */
public class JzvdStd extends Jzvd {
    /**
     * No controls are added here. JZVD's standard view adds a title, a progress bar, and back and
     * fullscreen buttons.
     */
    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
