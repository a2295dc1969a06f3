/*
 * create() copies the Builder's options into fields of a new sheet. onCreateView reads file paths
 * from MediaStore into a list whose null entry stands for the camera tile, and GalleryAdapter
 * turns that list into grid tiles. A tapped tile, or a camera photo saved by onActivityResult,
 * ends in select(), which tells the listener and closes the sheet.
 */
package ir.norsabex.lib.View.BottomPicker

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.norsabex.lib.R
import java.io.File
import java.io.FileOutputStream

/**
 * Bottom sheet listing the gallery's images (MediaStore), and its videos when asked, in a grid; the
 * tapped item is reported as a file Uri. With the camera tile, a photo taken by the camera app is
 * reported the same way.
 */
class TedBottomPicker : BottomSheetDialogFragment() {

    fun interface OnImageSelectedListener {
        fun onImageSelected(uri: Uri)
    }

    private var listener: OnImageSelectedListener? = null
    private var peekHeight = 0
    private var selectedUri: Uri? = null
    private var cameraTile = false
    private var videos = false

    fun show(fragmentManager: FragmentManager) = show(fragmentManager, "TedBottomPicker")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // A peek height of 0 or less keeps the bottom sheet's default.
            if (peekHeight > 0) behavior.peekHeight = peekHeight
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val paths = ArrayList<String?>()
        // The camera tile is a null entry at index 0, ahead of all media.
        if (cameraTile) paths.add(null)
        val sources = listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) +
            if (videos) listOf(MediaStore.Video.Media.EXTERNAL_CONTENT_URI) else emptyList()
        // Sources are queried one after another, so all images, newest first, come before all
        // videos, newest first.
        for (source in sources) context.contentResolver.query(
            source, arrayOf(MediaStore.MediaColumns.DATA), null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC"
        )?.use { while (it.moveToNext()) it.getString(0)?.let { path -> paths.add(path) } }
        return RecyclerView(context).apply {
            setBackgroundColor(Color.WHITE)
            layoutManager = GridLayoutManager(context, COLUMNS)
            adapter = GalleryAdapter(paths)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without an output Uri, the camera app returns only a small bitmap in the "data" extra.
        val photo = data?.extras?.get("data") as? Bitmap
        if (requestCode != REQUEST_CAMERA || resultCode != Activity.RESULT_OK || photo == null) return
        // A timestamped name in the cache directory keeps earlier photos from being overwritten.
        val file = File(requireContext().cacheDir, "camera_" + System.currentTimeMillis() + ".jpg")
        // Written as a JPEG at quality 95 before the file Uri is reported.
        FileOutputStream(file).use { photo.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        select(Uri.fromFile(file))
    }

    private fun select(uri: Uri) {
        listener?.onImageSelected(uri)
        // Allowing state loss avoids an exception when the sheet closes after its state was saved,
        // as can happen on return from the camera.
        dismissAllowingStateLoss()
    }

    private inner class GalleryAdapter(private val paths: List<String?>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = paths.size

        /**
         * View type 1 is the camera tile, and 0 is a media tile.
         */
        override fun getItemViewType(position: Int) = if (paths[position] == null) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Tiles are a third of the grid width, e.g. 1080 px gives tiles 360 px tall. Before
            // layout the width is 0, and 300 px is used instead.
            val size = parent.width / COLUMNS
            val tile: View = if (viewType == 1) TextView(parent.context).apply {
                text = "\uD83D\uDCF7"
                textSize = 28f
                gravity = android.view.Gravity.CENTER
                // Started from the fragment, so the result comes back to this fragment's
                // onActivityResult with REQUEST_CAMERA.
                setOnClickListener { startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA) }
            } else ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            tile.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if (size > 0) size else 300)
            return object : RecyclerView.ViewHolder(tile) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The camera tile needs no binding.
            val path = paths[position] ?: return
            val image = holder.itemView as ImageView
            val uri = Uri.fromFile(File(path))
            // Matches either the whole Uri or only its path, so a selected Uri with the same file
            // path also counts.
            val selected = uri == selectedUri || path == selectedUri?.path
            val pad = if (selected) (4 * image.resources.displayMetrics.density).toInt() else 0
            // Padding and background are set in both cases because tiles are recycled. The 4 dp
            // padding shows the accent background as a frame.
            image.setPadding(pad, pad, pad, pad)
            image.setBackgroundColor(if (selected) ContextCompat.getColor(image.context, R.color.colorAccent) else Color.TRANSPARENT)
            Glide.with(image).load(File(path)).centerCrop().into(image)
            image.setOnClickListener { select(uri) }
        }
    }

    /** Collects the picker's options; create() makes the sheet to show. */
    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        private var listener: OnImageSelectedListener? = null
        private var peekHeight = 0
        private var selectedUri: Uri? = null
        private var cameraTile = false
        private var videos = false

        fun setOnImageSelectedListener(listener: OnImageSelectedListener) = apply { this.listener = listener }
        fun setPeekHeight(peekHeight: Int) = apply { this.peekHeight = peekHeight }
        fun setSelectedUri(uri: Uri?) = apply { selectedUri = uri }
        fun showCameraTile(show: Boolean) = apply { cameraTile = show }
        fun showVideoMedia() = apply { videos = true }

        /**
         * Each call makes a new sheet with the options set so far.
         */
        fun create() = TedBottomPicker().also {
            it.listener = listener
            it.peekHeight = peekHeight
            it.selectedUri = selectedUri
            it.cameraTile = cameraTile
            it.videos = videos
        }
    }

    private companion object {
        const val COLUMNS = 3
        const val REQUEST_CAMERA = 0x7ed
    }
}
