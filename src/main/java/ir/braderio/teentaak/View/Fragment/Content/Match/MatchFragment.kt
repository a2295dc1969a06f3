/*
 * Runs a timed quiz for the event's match. loadMatch fetches the questions and an optional voice
 * file id. showQuestion then walks the questions by index, refilling the options list that
 * OptionAdapter reads and starting a fresh DownTimer for each question. An option tap or the
 * timer's end calls answer, which records the choice, advances step and calls showQuestion again.
 * Once step passes the last question, sendAnswers posts everything recorded and swaps the quiz
 * card for the result panel. onDestroyView releases the voice player, the timer and the handler
 * callbacks.
 */
package ir.braderio.teentaak.View.Fragment.Content.Match

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import ir.braderio.teentaak.Controller.Adapter.Match.OptionAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Interface.OptionClickListener
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.Model.Match
import ir.braderio.teentaak.R
import ir.norsabex.lib.Core.DownTimer
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MButton
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.RtlGrid
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Plays a match from the server: timed questions with options, an optional voice, and the score at the end. */
class MatchFragment : BaseFragment() {
    /**
     * Public so that MatchFragmentRunnable and VoiceSeekBarListener can reach the player. It is
     * null until loadVoice creates it and again after the view is destroyed.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * The runnable is posted to this main-looper handler; onDestroyView removes all of its
     * callbacks.
     */
    val mHandler = Handler(Looper.getMainLooper())
    private lateinit var eventData: EventHandler
    private val questions = ArrayList<Match>()
    /**
     * This list is handed to OptionAdapter once and is then cleared and refilled for each
     * question, never replaced. That is why notifyDataSetChanged is enough.
     */
    private val options = ArrayList<Match>()
    /**
     * Collects one object per answered question, with question_id and answer_id both stored as
     * strings.
     */
    private val answers = JsonArray()
    /**
     * Index into questions; it equals questions.size once the quiz is over.
     */
    private var step = 0
    /**
     * Replaced for each question, so the previous question's listener is left on a cancelled
     * timer.
     */
    private var timer = DownTimer()
    private var voiceFile = ""

    override fun getLayoutId() = R.layout.frg_match

    override fun initializer(savedInstanceState: Bundle?) {
        eventData = requireArguments().getSerializable("key_data") as EventHandler
        val rv = requireView().findViewById<RecyclerView>(R.id.rvOptions)
        rv.layoutManager = RtlGrid(requireActivity(), 2)
        rv.adapter = OptionAdapter(options, requireActivity(), object : OptionClickListener {
            // Maps the tapped row to its option id. An option whose id is 0 is handled like a
            // timeout and not recorded.
            override fun onItemClick(view: View, position: Int) = answer(options[position].optionId)
            override fun onMediaClick(view: View, position: Int) {}
        })
        // Hides the text answer, picture, video, voice and result panels. Only option answers are
        // used here, and the voice panel is shown later if a file exists.
        for (id in intArrayOf(R.id.et_text_answer, R.id.img_question, R.id.pv_loading_pic_question, R.id.video_question, R.id.ll_voice_question, R.id.rl_quize_result))
            Utils.show(false, requireView().findViewById(id))
        requireView().findViewById<AppCompatImageView>(R.id.imv_voice_question).setOnClickListener { toggleVoice() }
        // Cancel and continue both just pop back.
        requireView().findViewById<MButton>(R.id.btn_cancel_quize).setOnClickListener { mFragmentNavigation.popFragment() }
        requireView().findViewById<MButton>(R.id.btn_continue_quiz).setOnClickListener { mFragmentNavigation.popFragment() }
        loadMatch()
    }

