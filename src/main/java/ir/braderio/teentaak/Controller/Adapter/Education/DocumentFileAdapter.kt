/*
 * Shows one downloadable course file as a list row and handles fetching and opening it. bindData
 * stores the file and takes its extension from the link. It paints the row green with a show label
 * when a local copy exists, or blue with a get label otherwise. Tapping the row posts a
 * file_download event that carries the file and its label view. checkPermission asks for storage
 * access and then calls download, which saves the file through PRDownloader under a title-plus-id
 * name and shows progress on the label. When the download completes, openPDF or openEpub asks for
 * storage access again before showing the file.
 */
package ir.braderio.teentaak.Controller.Adapter.Education

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView

import com.downloader.Error
import com.downloader.OnCancelListener
import com.downloader.OnDownloadListener
import com.downloader.OnPauseListener
import com.downloader.OnProgressListener
import com.downloader.OnStartOrResumeListener
import com.downloader.PRDownloader
import com.downloader.Progress

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.getExt
import ir.braderio.teentaak.Controller.Extention.getExtFromLink
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Model.CourseFiles
import ir.braderio.teentaak.Model.Event
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Activity.Vitrin.EpubReaderActivity
import ir.braderio.teentaak.base.Events
import ir.braderio.teentaak.base.TempViews
import ir.braderio.teentaak.base.getVitrinBookFolderPath
import ir.norsabex.lib.PDF.PDFView
import ir.norsabex.lib.Permission.MPermission
import ir.norsabex.lib.Permission.PermissionCallback
import ir.norsabex.lib.Permission.PermissionItem
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MoreView.MoreViewHolder

