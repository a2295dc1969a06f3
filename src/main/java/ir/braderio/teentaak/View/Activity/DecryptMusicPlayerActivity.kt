/*
 * Plays a local encrypted media file by building an AES/CTR decrypt cipher and handing it to an
 * EncryptedFileDataSourceFactory that ExoPlayer reads through. onCreate stores the title extra,
 * starts the storage permission flow and wires the buttons. Only the permission callback's
 * onFinish calls playmusic, which creates the player that the start and stop buttons and onDestroy
 * act on. Because the player is created later, every use of it outside playmusic first checks that
 * it is initialised.
 */
package ir.braderio.teentaak.View.Activity

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Service.EncryptedFileDataSourceFactory
import ir.braderio.teentaak.R
import ir.braderio.teentaak.base.getVitrinVideoFolderPath
import ir.norsabex.lib.Permission.MPermission
import ir.norsabex.lib.Permission.PermissionCallback
import ir.norsabex.lib.Permission.PermissionItem
import ir.norsabex.lib.View.MButton
import ir.norsabex.lib.View.StatusBarUtil

import java.io.File
import java.util.ArrayList

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.text.Charsets

class DecryptMusicPlayerActivity : AppCompatActivity() {
    private lateinit var player: SimpleExoPlayer
    private var mediaSource: MediaSource? = null
    private var dataSourceFactory: DefaultDataSourceFactory? = null
    /**
     * File name from the "title" extra, empty when no extras were sent; checkPermission uses it to
     * locate the .mp4 file.
     */
    private var title = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate and inflation so the screen is laid out left to right whatever
        // the device locale.
        window.decorView.layoutDirection =
            View.LAYOUT_DIRECTION_LTR
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_decrypt_music_player)

        StatusBarUtil.setColor(this, resources.getColor(R.color.transparent), 0)
        StatusBarUtil.setLightMode(this)
        if (savedInstanceState == null) {
            val extras = intent.extras
            if (extras == null) {
                title = ""
            } else {
                title = extras.getString("title")!!

            }
        } else {
            // After recreation, title is read again from the intent.
            title = intent.extras?.getString("title") ?: ""

        }
        // Playback starts only from the permission callback, so the player may still be
        // uninitialised when the buttons below are wired.
        checkPermission()

        // The buttons act on the player once it has been created.
        var btnStart: MButton =findViewById<View>(R.id.btnStart) as MButton
        btnStart.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Without this check a click before onFinish would read the lateinit player and
                // throw UninitializedPropertyAccessException.
                if (this@DecryptMusicPlayerActivity::player.isInitialized) player.setPlayWhenReady(true)
            }
        })
        val btnStop: MButton = findViewById<View>(R.id.btnStop) as MButton
        btnStop.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (this@DecryptMusicPlayerActivity::player.isInitialized) player.setPlayWhenReady(false)
            }
        })
    }



    /**
     * Shows a permission dialog for WRITE_EXTERNAL_STORAGE; only onFinish reacts, by starting
     * playback, while onClose, onDeny and onGuarantee do nothing.
     */
    fun checkPermission() {

        val permissionItems = ArrayList<PermissionItem>()
        permissionItems.add(PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, getString(
            R.string.permission_storage
        ), R.drawable.permission_ic_storage))

        MPermission.create(this)
            .title(getString(R.string.select_file_permission))
            .permissions(permissionItems)
            .msg(getString(R.string.file_permission_msg))
            .animStyle(R.style.PermissionAnimFade)
            .checkMutiPermission(object : PermissionCallback {

                override fun onClose() {
                }

                override fun onFinish() {
                    playmusic(getVitrinVideoFolderPath(title, ".mp4"))


                }

                override fun onDeny(permission: String, position: Int) {
                }

                override fun onGuarantee(permission: String, position: Int) {
                }
            })

    }


    /**
     * Builds the cipher, track selection and load control, then a new player, then a data source
     * from the cipher, key and IV, and finally prepares the media and starts it.
     */
    fun playmusic(file: File) {
        var cipher: Cipher? = null
        val IV = ByteArray(16)
        // The key is the UTF-8 bytes of the DataLoader key string; AES accepts only 16, 24 or 32
        // bytes, so any other length makes init throw, and the catch below prints it.
        val key: SecretKeySpec =
            SecretKeySpec(DataLoader.getInstance().key.toByteArray(Charsets.UTF_8), "AES")
        val initialVector = IvParameterSpec(IV)
        try {
            // CTR mode runs AES as a stream cipher, so output is as long as input and no padding
            // is used.
            cipher = Cipher.getInstance("AES/CTR/NoPadding")
            cipher!!.init(Cipher.DECRYPT_MODE, key, initialVector)


        } catch (e: Exception) {

                e.printStackTrace()

        }
        // 2. Create TrackSelector
        val bandwidthMeter = DefaultBandwidthMeter()
        // Adaptive selection picks tracks from the bandwidth meter's estimates; the same meter is
        // also passed to the data source factory.
        val videoTrackSelectionFactory: TrackSelection.Factory =
            AdaptiveTrackSelection.Factory(bandwidthMeter)
        val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        // 3. Create LoadControl
        val loadControl = DefaultLoadControl()
        // 4. Init Player with params
        if (::player.isInitialized) player.release()
        // Any earlier player was released just above, so calling playmusic again replaces playback
        // instead of running two players.
        player = ExoPlayerFactory.newSimpleInstance(
            this,
            trackSelector, loadControl
        )
        // 6. Init DataSourceFactory with our custom DataSource.factory
        val dataSourceFactory = EncryptedFileDataSourceFactory(cipher, key, initialVector, bandwidthMeter)
        // 7. Init ExtractorsFactory
        val extractorsFactory =
            DefaultExtractorsFactory()
        // 8. Prep MediaSource
        try {


            // The two nulls are the event handler and listener, so load errors are not reported
            // through callbacks.
            val mediaSource = ExtractorMediaSource(
                Uri.fromFile(file),
                dataSourceFactory,
                extractorsFactory, null, null
            )
            player.prepare(mediaSource)
            // prepare loads asynchronously; this flag makes playback begin as soon as the source
            // is ready.
            player.setPlayWhenReady(true)
        } catch (e: Exception) {

                e.printStackTrace()


        }

    }

    override fun onDestroy() {
        // Guarded because the player exists only if playmusic ran; release frees its resources.
        if (::player.isInitialized) player.release()
        super.onDestroy()
    }
}
