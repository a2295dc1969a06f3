/*
 * Shows the user's downloaded items of one category (game, video, book or music), fetched from the
 * server page by page. The category string from the arguments picks the grid width, the row
 * layout, the click listener and which list of each DownloadList response is shown. Games and
 * books are kept only when their files exist locally. An endless scroll listener raises its page
 * counter and calls the API, and onResponse loads the page; mangeNextPage or stepBackPage then set
 * the loading flag that gates further pages. Tapped items open a local file or a detail screen,
 * music plays through a bound media service, and EventBus events reload the list or stop playback.
 */
package ir.braderio.teentaak.View.Fragment.Content.Download

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.JsonObject

import ir.braderio.teentaak.R
import ir.braderio.teentaak.Controller.Adapter.DownloadAdapter
import ir.braderio.teentaak.Controller.Adapter.SongAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Extention.getExt
import ir.braderio.teentaak.Controller.Extention.checkPermissionStorage
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Controller.Service.mediaplayer.IMediaServiceOrder
import ir.braderio.teentaak.Controller.Service.mediaplayer.MediaServiceBinder
import ir.braderio.teentaak.Controller.Service.mediaplayer.MediaServiceHandler
import ir.braderio.teentaak.Controller.Utils.EndlessRecyclerViewScrollListener
import ir.braderio.teentaak.Model.Event
import ir.braderio.teentaak.Model.MyMedia
import ir.braderio.teentaak.Model.Song
import ir.braderio.teentaak.Model.Vitrin.DownloadItem
import ir.braderio.teentaak.Model.Vitrin.DownloadList
import ir.braderio.teentaak.View.Activity.VideoPlayerActivity
import ir.braderio.teentaak.View.Activity.Vitrin.BookDetailActivity
import ir.braderio.teentaak.View.Activity.Vitrin.EpubReaderActivity
import ir.braderio.teentaak.View.Activity.Vitrin.MusicPlayerActivity
import ir.braderio.teentaak.View.Activity.Vitrin.VideoDetailActivity
import ir.braderio.teentaak.base.Events
import ir.braderio.teentaak.base.TempViews
import ir.braderio.teentaak.base.getVitrinAppFolderPath
import ir.braderio.teentaak.base.getVitrinBookFolderPath
import ir.braderio.teentaak.base.getVitrinMusicFolderPath
import ir.braderio.teentaak.base.getVitrinVideoFolderPath
import ir.braderio.teentaak.enums.VitrinTypes
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.PDF.PDFView
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.action.MoreClickListener
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid

import java.io.File
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own Retrofit callback, click listener for the mini-player button, and listener for
 * media service callbacks, so all three feed state back into this one fragment.
 */
class DownloadListFragment : BaseFragment(), Callback<JsonObject>, View.OnClickListener, MediaServiceHandler {
    /**
     * Stays "1" when the fragment has no arguments; otherwise initBundle overwrites it with the
     * "key_id" value, or "" when that key is absent.
     */
    private var mPageType: String = "1"
    private val mAdapter = MoreAdapter()
    private lateinit var mEndless: EndlessRecyclerViewScrollListener
    private var player: SimpleExoPlayer? = null
    private val STATE_RESUME_WINDOW = "resumeWindow"
    private val STATE_RESUME_POSITION = "resumePosition"
    private val STATE_PLAYER_FULLSCREEN = "playerFullscreen"
    private var mResumeWindow: Int = 0
    private var mResumePosition: Long = 0
    private var mExoPlayerFullscreen = false
    private var mFullScreenDialog: Dialog? = null
    private var mVideoSource: MediaSource? = null
    private val fullscreenLandscape = true
    /**
     * Set only inside the binder callback once the service connects, so play and pause taps before
     * that do nothing because of the safe calls.
     */
    private var mMediaServiceOrder: IMediaServiceOrder? = null
    private var playerView: PlayerView? = null
    private lateinit var mMediaServiceBinder: MediaServiceBinder
    /**
     * Becomes true after the first played sound and is never reset here; it decides whether a
     * showLoading event unbinds the service.
     */
    var isPlay = false

