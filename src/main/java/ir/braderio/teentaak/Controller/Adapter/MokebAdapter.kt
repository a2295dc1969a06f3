/*
 * Binds a MokebInfo to a list row: its name, a rating taken from its logs, a cover image or a
 * placeholder, a clickable info area and a bookmark icon. Image loading goes through the loadImage
 * extension, which also gets a progress view on the row.
 */
package ir.braderio.teentaak.Controller.Adapter

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Model.MokebInfo
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.ProgressView
import android.view.View

class MokebAdapter(containerView: View) :
    MoreViewHolder<MokebInfo>(containerView) {
    override fun bindData(data: MokebInfo, payloads: List<Any>) {
        containerView.findViewById<MTextViewBold>(R.id.tv_mokeb_name).text = data.name
        // logs is force-unwrapped, so a MokebInfo without logs throws here.
        containerView.findViewById<MTextView>(R.id.tv_mokeb_rating).text = data.logs!!.rate

        // A null cover throws; an empty one shows the no-thumbnail placeholder.
        if (data.cover!!.isNotEmpty()) {
            if (data.cover != "") {
                // The row's progress view is passed to loadImage along with the image view.
                containerView.findViewById<AppCompatImageView>(R.id.imv_mokeb).loadImage(
                    containerView.context,
                    data.cover!!,
                    containerView.findViewById<ProgressView>(R.id.pv_loading_pic_mokeb)
                )
            } else {
                containerView.findViewById<AppCompatImageView>(R.id.imv_mokeb)
                    .setImageResource(R.drawable.ic_non_thumbnail)
            }
        } else
            containerView.findViewById<AppCompatImageView>(R.id.imv_mokeb)
                .setImageResource(R.drawable.ic_non_thumbnail)

        addOnClickListener(containerView.findViewById<LinearLayout>(R.id.ll_more_mokeb_info))

        // A null bookmark flag throws; true shows the filled icon and false shows the white one.
        if (data.isBookmarked!!)
            containerView.findViewById<AppCompatImageView>(R.id.imv_mokeb_bookmark)
                .setImageResource(R.drawable.ic_bookmark_fill)
        else
            containerView.findViewById<AppCompatImageView>(R.id.imv_mokeb_bookmark)
                .setImageResource(R.drawable.ic_bookmark_white)
    }
}
