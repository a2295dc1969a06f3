package ir.braderio.teentaak.View.Fragment.Content.Education

import ir.braderio.teentaak.Model.EducationCourse

/**
 * Gives access to one EducationCourse through courseData.
 */
interface IDataCourseProvider {
    val courseData: EducationCourse

}
