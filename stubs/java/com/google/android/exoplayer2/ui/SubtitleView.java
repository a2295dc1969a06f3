// Stand-in for ExoPlayer 2.8/2.9 API (player = renderer; plain stand-in over android.media.MediaPlayer): subtitle area.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Layout container (subtitle area.) */
public class SubtitleView extends FrameLayout {
    /**
     * Empty frame; draws no cues, unlike ExoPlayer.
     */
    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
