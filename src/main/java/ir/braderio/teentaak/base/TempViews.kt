/*
 * Holds process-wide references to shared views, the bottom bar, a container id and an EPUB file.
 * Every field starts as null or 0 until some code assigns it, so callers must check before use.
 */
package ir.braderio.teentaak.base

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import ir.norsabex.lib.View.Bottom.BottomBar
import java.io.File

object TempViews {
    var epubFile: File? = null
    var frm_main_container: Int = 0
    var bottomBar: BottomBar? = null
    var imv_home_setting: ImageView? = null
    var imv_home_back: ImageView? = null
    var imv_home_search: ImageView? = null
    var imv_home_notification: ImageView? = null
    var tv_main_top_title: TextView? = null
    var imv_main_top_logo: ImageView? = null
    var imv_main_bookmark: ImageView? = null
    var imv_main_share: ImageView? = null
    var imv_main_search: ImageView? = null
    var imv_main_edit_profile: ImageView? = null
    var imv_main_help: ImageView? = null
    var imv_main_setting: ImageView? = null
    var et_active_code: EditText? = null

    /**
     * The JvmName avoids a clash with the getter that Kotlin already generates for
     * frm_main_container.
     */
    @JvmName("frmMainContainerOf")
    fun getFrm_main_container() = frm_main_container

    /**
     * The JvmName avoids a clash with the setter that Kotlin already generates for epubFile.
     */
    @JvmName("setEpubFileOf")
    fun setEpubFile(file: File?) {
        epubFile = file
    }
}
