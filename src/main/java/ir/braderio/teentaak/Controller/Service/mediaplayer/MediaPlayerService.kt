/*
 * Plays a list of tracks through ExoPlayer inside a bound Android service, and for audio keeps a
 * foreground notification up to date. A client binds through LocalBinder, calls setListener, then
 * setData, which stamps each track with its list index and may start playback; after that it
 * drives the service with playByPosition, next, previous and changePlayMode, while notification
 * actions arrive through onStartCommand. Every track load tears down the player and builds a new
 * one. The resulting tracks-changed event then restarts a PlayerTimer, whose ticks push seek-bar
 * seconds to the listener and move to the next track at the end. currIndexId holds the stamp of
 * the chosen track so positions can be converted between the normal and shuffled lists. Phone
 * calls, audio focus and becoming-noisy broadcasts pause or resume playback, unless the user
 * paused it.
 */
package ir.braderio.teentaak.Controller.Service.mediaplayer

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.net.Uri
import android.os.Binder
import android.os.IBinder
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log

import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource

import java.util.ArrayList

/**
 * Fields below are shared by client calls, the ExoPlayer listener, the timer callback and the
 * system receivers, so any of them may move the current position or replace the player.
 */
class MediaPlayerService : Service(), IMediaServiceOrder {

    companion object {
        private const val TAG = "MediaService"
        private const val CHANNEL_ID = "media_playback_channel"
        /**
         * Every startForeground call uses this one id, so each call replaces the existing
         * notification instead of adding a second one.
         */
        private const val NOTIFICATION_ID = 1000
    }

    /**
     * Assigned only by setData; navigation before setData throws because the property is lateinit.
     */
    private lateinit var mDataList: List<PlayTrackModel>
    /**
     * Built only by setShuffleMode as a shuffled copy of mDataList, and read only while playMode
     * is SHUFFLE.
     */
    private lateinit var mDataShuffleList: MutableList<PlayTrackModel>
    /**
     * setData and playByPosition set this as an index into mDataList, while next and previous in
     * SHUFFLE step it through mDataShuffleList.
     */
    private var currentNormalPos: Int = 0
    /**
     * Stamp of the chosen track, used to find that same track in either list.
     */
    private var currIndexId: Int = 0
    private var isFinishedPlayList: Boolean = false
    private var isFirstPlay: Boolean = true

    var currentPlayTrackModel: PlayTrackModel? = null
        private set

    /**
     * Counts changePlayMode calls: 1 picks shuffle, 2 picks repeat, any other value picks circle
     * and resets to 0, giving the cycle CIRCLE, SHUFFLE, REPEAT_ONLY, CIRCLE.
     */
    private var modeCounter: Int = 0
    private var playMode: PlayMode = PlayMode.CIRCLE

    /**
     * Set when the user pauses through userPlayOrPause; the call and focus handlers skip their
     * work until play() clears it.
     */
    private var isUserStop = false
    private var mListener: MediaServiceHandler? = null
    private val iBinder: IBinder = LocalBinder()

    //PhoneState
    private var mTelephonyManager: TelephonyManager? = null
    private var mPhoneStateListener: PhoneStateListener? = null

    //OtherAudioPlayer
    private lateinit var mAudioManager: AudioManager
    private lateinit var mReceiverNoise: BroadcastReceiver
    private var mFocusChangeListener: AudioManager.OnAudioFocusChangeListener? = null

    private var mCurrMediaType: MediaType = MediaType.TYPE_AUDIO_ONLINE
    /**
     * Affects only the next player built and source created; the running player is not rebuilt.
     */
    override fun setMediaType(mMediaType: MediaType) {
        this.mCurrMediaType = mMediaType
    }

    // Player
    private var mNotificationPlayer: NotificationPlayer? = null
    private var mPlayerTimer: PlayerTimer? = null


    // ExoPlayer
    private lateinit var mExoPlayer: SimpleExoPlayer
    /**
     * Created once and attached to every rebuilt player; releaseExoPlayer detaches it from the old
     * one.
     */
    private var mExoListener:Player.EventListener?=null
    private val userAgent = "Example MediaPlayer"
    /**
     * This field and renderersFactory are created lazily and then reused by every later player,
     * whatever media type is set by then.
     */
    private var trackSelector: TrackSelector? = null
    private var renderersFactory: DefaultRenderersFactory? = null
    private var mMediaSource: MediaSource? = null



