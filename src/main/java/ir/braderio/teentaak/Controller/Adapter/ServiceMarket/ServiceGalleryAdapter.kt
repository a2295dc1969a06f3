/*
 * Binds one ServiceGallery entry: when isPicture accepts its type, it hides the video player and
 * shows the image view and its progress indicator, then loads the file with a placeholder. For any
 * other type the method changes nothing, and an exception from a null type or file is caught and
 * dropped.
 */
package ir.braderio.teentaak.Controller.Adapter.ServiceMarket

import android.view.View

import cn.jzvd.JzvdStd

import ir.braderio.teentaak.Controller.Extention.isPicture
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Model.ServiceGallery
import ir.braderio.teentaak.R
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.ProgressView
import ir.norsabex.lib.View.ScaleImageView

class ServiceGalleryAdapter(override val containerView: View) :MoreViewHolder<ServiceGallery>(containerView)
{
    override fun bindData(data: ServiceGallery, payloads: List<Any>) {
        try {
            if (isPicture(data!!.type!!))
            {

                Utils.show(false,containerView.findViewById<JzvdStd>(R.id.gallery_video))
                Utils.show(true,containerView.findViewById<ScaleImageView>(R.id.imv_gallery))
                // The progress view is made visible just before it is passed to the image loader.
                Utils.show(true,containerView.findViewById<ProgressView>(R.id.pv_gallery))
                containerView.findViewById<ScaleImageView>(R.id.imv_gallery).loadImageWhithPlaceHolder(containerView.context!!,data!!.file!!,containerView.findViewById(R.id.pv_gallery))
            }
        }catch (e:Exception)
        {

        }
    }

}
