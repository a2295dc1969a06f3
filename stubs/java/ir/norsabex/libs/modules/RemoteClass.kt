// Plain stand-in of the host app's RemoteClass (the host messenger is not part of this module): getRemoteMethod finds
// it by name (AppConfigConst.PACKAGE_NAME + ".RemoteClass") and hands it the tile events, keywords and vitrine items
// that the module doesn't handle itself. This one records what it is handed.
package ir.norsabex.libs.modules

import android.content.Context
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.DynamicLayout
import ir.braderio.teentaak.Model.EventHandler

/** The host's receiver of what the module hands on. */
object RemoteClass {
    /** What was handed over, in order: a tile's event, a keyword, or a vitrine item's id. */
    val events = ArrayList<String>()

    @JvmStatic
    fun manageEvent(eventData: EventHandler, nav: BaseFragment.FragmentNavigation, layout: DynamicLayout, context: Context) {
        events += layout.event
    }

    @JvmStatic
    fun manageKeyword(eventData: EventHandler, nav: BaseFragment.FragmentNavigation, layout: DynamicLayout, context: Context) {
        events += eventData.keyword
    }

    /** The vitrine type is the call's receiver, so only the item's id and data arrive here. */
    @JvmStatic
    fun manageVitrinEvents(itemId: String, data: Any, context: Context) {
        events += itemId
    }
}
