/*
 * Persists tus upload URLs in Android SharedPreferences, keyed by upload fingerprint, so an upload
 * can be looked up again by the same fingerprint later. Each of get, set and remove ignores an
 * empty fingerprint. The two writing methods choose between apply and commit by platform level.
 */
package ir.braderio.teentaak.Controller.Utils;

import android.content.SharedPreferences;
import android.os.Build;

import io.tus.java.client.TusURLStore;

import java.net.MalformedURLException;
import java.net.URL;

public class TusPreferencesURLStore implements TusURLStore {
    private SharedPreferences preferences;
    public TusPreferencesURLStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public URL get(String fingerprint) {
        // An empty fingerprint never maps to a URL, so get returns null without touching
        // preferences.
        if(fingerprint.length() == 0) {
            return null;
        }
        // A missing key comes back as the empty default, which the next check turns into null.
        String urlString = preferences.getString(fingerprint, "");

        if(urlString.length() == 0) {
            return null;
        }
        try {
            return new URL(urlString);
        } catch (MalformedURLException e) {
            // Remove invalid entry and return null.
            remove(fingerprint);
            return null;
        }
    }

    @Override
    public void set(String fingerprint, URL url) {
        // url must be non-null, because toString runs before the fingerprint check.
        String urlString = url.toString();
        if(fingerprint.length() == 0) {
            return;
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(fingerprint, urlString);
        // apply queues the disk write asynchronously; commit, used on platforms older than
        // GINGERBREAD, writes synchronously before returning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    @Override
    public void remove(String fingerprint) {
        if(fingerprint.length() == 0) {
            return;
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(fingerprint);
        // Uses the same apply-or-commit choice as set, so removals and writes reach disk the same
        // way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

}
