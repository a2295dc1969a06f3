/*
 * Plays a video in a SimpleExoPlayerView, either streamed from a URI or read from a local file
 * that is decrypted with AES/CTR while it is read. A caller builds the player with a context and
 * view, then calls setData. setData stores the class type, which later picks the data source
 * factory, then prepares the player and requests audio focus. The focus listener and the player's
 * state listener both call play and pause to start and stop playback. The host forwards its
 * lifecycle through onPause, onResume and onDestroy.
 */
package ir.braderio.teentaak.Controller.Service.exo

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.checkPermissionStorage
import ir.braderio.teentaak.Controller.Service.EncryptedFileDataSourceFactory
import ir.braderio.teentaak.base.getVitrinVideoFolderPath
import java.io.File
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Adds a loading spinner to the given player view as soon as it is constructed.
 */
class ExoVideoPlayer(private val mContext: Context, private val mSimpleExoPlayerView: SimpleExoPlayerView) {

    private var mExoPlayer: SimpleExoPlayer? = null
    private var mAudioManager: AudioManager? = null
    private var mFocusChangeListener: AudioManager.OnAudioFocusChangeListener? = null
    private var mBandwidthMeter: DefaultBandwidthMeter? = null
    /**
     * This is only assigned in initExoPlayer, so buildMediaSource must not run before a player has
     * been initialised.
     */
    private lateinit var mDataSourceFactory: DataSource.Factory
    private lateinit var mProgressBar: ProgressBar

    /**
     * Chooses both how the data string is read in initPlayer and which factory
     * createDataSourceFactory returns. Values other than the two constants behave like online for
     * the factory, but no media is loaded.
     */
    private var mClassType = CLASS_TYPE_ONLINE

    init {
        initLoading()
    }

    /**
     * The spinner is 100 by 100 pixels, centred in the view's frame, and visible from the start
     * until the player reports that loading has stopped.
     */
    private fun initLoading() {
        mProgressBar = ProgressBar(mContext)
        val lp = FrameLayout.LayoutParams(100, 100)
        lp.gravity = Gravity.CENTER
        mProgressBar.layoutParams = lp
        mProgressBar.visibility = View.VISIBLE
        mSimpleExoPlayerView.addView(mProgressBar)
    }

