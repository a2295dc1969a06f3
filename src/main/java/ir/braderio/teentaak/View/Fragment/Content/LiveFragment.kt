/*
 * Plays an online video stream from the EventHandler's link and lets the user record a short MP3
 * voice clip that is uploaded to the server. Tapping the record button first asks for storage and
 * microphone permissions. When that finishes, doPlay toggles recording and mRunnable starts
 * polling, stopping the recording after 20 seconds. The RecordManager result listener takes the
 * recorded file and hands its name to uploadVoice, which sends it as multipart and shows the
 * server's answer. isStart and isPause carry the recording state between doPlay and doStop, and
 * the video player follows the fragment's resume, pause and destroy calls.
 */
package ir.braderio.teentaak.View.Fragment.Content

import android.Manifest
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.View
import android.widget.Chronometer

import androidx.appcompat.widget.AppCompatImageView

import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.google.gson.JsonObject
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordConfig
import com.zlw.main.recorderlib.recorder.RecordHelper
import com.zlw.main.recorderlib.recorder.listener.RecordFftDataListener
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.ProgressRequestBody
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Extention.isDebug
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Controller.Service.exo.ExoVideoPlayer
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.R
import ir.braderio.teentaak.base.getVoiceFolderPath
import ir.norsabex.lib.Permission.MPermission
import ir.norsabex.lib.Permission.PermissionCallback
import ir.norsabex.lib.Permission.PermissionItem
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.AudioView

