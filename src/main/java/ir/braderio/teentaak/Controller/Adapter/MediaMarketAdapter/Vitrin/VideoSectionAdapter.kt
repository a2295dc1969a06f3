/*
 * Binds one episode row: the title, a JzvdStd player whose thumbnail and stream url depend on
 * price, purchase and file server, and a tap that opens the detail screen. The url is
 * DataLoader.streamingMedia plus the link's file id. The episode reaches the detail screen only
 * through DataLoader.video.
 */
package ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin

import android.content.Intent
import android.view.View

import cn.jzvd.JzvdStd

import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Model.Vitrin.Video
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Activity.Vitrin.VideoDetailActivity
import ir.braderio.teentaak.enums.FileService
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder

/**
 * One episode of a season section. A free or bought episode on the streaming server plays in the
 * row; any episode opens its detail screen (purchase, download) when its row is tapped.
 */
class VideoSectionAdapter(containerView: View) : MoreViewHolder<Video>(containerView) {
    override fun bindData(data: Video, payloads: List<Any>) {
        containerView.findViewById<MTextViewBold>(R.id.tv_section_video_name).text = data.title
        val player = containerView.findViewById<JzvdStd>(R.id.section_video)
        player.thumbImageView.loadImage(containerView.context, data.thumbnail.orEmpty())
        // Free needs both prices at zero, so price 0 with price_credit 5 is not free.
        val free = data.price == 0 && data.price_credit == 0
        val link = data.link
        // A recycled row gets an empty url when this episode may not play here.
        val url = if ((free || data.userLog?.isBought == true) && link != null && link.file_server != FileService.Abr_arvan.value)
            DataLoader.getInstance().streamingMedia + link.file_id + "/playlist.m3u8" else ""
        player.setUp(url, data.title.orEmpty(), 1)
        // The whole item view is clickable here, not an inner layout, so taps on the row outside
        // the player open the detail screen.
        containerView.setOnClickListener {
            DataLoader.getInstance().video = data
            val intent = Intent(MApp.applicationContext(), VideoDetailActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            containerView.context.startActivity(intent)
        }
    }
}
