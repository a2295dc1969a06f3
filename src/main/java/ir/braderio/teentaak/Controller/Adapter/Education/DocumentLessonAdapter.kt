/*
 * Binds one lesson row: its title and description, plus a nested vertical list of the lesson's
 * files, each row drawn from row_document_file by DocumentFileAdapter. The holder keeps one
 * MoreAdapter for its lifetime and refills it on every bind.
 */
package ir.braderio.teentaak.Controller.Adapter.Education

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ir.braderio.teentaak.Model.CourseTopicDetail
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid

class DocumentLessonAdapter(containerView: View) :
    MoreViewHolder<CourseTopicDetail>(containerView) {
    private var courseTopic: CourseTopicDetail = CourseTopicDetail()
    private var adapter: MoreAdapter = MoreAdapter()

    override fun bindData(data: CourseTopicDetail, payloads: List<Any>) {
        courseTopic = data

        containerView.findViewById<MTextViewBold>(R.id.tv_lesson_title).text = data.title

        containerView.findViewById<MTextView>(R.id.tv_lesson_description).text = data.description

        containerView.findViewById<RecyclerView>(R.id.rc_lesson).adapter = adapter
        containerView.findViewById<RecyclerView>(R.id.rc_lesson).layoutManager =
            RtlGrid(containerView.context, 1, RecyclerView.VERTICAL, false)

        adapter.register(
            RegisterItem(
                R.layout.row_document_file,
                DocumentFileAdapter::class.java
            )
        )
        adapter.startAnimPosition(1)
        // Clearing before loading makes a rebind replace the previous lesson's file rows instead
        // of adding to them; files must be non-null or !! throws.
        adapter.removeAllData()
        adapter.loadData(data.files!!)

        adapter.attachTo(containerView.findViewById<RecyclerView>(R.id.rc_lesson))


    }
}
