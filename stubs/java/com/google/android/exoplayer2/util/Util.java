// Stand-in for ExoPlayer 2.8/2.9 API (player = renderer; plain stand-in over android.media.MediaPlayer): content type and user agent helpers.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.util.Locale;

/** Helpers. */
public final class Util {
    public static final int TYPE_DASH = 0;
    public static final int TYPE_SS = 1;
    public static final int TYPE_HLS = 2;
    public static final int TYPE_OTHER = 3;

    private Util() {
    }

    /** The stream type from the extension (or the last path segment). */
    public static int inferContentType(Uri uri, String overrideExtension) {
        // Uses the last path segment where ExoPlayer uses the whole path, so a name.ism/Manifest
        // URI gives TYPE_OTHER here.
        String name = overrideExtension != null ? "." + overrideExtension : String.valueOf(uri.getLastPathSegment());
        name = name.toLowerCase(Locale.US);
        if (name.endsWith(".mpd")) return TYPE_DASH;
        if (name.endsWith(".m3u8")) return TYPE_HLS;
        if (name.endsWith(".ism") || name.endsWith(".isml") || name.matches(".*\\.ism(l)?/manifest(\\(.+\\))?")) return TYPE_SS;
        return TYPE_OTHER;
    }

    public static String getUserAgent(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.9.6";
    }
}