    override fun onCreate() {
        super.onCreate()

        initializer()
    }


    override fun onBind(intent: Intent): IBinder {
        return iBinder
    }

    /**
     * Handles notification actions by name; an unknown action does nothing, and START_NOT_STICKY
     * tells the system not to restart the service after killing it.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {


        if (intent.action==null) return START_NOT_STICKY;

        when(intent.action){
            "media.previos"->previous()
            "media.play"->userPlayOrPause()
            "media.next"->next()
            "media.exit"->{
                // Removes the notification and ends the started state; onDestroy follows once no
                // client is still bound.
                stopForeground(true)
                stopSelf()
            }
            else->{

            }
        }
        return START_NOT_STICKY
    }


    /**
     * manageOtherMediaPlayer must run before any playback, because the player listener uses the
     * lateinit mAudioManager.
     */
    private fun initializer() {

        initVariable()
        manageCalls()
        manageOtherMediaPlayer()
        manageNoise()

    }


    private fun initVariable() {
        mNotificationPlayer = NotificationPlayer(this)
    }

    // EXO
    private fun initExoPlayer() {

        // Runs on every track load, after releaseExoPlayer, so each track gets a fresh player. The
        // listener is created on the first call only.
        if(mExoListener==null) initExoListener()

        when (mCurrMediaType) {

            MediaType.TYPE_VIDEO_LOCAL, MediaType.TYPE_VIDEO_ONLINE -> {
                if (trackSelector == null) {
                    val bandwidthMeter = DefaultBandwidthMeter()
                    val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(bandwidthMeter)
                    trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
                }
                if (renderersFactory == null) renderersFactory = DefaultRenderersFactory(this)
            }
            MediaType.TYPE_AUDIO_ONLINE, MediaType.TYPE_AUDIO_LOCAL -> {
                // trackSelector is set here only when renderersFactory is still null, so a
                // selector built earlier for video is kept.
                if (renderersFactory == null) {
                    renderersFactory = DefaultRenderersFactory(this)
                    trackSelector = DefaultTrackSelector()
                }
            }


        }


        // renderersFactory and trackSelector are created by the branches above.
        mExoPlayer = SimpleExoPlayer.Builder(this,renderersFactory!!)
            .setTrackSelector(trackSelector!!).build()

        mExoPlayer.addListener(mExoListener!!)
        // Repeat mode belongs to each player, so REPEAT_ONLY is carried over to the new instance;
        // a new player already starts with repeat off.
        if (playMode == PlayMode.REPEAT_ONLY) mExoPlayer.repeatMode = Player.REPEAT_MODE_ONE


        when (mCurrMediaType) {

            MediaType.TYPE_VIDEO_LOCAL, MediaType.TYPE_VIDEO_ONLINE -> {
                if (mListener != null) {
                    // For video, the client's view is pointed at the new player; the old player
                    // was released.
                    mListener!!.getPlayerView()?.player = mExoPlayer
                }
            }


            MediaType.TYPE_AUDIO_ONLINE, MediaType.TYPE_AUDIO_LOCAL -> {

            }
        }





    }

    private fun initExoListener() {

        mExoListener = object :Player.EventListener{
            override fun onLoadingChanged(isLoading: Boolean) {

            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

            }

            override fun onSeekProcessed() {

            }

            // A new source's tracks drive the timer. initTimer must run before play(), because
            // play() returns at once when there is no timer.
            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {
                initTimer()
                play()

                if (mListener != null) {
                    mListener!!.onTrackChanged()

                }
                isFirstPlay=false

                if (playMode == PlayMode.REPEAT_ONLY) {

                    // Reported on every tracks change while in REPEAT_ONLY.
                    if (mListener != null) mListener!!.onTrackRepeated()
                }


            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

                logD("onPlayerStateChanged")
                if (playWhenReady) {


                    // Focus is requested whenever a state change arrives with playWhenReady true,
                    // which includes buffering and ended states.
                    mAudioManager.requestAudioFocus(mFocusChangeListener,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN)


                }

            }

            override fun onPlayerError(error: ExoPlaybackException) {
                logD("onPlayerError")
            }

            override fun onPositionDiscontinuity(reason: Int) {

            }

            override fun onRepeatModeChanged(repeatMode: Int) {

            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

            }

            override fun onTimelineChanged(
                timeline: Timeline,
                manifest: Any?,
                reason: Int
            ) {

            }
        }
    }

