/*
 * Shows a course's topic list and plays the lesson the user picks, either as video in the Jzvd
 * player or as audio in a MediaPlayer held in the companion object. Selections arrive as EventBus
 * Event messages while the fragment is resumed. onEvent checks that the user is registered, shows
 * the player area, and either asks AbrArvanRepo for a link or builds a playlist URL from
 * DataLoader. Progress goes to EducationRepo.courseLogPlay: for video on Jzvd pause and complete
 * events, and for audio when the user taps pause. mRunnable keeps the audio seek bar in step with
 * the player until onDestroyView removes it.
 */
package ir.braderio.teentaak.View.Fragment.Content.Education

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.EventData
import cn.jzvd.Jzvd

import ir.braderio.teentaak.Controller.Adapter.Education.CourseTopicAdapter
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.getTimeString
import ir.braderio.teentaak.Model.Event
import ir.braderio.teentaak.R
import ir.braderio.teentaak.base.Events
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.repository.AbrArvanRepo
import ir.braderio.teentaak.data.repository.EducationRepo
import ir.braderio.teentaak.enums.FileService
import ir.norsabex.lib.Utils
import ir.norsabex.lib.Utils.show
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid

import java.io.IOException

import kotlinx.android.synthetic.main.frg_course_topics.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class CourseTopicsFragment : BaseFragment() {
    private var adapter = MoreAdapter()
    /**
     * Set in onAttach by casting the parent fragment, so this fragment must be hosted inside an
     * IDataCourseProvider or the cast throws; initView and onEvent read the course through it.
     */
    private lateinit var mCourseData: IDataCourseProvider

    private val mAbrArvanRepo: AbrArvanRepo by inject()
    private val mEducationRepo: EducationRepo by inject()

    /**
     * Audio position and duration in milliseconds as last read by mRunnable; pause() computes the
     * logged percentage from these cached values, not from the player directly.
     */
    private var mCurrentPosition:Int = 0
    private val mHandler: Handler = Handler()
    private var mDuration:Int = 1
    /**
     * Id of the file now playing, set in onEvent and sent with every progress log, whether it
     * comes from a video event or an audio pause.
     */
    private var fileId:String = "0"
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mCourseData = parentFragment as IDataCourseProvider
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_course_topics
    }

    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        initView()
    }

    private fun initBundle() {
        arguments?.run {

        }
    }


    private fun initView() {
        val courseData = mCourseData.getCourseData()

        // Both counts arrive as strings that must be non-null and numeric or this throws; for
        // example 4 files and 3 topics give 12 lessons in the label below.
        val countLesson = (courseData.totalFile!!.toInt() * courseData.totalTopic!!.toInt())
        tv_total_topic.text = courseData.totalTopic + "/" + courseData.totalTopic
        tv_total_course.text = "$countLesson " + getString(R.string.course)

        rc_course_topic.adapter = adapter
        rc_course_topic.layoutManager = RtlGrid(requireContext(), RecyclerView.VERTICAL, 1, false)
        // The topic row type is registered before data is loaded, old rows are cleared so a
        // rebuilt view does not duplicate them, and the topics list must be non-null.
        adapter.apply {
            register(RegisterItem(R.layout.row_education_topic, CourseTopicAdapter::class.java))
            startAnimPosition(1)
            removeAllData()
            loadData(courseData.topics!!)
            attachTo(rc_course_topic)
        }
        setOnClick()
    }
    private fun setOnClick() {

        imv_player_pause.setOnClickListener {
            onPlayerPauseClicked()
        }
        imv_player_forward.setOnClickListener {
            seekForward()
        }
        imv_player_backward.setOnClickListener {
            seekBackward()
        }
    }
    private fun onPlayerPauseClicked() {
        // The button tag holds the current state: "pause" means audio is playing, so a tap pauses,
        // logs progress and switches to the play icon, and "play" does the reverse; any other tag
        // leaves the tap with no effect.
        when {
            imv_player_pause.tag == "pause" -> {
                pause()
                imv_player_pause.tag = "play"
                imv_player_pause.setImageResource(R.drawable.ic_play)
            }
            imv_player_pause.tag == "play" -> {
                play()
                imv_player_pause.tag = "pause"
                imv_player_pause.setImageResource(R.drawable.ic_pause)
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The refresh loop is removed first so it stops touching views being torn down, then every
        // Jzvd video and the shared audio player are released; exceptions during release are
        // swallowed.
        mHandler.removeCallbacks(mRunnable)
        try {
            Jzvd.releaseAllVideos()
            if (mediaPlayer != null) {
                mediaPlayer?.reset()
                mediaPlayer?.release()
                mediaPlayer = null
            }
        }catch (e:Exception){

        }
    }
    override fun onPause() {
        super.onPause()
        // Registration spans onResume to onPause only, so events posted while the fragment is
        // paused are not delivered to it.
        EventBus.getDefault().unregister(this)
    }
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(Exception::class)
    fun onEvent(event: Event) {
        val message = event.message
        val courseFile = event.courseFile
        val courseTopicDetail = event.courseTopicDetail

        // Only file_detail messages are handled, and for them courseTopicDetail and courseFile
        // must both be non-null.
        if (message.equals(Events.file_detail)) {
            // Unregistered users get a message instead of playback; isRegistered must be non-null.
            if (mCourseData.getCourseData().isRegistered!!) {
                show(true, ll_course_player)
                nestedScrollView.smoothScrollTo(0, 0)
                tv_lesson_title.text =
                    courseTopicDetail!!.title.toString() + "- در حال پخش " + courseFile!!.title.toString()

                tv_lesson_description.text = courseTopicDetail.description.toString()
                // Any running video is released and the audio player paused before the new file
                // starts, so the previous lesson does not keep playing under the new one.
                Jzvd.releaseAllVideos()
                fileId = courseFile.id.toString()

                mediaPlayer?.pause()
                // A type of "video" shows the video card and hides the sound player; every other
                // type takes the audio path with the opposite visibility.
                if (courseFile.type.equals("video")) {

                    show(true, cv_course_media)
                    show(false, ll_sound_player)
                    media_lesson.thumbImageView
                        .setImageResource(R.drawable.ic_non_banner)
                    media_lesson.thumbImageView.alpha = 0.5f
                    if (courseFile.file_server == FileService.Abr_arvan.value) {
                        getVideoAbrArvan(
                            courseFile.file.toString(),
                            courseFile.title.toString(),
                            courseFile.user_log!!.lastSeen!!
                        )
                    } else {
                        // Files not served by Abr_arvan are streamed as an HLS playlist under the
                        // streaming base URL, so a file value of abc becomes the base followed by
                        // abc/playlist.m3u8.
                        val link =
                            DataLoader.getInstance().streamingMedia + "${courseFile.file}/playlist.m3u8"
                        media_lesson.setUp(
                            link,
                            courseFile.title,
                            1
                        )
                        // Playback is started by clicking the start button in code, then Jzvd is
                        // asked to seek to the last-seen position from the user's log, which must
                        // be non-null.
                        media_lesson.startButton.performClick()
                        Jzvd.prepareSeekTo(courseFile.user_log!!.lastSeen!!)

                    }
                } else {
                    show(false, cv_course_media)
                    show(true, ll_sound_player)
                    if (courseFile.file_server == FileService.Abr_arvan.value) {
                        getSoundAbrArvan(courseFile.file.toString(), courseFile.user_log!!.lastSeen!!)
                    } else {
                        var link = DataLoader.getInstance().streamingMedia + "${courseFile.file}/playlist.m3u8"
                        initMusicPlayer( link, courseFile.user_log!!.lastSeen!!)
                    }
                }


            } else {
                Utils.showMessage(
                    requireContext(),
                    getString(R.string.msg_not_register_in_course),
                    "",
                    getString(R.string.ok)
                )
            }
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(event: EventData) {

        val message = event.message
        // On pause the logged percentage is position times 100 over duration, e.g. 30000 of 120000
        // gives 25; a zero duration logs 0 instead of dividing by zero.
        if (message == "pause"){

            val currentTime = Jzvd.getCurrentPositionTime()
            val durationTime = Jzvd.getDurationTime()
            var st = 0
            if (durationTime.toInt() != 0) {
                 st = (currentTime * 100 / durationTime).toInt()
            }
            courseLogPlay(fileId,st.toString(),currentTime.toInt().toString())

        }else if (message == "complete"){
            // Completion always logs 100 percent with the full duration as the time.
            val durationTime = Jzvd.getDurationTime()
            courseLogPlay(fileId,100.toString(),durationTime.toInt().toString())
        }
    }

    /**
     * On success the returned link is loaded into the video player and started at lastSeen, as in
     * the direct-stream branch of onEvent; an error with a message is shown in a dialog.
     */
    private fun getVideoAbrArvan(file: String,title: String, lastSeen:Int) {

        // The result is observed with this fragment's view as lifecycle owner, so the observer
        // ends with the view.
        mAbrArvanRepo.getAbrArvanLink(lifecycleScope, file)
            .observe(viewLifecycleOwner, Observer { result ->

                when (result.status) {
                    CustomResult.Status.ERROR -> {
                        result.errorMessage?.message?.let { message ->
                            ir.norsabex.lib.Utils.showMessage(requireContext(), message, "", requireContext().getString(R.string.ok))
                        }
                    }
                    CustomResult.Status.SUCCESS -> result.data?.let { link ->
                        media_lesson.setUp(
                            link,
                            title,
                            1
                        )
                        media_lesson.startButton.performClick()
                        Jzvd.prepareSeekTo(lastSeen)
                    }
                }
            })
    }
    @Throws(Exception::class)
    private fun getSoundAbrArvan(fileAdd: String, lastSeen:Int) {
        // Observed with the fragment itself as lifecycle owner; a successful result is the audio
        // link handed to initMusicPlayer, and an error with a message is shown in a dialog.
        mAbrArvanRepo.getSoundAbrArvan(fileAdd)
            .observe(this, Observer { result ->
                when (result.status) {
                    CustomResult.Status.ERROR -> result.errorMessage?.message?.let { message ->
                        Utils.showMessage(
                            requireContext(),
                            message,
                            "",
                            requireContext().getString(R.string.ok)
                        )
                    }
                    CustomResult.Status.SUCCESS -> result.data?.let { data ->
                        initMusicPlayer(data,lastSeen)
                    }
                }
            })
    }
    // Refreshes the seek bar and time labels from the player, rescheduling itself every 10 ms
    private val mRunnable = object : Runnable {
        override fun run() {
                // Once the view is gone mp_seekbar is null, so the tick skips all view updates but
                // still reschedules itself.
                if (mediaPlayer != null && mp_seekbar != null) {
                    mDuration = mediaPlayer!!.duration
                    mp_seekbar.max = mDuration
                    tv_sound_play_time.text = mDuration.getTimeString()
                    mCurrentPosition = mediaPlayer!!.currentPosition
                    mp_seekbar.progress = mCurrentPosition
                    tv_sound_player.text = mCurrentPosition.getTimeString()
                    // The listener seeks only on user drags, so the progress set in code above
                    // does not feed back into seekTo.
                    mp_seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

                        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                            if (mediaPlayer != null && fromUser) {
                                mediaPlayer!!.seekTo(progress)
                            }
                        }
                        override fun onStartTrackingTouch(seekBar: SeekBar) {}

                        override fun onStopTrackingTouch(seekBar: SeekBar) {}
                    })
                }
            mHandler.postDelayed(this, 10)
        }
    }

    private fun initMusicPlayer(link: String, lastSeen:Int) {
        try {
            // The previous player is released before a new one replaces it, so the shared instance
            // never leaks an old one.
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()

            mediaPlayer?.setDataSource(link)
            // Preparation runs asynchronously; when it finishes, the listener starts playback,
            // seeks to lastSeen, begins the refresh loop and puts the button into its playing
            // state. An IOException from setDataSource is only printed.
            mediaPlayer?.prepareAsync()

            mediaPlayer?.setOnPreparedListener {
                it.start()
                it.seekTo(lastSeen)
                mRunnable.run()
                imv_player_pause.tag = "pause"
                imv_player_pause.setImageResource(R.drawable.ic_pause)
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    private fun play() {
        mediaPlayer?.start()

    }
    private fun pause() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer?.pause()

                // Uses the values cached by mRunnable, e.g. position 45000 of duration 180000 logs
                // 25 percent with time 45000; with a zero duration nothing is logged.
                if(mDuration != 0) {
                    val st = (mCurrentPosition * 100) / mDuration
                    courseLogPlay(fileId,st.toString(),mCurrentPosition.toString())

                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
    /**
     * Rewinds to the start and pauses, keeping the player for reuse rather than releasing it.
     */
    private fun stop() {
        if (mediaPlayer != null) {
            mediaPlayer!!.seekTo(0)
            mediaPlayer!!.pause()
        }
    }
    /**
     * Does nothing while the audio player is null.
     */
    private fun seekForward() {
        if (mediaPlayer == null) return
        // jump five seconds ahead, capped at the duration
        val newTime = mediaPlayer!!.currentPosition + 5000
        if (newTime <= mediaPlayer!!.duration) {
            mediaPlayer!!.seekTo(newTime)
        } else {
            mediaPlayer!!.seekTo(mediaPlayer!!.duration)
        }
    }

    private fun seekBackward() {
        if (mediaPlayer == null) return
        // Mirrors seekForward: moves five seconds back, clamped at 0 when fewer than five seconds
        // have played.
        val newTime = mediaPlayer!!.currentPosition - 5000
        if (newTime >= 0) {
            mediaPlayer!!.seekTo(newTime)
        } else {
            mediaPlayer!!.seekTo(0)
        }
    }

    /**
     * All three values are passed to the repository as strings: file id, percent watched and
     * position in milliseconds.
     */
    private fun courseLogPlay(fileId:String,st:String,time:String) {
        mEducationRepo.courseLogPlay(fileId,st,time)
    }
    companion object {
        /**
         * Held in the companion object, so one player is shared by every instance of this
         * fragment; onDestroyView resets, releases and nulls it, and initMusicPlayer releases the
         * previous one before replacing it.
         */
        var mediaPlayer: MediaPlayer? = null

        /**
         * Arguments are an empty bundle, so an instance needs nothing but its parent fragment to
         * work.
         */
        fun newInstance(): CourseTopicsFragment {
            val bundle = Bundle()
            val fragment = CourseTopicsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
