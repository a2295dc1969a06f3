/*
 * Binds one course file row. It sets the tag background, dot image and label by file type, and
 * sends taps to the list's click listener. Only the exact type "video" gets the blue video style.
 * Any other value, null included, gets the green sound style.
 */
package ir.braderio.teentaak.Controller.Adapter.Education

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import ir.braderio.teentaak.Model.CourseFiles
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class CourseFileAdapter(containerView: View) : MoreViewHolder<CourseFiles>(containerView) {
    override fun bindData(data: CourseFiles, payloads: List<Any>) {

        containerView.findViewById<MTextView>(R.id.tv_file_title).text = data.title

        // Both branches set all three views, so a recycled row never keeps the look of the other
        // type.
        if (data.type.equals("video")) {

            containerView.findViewById<MTextView>(R.id.tv_file_tag).setBackgroundResource(R.drawable.rectangle_blue)
            containerView.findViewById<AppCompatImageView>(R.id.imv_circle).setImageResource(R.drawable.circle_blue)
            containerView.findViewById<MTextView>(R.id.tv_file_tag).text = containerView.context.getString(R.string.video)

        } else {

            containerView.findViewById<MTextView>(R.id.tv_file_tag).setBackgroundResource(R.drawable.rectangle_green)
            containerView.findViewById<AppCompatImageView>(R.id.imv_circle).setImageResource(R.drawable.circle_green_light)
            containerView.findViewById<MTextView>(R.id.tv_file_tag).text = containerView.context.getString(R.string.sound)

        }

        // The tap goes through the holder's listener system. CourseLessonAdapter's onClickFile
        // checks this view's id and uses the position to pick the file.
        addOnClickListener(containerView.findViewById<LinearLayout>(R.id.ll_lesson_file))

    }
}
