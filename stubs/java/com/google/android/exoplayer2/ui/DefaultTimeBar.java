// Stand-in for ExoPlayer 2.8/2.9 API (player = renderer; plain stand-in over android.media.MediaPlayer): the progress bar of the controls.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** Position/duration bar. */
public class DefaultTimeBar extends SeekBar {
    /**
     * A SeekBar here, unlike ExoPlayer's custom View.
     */
    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