    companion object {
        /**
         * The category is stored under "key_id", the same key initBundle reads back.
         */
        fun newInstance(type: String): DownloadListFragment {
            val bundle = Bundle()
            bundle.putString("key_id", type)
            val fragment = DownloadListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.frg_download_list

    /**
     * Order matters: mPageType must be set before initRecyclerView picks a layout manager, and the
     * layout manager must exist before setRecyclerViewPagination passes it with !!. A type
     * matching none of the four categories leaves the layout manager null.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        // voiceOptions lives on the shared DataLoader singleton and is also cleared in
        // onDestroyView and onDestroy.
        DataLoader.getInstance().voiceOptions.clear()
        requireView().findViewById<AppCompatImageView>(R.id.img_background_loading).setBackgroundResource(R.drawable.bgr_vitrin)
        manageSavedInstance(savedInstanceState)
        initRecyclerView()
        setRecyclerViewPagination()
    }

    private fun initBundle() {
        arguments?.let {
            val type = it.getString("key_id", "")
            mPageType = type
        }
    }

    /**
     * Without saved state the fields keep their defaults of 0, 0 and false.
     */
    private fun manageSavedInstance(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            mResumeWindow = savedInstanceState.getInt(STATE_RESUME_WINDOW)
            mResumePosition = savedInstanceState.getLong(STATE_RESUME_POSITION)
            mExoPlayerFullscreen = savedInstanceState.getBoolean(STATE_PLAYER_FULLSCREEN)
        }
    }

    private fun initRecyclerView() {
        val rc_download = requireView().findViewById<RecyclerView>(R.id.rc_download)
        // Games use a four-column grid with no click listener; the other categories use three
        // columns and their own listener.
        if (mPageType == VitrinTypes.vitrin_game.value) {
            rc_download.layoutManager = RtlGrid(requireActivity(), 4)
            mAdapter.register(RegisterItem(R.layout.row_media_game_more, DownloadAdapter::class.java))
        } else if (mPageType == VitrinTypes.vitrin_video.value) {
            rc_download.layoutManager = RtlGrid(requireActivity(), 3)
            mAdapter.register(RegisterItem(R.layout.row_media_video_more, DownloadAdapter::class.java, mClickVideoListener))
        } else if (mPageType == VitrinTypes.vitrin_book.value) {
            rc_download.layoutManager = RtlGrid(requireActivity(), 3)
            mAdapter.register(RegisterItem(R.layout.row_media_book_more, DownloadAdapter::class.java, mClickBookListener))
        } else if (mPageType == VitrinTypes.vitrin_music.value) {
            rc_download.layoutManager = RtlGrid(requireActivity(), 3)
            mAdapter.register(RegisterItem(R.layout.row_download_music, SongAdapter::class.java, mClickMusicListener))
        }
        mAdapter.attachTo(rc_download)
    }

    /**
     * Tries a PDF first, then an epub, and opens the book's detail screen only when neither file
     * is on disk. Any exception, such as a null title hitting !!, is printed and the tap does
     * nothing.
     */
    private val mClickBookListener = object : MoreClickListener {
        override fun onItemClick(v: View, pos: Int) {

            when (v.id) {
                R.id.ll_book_more -> {
                    try {
                        // If both a .pdf and an .epub exist for the same title, the PDF wins.
                        if (getVitrinBookFolderPath(getDownloadItem(pos).title!!, ".pdf").exists()) {
                            val str = getVitrinBookFolderPath(getDownloadItem(pos).title!!, ".pdf").toString()

                            val file = File(str)
                            file.getExt()
                            openPDF(file, getDownloadItem(pos).title!!)

                        } else {
                            if (getVitrinBookFolderPath(getDownloadItem(pos).title!!, ".epub").exists()) {
                                val str = getVitrinBookFolderPath(getDownloadItem(pos).title!!, ".epub").toString()

                                val file = File(str)
                                file.getExt()
                                openEpub(file)

                            } else {
                                // The book id is handed to the detail screen through the shared
                                // DataLoader, not through the intent.
                                DataLoader.getInstance().book.id = getDownloadItem(pos).id
                                startActivity(Intent(MApp.applicationContext() as Context, BookDetailActivity::class.java))
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                }
            }
        }

        override fun onItemLongClick(v: View, pos: Int): Boolean {
            return false
        }

        override fun onItemTouch(v: View, event: MotionEvent, pos: Int): Boolean {
            return true
        }
    }

    private val mClickVideoListener = object : MoreClickListener {
        override fun onItemClick(v: View, pos: Int) {

            when (v.id) {
                R.id.ll_video_more -> {

                    // A local .mp4 named after the title plays directly; otherwise the detail
                    // screen opens with the id set on DataLoader.
                    if (getVitrinVideoFolderPath(getDownloadItem(pos).title!!, ".mp4").exists()) {
                        VideoPlayerActivity.start(activity!! as Context, getDownloadItem(pos).title!!, 2)
                    } else {
                        DataLoader.getInstance().video.id = getDownloadItem(pos).id
                        startActivity(Intent(MApp.applicationContext() as Context, VideoDetailActivity::class.java))
                    }
                }

            }
        }


        override fun onItemLongClick(v: View, pos: Int): Boolean {
            return false
        }

        override fun onItemTouch(v: View, event: MotionEvent, pos: Int): Boolean {
            return true
        }
    }
    private val mClickMusicListener = object : MoreClickListener {
        override fun onItemClick(v: View, pos: Int) {

            when (v.id) {
                // Only the row's play/pause icon reacts; taps elsewhere in a music row are
                // ignored.
                R.id.imv_player_puase_download -> {
                    onSongClick(pos)
                }
            }
        }

        override fun onItemLongClick(v: View, pos: Int): Boolean {
            return false
        }

        override fun onItemTouch(v: View, event: MotionEvent, pos: Int): Boolean {
            return true
        }
    }


    private fun setRecyclerViewPagination() {
        // Needs the layout manager set by initRecyclerView, hence the !!.
        mEndless = object : EndlessRecyclerViewScrollListener(requireView().findViewById<RecyclerView>(R.id.rc_download).layoutManager!!) {
            override fun onLoadMore() {
                // The loading flag is set before the request; stepBackPage and mangeNextPage read
                // it when the answer arrives.
                mEndless.setLoading(true)
                // Example: at page 1 a scroll asks for page 2; if that request fails, stepBackPage
                // returns the counter to 1 so the next scroll asks for page 2 again.
                mEndless.pageCounter = mEndless.pageCounter + 1
                Utils.show(true, requireView().findViewById(R.id.pvPagination))
                callApi()
            }

            override fun onScrolled(pos: Int) {}
        }
        requireView().findViewById<RecyclerView>(R.id.rc_download).addOnScrollListener(mEndless)
    }

    override fun onFragmentShowedToUser(isFirstTime: Boolean) {
        super.onFragmentShowedToUser(isFirstTime)
        // Only the first showing loads data, with the full-screen loading indicator instead of the
        // pagination one.
        if (isFirstTime) {
            Utils.show(true, requireView().findViewById(R.id.pv_download_loading))
            callApi()
        }
    }

    private fun callApi() {
        // Requests whatever page the counter currently holds, with this fragment receiving the
        // result.
        ApiService.apiInterface.getDownloaded(mPageType, mEndless.pageCounter).enqueue(this)
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        // A response arriving after the fragment is hidden is dropped without touching its views.
        if (!isVisible) {
            return
        }
        Utils.show(false, requireView().findViewById(R.id.pvPagination))
        Utils.show(false, requireView().findViewById(R.id.pv_download_loading))
        try {
            if (response.isSuccessful && response.body() != null) {
                // The body's success field must equal 1; any other value is treated as a
                // server-side error.
                if (response.body()!!.getSuccess().success == 1) {
                    val com = ExpensiveObject.mGson.fromJson(response.body()!!.getData(), DownloadList::class.java)
                    setContent(com)
                    mangeNextPage(com)

                } else {
                    // Error messages are shown only when no page load is in flight, so a failed
                    // next-page request stays silent and is stepped back, while a failed first
                    // load is reported.
                    if (!mEndless.isLoading)
                        Utils.showMessage(requireActivity(), response.body()!!.getError().message.toString(), "", getString(R.string.ok))
                    else
                        stepBackPage()
                }
            } else {
                // A non-2xx status or an empty body gives no message, only the page step-back.
                stepBackPage()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Runs after setContent, which replaces the game and book lists with their filtered copies, so
     * it counts what was kept. Example: a page of 5 games with none installed gives 0, which
     * leaves loading set and stops further page requests. A null list throws on !! and is caught
     * in onResponse.
     */
    private fun mangeNextPage(obj: DownloadList) {
        val listSize = when (mPageType) {
            VitrinTypes.vitrin_game.value -> obj.game!!.size
            VitrinTypes.vitrin_video.value -> obj.video!!.size
            VitrinTypes.vitrin_book.value -> obj.book!!.size
            VitrinTypes.vitrin_music.value -> obj.music!!.size
            else -> 0
        }
        mEndless.setLoading(listSize == 0)
    }

    /** Steps back a page whose load failed, so the next scroll asks for it again. */
    private fun stepBackPage() {
        if (mEndless.isLoading) {
            mEndless.pageCounter = mEndless.pageCounter - 1
            mEndless.setLoading(false)
        }
    }

    /**
     * The page is stepped back before the visibility check, so the counter is restored even when
     * no views are updated.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        stepBackPage()
        if (!isVisible) {
            return
        }
        Utils.show(false, requireView().findViewById(R.id.pvPagination))
        Utils.show(false, requireView().findViewById(R.id.pv_download_loading))
        Utils.showMessage(requireContext(), getString(R.string.server_error), "", getString(R.string.ok))
    }

    fun setContent(newPlaylist: DownloadList) {
        if (mPageType == VitrinTypes.vitrin_game.value) {
            manageContentGame(newPlaylist)
        } else if (mPageType == VitrinTypes.vitrin_video.value) {
            manageContentVideo(newPlaylist)
        } else if (mPageType == VitrinTypes.vitrin_book.value) {
            manageContentBook(newPlaylist)
        } else if (mPageType == VitrinTypes.vitrin_music.value) {
            manageContentMusic(newPlaylist)
        }

        // The empty view follows the adapter's whole list after loading, not the size of the
        // latest page.
        if (mAdapter.list.size == 0) {
            Utils.show(true, requireView().findViewById(R.id.empty_download_data))
        } else {
            Utils.show(false, requireView().findViewById(R.id.empty_download_data))
        }
    }

    /**
     * Keeps a game only when its app folder exists, and writes the filtered list back so
     * mangeNextPage counts only kept items.
     */
    private fun manageContentGame(obj: DownloadList) {
        val gameLst = ArrayList<DownloadItem>()
        for (item in obj.game.orEmpty()) {
            if (getVitrinAppFolderPath(item.title!!).exists())
                gameLst.add(item)
        }
        obj.game = gameLst
        mAdapter.loadData(gameLst)
    }
    /**
     * Videos are copied without any file check, so every listed video is shown.
     */
    private fun manageContentVideo(obj: DownloadList) {
        val videoLst = ArrayList<DownloadItem>()
        for (item in obj.video.orEmpty()) {
            videoLst.add(item)

        }
        obj.video = videoLst
        mAdapter.loadData(videoLst)
    }


    /**
     * Keeps a book when either its .pdf or its .epub file exists.
     */
    private fun manageContentBook(obj: DownloadList) {
        var bookLst = ArrayList<DownloadItem>()

        for (item in obj.book.orEmpty()) {
            if (getVitrinBookFolderPath(item.title!!, ".pdf").exists())
                bookLst.add(item)
            else if (getVitrinBookFolderPath(item.title!!, ".epub").exists())
                bookLst.add(item)
        }
        obj.book = bookLst
        mAdapter.loadData(bookLst)
    }

    /**
     * Each item is turned into a Song through MyMedia, and items for which getSong returns null
     * are skipped. obj.music is not replaced, so paging counts the server's list.
     */
    private fun manageContentMusic(obj: DownloadList) {
        val lst = ArrayList<Song>()
        val myMedia = MyMedia(requireContext())

        for (item in obj.music.orEmpty()) {
            val sangData = myMedia.getSong(item)
            if (sangData != null)
                lst.add(sangData)
        }
        mAdapter.loadData(lst)
        // The mini-player's play/pause button is wired here, once music content has loaded.
        requireView().findViewById<AppCompatImageView>(R.id.imv_player).setOnClickListener(this)
    }

    private fun openPDF(uri: File, title: String) {
        // The viewer start is passed as the block to checkPermissionStorage.
        requireActivity().checkPermissionStorage({
            PDFView.with(this.activity)
                    .fromfilepath(uri.toString())
                    .fromfileName(title)
                    .swipeHorizontal(true).start()
        })
    }

    private fun openEpub(uri: File) {
        // The reader takes the book to show from TempViews.
        TempViews.epubFile = uri
        requireActivity().checkPermissionStorage({
            val intent = Intent(MApp.applicationContext() as Context, EpubReaderActivity::class.java)
            // The activity is started from the application context rather than an activity, which
            // Android allows only with FLAG_ACTIVITY_NEW_TASK.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            MApp.applicationContext().startActivity(intent)
        })
    }

    private fun getDownloadItem(pos: Int): DownloadItem {
        // Valid only on game, video and book pages; on the music page the adapter holds Song
        // objects.
        return mAdapter.getData(pos) as DownloadItem
    }

    private fun unbindService() {
        // The binder is lateinit and is created only when playback first starts, so it is checked
        // before unbinding.
        if (this::mMediaServiceBinder.isInitialized)
            mMediaServiceBinder.unBindService()
    }

    private fun onSongClick(index: Int) {
        requireActivity().checkPermissionStorage({
            val song = mAdapter.getData(index) as Song
            // A local .mp3 plays in place; otherwise the music detail screen opens with the id set
            // on DataLoader.
            if (getVitrinMusicFolderPath(song.title, ".mp3").exists()) {
                setDataMedia(index)
            } else {
                DataLoader.getInstance().music.id = (mAdapter.getData(index) as Song).id
                startActivity(Intent(MApp.applicationContext(), MusicPlayerActivity::class.java))
            }
        })
    }


    private fun setDataMedia(index: Int) {
        // The seek bar's visibility serves as the sign that the service is already bound: if it is
        // visible, only the track changes; if hidden, a new binding is made. onServiceStopped
        // hides it, so the next tap binds again.
        if (requireView().findViewById<LinearLayout>(R.id.ll_seekbar).visibility == View.VISIBLE) {
            mMediaServiceOrder?.playByPosition(index)
        } else
            initializerMediaPlayer(index)
    }

    private fun initializerMediaPlayer(index: Int) {
        Utils.show(true, requireView().findViewById<LinearLayout>(R.id.ll_seekbar))
        // The callback runs once the service connects; the context check skips setup if the
        // fragment has detached by then.
        mMediaServiceBinder = MediaServiceBinder(requireActivity()) {
            mMediaServiceOrder = it
            if (context != null) {
                // The whole adapter list becomes the playlist, so the tapped row index is the same
                // as the playlist position.
                val list1 = mAdapter.list as ArrayList<Song>
                it.setData(list1)
                it.playByPosition(index)
                it.setListener(this)
            }
        }
        mMediaServiceBinder.doBind()
    }

    override fun onClick(p0: View?) {
        when (p0) {
            // Matches by view identity against the mini-player button.
            requireView().findViewById<AppCompatImageView>(R.id.imv_player) -> {
                mMediaServiceOrder?.userPlayOrPause()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The registration check keeps repeated resumes from registering twice; unregistering
        // happens in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        val message = event.message
        // showLoading shows the spinner and, if anything has played, unbinds the media service.
        if (message.equals(Events.showLoading)) {
            Utils.show(true, requireView().findViewById(R.id.pv_download_loading))
            if (isPlay)
                unbindService()
        } else if (message.equals(Events.hideLoading)) {
            Utils.show(true, requireView().findViewById(R.id.pv_download_loading))
            callApi()
        }
    }

    private fun initCurrentSongView(songItem: Song) {
        requireView().findViewById<AppCompatImageView>(R.id.imv_thumbnail).loadImage(requireContext(), songItem.thumbnails)
        requireView().findViewById<MTextView>(R.id.tv_player_title).text = songItem.title

        // Once set, isPlay stays true for the fragment's life.
        if (!isPlay)
            isPlay = true
    }

    override fun onPlayedSound(media: Any, currentPos: Int) {
        // Switches the mini-player icon to pause while a track plays and shows that track's
        // thumbnail and title.
        requireView().findViewById<AppCompatImageView>(R.id.imv_player).setImageResource(R.drawable.ic_pause_main)
        initCurrentSongView(media as Song)
    }

    override fun onTrackChanged() {

    }

    override fun onPausedSound() {
        // The icon goes back to play while playback is paused.
        requireView().findViewById<AppCompatImageView>(R.id.imv_player).setImageResource(R.drawable.ic_play_main)
    }

    override fun onServiceStopped() {
        // Hiding the seek bar makes the next song tap bind the service again.
        Utils.show(false, requireView().findViewById<LinearLayout>(R.id.ll_seekbar))
    }

    override fun onListEnded(newPos: Int) {
    }

    override fun onSeekBarUpdated(pos: Int) {
    }

    override fun onTrackFinished() {
    }

    override fun onTrackRepeated() {
    }

    override fun getPlayerView(): PlayerView? {
        return playerView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        DataLoader.getInstance().voiceOptions.clear()
        // Removes the service listener so callbacks no longer reach this destroyed view; the
        // binding itself stays until onDestroy.
        mMediaServiceOrder?.removeListener()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        DataLoader.getInstance().voiceOptions.clear()
        // Unbinding is done here rather than in onDestroyView, so playback can go on while the
        // view is recreated.
        unbindService()
    }
}