    private fun loadMatch() {
        Utils.show(true, requireView().findViewById(R.id.pv_match))
        ApiService.apiInterface.getOfflineMatch(eventData.match).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (view == null) return
                Utils.show(false, requireView().findViewById(R.id.pv_match))
                val body = response.body() ?: return showError(getString(R.string.server_error))
                if (body.getSuccess().success != 1) return showError(body.getError().message.toString())
                val data = body.getData()
                // A missing or JSON-null question_file leaves voiceFile empty, which skips the
                // voice.
                voiceFile = data.get("question_file")?.takeIf { !it.isJsonNull }?.asString ?: ""
                // Questions are appended in reply order, and step starts at 0, so the first
                // question shown is the reply's first.
                questions.addAll(ExpensiveObject.mGson.fromJson(data.getAsJsonArray("questions"), Array<Match>::class.java))
                // The voice loads in parallel, and the first question shows without waiting for
                // it.
                if (voiceFile.isNotEmpty()) loadVoice()
                showQuestion()
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                if (view != null) showError(getString(R.string.server_error))
            }
        })
    }

    /** Asks the server for the voice's link and prepares the player; the runnable keeps the seek bar in step. */
    private fun loadVoice() {
        ApiService.apiInterface.getMatchMediaFile(voiceFile).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // A null body, a success flag other than 1 or a missing link all return here, and
                // the voice panel stays hidden.
                val link = response.body()?.takeIf { it.getSuccess().success == 1 }?.getData()?.get("link")?.asString ?: return
                if (view == null) return
                Utils.show(true, requireView().findViewById(R.id.ll_voice_question))
                mediaPlayer = MediaPlayer().apply {
                    setDataSource(link)
                    // MatchFragmentRunnable is posted to mHandler only once asynchronous
                    // preparation has finished.
                    setOnPreparedListener { mHandler.post(MatchFragmentRunnable(this@MatchFragment)) }
                    prepareAsync()
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {}
        })
    }

    private fun toggleVoice() {
        // Does nothing until loadVoice has created the player.
        val player = mediaPlayer ?: return
        if (player.isPlaying) player.pause() else player.start()
    }

    private fun showQuestion() {
        // Passing the last question sends the answers. A reply with no questions sends an empty
        // list straight away.
        if (step >= questions.size) return sendAnswers()
        val q = questions[step]
        requireView().findViewById<MTextViewBold>(R.id.tvQuestion).text = q.title
        // For example, step 2 of 5 questions shows "3/5".
        requireView().findViewById<MTextView>(R.id.tv_match_number).text = "${step + 1}/${questions.size}"
        options.clear()
        q.options?.forEach {
            val o = it.asJsonObject
            // Each option object must carry option_id and option_title; a missing key throws here.
            options.add(Match().apply { optionId = o["option_id"].asInt; optionTitle = o["option_title"].asString })
        }
        // Resets the shared DataLoader button list before the adapter rebinds for the new
        // question.
        DataLoader.getInstance().btnOptions = ArrayList()
        requireView().findViewById<RecyclerView>(R.id.rvOptions).adapter?.notifyDataSetChanged()
        requireView().findViewById<MTextView>(R.id.tv_match_timer_max).text = q.time.toString()
        timer.cancel()
        timer = DownTimer()
        // q.time is in seconds, so 20 becomes 20000 ms.
        timer.setTotalTime(q.time * 1000L)
        timer.setTimerLiener(object : DownTimer.TimeListener {
            // An expired timer counts as an unanswered question.
            override fun onFinish() = answer(0)
            override fun onInterval(remainTime: Long) {
                // The view?. guard covers ticks that arrive after the view is gone. For example,
                // 15400 ms remaining shows "15".
                view?.findViewById<MTextView>(R.id.tv_match_timer)?.text = (remainTime / 1000).toString()
            }
        })
        timer.start()
    }

    /** Records the chosen option (0 when time ran out) and moves to the next question. */
    private fun answer(optionId: Int) {
        // Cancelling first stops the running timer from also calling answer(0) for the question
        // just answered.
        timer.cancel()
        if (optionId != 0) answers.add(JsonObject().apply {
            addProperty("question_id", questions[step].id.toString())
            addProperty("answer_id", optionId.toString())
        })
        step++
        showQuestion()
    }

    private fun sendAnswers() {
        Utils.show(true, requireView().findViewById(R.id.pv_match))
        // answers can be empty when every question timed out; it is still sent.
        ApiService.apiInterface.sendAnswer(eventData.match, answers).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (view == null) return
                Utils.show(false, requireView().findViewById(R.id.pv_match))
                val body = response.body() ?: return showError(getString(R.string.server_error))
                if (body.getSuccess().success != 1) return showError(body.getError().message.toString())
                // Hides the question card and shows the result panel with the score and message
                // from the reply.
                Utils.show(false, requireView().findViewById(R.id.cardViewContent))
                Utils.show(true, requireView().findViewById(R.id.rl_quize_result))
                requireView().findViewById<MTextViewBold>(R.id.tv_match_point).text = body.getData().get("score")?.asString
                requireView().findViewById<MTextViewBold>(R.id.tv_match_desc).text = body.getData().get("message")?.asString
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                if (view != null) showError(getString(R.string.server_error))
            }
        })
    }

    private fun showError(message: String) = Utils.showMessage(requireActivity(), message, "", getString(R.string.ok))

    /**
     * Stops the timer, drops pending posts and frees the player before the view goes, so none of
     * them touches a destroyed view.
     */
    override fun onDestroyView() {
        timer.cancel()
        mHandler.removeCallbacksAndMessages(null)
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(eventData: EventHandler): MatchFragment {
            val fragment = MatchFragment()
            fragment.arguments = Bundle().apply { putSerializable("key_data", eventData) }
            return fragment
        }
    }
}
