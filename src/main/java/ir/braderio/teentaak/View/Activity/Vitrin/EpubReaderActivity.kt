/*
 * Shows an EPUB book in a reader view with a back button and a transparent, dark-mode status bar.
 * The book path is read from TempViews.epubFile, which is force-unwrapped, so it must be set
 * before this activity starts or onCreate throws.
 */
package ir.braderio.teentaak.View.Activity.Vitrin

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import `in`.nashapp.epublibdroid.EpubReaderView

import ir.braderio.teentaak.R
import ir.braderio.teentaak.base.TempViews
import ir.norsabex.lib.View.StatusBarUtil

import kotlinx.android.synthetic.main.activity_epub_reader.*

class EpubReaderActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Forced to left-to-right before super.onCreate and inflation so the reader layout is not
        // mirrored.
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_epub_reader)
        StatusBarUtil.setColor(this,resources.getColor(R.color.transparent),0)
        StatusBarUtil.setDarkMode(this)


        imv_vitrin_back.setOnClickListener {
            onBackPressed()
        }
        epub_reader.OpenEpubFile(TempViews.epubFile!!.toString())
        epub_reader.GotoPosition(0, 0)

        // Every listener callback is empty, so reader events such as page turns, taps and link
        // clicks trigger nothing in this activity.
        epub_reader.setEpubReaderListener(object : EpubReaderView.EpubReaderListener {
            override fun OnBookEndReached() {

            }

            override fun OnBookStartReached() {

            }
            override fun OnPageChangeListener(page: Int, pageCount: Int, position: Float, ratio: Float) {

            }

            override fun OnChapterChangeListener(chapterNo: Int) {

            }

            override fun OnTextSelectionModeChangeListner(Selected: Boolean?) {

            }
            override fun OnSingleTap() {

            }

            override fun OnLinkClicked(url: String) {
            }

        })

    }
}