import java.io.File
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class DocumentFileAdapter(containerView: View) : MoreViewHolder<CourseFiles>(containerView) {
    /**
     * The file last bound to this holder; download callbacks compare its id with the one captured
     * at start to tell whether the row still shows that file.
     */
    private var courseFile: CourseFiles = CourseFiles()
    /**
     * Extension used in the saved file name; it starts as .pdf and every bind replaces it with the
     * one taken from the file's link.
     */
    private var extFile = ".pdf"
    /**
     * Id that PRDownloader returns when the latest download starts.
     */
    private var downloadId1 = 0


    override fun bindData(data: CourseFiles, payloads: List<Any>) {
        courseFile = data

        containerView.findViewById<MTextView>(R.id.tv_file_title).text = data.title

        // Taken from the link text; a null pdf link becomes the string null through toString
        // before getExtFromLink sees it.
        extFile = getExtFromLink(courseFile.pdf.toString())

        // A local copy is looked up by the same title-plus-id stem and extension that download
        // uses for its file name (title Intro with id 5 gives the stem Intro5), so a finished
        // download shows as ready on the next bind.
        if (getVitrinBookFolderPath("${courseFile.title}${courseFile.id}", extFile).exists()) {
            containerView.findViewById<MTextView>(R.id.tv_file_download).text =
                containerView.context.getString(R.string.show_book)
            containerView.findViewById<MTextView>(R.id.tv_file_download)
                .setBackgroundResource(R.drawable.rectangle_green)
            containerView.findViewById<AppCompatImageView>(R.id.imv_circle)
                .setImageResource(R.drawable.circle_green_light)
        } else {
            containerView.findViewById<MTextView>(R.id.tv_file_download).text =
                containerView.context.getString(R.string.get_book)
            containerView.findViewById<MTextView>(R.id.tv_file_download)
                .setBackgroundResource(R.drawable.rectangle_blue)
            containerView.findViewById<AppCompatImageView>(R.id.imv_circle)
                .setImageResource(R.drawable.circle_blue)
        }

        // Tapping marks the row green at once, before any download, and leaves the work to
        // whatever subscribes to file_download on the default EventBus; the label view travels
        // with the event.
        containerView.findViewById<LinearLayout>(R.id.ll_document_file).setOnClickListener {
            containerView.findViewById<MTextView>(R.id.tv_file_download)
                .setBackgroundResource(R.drawable.rectangle_green)
            containerView.findViewById<AppCompatImageView>(R.id.imv_circle)
                .setImageResource(R.drawable.circle_green_light)
            EventBus.getDefault().post(
                Event(
                    Events.file_download,
                    courseFile,
                    containerView.findViewById<MTextView>(R.id.tv_file_download)
                )
            )

        }


    }


    /**
     * Asks for write access to external storage. From onFinish it either reports that the file has
     * no link (pdf null or empty) or starts download; the other callbacks do nothing.
     */
    fun checkPermission(context: Context) {
        val list = ArrayList<PermissionItem>()
        list.add(
            PermissionItem(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                context.getString(R.string.permission_storage),
                R.drawable.permission_ic_storage
            )
        )

        MPermission.create(context)
            .title(context.getString(R.string.select_file_permission))
            .permissions(list)
            .msg(context.getString(R.string.login_permission_msg)).animStyle(R.style.PermissionAnimFade)
            .checkMutiPermission(object : PermissionCallback {
                override fun onClose() {
                }

                override fun onFinish() {
                    if (courseFile.pdf.isNullOrEmpty()) {
                        Utils.showMessage(
                            context,
                            context.getString(R.string.file_not_found),
                            "",
                            context.getString(
                                R.string.ok
                            )
                        )
                    } else {
                        download(context)
                    }
                }

                override fun onDeny(permission: String, position: Int) {
                }

                override fun onGuarantee(permission: String, position: Int) {
                }

            })
    }

    private fun download(context: Context) {
        try {
            DataLoader.getInstance().certificate()
            // The file and extension are captured here because bindData may later point the fields
            // at another file; every callback below uses these copies for names and ids.
            val item = courseFile
            val itemExt = extFile

            // Saves into AppConfigConst.DIRECTORY_VITRIN_BOOKS with title, id and extension joined
            // with no separator, e.g. Intro, 5 and .pdf give Intro5.pdf.
            downloadId1 = PRDownloader.download(
                courseFile.pdf,
                AppConfigConst.DIRECTORY_VITRIN_BOOKS,
                "${item.title}${item.id}${itemExt}"
            )
                .build()
                .setOnStartOrResumeListener(object : OnStartOrResumeListener {
                    override fun onStartOrResume() {}
                })
                .setOnPauseListener(object : OnPauseListener {
                    override fun onPause() {}
                })

                .setOnCancelListener(
                    object : OnCancelListener {
                        override fun onCancel() {}
                    })
                .setOnProgressListener(
                    object : OnProgressListener {
                        override fun onProgress(progress: Progress?) {
                            try {
                                // Skips the update when this holder has been rebound to a
                                // different file, so that file's label is not overwritten.
                                if (courseFile.id != item.id) return
                                // Integer percentage, truncated: 250 of 1000 bytes gives 25, and
                                // 999 of 1000 gives 99; the label puts the percent sign first, as
                                // %25.
                                val progress: Long =
                                    progress!!.currentBytes * 100 / progress.totalBytes

                                containerView.findViewById<MTextView>(R.id.tv_file_download).text =
                                    "%$progress"
                            } catch (e: Exception) {
                            }

                        }
                    })
                .start(object : OnDownloadListener {
                    override fun onDownloadComplete() {
                        try {
                            // Only restyles the row if it still shows the downloaded file; the
                            // opening step below runs either way.
                            if (courseFile.id == item.id) {
                                containerView.findViewById<MTextView>(R.id.tv_file_download).text =
                                    context.getString(R.string.show_book)
                                containerView.findViewById<MTextView>(R.id.tv_file_download)
                                    .setBackgroundResource(R.drawable.rectangle_green)
                                containerView.findViewById<AppCompatImageView>(R.id.imv_circle)
                                    .setImageResource(R.drawable.circle_green_light)
                            }

                            // Rebuilds the saved file's path from the captured stem and extension,
                            // the same lookup that bindData uses.
                            val file = File(
                                getVitrinBookFolderPath(
                                    "${item.title}${item.id}",
                                    itemExt
                                ).toString()
                            )
                            val ext = getExt(file)

                            // The extension is read from the file again; any file other than .pdf
                            // or .epub is saved but not opened.
                            if (ext == ".pdf") {
                                openPDF(context, file, item.title)
                            } else if (ext == ".epub") {
                                openEpub(context, file)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(error: Error?) {
                        // On failure the row returns to the blue get state, again only if it still
                        // shows this file.
                        if (courseFile.id == item.id) {
                            containerView.findViewById<MTextView>(R.id.tv_file_download).text =
                                context.getString(R.string.get_book)
                            containerView.findViewById<MTextView>(R.id.tv_file_download)
                                .setBackgroundResource(R.drawable.rectangle_blue)
                            containerView.findViewById<AppCompatImageView>(R.id.imv_circle)
                                .setImageResource(R.drawable.circle_blue)
                        }
                    }
                })

        } catch (e: Exception) {
        }
    }


    /**
     * Asks for storage access again and, from onFinish, opens the file in PDFView with horizontal
     * paging, using title as its name; context must be an AppCompatActivity because it is cast to
     * one.
     */
    private fun openPDF(context: Context, uri: File, title: String?) {
        val list = ArrayList<PermissionItem>()
        list.add(
            PermissionItem(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                context.getString(R.string.permission_storage),
                R.drawable.permission_ic_storage
            )
        )

        MPermission.create(context)
            .title(context.getString(R.string.select_file_permission))
            .permissions(list)
            .msg(context.getString(R.string.login_permission_msg)).animStyle(R.style.PermissionAnimFade)
            .checkMutiPermission(object : PermissionCallback {
                override fun onClose() {
                }

                override fun onFinish() {
                    PDFView.with(context as AppCompatActivity)
                        .fromfilepath(uri.toString())
                        .fromfileName(title)
                        .swipeHorizontal(true)
                        .start()

                }

                override fun onDeny(permission: String, position: Int) {
                }

                override fun onGuarantee(permission: String, position: Int) {
                }

            })

    }

    private fun openEpub(context: Context, uri: File?) {
        // The reader activity is started with no extras, so the file goes into the shared
        // TempViews.epubFile first; uri must be non-null or !! throws here.
        TempViews.epubFile = uri!!
        val list = ArrayList<PermissionItem>()
        list.add(
            PermissionItem(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                context.getString(R.string.permission_storage),
                R.drawable.permission_ic_storage
            )
        )

        MPermission.create(context)
            .title(context.getString(R.string.select_file_permission))
            .permissions(list)
            .msg(context.getString(R.string.login_permission_msg)).animStyle(R.style.PermissionAnimFade)
            .checkMutiPermission(object : PermissionCallback {
                override fun onClose() {
                }

                override fun onFinish() {
                    val intent: Intent =
                        Intent(
                            MApp.applicationContext(),
                            EpubReaderActivity::class.java
                        )
                    // Needed because the activity is started from the application context, which
                    // has no task of its own.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    MApp.applicationContext().startActivity(intent)
                }

                override fun onDeny(permission: String, position: Int) {
                }

                override fun onGuarantee(permission: String, position: Int) {
                }

            })
    }
}
