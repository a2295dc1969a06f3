/*
 * Shows the details of one course, taken from the parent fragment, and fills two horizontal lists:
 * other courses in the same category and other courses by the same teacher. onAttach stores the
 * parent as the data provider. initializer then calls initView, which copies the fields into the
 * views, starts both repository requests and wires the two "more" buttons to push list fragments.
 * Each request's LiveData is observed with the fragment as owner. A success result goes to a
 * manageData method that resets and refills that list's adapter. Both flows share the single
 * progress view pv_course_information.
 */
package ir.braderio.teentaak.View.Fragment.Content.Education

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import ir.braderio.teentaak.Controller.Adapter.Education.MoreEducationCourseAdapter
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Model.EducationCourse
import ir.braderio.teentaak.R
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.repository.EducationRepo
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.CircleImageView
import ir.norsabex.lib.View.JustifiedTextView
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid

import org.koin.android.ext.android.inject

class CourseInformationFragment : BaseFragment() {

    /**
     * Set in onAttach and read in initView, so initView must not run before the fragment is
     * attached.
     */
    private lateinit var mCourseData: IDataCourseProvider

    /**
     * The cast fails with an exception if the fragment has no parent or the parent does not
     * implement IDataCourseProvider, so this fragment must be hosted as a child of such a
     * fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mCourseData = parentFragment as IDataCourseProvider
    }

    companion object {
        /**
         * The arguments Bundle is empty; all course data comes from the parent provider, not from
         * arguments.
         */
        fun newInstance(): CourseInformationFragment {
            val args = Bundle()
            val f = CourseInformationFragment()
            f.arguments = args
            return f
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_course_information
    }

    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        initView()
    }

    private fun initBundle() {
    }

    /**
     * Separate adapter instances keep the category list and the teacher list from sharing data.
     */
    private var categoryAdapter = MoreAdapter()
    private var teacherAdapter = MoreAdapter()
    /**
     * Koin resolves the repository lazily on first access, which here is the first repository
     * request made from initView.
     */
    private val mEducationRepo by inject<EducationRepo>()

    /**
     * requireView throws if the view does not exist yet, so this runs only after the layout is
     * inflated.
     */
    fun initView() {
        val course = mCourseData.getCourseData()
        requireView().findViewById<JustifiedTextView>(R.id.tv_course_description)!!
            .text = course.description.toString()
        // The JustifiedTextView fields get right alignment, a line spacing of 20 and a 14 dip text
        // size, the same for all three.
        requireView().findViewById<JustifiedTextView>(R.id.tv_course_description)!!
            .setAlignment(Paint.Align.RIGHT)
        requireView().findViewById<JustifiedTextView>(R.id.tv_course_description)!!.setLineSpacing(20)
        requireView().findViewById<JustifiedTextView>(R.id.tv_course_description)!!
            .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
        requireView().findViewById<JustifiedTextView>(R.id.tv_course_goal)!!.text =
            course.goal.toString()
        requireView().findViewById<JustifiedTextView>(R.id.tv_course_goal)!!
            .setAlignment(Paint.Align.RIGHT)
        requireView().findViewById<JustifiedTextView>(R.id.tv_course_goal)!!.setLineSpacing(20)
        requireView().findViewById<JustifiedTextView>(R.id.tv_course_goal)!!
            .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
        // teacher_data is force-unwrapped here and below, so a course without teacher data throws.
        requireView().findViewById<JustifiedTextView>(R.id.tv_teacher_about)!!
            .text = course.teacher_data!!.about.toString()
        requireView().findViewById<JustifiedTextView>(R.id.tv_teacher_about)!!
            .setAlignment(Paint.Align.RIGHT)
        requireView().findViewById<JustifiedTextView>(R.id.tv_teacher_about)!!
            .setLineSpacing(20)
        requireView().findViewById<JustifiedTextView>(R.id.tv_teacher_about)!!
            .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
        requireView().findViewById<MTextViewBold>(R.id.tv_teacher_name)!!
            .text = course.teacher_data!!.name.toString() + ""
        // A null or empty avatar shows the gray user placeholder and no image load is started.
        if (course.teacher_data!!.avatar.isNullOrEmpty())
            requireView().findViewById<CircleImageView>(R.id.imv_teacher_pic)!!
                .setImageResource(R.drawable.ic_user_pic_gray)
        else
            requireView().findViewById<CircleImageView>(R.id.imv_teacher_pic)!!
                .loadImage(requireContext(), course.teacher_data!!.avatar!!)
        requireView().findViewById<MTextView>(R.id.tv_course_provider)!!.text = course.provider
        requireView().findViewById<MTextView>(R.id.tv_course_producer)!!.text = course.producer
        requireView().findViewById<MTextView>(R.id.tv_course_teacher)!!.text =
            course.teacher_data!!.name
        requireView().findViewById<MTextView>(R.id.tv_course_due_date)!!.text = course.dueDate
        requireView().findViewById<MTextView>(R.id.tv_course_meeting_number)!!.text =
            course.meetingNumber
        requireView().findViewById<MTextView>(R.id.tv_course_present_date)!!.text = course.presentDate
        requireView().findViewById<MTextView>(R.id.tv_course_age)!!.text = course.age
        requireView().findViewById<MTextView>(R.id.tv_courses_category)!!.text = course.category
        // The category request starts before getTeacherCourse turns the progress view on;
        // whichever success arrives hides it.
        getCategoryCourse(course.catId.toString())
        getTeacherCourse(course.teacher_data!!.id.toString())
        // The lambda captures course, so the pushed fragment uses the category id of the course
        // shown when the view was set up.
        requireView().findViewById<AppCompatImageView>(R.id.course_similar_more)!!.setOnClickListener {
            mFragmentNavigation.pushFragment(
                CategoryCourseFragment.newInstance(course.catId.toString())
            )
        }

        requireView().findViewById<AppCompatImageView>(R.id.course_teacher_more)!!
            .setOnClickListener {
                mFragmentNavigation.pushFragment(
                    CourseListTeacherFragment.newInstance(course.teacher_data!!.id.toString())
                )
            }
    }

    /**
     * Requests courses of the given category with the fixed strings "1" and "5" and observes the
     * result for as long as the fragment's lifecycle allows.
     */
    private fun getCategoryCourse(categories: String) {
        mEducationRepo.courseCategories(
            lifecycleScope,
            categories,
            "1",
            "5"
        ).observe(this) { cityResult ->
            when (cityResult!!.status) {
                // For example, an error with code 500 and message "x" makes takeIf return null, so
                // the dialog shows "x". An error with no errorMessage shows an empty message.
                CustomResult.Status.ERROR -> {
                    val errorMessage = cityResult.errorMessage?.takeIf {
                        it.code == 1001
                    }
                    // The dialog is skipped only for a 1001 error that carries a message
                    if (errorMessage?.message == null) {
                        Utils.showMessage(
                            requireActivity(),
                            cityResult.errorMessage?.message ?: "",
                            "",
                            getString(R.string.ok)
                        )

                    }

                }
                CustomResult.Status.SUCCESS -> {
                    cityResult.data?.let {
                        manageDataCategoryCourse(it)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Hides the progress view here, because the category observer's success branch does not hide
     * it.
     */
    private fun manageDataCategoryCourse(courses: List<EducationCourse>) {
        Utils.show(false, requireView().findViewById(R.id.pv_course_information))
        // An empty result hides the whole category section, but the adapter is still attached
        // below.
        if (courses.isEmpty())
            Utils.show(false, requireView().findViewById(R.id.ll_course_category))
        requireView().findViewById<RecyclerView>(R.id.rc_course_category_list).adapter =
            categoryAdapter
        requireView().findViewById<RecyclerView>(R.id.rc_course_category_list).layoutManager =
            RtlGrid(requireContext(), 1, RecyclerView.HORIZONTAL, false)
        // The item layout is registered with the adapter on every delivery, so repeated results
        // repeat this call.
        categoryAdapter.register(RegisterItem(R.layout.row_education_course, MoreEducationCourseAdapter::class.java))
        categoryAdapter.startAnimPosition(1)
        // The adapter is cleared before loading, so a second delivery replaces the list instead of
        // appending to it.
        categoryAdapter.removeAllData()
        categoryAdapter.loadData(courses)
        categoryAdapter.attachTo(requireView().findViewById(R.id.rc_course_category_list))
    }

    /**
     * Turns on the shared progress view, then requests the teacher's courses with the same fixed
     * "1" and "5" strings as the category request.
     */
    private fun getTeacherCourse(teacherId: String) {
        Utils.show(true, requireView().findViewById(R.id.pv_course_information))
        mEducationRepo.getCourseListTeacher(
            lifecycleScope,
            teacherId,
            "1",
            "5"
        ).observe(this) { results ->
            when (results!!.status) {
                CustomResult.Status.ERROR -> {
                    // The progress view is hidden before the error check, so it disappears whether
                    // or not the dialog is shown.
                    Utils.show(false, requireView().findViewById(R.id.pv_course_information))
                    val errorMessage = results.errorMessage?.takeIf {
                        it.code == 1001
                    }
                    // The dialog is skipped only for a 1001 error that carries a message
                    if (errorMessage?.message == null) {
                        Utils.showMessage(
                            requireActivity(),
                            results.errorMessage?.message ?: "",
                            "",
                            getString(R.string.ok)
                        )

                    }

                }
                CustomResult.Status.SUCCESS -> {
                    // The progress view is hidden even if data is null, and then the list is not
                    // filled.
                    Utils.show(false, requireView().findViewById(R.id.pv_course_information))
                    results.data?.let {
                        manageDataTeacherCourse(it)
                    }

                }
                else -> {
                }
            }
        }
    }

    /**
     * Follows the same steps as manageDataCategoryCourse but works on the teacher section, and it
     * leaves the progress view alone because the caller has already hidden it.
     */
    private fun manageDataTeacherCourse(courses: List<EducationCourse>) {
        if (courses.isEmpty())
            Utils.show(false, requireView().findViewById(R.id.ll_course_teacher))
        requireView().findViewById<RecyclerView>(R.id.rc_course_list_teacher).adapter =
            teacherAdapter
        requireView().findViewById<RecyclerView>(R.id.rc_course_list_teacher).layoutManager =
            RtlGrid(requireContext(), 1, RecyclerView.HORIZONTAL, false)
        teacherAdapter.register(RegisterItem(R.layout.row_education_course, MoreEducationCourseAdapter::class.java))
        teacherAdapter.startAnimPosition(1)
        // Clearing before loadData lets the LiveData deliver again without duplicating rows.
        teacherAdapter.removeAllData()
        teacherAdapter.loadData(courses)
        teacherAdapter.attachTo(requireView().findViewById(R.id.rc_course_list_teacher))
    }


}
