/*
 * Receives EasyWayLocation's results: locationOn before any fix, then each fix, or else
 * locationCancelled.
 */
package ir.norsabex.lib.Easywaylocation;

import android.location.Location;

/**
 * Callbacks of EasyWayLocation: location available, each new fix, location unavailable.
 */
public interface Listener {
    void locationOn();

    void currentLocation(Location location);

    void locationCancelled();
}
