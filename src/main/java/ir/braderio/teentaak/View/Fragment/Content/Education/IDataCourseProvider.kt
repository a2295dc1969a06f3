package ir.braderio.teentaak.View.Fragment.Content.Education

import ir.braderio.teentaak.Model.EducationCourse

/**
 * Gives access to one EducationCourse through getCourseData().
 */
interface IDataCourseProvider {
    fun getCourseData(): EducationCourse

}
