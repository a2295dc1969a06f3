/*
 * Holder of address details, with the callback interface that delivers them, possibly as null.
 */
package ir.norsabex.lib.Easywaylocation

/**
 * Address details of a location, delivered through AddressCallBack.
 */
class LocationData {
    interface AddressCallBack {
        fun locationData(locationData: LocationData?)
    }
}
