/*
 * Pairs one category with its subcategory list in a Serializable holder; the no-argument
 * constructor leaves both at empty defaults.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

class MultiMediasCategoryModel : Serializable {

    constructor()

    constructor(category: Category, subCategoryList: ArrayList<SubCategory>) {
        this.category = category
        this.subCategoryList = subCategoryList
    }

    var category: Category = Category()

    var subCategoryList: ArrayList<SubCategory> = ArrayList()

}
