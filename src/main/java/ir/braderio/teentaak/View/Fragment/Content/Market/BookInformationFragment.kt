/*
 * Shows a book's descriptive fields, its analysis entries and its related episodes, all taken from
 * a Book and a BookInfo passed in the arguments bundle. newInstance serializes both under fixed
 * keys. initBundle must run first in initializer, because it restores them into the lateinit
 * fields that every later step reads. Each text field falls back to the not_set string when it is
 * empty. The analysis list feeds one MoreAdapter and the episodes feed another, each with its own
 * RecyclerView.
 */
package ir.braderio.teentaak.View.Fragment.Content.Market

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.AnalysisAdapter
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin.BookEpisodeAdapter
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.ageRange
import ir.braderio.teentaak.Model.Vitrin.Book
import ir.braderio.teentaak.Model.Vitrin.BookInfo
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import kotlinx.android.synthetic.main.frg_book_information.view.*

class BookInformationFragment : BaseFragment() {
    private val adapter = MoreAdapter()
    private val analysisAdapter = MoreAdapter()
    private val gameScreenShotAdapter = MoreAdapter()
    // Set only by initBundle from the "key_data" argument, and reading it before then throws
    // UninitializedPropertyAccessException.
    private lateinit var bookData: Book
    private lateinit var bookInfo: BookInfo

    override fun getLayoutId(): Int {
        return R.layout.frg_book_information
    }

    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()

        // Every text field below follows the same pattern: an empty value shows the not_set
        // resource, and any other value is shown as it is.
        if (bookData.summary!!.isEmpty()) {
            requireView().tv_introduce.text = getString(R.string.not_set)
        } else {
            requireView().tv_introduce.text = bookData.summary
        }

        if (bookData.author!!.isEmpty()) {
            requireView().tv_writer.text = getString(R.string.not_set)
        } else {
            requireView().tv_writer.text = bookData.author
        }

        if (bookData.publisher!!.isEmpty()) {
            requireView().tv_publishers.text = getString(R.string.not_set)
        } else {
            requireView().tv_publishers.text = bookData.publisher
        }

        if (bookData.translator!!.isEmpty()) {
            requireView().tv_translator.text = getString(R.string.not_set)
        } else {
            requireView().tv_translator.text = bookData.translator
        }


        if (bookData.subject!!.isEmpty()) {
            requireView().tv_subject.text = getString(R.string.not_set)
        } else {
            requireView().tv_subject.text = bookData.subject
        }

        if (bookData.pageNumber.toString().isEmpty()) {
            requireView().tv_pages.text = getString(R.string.not_set)
        } else {
            // Shows the number followed by a space, a text label and a trailing space, so 120
            // becomes "120 " plus the label.
            requireView().tv_pages.text = "${bookData.pageNumber} صفحه "
        }

        if (bookData.ages!!.isEmpty()) {
            requireView().tv_age.text = getString(R.string.not_set)
        } else {
            // ages is turned into a string and formatted by ageRange with the context rather than
            // shown raw.
            requireView().tv_age.text = ageRange(requireContext(), bookData.ages.toString())
        }

        // A vertical list of analysis entries, where each row is inflated from
        // row_category_information and bound by AnalysisAdapter.
        requireView().rc_book_analysis.layoutManager = LinearLayoutManager(requireContext())

        analysisAdapter.register(
            RegisterItem(
                R.layout.row_category_information,
                AnalysisAdapter::class.java
            )
        )
        analysisAdapter.startAnimPosition(1)

        val analysisList = bookData.analysis!!

        analysisAdapter.loadData(analysisList)

        analysisAdapter.attachTo(requireView().rc_book_analysis)

        getRelatedBooks()

    }

    // If arguments is null, neither lateinit field is set. The casts need the stored values to be
    // a Book and a BookInfo, or they throw ClassCastException.
    private fun initBundle() {
        arguments?.let { mainBundle ->
            bookData = mainBundle.getSerializable("key_data") as Book
            bookInfo = mainBundle.getSerializable("key_data_second") as BookInfo
        }
    }

    companion object {
        /**
         * The keys must match the ones initBundle reads, and both models are stored as
         * Serializable.
         */
        fun newInstance(book: Book, info: BookInfo): BookInformationFragment {
            val bundle = Bundle()

            bundle.putSerializable("key_data", book)
            bundle.putSerializable("key_data_second", info)

            val frg = BookInformationFragment()
            frg.arguments = bundle
            return frg
        }
    }

    // Clears the adapter first, then fills and attaches it only when episodes is non-empty. With
    // no episodes, rc_book_detail_more gets neither a layout manager nor an adapter.
    fun getRelatedBooks() {
        adapter.removeAllData()
        val relatedBooks = bookInfo.episodes!!

        if (relatedBooks.size > 0) {
            requireView().rc_book_detail_more.layoutManager = LinearLayoutManager(requireContext())

            adapter.register(
                RegisterItem(
                    R.layout.row_category_information,
                    BookEpisodeAdapter::class.java
                )
            )
            adapter.startAnimPosition(1)

            // loadData receives the whole BookInfo object rather than the episodes list that was
            // checked above.
            adapter.loadData(bookInfo)
            adapter.attachTo(requireView().rc_book_detail_more)
        }
    }
}