    /**
     * Stamps each track with its position in mDataList, so the third track gets 2. Shuffling keeps
     * these stamps, and they are how the two lists are matched.
     */
    private fun indexId() {

        for ((index) in mDataList.withIndex()) {

            mDataList[index].setIndex(index)
        }

    }

    /**
     * Callers set currIndexId before calling this, so posInActivity already refers to the new
     * track. onTrackChanged and the timer come later, from onTracksChanged.
     */
    private fun setDataExoPlayer(mPlayTrackModel: PlayTrackModel) {

        if (mListener != null) mListener!!.onPlayedSound(mPlayTrackModel, posInActivity())

        releaseExoPlayer()

        initExoPlayer()
        mExoPlayer.prepare(buildMediaSource(mPlayTrackModel.getUri()))


        // Audio attributes are applied to audio types only.
        if (mCurrMediaType == MediaType.TYPE_AUDIO_ONLINE || mCurrMediaType == MediaType.TYPE_AUDIO_LOCAL) {
            mExoPlayer.setAudioAttributes(AudioAttributes.DEFAULT)
        }


    }

    /**
     * The source is returned and is also kept in mMediaSource until the next release.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {

        when (mCurrMediaType) {

            MediaType.TYPE_VIDEO_LOCAL -> {
                // The local file is opened here so the data source carries the resolved uri. If
                // the open fails, the exception is only printed and the given uri is used, so the
                // player reports the error.
                val dataSpec = DataSpec(uri)
                var fileDataSource = FileDataSource()
                try {
                    fileDataSource.open(dataSpec)

                } catch (e: FileDataSource.FileDataSourceException) {
                    e.printStackTrace()
                }

                // The factory hands back the same already-opened instance on every call.
                val factory = DataSource.Factory { fileDataSource }
                mMediaSource =
                    ExtractorMediaSource.Factory(factory).createMediaSource(fileDataSource.uri ?: uri)
            }
            MediaType.TYPE_VIDEO_ONLINE -> {

                // Online video uses a bandwidth meter for the data source; audio does not.
                val bandwidthMeter = DefaultBandwidthMeter()
                val dataSourceFactory = DefaultDataSourceFactory(this, userAgent, bandwidthMeter)

                mMediaSource =
                    ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri)

            }
            MediaType.TYPE_AUDIO_LOCAL, MediaType.TYPE_AUDIO_ONLINE -> {
                val dataSourceFactory = DefaultDataSourceFactory(this, userAgent)
                mMediaSource =
                    ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            }


        }


        return mMediaSource!!
    }

    /**
     * Before the first player exists this only clears the source. Afterwards the released instance
     * stays in mExoPlayer until initExoPlayer replaces it, so isInitialized checks elsewhere
     * remain true.
     */
    private fun releaseExoPlayer() {

        if (::mExoPlayer.isInitialized) {
            if(mExoListener!=null)mExoPlayer.removeListener(mExoListener!!)
                mExoPlayer.stop()
            mExoPlayer.clearVideoSurface()
            mExoPlayer.release()

        }

        mMediaSource = null
    }



    //END EXO

