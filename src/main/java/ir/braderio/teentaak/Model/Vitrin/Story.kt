/*
 * Extends Product with descriptive media fields: credits, production details, quality, language,
 * honors, a name, parent and category ids, a guid, a file service provider and an Analysis list.
 * Every value except isMemberOfSubCategory and analysis is a string, so years and times arrive
 * unparsed. The class is declared open for subclassing.
 */
package ir.braderio.teentaak.Model.Vitrin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class Story : Product() {
    @Expose
    @SerializedName("director")
    var director: String? = ""

    @Expose
    @SerializedName("actors")
    var actors: String? = ""

    @Expose
    @SerializedName("composers")
    var composers: String? = ""

    @Expose
    @SerializedName("writer")
    var writer: String? = ""

    @Expose
    @SerializedName("productionYear")
    var productionYear: String? = ""

    /**
     * Stored as a raw string, with no unit or format enforced here.
     */
    @Expose
    @SerializedName("playbackTime")
    var playbackTime: String? = ""//duration

    @Expose
    @SerializedName("quality")
    var quality: String? = ""

    @Expose
    @SerializedName("producingCountry")
    var producingCountry: String? = ""

    @Expose
    @SerializedName("producingCompany")
    var producingCompany: String? = ""

    @Expose
    @SerializedName("language")
    var language: String? = ""

    @Expose
    @SerializedName("honors")
    var honors: String? = ""

    @Expose
    @SerializedName("name")
    var name: String? = ""

    @Expose
    @SerializedName("parentId")
    var parentId: String? = ""

    @Expose
    @SerializedName("categoryId")
    var categoryId: String? = ""

    /**
     * This Boolean is nullable, so an explicit JSON null yields null; treat null separately from
     * false.
     */
    @Expose
    @SerializedName("isMemberOfSubCategory")
    var isMemberOfSubCategory: Boolean? = false

    @Expose
    @SerializedName("guid")
    var guid: String? = ""

    @Expose
    @SerializedName("fileServiceProvider")
    var fileServiceProvider: String? = ""

    @Expose
    @SerializedName("analysis")
    var analysis: List<Analysis>? = arrayListOf()

}
