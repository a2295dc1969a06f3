/*
 * Contract for items with a nullable title and filter-selection flag.
 */
package ir.braderio.teentaak.Controller.Adapter.Poll

interface IFilterFather{
    var title:String?
    var isSelectedByFilter:Boolean
}
