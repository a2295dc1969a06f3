/*
 * Lists a course's document topics in a single-column list and handles file_download events from
 * the EventBus by downloading or opening course files. The parent fragment supplies the topics and
 * the registration flag through IDataCourseProvider. Each Event carries a CourseFiles and the
 * TextView whose current text picks the action: show_book opens the saved copy, get_book checks
 * storage permission and then starts a PRDownloader download. The download is saved under title
 * plus id plus extension, the same name later used with getVitrinBookFolderPath. When the download
 * completes, the file opens as a PDF or EPUB depending on its extension.
 */
package ir.braderio.teentaak.View.Fragment.Content.Education

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.downloader.OnCancelListener
import com.downloader.OnDownloadListener
import com.downloader.OnPauseListener
import com.downloader.OnProgressListener
import com.downloader.OnStartOrResumeListener
import com.downloader.PRDownloader
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Adapter.Education.DocumentTopicAdapter
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.checkPermissionStorage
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
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid
import java.io.File
import kotlinx.android.synthetic.main.frg_course_documents.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CourseDocumentsFragment : BaseFragment() {
    /**
     * Assigned in onAttach, so it is ready before initializer and onEvent run.
     */
    private lateinit var mCourseData: IDataCourseProvider
    private val adapter = MoreAdapter()
    private var downloadId1 = 0
    /**
     * Shared by onEvent and download: onEvent sets it from the link before checkPermission, so the
     * saved file name gets the link's extension; it starts as ".pdf".
     */
    private var extFile = ".pdf"

    companion object {
        fun newInstance() = CourseDocumentsFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment must implement IDataCourseProvider, or this cast throws
        // ClassCastException.
        mCourseData = parentFragment as IDataCourseProvider
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_course_documents
    }

    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        initView()
    }

    private fun initBundle() {
        arguments.let {
        }
    }

    private fun initView() {

        rc_course_document.adapter = adapter
        rc_course_document.layoutManager = RtlGrid(requireContext(), 1, RecyclerView.VERTICAL, false)

        adapter.register(RegisterItem(R.layout.row_education_topic, DocumentTopicAdapter::class.java))
        adapter.startAnimPosition(1)


        // Existing items are cleared first, so running initView again does not duplicate topics;
        // the !! below throws if topics is null.
        adapter.removeAllData()
        adapter.loadData(mCourseData.getCourseData().topics!!)
        adapter.attachTo(rc_course_document)

    }

    override fun onPause() {
        super.onPause()
        // Paired with the register in onResume, so events arrive only while the fragment is
        // resumed and it is never registered twice, which EventBus rejects.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    /**
     * MAIN thread mode runs this on the UI thread, so the handler and the download callbacks it
     * starts can set TextView text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {

        val state = event.message
        val courseFile = event.courseFile
        val textFile = event.textFile

        if (state.equals(Events.file_download)) {
            // Throws if isRegistered is null; unregistered users get only a message.
            if (mCourseData.getCourseData().isRegistered!!) {
                extFile = getExtFromLink(courseFile!!.pdf.toString())

                // While a download runs, the text is a percentage such as "%40", which matches
                // neither string, so repeated taps do nothing.
                if (textFile!!.text == getString(R.string.show_book)) {
                    // Rebuilds the path from the same title-plus-id name and the extension that
                    // download used.
                    val file = File("${getVitrinBookFolderPath("${courseFile.title}${courseFile.id}", extFile)}")
                    if (extFile == ".pdf") {
                        openPDF(requireContext(), file, courseFile.title.toString())
                    } else if (extFile == ".epub") {
                        openEpub(file)
                    }
                } else if (textFile.text == getString(R.string.get_book)) {
                    checkPermission(requireContext(), courseFile, textFile)
                }

            } else {
                Utils.showMessage(requireContext(), getString(R.string.msg_not_register_in_course), "", getString(R.string.ok))
            }
        }
    }

    fun checkPermission(context: Context, courseFile: CourseFiles, textFile: TextView) {

        checkPermissionStorage(requireContext()) {

            if (courseFile.pdf.isNullOrEmpty()) {
                Utils.showMessage(context, context.getString(R.string.file_not_found), "", context.getString(R.string.ok))
            } else {
                download(context, courseFile, textFile)

            }
        }

    }


    private fun download(context: Context, courseFile: CourseFiles, textFile: TextView) {
        try {
            DataLoader.getInstance().certificate()
            // Spaces in the link are encoded as %20; the file name must match the one looked up in
            // onEvent and onDownloadComplete.
            downloadId1 = PRDownloader.download(courseFile.pdf!!.replace(" ", "%20"), AppConfigConst.DIRECTORY_VITRIN_BOOKS, "${courseFile.title}${courseFile.id}$extFile")
                    .build()
                    .setOnStartOrResumeListener(OnStartOrResumeListener {
                        try {
                            Log.e("PRDownloader", "onStartOrResume")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    })
                    .setOnPauseListener(OnPauseListener {
                        Log.e("PRDownloader", "onPause")

                    })
                    .setOnCancelListener(OnCancelListener {
                        Log.e("PRDownloader", "onCancel")

                    })
                    .setOnProgressListener(OnProgressListener { progress ->
                        try {
                            // Integer Long math: 512 of 2048 bytes gives 512*100/2048 = 25, shown
                            // as "%25"; a totalBytes of 0 throws ArithmeticException, which the
                            // catch swallows.
                            var progressPercent = progress.currentBytes * 100 / progress.totalBytes
                            textFile.text = ("%$progressPercent")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }


                    })
                    .start(object : OnDownloadListener {
                        override fun onDownloadComplete() {
                            try {
                                // Switching the label to show_book makes the next tap open the
                                // file instead of downloading it again.
                                textFile.text = context.getString(R.string.show_book)
                                val file = File("${getVitrinBookFolderPath("${courseFile.title}${courseFile.id}", extFile)}")
                                // The extension is read from the saved file here, not taken from
                                // extFile.
                                val ext = getExt(file)
                                if (ext == ".pdf") {
                                    openPDF(context, file, courseFile.title.toString())
                                } else if (ext == ".epub") {
                                    openEpub(file)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }

                        override fun onError(error: com.downloader.Error) {
                            Log.e("PRDownloader", "$error")
                            // Restoring get_book lets the user tap again to retry the download.
                            textFile.text = context.getString(R.string.get_book)

                        }
                    })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun openPDF(context: Context, uri: File, title: String) {
        // Permission is checked again before opening; the context must be an AppCompatActivity or
        // the cast throws.
        checkPermissionStorage(requireActivity()) {
            PDFView.with(context as AppCompatActivity)
                ?.fromfilepath(uri.toString())
                ?.fromfileName(title)
                ?.swipeHorizontal(true)
                ?.start()
        }
    }

    private fun openEpub(uri: File) {

        // The file is stored in TempViews before launch, because the Intent below carries no
        // extras.
        TempViews.setEpubFile(uri)
        checkPermissionStorage(requireActivity()) {
            MApp.applicationContext().startActivity(Intent(MApp.applicationContext(), EpubReaderActivity::class.java).apply {
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                // application context rather than from an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }
}
