/*
 * Binds one news item through a view binding created once per holder: the title, the creation date
 * as sent, the HTML content as styled text, and the picture behind a progress view. A tap does not
 * navigate. It posts a news_detail Event carrying the News object on the default EventBus.
 */
package ir.braderio.teentaak.Controller.Adapter.News

import android.text.Html
import android.view.View
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Model.Event
import ir.braderio.teentaak.Model.News
import ir.braderio.teentaak.base.Events
import ir.braderio.teentaak.databinding.RowNewsBinding
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import org.greenrobot.eventbus.EventBus

/** One news row; a tap posts a news_detail event that the list screen turns into NewsDetail. */
class NewsAdapter(containerView: View) : MoreViewHolder<News>(containerView) {
    private val binding = RowNewsBinding.bind(containerView)

    override fun bindData(data: News, payloads: List<Any>) {
        binding.tvNewsTitle.text = data.title
        binding.tvNewsDate.text = data.created_at
        // The content is HTML, shown as styled text (as the article shows it), without its trailing breaks.
        binding.tvNewsDesc.text = Html.fromHtml(data.content.orEmpty()).trim()
        // A null picture becomes an empty path, so the loader always receives a string.
        binding.imvNewsIcon.loadImageWhithPlaceHolder(containerView.context, data.pic ?: "", binding.pvNewsContent)
        binding.rlNewsRow.setOnClickListener { EventBus.getDefault().post(Event(Events.news_detail, data)) }
    }
}