    private fun initTimer() {

        // The counter lives in a one-element array that the callback updates across ticks. The
        // first tick sends -1 and moves the counter to 0; from then on each tick reads the player
        // position in seconds, sends it, and adds one.
        val currentPosition: IntArray = intArrayOf(-1)

        // The old timer is stopped and its pending messages are dropped, so two timers never tick
        // at once.
        if (mPlayerTimer != null) {
            mPlayerTimer!!.stop()
            mPlayerTimer!!.removeMessages(0)
        }

        mPlayerTimer = PlayerTimer()

        if (mPlayerTimer != null) {


            mPlayerTimer!!.setCallback(object : PlayerTimer.Callback {

                override fun onTick(millisUntilFinished: Long) {
                    var totalDuration: Int = mExoPlayer.duration.toInt() / 1000

                    // A duration under one second gives 0 and skips the tick, so nothing is
                    // reported.
                    if (totalDuration == 0) return
                    if (currentPosition[0] != -1) currentPosition[0] =
                        mExoPlayer.currentPosition.toInt() / 1000
                    if (mListener != null) {

                        // Worked case: duration 180.5 s gives 180, and at position 179.4 s the
                        // tick sends 179 and the counter becomes 180, which ends the track.
                        mListener!!.onSeekBarUpdated(currentPosition[0]++)


                        // When the counter reaches the duration in seconds, the track counts as
                        // finished. Outside REPEAT_ONLY, the timer is stopped and dropped so that no
                        // further ticks fire for this track; in REPEAT_ONLY it keeps running.
                        if (currentPosition[0] == totalDuration) {

                            if (mPlayerTimer != null && playMode != PlayMode.REPEAT_ONLY) {

                                mPlayerTimer!!.stop()
                                mPlayerTimer!!.removeMessages(0)
                                mPlayerTimer = null

                            }



                            // next() builds the following track's player before the listener hears
                            // onTrackFinished. In REPEAT_ONLY the player loops by itself, and the
                            // next tick rereads the position.
                            if (playMode != PlayMode.REPEAT_ONLY) next()
                            if (mListener != null)
                                mListener!!.onTrackFinished()


                        }


                    }


                }


            })

        }


    }


    /**
     * Replaces the list and restamps indexes; with a null position nothing starts playing.
     */
    override fun setData(mDataList: List<PlayTrackModel>, mSelectedPos: Int?) {
        this.mDataList = mDataList
        indexId()

        if (mSelectedPos != null) {

            currentNormalPos = mSelectedPos

            playByPosition(currentNormalPos)

        }
    }


    override fun setListener(mListener: MediaServiceHandler) {

        this.mListener = mListener
    }


    override fun removeListener() {
        this.mListener = null;

    }
    override fun playByPosition(pos: Int) {

        currentNormalPos = pos

        val mDataListForPlay =
            if (playMode != PlayMode.SHUFFLE) mDataList else mDataShuffleList

        // In shuffle mode, currentNormalPos is mapped to the shuffled list by matching track
        // indexes. The currIndexId of the chosen track is tried first.
        currIndexId = mDataList[pos].getIndex()
        // Example in SHUFFLE: for pos 2, currIndexId becomes 2, getPosInService finds the shuffle
        // slot holding stamp 2 (say 0), and that track plays.
        val playModel: PlayTrackModel = mDataListForPlay[getPosInService()]

        currIndexId = playModel.getIndex()

        showNotification(playModel, true)

        setDataExoPlayer(playModel)


    }

    override fun changePlayMode(): PlayMode {

        modeCounter++
        when (modeCounter) {
            1 -> {
                setShuffleMode()

            }

            2 -> {
                setRepeatMode()

            }
            else -> setCircleMode()

        }

        return playMode
    }

    private fun setShuffleMode() {
        // A fresh shuffle is made on each entry into SHUFFLE; currentNormalPos is not remapped
        // here.
        playMode = PlayMode.SHUFFLE
        mDataShuffleList = ArrayList()
        mDataShuffleList.addAll(mDataList)
        mDataShuffleList.shuffle()


    }

    private fun setRepeatMode() {
        playMode = PlayMode.REPEAT_ONLY
        // Without a player yet, the mode is applied when the next player is built.
        if (::mExoPlayer.isInitialized) mExoPlayer.repeatMode = Player.REPEAT_MODE_ONE


    }

    private fun setCircleMode() {

        playMode = PlayMode.CIRCLE
        modeCounter = 0
        if (::mExoPlayer.isInitialized) mExoPlayer.repeatMode = Player.REPEAT_MODE_OFF
    }

    /**
     * pos is in milliseconds. If there is no timer a new one is made, but it does not start until
     * play().
     */
    override fun exoPlayerSeekTo(pos: Long) {

        mExoPlayer.seekTo(pos)

        if (mPlayerTimer == null) initTimer()


    }

    /**
     * Outside SHUFFLE the last track hands over to manageFinishedPlayList. In SHUFFLE the position
     * wraps, so with 5 tracks position 4 goes to 0.
     */
    override fun next() {

        val playModel: PlayTrackModel

        if (playMode != PlayMode.SHUFFLE) {

            if (currentNormalPos < mDataList.size - 1) {

                ++currentNormalPos
                playModel = mDataList[currentNormalPos]
            } else {

                manageFinishedPlayList()

                return

            }

        } else {


            currentNormalPos =
                if (currentNormalPos == mDataShuffleList.size - 1) 0 else ++currentNormalPos

            playModel = mDataShuffleList[currentNormalPos]

        }



        currIndexId = playModel!!.getIndex()

        showNotification(playModel, true)




        setDataExoPlayer(playModel)

    }

