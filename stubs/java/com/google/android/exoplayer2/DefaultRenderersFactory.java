// Stand-in for ExoPlayer 2.8/2.9 API (player = renderer; plain stand-in over android.media.MediaPlayer): default renderers.
package com.google.android.exoplayer2;

import android.content.Context;

/** Default renderers. */
public class DefaultRenderersFactory implements RenderersFactory {
    /**
     * This stub creates no renderers and ignores the context. ExoPlayer's factory builds the
     * video, audio and text renderers.
     */
    public DefaultRenderersFactory(Context context) {
    }
}
