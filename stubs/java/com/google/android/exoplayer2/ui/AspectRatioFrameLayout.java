// Stand-in for ExoPlayer 2.8/2.9 API (player = renderer; plain stand-in over android.media.MediaPlayer): frame that holds the video.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Layout container (frame that holds the video.) */
public class AspectRatioFrameLayout extends FrameLayout {
    /**
     * No aspect ratio is enforced, unlike ExoPlayer.
     */
    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
