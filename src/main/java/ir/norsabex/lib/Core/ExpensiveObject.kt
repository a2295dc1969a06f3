/*
 * Shares one Gson instance, built on first access, across all callers.
 */
package ir.norsabex.lib.Core

import com.google.gson.Gson

object ExpensiveObject {
    val mGson: Gson = Gson()
}
