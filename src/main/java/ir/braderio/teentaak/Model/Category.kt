/*
 * Gson-mapped category carrying an id, a title, a picture and a list of SubCategory children.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Category : Serializable {

    @SerializedName("id")
    @Expose
    var id: String = ""

    /**
     * The JSON key "title" is stored in name.
     */
    @SerializedName("title")
    @Expose
    var name: String = ""

     @SerializedName("pic")
     @Expose
     var picture: String? = ""

     /**
      * Starts as an empty list, so code reading it needs no null check when "children" is absent.
      */
     @SerializedName("children")
     @Expose
     var childrenList: List<SubCategory> = ArrayList()


    /**
     * No-argument constructor, which keeps the field defaults.
     */
    constructor()

    /**
     * Requires a non-null picture, although the property itself may later hold null.
     */
    constructor(id: String, name: String, picture: String) {
        this.id = id
        this.name = name
        this.picture = picture
    }

}
