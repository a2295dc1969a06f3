/*
 * Groups DownloadItem entries into game, book, video and music lists, each read from its own JSON
 * array.
 */
package ir.braderio.teentaak.Model.Vitrin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class DownloadList : Serializable{
    @SerializedName("game")
    @Expose
    var game: ArrayList<DownloadItem>? = ArrayList<DownloadItem>()

    @SerializedName("book")
    @Expose
    var book: ArrayList<DownloadItem>? = ArrayList<DownloadItem>()

    @SerializedName("video")
    @Expose
    var video: ArrayList<DownloadItem>? = ArrayList<DownloadItem>()

    /**
     * Typed as a read-only List, unlike the other three, so callers cannot add to it without a
     * cast.
     */
    @SerializedName("music")
    @Expose
    var music: List<DownloadItem>? = ArrayList<DownloadItem>()
}
