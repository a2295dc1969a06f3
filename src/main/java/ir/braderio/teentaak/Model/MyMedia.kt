/*
 * Builds playable Song entries from the downloaded music items held by DataLoader, keeping only
 * those whose .mp3 file exists on disk. It also reads a song's embedded cover art, with a drawable
 * fallback.
 */
package ir.braderio.teentaak.Model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever

import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Model.Vitrin.DownloadItem
import ir.braderio.teentaak.R
import ir.braderio.teentaak.base.getVitrinMusicFolderPath

class MyMedia(val context: Context) {

    fun getListSong(): ArrayList<Song> {
        val list: ArrayList<Song> = arrayListOf()
        // A null music list yields an empty result, and items without a file on disk are skipped.
        DataLoader.getInstance().downloadList.music?.forEach {
            getSong(it)?.let { it1 -> list.add(it1) }
        }
        return list
    }

    fun getSong(model: DownloadItem): Song? {

        // The title is force-unwrapped before the file check, so a null title throws rather than
        // returning null; thumbnail and id are unwrapped only once the file exists.
        if (getVitrinMusicFolderPath(model.title!!, ".mp3").exists()) {
            return Song(
                model.title!!.trim().toString(),
                "",
                getVitrinMusicFolderPath(model.title!!, ".mp3").toString(),
                0,
                model.thumbnail!!,
                model.id!!
            )
        }
        return null
    }

    fun getCoverBitMap(song: Song): Bitmap {
        var bitmap: Bitmap? = null
        try {
            val mediaMetadataRetriever = MediaMetadataRetriever()
            mediaMetadataRetriever.setDataSource(song.path)
            val art = mediaMetadataRetriever.embeddedPicture
            // A file with no embedded picture makes art null, so the unwrap throws and the catch
            // supplies the default image.
            bitmap = BitmapFactory.decodeByteArray(art, 0, art!!.size)
        } catch (e: Exception) {
            // No readable embedded cover: fall back to the default disc image
            bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.disc1)
        }
        return bitmap!!
    }
}
