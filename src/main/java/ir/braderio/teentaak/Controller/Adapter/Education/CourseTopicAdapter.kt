/*
 * Binds one course topic: its title, its description and a collapsible nested list of lessons,
 * with each lesson row bound by CourseLessonAdapter. Tapping the arrow area shows or hides that
 * list and swaps the arrow icon to match. Each tap reads the list's current visibility instead of
 * keeping a flag.
 */
package ir.braderio.teentaak.Controller.Adapter.Education

import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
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

class CourseTopicAdapter(containerView: View) : MoreViewHolder<CourseTopic>(containerView) {

    /**
     * One adapter per holder, kept across binds and refilled on each one.
     */
    private var adapter = MoreAdapter()

    override fun bindData(data: CourseTopic, payloads: List<Any>) {

        containerView.findViewById<MTextViewBold>(R.id.tv_topic_title).text = data.title
        containerView.findViewById<MTextView>(R.id.tv_topic_description).text = data.description
        containerView.findViewById<RecyclerView>(R.id.rc_topic_lesson).adapter = adapter
        containerView.findViewById<RecyclerView>(R.id.rc_topic_lesson).layoutManager = RtlGrid(containerView.context, 1, 1, false)
        // Lesson rows are registered without a click listener, since file taps are handled inside
        // CourseLessonAdapter.
        adapter.register(RegisterItem(R.layout.row_education_lesson, CourseLessonAdapter::class.java))
        adapter.startAnimPosition(1)
        // Removing old data first keeps a recycled topic from mixing in the previous lessons.
        // details must be non-null.
        adapter.removeAllData()
        adapter.loadData(data.details!!)
        adapter.attachTo(containerView.findViewById<RecyclerView>(R.id.rc_topic_lesson))

        containerView.findViewById<RelativeLayout>(R.id.rl_arrow).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Any state other than VISIBLE, such as INVISIBLE or GONE, counts as hidden, so
                // the tap shows the list and sets the up arrow.
                if (containerView.findViewById<RecyclerView>(R.id.rc_topic_lesson).visibility == View.VISIBLE) {

                    Utils.show(false, containerView.findViewById<RecyclerView>(R.id.rc_topic_lesson))
                    containerView.findViewById<AppCompatImageView>(R.id.imv_topic_arrow_up).setImageResource(R.drawable.ic_arrow_down)

                } else {

                    Utils.show(true, containerView.findViewById<RecyclerView>(R.id.rc_topic_lesson))
                    containerView.findViewById<AppCompatImageView>(R.id.imv_topic_arrow_up).setImageResource(R.drawable.ic_arrow_up)

                }


            }
        })

    }
}
