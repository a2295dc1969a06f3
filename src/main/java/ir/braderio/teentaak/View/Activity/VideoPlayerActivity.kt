/*
 * Passes a link or title and a mode from the intent to ExoVideoPlayer. start() puts both values
 * into the intent, and onCreate binds the player to the layout's player view and hands it the
 * pair. The lifecycle methods forward to the player so that it pauses, resumes and is destroyed
 * together with the screen.
 */
package ir.braderio.teentaak.View.Activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ir.braderio.teentaak.Controller.Service.exo.ExoVideoPlayer
import ir.braderio.teentaak.databinding.ActivityVideoPlayerBinding

/**
 * Full-screen video: mode 1 streams the URL in "title", mode 2 plays the downloaded, encrypted
 * file named by "title" (decrypted by ExoVideoPlayer through EncryptedFileDataSourceFactory).
 */
class VideoPlayerActivity : AppCompatActivity() {
    private lateinit var player: ExoVideoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        player = ExoVideoPlayer(this, binding.mSimpleExoPlayerView)
        // A missing mode defaults to CLASS_TYPE_OFFLINE, and a missing title becomes an empty
        // string.
        player.setData(
            intent.getIntExtra(KEY_MODE, ExoVideoPlayer.CLASS_TYPE_OFFLINE),
            intent.getStringExtra(KEY_TITLE).orEmpty()
        )
    }

    override fun onPause() {
        // The player is paused and destroyed before super runs, and resumed only after super has
        // run.
        player.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        player.onResume()
    }

    override fun onDestroy() {
        player.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_MODE = "mode"

        /** Opens the player for a URL (mode 1) or a downloaded video's title (mode 2). */
        fun start(context: Context, linkOrTitle: String, mode: Int) {
            // Unlike MapActivity.start, this adds no NEW_TASK flag.
            context.startActivity(
                Intent(context, VideoPlayerActivity::class.java)
                    .putExtra(KEY_TITLE, linkOrTitle).putExtra(KEY_MODE, mode)
            )
        }
    }
}
