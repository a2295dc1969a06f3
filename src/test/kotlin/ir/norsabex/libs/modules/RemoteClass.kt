package ir.norsabex.libs.modules

import android.content.Context
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.DynamicLayout
import ir.braderio.teentaak.Model.EventHandler

/** Test double of the host's RemoteClass (found by name through getRemoteMethod): records the events the module hands over. */
object RemoteClass {
    val events = ArrayList<String>()

    @JvmStatic
    fun manageEvent(eventData: EventHandler, nav: BaseFragment.FragmentNavigation, layout: DynamicLayout, context: Context) {
        events += layout.event
    }
}
