/*
 * Binds one CourseBackpack item into a row view. It fills in the course title, the progress text
 * and bar, and the document, sound and video counts, then makes the row open the course screen
 * when tapped. All of this happens in bindData, which looks up each view from containerView on
 * every call. Navigation needs the view's context to implement BaseFragment.FragmentNavigation and
 * needs TempViews to hold the share and bookmark views.
 */
package ir.braderio.teentaak.Controller.Adapter.Education

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.CourseBackpack
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Education.EducationCourseFragment
import ir.braderio.teentaak.base.TempViews
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class MoreBackpackAdapter(containerView: View) : MoreViewHolder<CourseBackpack>(containerView) {
    /**
     * Every line here uses `!!` on course and userHistory, so a null course, userHistory or
     * progressValue throws NullPointerException partway through binding.
     */
    override fun bindData(data: CourseBackpack, payloads: List<Any>) {
        containerView.findViewById<MTextViewBold>(R.id.tv_course_backpack_title).text =
            data.course!!.title
        // The text is the label, a space, the value and then " % ", so label "Progress" with
        // progressValue 40 gives "Progress 40 % ".
        containerView.findViewById<MTextView>(R.id.tv_progress).text =
            containerView.context.getString(R.string.backpack_progress) + " " + data.userHistory!!.progressValue + " % "
        containerView.findViewById<ProgressBar>(R.id.pb_backpack).progress =
            data.userHistory!!.progressValue!!
        // Each count comes before its label, so totalPdf 3 gives "3 " followed by the document
        // label.
        containerView.findViewById<MTextView>(R.id.tv_backpack_document).text =
            data.course!!.totalPdf.toString() + " " + containerView.context.getString(R.string.backpack_document)
        containerView.findViewById<MTextView>(R.id.tv_backpack_sound).text =
            data.course!!.totalSound.toString() + " " + containerView.context.getString(R.string.backpack_sound)
        containerView.findViewById<MTextView>(R.id.tv_backpack_video).text =
            data.course!!.totalVideo.toString() + " " + containerView.context.getString(R.string.backpack_video)

        // The listener is set again on every bind, so the tap always captures the item most
        // recently bound to this row.
        containerView.findViewById<LinearLayout>(R.id.ll_backpack)
            .setOnClickListener(object : View.OnClickListener {
                // A tap pushes EducationCourseFragment for the course id, with an empty toolbar
                // title and the share and bookmark views. The cast throws ClassCastException if
                // the context does not implement FragmentNavigation.
                override fun onClick(p0: View?) {
                    (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                        EducationCourseFragment.newInstance(data.course!!.id.toString()).setToolbarData(
                            "", *arrayOf<View>(
                                TempViews.imv_main_share!!,
                                TempViews.imv_main_bookmark!!
                            )
                        ) as Fragment
                    )
                }
            })
    }


}
