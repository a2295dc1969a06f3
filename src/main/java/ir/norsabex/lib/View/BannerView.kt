/*
 * Wraps a ViewPager that setImagesUrl fills through the inner adapter. The advance runnable moves
 * one page forward and reposts itself, and it runs only while the view is attached: attaching and
 * setImagesUrl restart it, and detaching removes it.
 */
package ir.norsabex.lib.View

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide

/** Image slider: one page per URL (loaded with Glide), advancing every few seconds; taps report the page. */
class BannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /** Called with the index of the tapped image. */
    fun interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    private val pager = ViewPager(context)
    private var urls: List<String> = emptyList()
    private var listener: OnItemClickListener? = null
    private val advance = object : Runnable {
        override fun run() {
            // Wraps around to the first page, e.g. from page 2 of 3 to page 0. With one image or
            // none it only reposts.
            if (urls.size > 1) pager.setCurrentItem((pager.currentItem + 1) % urls.size, true)
            postDelayed(this, DELAY)
        }
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setImagesUrl(urls: List<String>) {
        // Copied so the adapter's count cannot change under the pager if the caller later edits
        // its list.
        this.urls = ArrayList(urls)
        pager.adapter = Pages()
        restart()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    private fun restart() {
        // Removing first keeps a single chain of posts. When the view is detached,
        // onAttachedToWindow starts the chain later.
        removeCallbacks(advance)
        if (isAttachedToWindow) postDelayed(advance, DELAY)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restart()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(advance)
        super.onDetachedFromWindow()
    }

    private inner class Pages : PagerAdapter() {
        override fun getCount() = urls.size

        /**
         * instantiateItem returns the page view itself, so identity matches each view to its page.
         */
        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ImageView(container.context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            // Reports the position this page was built for.
            image.setOnClickListener { listener?.onItemClick(position) }
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            Glide.with(image).load(urls[position]).into(image)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    private companion object {
        const val DELAY = 4000L
    }
}