    private fun manageOtherMediaPlayer() {
        val audio = mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return
        mAudioManager = audio
        // Focus loss, whether permanent or transient, pauses and a regain resumes. Other focus
        // changes, such as a transient loss that allows ducking, are ignored.
        mFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                AudioManager.AUDIOFOCUS_LOSS -> pause()
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> pause()
                AudioManager.AUDIOFOCUS_GAIN -> play()
            }
        }

        audio.requestAudioFocus(
            mFocusChangeListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )
    }

    /**
     * The class type must be stored before initPlayer, because the data source factory built there
     * reads it.
     */
    fun setData(classType: Int, data: String) {
        mClassType = classType
        initPlayer(data)
        manageOtherMediaPlayer()
    }

    private fun initPlayer(data: String) {

        // All player setup runs inside the storage permission check's callback.
        mContext.checkPermissionStorage({
            initExoPlayer()

            if (mClassType == CLASS_TYPE_ONLINE) {
                val uri = Uri.parse(data)
                playVideoOnline(uri)
            } else if (mClassType == CLASS_TYPE_OFFLINE) {
                // An offline name is first resolved with the ".mp4?secure=true" suffix. Only if
                // that file does not exist does it fall back to the plain ".mp4" name.
                if (getVitrinVideoFolderPath(
                        data,
                        ".mp4?secure=true"
                    ).exists()
                ) {
                    playVideoOffline(getVitrinVideoFolderPath(data, ".mp4?secure=true"))
                } else {
                    playVideoOffline(getVitrinVideoFolderPath(data, ".mp4"))
                }

            }
        })
    }

    private fun initExoPlayer() {
        // Releasing any earlier player first lets setData be called again without leaving the old
        // player holding decoders and the view.
        mExoPlayer?.release()
        mExoPlayer = SimpleExoPlayer.Builder(mContext).build()
        mSimpleExoPlayerView.setPlayer(mExoPlayer)
        mExoPlayer?.addListener(initExoListener())
        // The factory is rebuilt on every initialisation so that it matches the current class
        // type.
        mDataSourceFactory = createDataSourceFactory()

    }

    private fun initExoListener(): Player.EventListener {
        return object : Player.EventListener {
            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {

            }

            override fun onLoadingChanged(isLoading: Boolean) {
                Log.d(TAG, "onLoadingChanged() - isLoading -> $isLoading")
                // The spinner tracks the loading flag: it is visible while data is loading and
                // gone otherwise.
                if (isLoading) {
                    mProgressBar.visibility = View.VISIBLE
                } else {
                    mProgressBar.visibility = View.GONE
                }
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                Log.d(TAG, "onPlayerStateChanged() - playWhenReady -> $playWhenReady")

                //playWhenReady => play
                if (playWhenReady) {
                    mProgressBar.visibility = View.GONE

                    if (mAudioManager != null)
                        mAudioManager!!.requestAudioFocus(
                            mFocusChangeListener, AudioManager.STREAM_MUSIC,
                            AudioManager.AUDIOFOCUS_GAIN
                        )
                }
            }

            override fun onRepeatModeChanged(repeatMode: Int) {

            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

            }

            override fun onPlayerError(error: ExoPlaybackException) {

            }

            override fun onPositionDiscontinuity(reason: Int) {

            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

            }

            override fun onSeekProcessed() {

            }
        }
    }

    /**
     * Any failure while building or preparing the source, including an unsupported content type,
     * is caught and printed, so playback simply does not start.
     */
    fun playVideoOffline(file: File) {
        try {
            val videoUri = Uri.fromFile(file)
            val mediaSource = buildMediaSource(videoUri)

            mediaSource?.let {
                // Prepare the player with the source.
                mExoPlayer?.prepare(it)
                play()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun playVideoOnline(uri: Uri) {
        try {
            val mediaSource = buildMediaSource(uri)
            // Prepare the player with the source.
            mediaSource?.let {
                mExoPlayer?.prepare(it)
                play()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    private fun buildMediaSource(uri: Uri, overrideExtension: String? = null): MediaSource? {
        // The type is inferred from the URI's extension by ExoPlayer's Util. For example, ".m3u8"
        // gives HLS, while an mp4 path gives TYPE_OTHER and is read through the extractor source.
        // DASH and SmoothStreaming types fall through to the exception.
        return when (val type = Util.inferContentType(uri, overrideExtension)) {
            Util.TYPE_HLS -> HlsMediaSource.Factory(
                mDataSourceFactory
            ).createMediaSource(uri)
            Util.TYPE_OTHER -> ExtractorMediaSource.Factory(
                mDataSourceFactory
            ).createMediaSource(uri)
            else -> {
                throw IllegalStateException("Unsupported type: $type")
            }
        }
    }

    private fun createDataSourceFactory(): DataSource.Factory {
        return when (mClassType) {
            CLASS_TYPE_ONLINE -> buildDataSourceFactory()
            CLASS_TYPE_OFFLINE -> getEncryptedFileDataSourceFactory()

            else -> buildDataSourceFactory()
        }
    }

    /**
     * Builds a cipher from the key held by DataLoader, encoded as UTF-8 bytes, together with the
     * IV array. The cipher, key and IV are passed to the factory so it can decrypt local files as
     * they are read.
     */
    private fun getEncryptedFileDataSourceFactory(): EncryptedFileDataSourceFactory {
        val aes = ByteArray(16)
        val keyAES = DataLoader.getInstance().key
        val secret = SecretKeySpec(keyAES.toByteArray(Charsets.UTF_8), "AES")
        val ivParameterSpec = IvParameterSpec(aes)
        var cipher: Cipher? = null

        //decrypt offline files
        try {
            // If creating or initialising the cipher throws, the error is only printed, and the
            // factory receives whatever cipher value was assigned by then.
            cipher = Cipher.getInstance("AES/CTR/NoPadding")
            cipher?.init(Cipher.DECRYPT_MODE, secret, ivParameterSpec)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return EncryptedFileDataSourceFactory(cipher, secret, ivParameterSpec, DefaultBandwidthMeter())
    }

    private fun buildDataSourceFactory(): DataSource.Factory {
        // DefaultDataSourceFactory handles local and asset URIs itself and passes http and https
        // URIs to the HTTP factory.
        return DefaultDataSourceFactory(
            mContext, buildHttpDataSourceFactory()
        )
    }

    /**
     * Returns a new HttpDataSource factory.
     */
    fun buildHttpDataSourceFactory(): HttpDataSource.Factory {
        return DefaultHttpDataSourceFactory(
            Util.getUserAgent(mContext, "Norsabex Exoplayer")
        )
    }

    /**
     * Setting playWhenReady starts playback as soon as the player is ready. It is also what
     * triggers the focus request in onPlayerStateChanged.
     */
    private fun play() {
        mExoPlayer?.setPlayWhenReady(true)
    }

    private fun pause() {
        // This only writes false when playback was wanted, so repeated pauses cause no extra state
        // change.
        if (mExoPlayer?.playWhenReady == true) {
            mExoPlayer?.setPlayWhenReady(false)
        }
    }

    fun onPause() {
        pause()
    }

    fun onResume() {
        play()
    }

    /**
     * After release the same player object is not reused. Playing again needs a new setData call,
     * which builds a fresh player.
     */
    fun onDestroy() {
        mExoPlayer?.release()
    }

    companion object {

        private const val TAG = "ExoVideoPlayer"
        const val CLASS_TYPE_ONLINE = 1
        const val CLASS_TYPE_OFFLINE = 2

    }

}
