/*
 * Binds one topic row: its title, its description and a nested list of its lessons drawn by
 * DocumentLessonAdapter, which in turn lists each lesson's files, giving a topic, lesson and file
 * hierarchy. Tapping the arrow area collapses or expands that lesson list.
 */
package ir.braderio.teentaak.Controller.Adapter.Education

import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ir.braderio.teentaak.Model.CourseTopic
import ir.braderio.teentaak.R
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid

class DocumentTopicAdapter(containerView: View) : MoreViewHolder<CourseTopic>(containerView) {

    /**
     * Created once per holder and reused across binds, so each bind must reset its contents.
     */
    private var adapter: MoreAdapter = MoreAdapter()

    override fun bindData(data: CourseTopic, payloads: List<Any>) {
        containerView.findViewById<MTextViewBold>(R.id.tv_topic_title).text = data.title

        containerView.findViewById<MTextView>(R.id.tv_topic_description).text = data.description

        containerView.findViewById<RecyclerView>(R.id.rc_topic_lesson).adapter = adapter
        containerView.findViewById<RecyclerView>(R.id.rc_topic_lesson).layoutManager =
            RtlGrid(containerView.context, 1, RecyclerView.VERTICAL, false)

        adapter.register(
            RegisterItem(
                R.layout.row_education_lesson,
                DocumentLessonAdapter::class.java
            )
        )

        adapter.startAnimPosition(1)
        // Emptied before loading so a recycled row shows only this topic's lessons; details must
        // be non-null or !! throws.
        adapter.removeAllData()

        adapter.loadData(data.details!!)

        adapter.attachTo(containerView.findViewById<RecyclerView>(R.id.rc_topic_lesson))

        // Toggles the lesson list and flips the arrow icon
        containerView.findViewById<RelativeLayout>(R.id.rl_arrow).setOnClickListener {
            // The expanded state is not stored anywhere; it is read from the list's current
            // visibility, so the arrow points down while collapsed and up while expanded.
            if (containerView.findViewById<RecyclerView>(R.id.rc_topic_lesson).isVisible) {
                Utils.show(false, containerView.findViewById<RecyclerView>(R.id.rc_topic_lesson))
                containerView.findViewById<AppCompatImageView>(R.id.imv_topic_arrow_up)
                    .setImageResource(R.drawable.ic_arrow_down)
            } else {
                Utils.show(true, containerView.findViewById<RecyclerView>(R.id.rc_topic_lesson))
                containerView.findViewById<AppCompatImageView>(R.id.imv_topic_arrow_up)
                    .setImageResource(R.drawable.ic_arrow_up)
            }
        }
    }
}