    /**
     * Decides by playWhenReady, so a player must exist; before the first track is loaded the
     * lateinit access throws.
     */
    override fun userPlayOrPause() {

        if (!mExoPlayer.playWhenReady) {


            play()
        } else {

            isUserStop=true

            stop()


        }

    }

    private fun play() {

        // Without a timer nothing happens. Until onTracksChanged builds the timer, a play request
        // is ignored.
        if(mPlayerTimer==null)return

        isUserStop = false


        mExoPlayer.playWhenReady = true

        if (mPlayerTimer != null) {

            mPlayerTimer!!.start()
        }

        // Always reports from mDataList, with posInActivity turning the current track into its
        // normal position.
        if (mListener != null) mListener!!.onPlayedSound(mDataList[posInActivity()], posInActivity())



        showNotification(mDataList.get(posInActivity()), true)


    }

    /**
     * Pauses, stops the timer, drops its queued messages, and redraws the notification in the
     * paused state.
     */
    private fun stop() {

        if (mExoPlayer.playWhenReady) {
            mExoPlayer.playWhenReady=false

        }

        if (mPlayerTimer != null) {
            mPlayerTimer!!.stop()
        }
        if (mPlayerTimer != null) {
            mPlayerTimer!!.removeMessages(0)
        }
        if (mListener != null) mListener!!.onPausedSound()

        showNotification(mDataList.get(posInActivity()), false)

    }


    /**
     * Tells the listener the list ended (position 0), then loads the first track of mDataList;
     * this is reached only outside SHUFFLE.
     */
    private fun manageFinishedPlayList() {

        isFinishedPlayList = true

        currentNormalPos = 0






        if (mListener != null) {

            mListener!!.onListEnded(currentNormalPos)

        }

        val playModel = mDataList[currentNormalPos]


        currIndexId = playModel!!.getIndex()

        setDataExoPlayer(playModel)


        showNotification(playModel, true)

    }

    /**
     * No wrap-around: at position 0 nothing happens.
     */
    override fun previous() {


        if (currentNormalPos > 0) {

            --currentNormalPos

            val mDataListForPlay =
                if (playMode != PlayMode.SHUFFLE) mDataList else mDataShuffleList


            val playModel: PlayTrackModel = mDataListForPlay[currentNormalPos]

            currIndexId = playModel.getIndex()



            showNotification(playModel, true)


            setDataExoPlayer(playModel)


        }


    }

    /**
     * Only audio types get a foreground notification; for video this does nothing.
     */
    private fun showNotification(mPlayTrackModel: PlayTrackModel, isPlay: Boolean) {

        when (mCurrMediaType) {
            MediaType.TYPE_AUDIO_LOCAL, MediaType.TYPE_AUDIO_ONLINE -> {

               startForeground(NOTIFICATION_ID,mNotificationPlayer?.createNotification(mPlayTrackModel,isPlay))
            }

        }


    }

    /**
     * Gives the current track's position in mDataList, which is what the client shows.
     */
    private fun posInActivity(): Int {

        return if (playMode == PlayMode.SHUFFLE) convertPosShuffleToNormal() else currentNormalPos
    }

    /**
     * Resends the current track and a track-changed event, for a client that has just attached.
     */
    override fun retrieveCurrSongInfo() {

        val pos: Int = posInActivity()

        if (mListener != null) mListener!!.onPlayedSound(mDataList[posInActivity()], pos)
        if (mListener != null) mListener!!.onTrackChanged()

    }

    override fun onUnbind(intent: Intent): Boolean {


        return super.onUnbind(intent)
    }

    /**
     * The listener is told first, then the noisy receiver, phone listener, timer and player are
     * released in turn.
     */
    override fun onDestroy() {

        if (mListener != null) {
            mListener!!.onServiceStopped()
        }

        mListener = null



        unregisterReceiver(mReceiverNoise)
        mTelephonyManager?.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE)
        if (mPlayerTimer != null) {
            mPlayerTimer!!.stop()

        }

