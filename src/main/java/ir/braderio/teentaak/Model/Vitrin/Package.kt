/*
 * Gson-mapped entry that groups games, books, videos and music under one priced item, with its
 * wallet, logs, comments and a UserLog of bookmark and purchase flags. Keys absent from the JSON
 * keep the defaults below, because the class has a no-argument constructor. Being Serializable, it
 * can only be written if every nested type is serializable too.
 */
package ir.braderio.teentaak.Model.Vitrin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Package : Serializable {
    @Expose
    @SerializedName("id")
    var id: String? = ""

    @Expose
    @SerializedName("title")
    var title: String? = ""

    @Expose
    @SerializedName("category")
    var category: String? = ""

    @Expose
    @SerializedName("type")
    var type: String? = ""

    @Expose
    @SerializedName("description")
    var description: String? = ""

    @Expose
    @SerializedName("price")
    var price: Int? = 0

    @Expose
    @SerializedName("banner")
    var banner: String? = ""

    @Expose
    @SerializedName("thumbnail")
    var thumbnail: String? = ""

    @Expose
    @SerializedName("wallet")
    var wallet: Wallet? = Wallet()

    /**
     * The four product_ lists are declared non-null, but an explicit JSON null still stores null
     * through Gson's reflection.
     */
    @Expose
    @SerializedName("product_game")
    var game = arrayListOf<Game>()

    @Expose
    @SerializedName("product_book")
    var book = arrayListOf<Book>()

    @Expose
    @SerializedName("product_video")
    var video = arrayListOf<Video>()

    @Expose
    @SerializedName("product_music")
    var music = arrayListOf<Music>()

    @Expose
    @SerializedName("logs")
    var logs: Logs? = Logs()

    @Expose
    @SerializedName("comments")
    var comments: ArrayList<Comments>? = arrayListOf()

    @Expose
    @SerializedName("userLog")
    var userLog: UserLog? = UserLog()

}
