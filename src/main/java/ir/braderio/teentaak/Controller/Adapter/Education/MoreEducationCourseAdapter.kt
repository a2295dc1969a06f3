/*
 * Binds one EducationCourse into a card. It sets the title and description, loads the thumbnail
 * with a loading view, and makes a second request for the same thumbnail as a bitmap to build a
 * gradient background from its colours. Tapping the card pushes EducationCourseFragment for the
 * course id, with share and bookmark toolbar views taken from TempViews. All work is done in
 * bindData, which looks up each view from containerView on every call.
 */
package ir.braderio.teentaak.Controller.Adapter.Education

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Model.EducationCourse
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Education.EducationCourseFragment
import ir.braderio.teentaak.base.TempViews
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class MoreEducationCourseAdapter(containerView: View) : MoreViewHolder<EducationCourse>(containerView) {
    override fun bindData(data: EducationCourse, payloads: List<Any>) {
        containerView.findViewById<MTextViewBold>(R.id.tv_course_title).text = data.title
        containerView.findViewById<MTextView>(R.id.tv_course_description).text = data.description
        // This request shows the thumbnail in imv_course and passes pv_loading_pic_course to the
        // extension as the loading indicator.
        containerView.findViewById<AppCompatImageView>(R.id.imv_course)
            .loadImageWhithPlaceHolder(
                containerView.context, data.thumbnail.toString(),
                containerView.findViewById(R.id.pv_loading_pic_course)
            )

        // This is a separate request for the same URL, used only to obtain a Bitmap for colour
        // analysis. The try covers only errors thrown while the request is built and started,
        // because onResourceReady runs later, outside it.
        try {
            Glide.with(containerView.context)
                .asBitmap()
                .load(data.thumbnail.toString())
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Palette analyses the bitmap synchronously on the thread that delivers
                        // the callback.
                        val p = Palette.Builder(resource).generate()

                        // The first colour is the light vibrant swatch when one exists, otherwise
                        // the fixed fallback. The second and third colours are the same in both
                        // branches, so only the top of the gradient changes with the image.
                        val listColor = p.lightVibrantSwatch?.let {
                            intArrayOf(
                                it.rgb, Color.parseColor("#FFFFFF"),
                                Color.parseColor("#FFFFFF")
                            )
                        }
                            ?: intArrayOf(Color.parseColor("#687083"), Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"))

                        // With TOP_BOTTOM, the first array entry is drawn at the top and blends
                        // downward into the other two.
                        val gd = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, listColor)


                        containerView.findViewById<LinearLayout>(R.id.ll_gradient).background = gd

                    }
                })
        }catch (e: Exception)
        {
            // Errors are only printed, and the card keeps whatever background it already had.
            e.printStackTrace()
        }

        // The listener is set again on every bind, so it captures the item currently shown in this
        // card.
        containerView.findViewById<LinearLayout>(R.id.ll_education_course)
            .setOnClickListener(object : View.OnClickListener {
                // The cast throws ClassCastException if the context is not a FragmentNavigation,
                // and `!!` throws if TempViews has not been filled in.
                override fun onClick(p0: View?) {
                    (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                        EducationCourseFragment.newInstance(data.id.toString()).setToolbarData(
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
