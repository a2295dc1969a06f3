package ir.norsabex.lib.Easywaylocation

import android.content.Context

/**
 * Address lookup bound to a callback and a context.
 */
class GetLocationDetail(private val callback: LocationData.AddressCallBack, private val context: Context?)
