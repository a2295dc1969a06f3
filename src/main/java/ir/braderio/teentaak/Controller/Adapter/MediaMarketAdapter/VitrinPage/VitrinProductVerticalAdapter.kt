/*
 * Binds a Product into a vertical list item. The binding matches the horizontal holder except that
 * the gradient targets the vertical filter image. Thumbnail loading, text fields and the tap that
 * calls initVitrinType all use the product's own fields.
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

class VitrinProductVerticalAdapter(containerView: View) : MoreViewHolder<Product>(containerView) {


    override fun bindData(data: Product, payloads: List<Any>) {

        // Requires a non-null thumbnail, and later a non-null logs, or binding throws partway
        // through.
        containerView.findViewById<AppCompatImageView>(R.id.imv_product).loadImage(
            containerView.context,
            data.thumbnail!!,
            pvLoading = containerView.findViewById<ProgressView>(R.id.pv_loading_pic_product)
        )

        (data.settings?.thumbnail?.gradient)?.apply {
            // Runs only if settings, thumbnail and gradient are all present; applyGradient runs
            // with the gradient as receiver on the vertical filter view.
            applyGradient(containerView.findViewById<AppCompatImageView>(R.id.imvProductRectangleVerticalFilter))
        }


        containerView.findViewById<MTextViewBold>(R.id.tv_product_title).text = data.title
        containerView.findViewById<MTextView>(R.id.tv_product_category).text = data.category
        containerView.findViewById<MTextView>(R.id.tv_product_point).text = data.logs!!.rate
        // The lambda captures this bind's data, and setting it replaces the previous listener, so
        // taps follow the latest product.
        containerView.findViewById<LinearLayout>(R.id.ll_vitrin_product).setOnClickListener {
            initVitrinType(data.vitrine, data.id, data, containerView.context)
        }
    }

}
