/*
 * Lets a media item travel through Android parcels and sit as a cell in an asymmetric grid, which
 * sizes the cell from columnspan and rowspan (1 by 1 by default). writeToParcel and the Parcel
 * constructor, reached through CREATOR, must handle the eight fields in the same order.
 */
package ir.braderio.teentaak.Model

import android.os.Parcel
import android.os.Parcelable
import ir.norsabex.lib.View.Grid.AsymmetricItem

/** A picture or video of the media gallery; a cell of the asymmetric grid (spans set by the list). */
class Media() : AsymmetricItem, Parcelable {
    var id: String = ""
    var title: String? = ""
    var file: String? = ""
    var thumbnail: String? = ""
    var media_type: String? = ""
    var category_id: String = ""
    var rowspan: Int = 1
    var columnspan: Int = 1

    /**
     * The reading order mirrors writeToParcel, so a field added on one side only would shift every
     * later value. A null id or category_id falls back to an empty string.
     */
    constructor(p: Parcel) : this() {
        id = p.readString() ?: ""
        title = p.readString()
        file = p.readString()
        thumbnail = p.readString()
        media_type = p.readString()
        category_id = p.readString() ?: ""
        rowspan = p.readInt()
        columnspan = p.readInt()
    }

    override fun getColumnSpan(): Int = columnspan

    override fun getRowSpan(): Int = rowspan

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(file)
        dest.writeString(thumbnail)
        dest.writeString(media_type)
        dest.writeString(category_id)
        dest.writeInt(rowspan)
        dest.writeInt(columnspan)
    }

    /** Rebuilds a Media from a parcel. */
    companion object CREATOR : Parcelable.Creator<Media> {
        override fun createFromParcel(p: Parcel): Media = Media(p)
        override fun newArray(size: Int): Array<Media?> = arrayOfNulls(size)
    }
}
