// Stand-in for ExoPlayer 2.8/2.9 API (player = renderer; plain stand-in over android.media.MediaPlayer): audio usage.
package com.google.android.exoplayer2.audio;

/** Audio usage: media. */
public final class AudioAttributes {
    public static final AudioAttributes DEFAULT = new AudioAttributes();

    public android.media.AudioAttributes toPlatform() {
        // Always music; ExoPlayer's DEFAULT content type is unknown.
        return new android.media.AudioAttributes.Builder()
                .setUsage(android.media.AudioAttributes.USAGE_MEDIA)
                .setContentType(android.media.AudioAttributes.CONTENT_TYPE_MUSIC).build();
    }
}
