/*
 * Loads one screenshot link into a scalable image with a placeholder and its progress view; a null
 * link is passed as an empty string.
 */
package ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin

import android.view.View

import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Model.Vitrin.ScreenShot
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.ScaleImageView
import ir.norsabex.lib.View.MoreView.MoreViewHolder

/** One screenshot of a product's gallery. */
class GameScreenShotAdapter(containerView: View) : MoreViewHolder<ScreenShot>(containerView) {
    override fun bindData(data: ScreenShot, payloads: List<Any>) {
        containerView.findViewById<ScaleImageView>(R.id.imv_screenshot).loadImageWhithPlaceHolder(
            containerView.context, data.link.orEmpty(), containerView.findViewById(R.id.pv_screenshot)
        )
    }
}
