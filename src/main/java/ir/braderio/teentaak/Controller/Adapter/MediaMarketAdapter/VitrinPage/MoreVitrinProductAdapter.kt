/*
 * Fills one product row in a "more" list each time MoreViewHolder passes it a Product. The
 * thumbnail loads with its own progress view, and a gradient from the product settings is laid
 * over it when one is present. Title, category and rate go into text views, and a tap forwards the
 * product to initVitrinType.
 */
package ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.VitrinPage

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import ir.braderio.teentaak.Controller.Extention.initVitrinType
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Model.Vitrin.Product
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.ProgressView

class MoreVitrinProductAdapter(containerView: View) : MoreViewHolder<Product>(containerView) {


    override fun bindData(data: Product, payloads: List<Any>) {

        // Binding throws unless thumbnail, and further down logs, are non-null.
        containerView.findViewById<AppCompatImageView>(R.id.imv_product).loadImage(
            containerView.context,
            data.thumbnail!!,
            pvLoading = containerView.findViewById<ProgressView>(R.id.pv_loading_pic_product)
        )



        (data.settings?.thumbnail?.gradient)?.apply {
            // Skipped unless settings, thumbnail and gradient are all non-null; applyGradient is
            // called with the gradient as its receiver.
            applyGradient(containerView.findViewById<AppCompatImageView>(R.id.imvProductMoreFilter))
        }

        containerView.findViewById<MTextViewBold>(R.id.tv_product_title).text = data.title
        containerView.findViewById<MTextView>(R.id.tv_product_category).text = data.category
        containerView.findViewById<MTextView>(R.id.tv_product_point).text = data.logs!!.rate
        // setOnClickListener replaces any earlier listener, so a recycled row opens the product
        // from its latest bind.
        containerView.findViewById<LinearLayout>(R.id.ll_vitrin_product).setOnClickListener {
            initVitrinType(data.vitrine, data.id, data, containerView.context)
        }
    }

}
