/*
 * Reads and writes single values and string lists in one private SharedPreferences file, which
 * prefs opens on every call. Lists are stored as a JSON string under their key, so putArrayList
 * and getArrayList share the string form. Writes use apply, which updates memory at once and saves
 * to disk in the background.
 */
package ir.braderio.gamecenter.Controller.Core

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Key-value store of the app on one SharedPreferences file. */
object MSharePk {
    private const val FILE = "MSharePk"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    fun putString(context: Context, key: String, value: String?) = prefs(context).edit().putString(key, value).apply()

    /**
     * Falls back to def both for a missing key and for a null result.
     */
    fun getString(context: Context, key: String, def: String): String = prefs(context).getString(key, def) ?: def

    fun putInt(context: Context, key: String, value: Int) = prefs(context).edit().putInt(key, value).apply()

    fun getInt(context: Context, key: String, def: Int): Int = prefs(context).getInt(key, def)

    fun putBoolean(context: Context, key: String, value: Boolean) = prefs(context).edit().putBoolean(key, value).apply()

    fun getBoolean(context: Context, key: String, def: Boolean): Boolean = prefs(context).getBoolean(key, def)

    /** Stores the list as a JSON array, keeping its order. */
    fun putArrayList(context: Context, key: String, list: ArrayList<String>) = putString(context, key, Gson().toJson(list))

    fun getArrayList(context: Context, key: String): ArrayList<String> {
        // A missing key gives an empty list. A stored JSON null, which Gson reads as null, also
        // ends in the second fallback.
        val json = prefs(context).getString(key, null) ?: return ArrayList()
        return Gson().fromJson(json, object : TypeToken<ArrayList<String>>() {}.type) ?: ArrayList()
    }

    fun clearAll(context: Context) = prefs(context).edit().clear().apply()
}