import java.io.File

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LiveFragment : BaseFragment(), ProgressRequestBody.UploadCallbacks {


    companion object {
        fun newInstance(handler: EventHandler): LiveFragment {
            val args = Bundle()
            args.putSerializable("key_data", handler)
            val fragment =
                LiveFragment()
            fragment.setArguments(args)
            return fragment
        }
    }


    /**
     * Handler bound to the looper of the thread that builds the fragment. It drives mRunnable and
     * is cleared in onDestroyView.
     */
    private val mHandler = Handler()
    var voiceStoragePath: String? = null
    private lateinit var eventHandler: EventHandler
    private lateinit var mExoVideoPlayer: ExoVideoPlayer

    /**
     * True from a start or resume in doPlay until doStop clears it. mRunnable enforces the time
     * limit only while it is set.
     */
    private var isStart: Boolean = false
    private var isPause: Boolean = false

    // Polls every 10 ms and stops the recording once it runs past 20 seconds
    private val mRunnable: Runnable = object : Runnable {
        override fun run() {
            if (view!!.findViewById<Chronometer>(R.id.chronometer_voice) != null) {
                // Time since the chronometer base that doPlay set at start. For example, with a
                // base of 1000 and now at 21500, runTime is 20500, which is over 20000 and stops
                // the recording.
                val runTime =
                    SystemClock.elapsedRealtime() - view!!.findViewById<Chronometer>(R.id.chronometer_voice).base
                if (isStart) {
                    if (runTime > 20000) {
                        doStop()
                    }
                }
            }
            // Reposts itself whatever the state, so the loop runs until onDestroyView removes it.
            mHandler.postDelayed(this, 10)
        }
    }

    /**
     * Shared singleton manager, configured in initRecord and driven by doPlay and doStop.
     */
    internal val recordManager: RecordManager = RecordManager.getInstance()

    override fun getLayoutId(): Int = R.layout.frg_live

    override fun initializer(savedInstanceState: Bundle?) {

        initBundle()
        initRecord()
        // A tap does not toggle recording directly. It goes through the permission dialog, whose
        // onFinish calls doPlay.
        view!!.findViewById<AppCompatImageView>(R.id.imv_record).setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                checkPermission()
            }

        })

        // Label for the 20-second limit that mRunnable enforces.
        view!!.findViewById<Chronometer>(R.id.chronometer_max).setText("00:20")

        view!!.findViewById<SimpleExoPlayerView>(R.id.live_ziarat).setUseController(false)
        mExoVideoPlayer = ExoVideoPlayer(requireContext(),

            view!!.findViewById<SimpleExoPlayerView>(R.id.live_ziarat))
        // The !! throws if the handler carries no link.
        mExoVideoPlayer.setData(ExoVideoPlayer.CLASS_TYPE_ONLINE, eventHandler.link!!)
    }


    private fun initBundle() {
        if (arguments != null) {
            eventHandler = arguments!!.getSerializable("key_data") as EventHandler
        }
    }

    /**
     * Requests write storage, read storage and microphone permissions together in one dialog.
     */
    fun checkPermission() {
        val permissions = ArrayList<PermissionItem>()
        permissions.add(
            PermissionItem(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                getString(R.string.permission_storage),
                R.drawable.permission_ic_storage
            )
        )

        permissions.add(
            PermissionItem(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                getString(R.string.permission_storage),
                R.drawable.permission_ic_storage
            )
        )

        permissions.add(
            PermissionItem(
                Manifest.permission.RECORD_AUDIO,
                getString(R.string.permission_micro_phone),
                R.drawable.permission_ic_micro_phone
            )
        )



        MPermission.create(requireActivity())
            .title(getString(R.string.select_micro_phone))
            .permissions(permissions)
            .msg(getString(R.string.micro_phone_permission_msg))
            .animStyle(R.style.PermissionAnimFade)
            .checkMutiPermission(object : PermissionCallback {
                override fun onClose() {

                }

                // Toggles recording, then starts the polling loop that enforces the time limit.
                override fun onFinish() {

                    doPlay()
                    mRunnable.run()

                }

                override fun onDeny(permission: String, position: Int) {

                }

                override fun onGuarantee(permission: String, position: Int) {

                }
            })

    }


    /**
     * Sets up the recorder with the application context and debug flag, then selects MP3 output
     * and the voice folder before any recording starts. After that it styles the waveform view and
     * registers the listeners.
     */
    private fun initRecord() {

        recordManager.init(MApp.applicationContext() as Application, isDebug())

        recordManager.changeFormat(RecordConfig.RecordFormat.MP3)

        recordManager.changeRecordDir(AppConfigConst.DIRECTORY_VITRIN_VOICE_FOLDER)
        view!!.findViewById<AudioView>(R.id.audioView).setStyle(
            AudioView.ShowStyle.getStyle("STYLE_HOLLOW_LUMP"),
            view!!.findViewById<AudioView>(R.id.audioView).getDownStyle()
        )

        initRecordEvent()
    }

    private fun initRecordEvent() {
        recordManager.setRecordStateListener(object : RecordStateListener {
            override fun onStateChange(state: RecordHelper.RecordState) {
            }

            override fun onError(error: String) {
            }

        })

        recordManager.setRecordSoundSizeListener(object : RecordSoundSizeListener {
            override fun onSoundSize(soundSize: Int) {

            }

        })

        recordManager.setRecordResultListener(object : RecordResultListener {

            // The upload gets only the file name after the last "/". For example,
            // "/dir/voice/a.mp3" gives "a.mp3", which uploadVoice resolves again through
            // getVoiceFolderPath. A null result throws, is caught and printed, and nothing is
            // uploaded.
            override fun onResult(result: File?) {
                try {
                    val voicePath = result!!.absolutePath
                    uploadVoice(
                        voicePath.substring(
                            result.absolutePath.lastIndexOf("/") + 1,
                            result.absolutePath.length
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }


        })



        recordManager.setRecordFftDataListener(object : RecordFftDataListener {
            override fun onFftData(data: ByteArray?) {

                // Skips frames when the layout holds no audioView.
                if (view!!.findViewById<AudioView>(R.id.audioView) == null) return

                view!!.findViewById<AudioView>(R.id.audioView).setWaveData(data)

            }

        })

    }

    /**
     * There are three cases. While recording, it pauses and then calls doStop, which ends the
     * recording and resets both flags. When paused, it resumes. Otherwise it starts a new
     * recording and restarts the chronometer.
     */
    private fun doPlay() {

        if (isStart) {

            recordManager.pause()
            view!!.findViewById<AppCompatImageView>(R.id.imv_record).setImageResource(R.drawable.ic_microphone_white)
            isPause = true
            isStart = false
            doStop()

        } else {

            if (isPause) {
                recordManager.resume()
                view!!.findViewById<AppCompatImageView>(R.id.imv_record).setImageResource(R.drawable.ic_microphone_white)

            } else {
                recordManager.start()
                // Resetting the base makes mRunnable measure 20 seconds from this start.
                view!!.findViewById<Chronometer>(R.id.chronometer_voice).base = SystemClock.elapsedRealtime()
                view!!.findViewById<Chronometer>(R.id.chronometer_voice).start()
                view!!.findViewById<AppCompatImageView>(R.id.imv_record).setImageResource(R.drawable.ic_pause)

            }
            isStart = true
        }

    }


    /**
     * Resets the icon and chronometer, ends the recording and clears both flags, so the next
     * doPlay starts a fresh recording.
     */
    private fun doStop() {

        view!!.findViewById<AppCompatImageView>(R.id.imv_record).setImageResource(R.drawable.ic_microphone_white)
        view!!.findViewById<Chronometer>(R.id.chronometer_voice).stop()
        recordManager.stop()
        isPause = false
        isStart = false
    }

    private fun uploadVoice(mediaFile: String) {

        // Wraps the file from the voice folder and reports upload progress to this fragment's
        // empty UploadCallbacks methods.
        val fileBody = ProgressRequestBody(getVoiceFolderPath(mediaFile), this)

        val requestfFile = MultipartBody.Part.createFormData("file", mediaFile, fileBody)
        // Empty form body sent next to the file part.
        val requestBody = RequestBody.create(MultipartBody.FORM, "")

        val mService = ApiService.getApiInterface()
        mService.sendVoice(requestBody, requestfFile).enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>?,
                response: Response<JsonObject>?
            ) {

                // Skips any dialog once the fragment has no activity.
                if (activity == null) return
                // Only a successful response with a body shows a message. Other HTTP responses
                // show nothing.
                if (response!!.isSuccessful && response.body() != null) {
                    val success = getSuccess(response.body()!!).success
                    // A success value of 1 shows the success message. Anything else shows the
                    // error message parsed from the same body.
                    if (success != null && success == 1)
                        Utils.showMessage(
                            activity!!,
                            getString(R.string.msg_send_voice_success),
                            "",
                            getString(R.string.ok)
                        )
                    else {
                        Utils.showMessage(
                            activity!!,
                            getError(response.body()!!)
                                .message.toString(),
                            "",
                            getString(R.string.ok)
                        )

                    }
                }
            }

            // Covers network failure. It shows nothing once the activity is detached.
            override fun onFailure(call: Call<JsonObject>?, t: Throwable?) {
                if (activity == null) return
                Utils.showMessage(
                    activity!!,
                    getString(R.string.server_error),
                    "",
                    getString(R.string.ok)
                )
            }


        })
    }

    override fun onProgressUpdate(percentage: Int) {

    }

    override fun onError() {

    }


    override fun onFinish() {

    }


    /**
     * Removes the polling runnable first, so it cannot reach the destroyed view. The try also
     * covers a player that was never assigned, because the uninitialized lateinit exception is
     * caught and printed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mHandler.removeCallbacks(mRunnable)

        try {
            mExoVideoPlayer.onDestroy()
            recordManager.stop()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Resumes and pauses the player along with the fragment's own lifecycle.
     */
    override fun onResume() {
        super.onResume()
        mExoVideoPlayer.onResume()
    }

    override fun onPause() {
        super.onPause()
        mExoVideoPlayer.onPause()
    }


}