        releaseExoPlayer()
        mPlayerTimer = null

        super.onDestroy()
    }

    private fun getPosInService(): Int {


        val pos: Int =
            if (playMode == PlayMode.SHUFFLE) convertPosNormalToShuffle(currentNormalPos) else currentNormalPos



        return pos

    }


    /**
     * Because indexId stamps each track with its position, the match is normally at i ==
     * currIndexId; with no match it logs and falls back to 0.
     */
    private fun convertPosShuffleToNormal(): Int {
        for ((i) in mDataList.withIndex()) {

            if (mDataList[i].getIndex() == currIndexId) {


                return i
            }

        }




        logE("convertPosShuffleToNormal: could not convert")


        return 0
    }

    /**
     * Tries currIndexId first, then the stamp of mDataList[pos]; from playByPosition the two are
     * equal. With no match it logs and falls back to 0.
     */
    private fun convertPosNormalToShuffle(pos: Int): Int {

        val oldPos: Int = mDataList[pos].getIndex()


        for (i in mDataShuffleList.indices) {

            val newPos = mDataShuffleList[i]


            if (newPos.getIndex() == currIndexId) return i
        }


        for (i in mDataShuffleList.indices) {

            val newPos = mDataShuffleList[i]


            if (newPos.getIndex() == oldPos) {

                return i
            }

        }


        logE("convertPosNormalToShuffle: could not convert")


        return 0
    }


    //Managers

    private fun manageCalls() {


        // The phone listener is registered only once for the service's lifetime.
        if (mTelephonyManager == null) {
            mTelephonyManager = this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            mPhoneStateListener = object : PhoneStateListener() {


                override fun onCallStateChanged(state: Int, incomingNumber: String?) {

                    if (!isUserStop)

                        when (state) {
                            // Ringing or an active call pauses playback; idle resumes any existing
                            // paused player, unless the user paused. The timer is not touched
                            // here.
                            TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.CALL_STATE_RINGING -> {

                                if (::mExoPlayer.isInitialized && mExoPlayer.playWhenReady) {


                                    mExoPlayer.playWhenReady = false

                                }
                            }
                            TelephonyManager.CALL_STATE_IDLE ->
                                // Start playing.


                                if (::mExoPlayer.isInitialized && !mExoPlayer.playWhenReady) {

                                    mExoPlayer.playWhenReady = true

                                }

                        }
                }
            }

            if (mTelephonyManager != null) {
                mTelephonyManager!!.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
            }
        }


    }

    private fun manageOtherMediaPlayer() {

        val service = this.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        if (service != null) {

            mAudioManager = service


            mFocusChangeListener =
                AudioManager.OnAudioFocusChangeListener { focusChange ->

                    if (isUserStop) return@OnAudioFocusChangeListener

                    // Focus loss pauses through stop(), which leaves isUserStop false, so a later
                    // AUDIOFOCUS_GAIN resumes through play().
                    when (focusChange) {

                        AudioManager.AUDIOFOCUS_LOSS -> {


                            stop()
                        }


                        AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                            stop()
                        }


                        AudioManager.AUDIOFOCUS_GAIN -> {
                            play()
                        }
                    }

                }

        }


    }

    private fun manageNoise() {

        mReceiverNoise = object : BroadcastReceiver() {

            override fun onReceive(context: Context, intent: Intent) {

                // Going through userPlayOrPause sets isUserStop, so a noisy-output pause is not
                // undone by the call or focus handlers.
                if (::mExoPlayer.isInitialized && mExoPlayer.playWhenReady) userPlayOrPause();

            }
        }

        registerReceiver(mReceiverNoise, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY))

    }


    override fun isPlayTrack(): Boolean {

        if (::mExoPlayer.isInitialized) {

            // playWhenReady stays true while buffering, so this reports intent to play, not
            // audible output.
            if (mExoPlayer.playWhenReady) return true
        }
        return false
    }

    /**
     * Hands same-process clients the service instance itself, so they call its methods directly.
     */
    inner class LocalBinder : Binder() {

        fun getPlayerService(): MediaPlayerService {

            return this@MediaPlayerService
        }


    }

    private fun logE(what: String) {
        Log.e(TAG, what)
    }
    private fun logD(what: String) {
        Log.d(TAG, what)
    }
}
