/*
 * Runs an offline quiz round from a question file on local storage. The fragment argument names
 * the file, and stored start and end positions pick which slice of its questions this round uses.
 * Loading finishes inside the permission callback, which fills questions and calls setData. After
 * that, every question ends in one of three ways: an option tap (after 1 s), a matching typed
 * answer (after 2 s) or the countdown running out. Each way runs the same steps: addResult,
 * resetOptions, step + 1, setData. Past the last question, setData saves this round's answers with
 * any earlier unsent ones, sends them all, and counts the round against a daily limit.
 */
package ir.braderio.teentaak.View.Fragment.Content.Match

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.JzvdStd

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Adapter.Match.OptionAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Interface.OptionClickListener
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Model.Match
import ir.braderio.teentaak.Model.OfflineMatch
import ir.braderio.teentaak.R
import ir.braderio.teentaak.data.preference.MatchPreferences
import ir.braderio.teentaak.enums.MatchQuestionTypes
import ir.norsabex.lib.Core.DownTimer
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Permission.MPermission
import ir.norsabex.lib.Permission.PermissionCallback
import ir.norsabex.lib.Permission.PermissionItem
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MButton
import ir.norsabex.lib.View.MEditText
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.PageStepIndicator
import ir.norsabex.lib.View.ProgressView
import ir.norsabex.lib.View.RtlGrid

import java.io.BufferedReader
import java.io.File
import java.io.FileReader

import org.json.JSONException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * State is shared with the DataLoader singleton: btnOptions holds the option views by position,
 * and result collects this round's answers.
 */
class OfflineQuestionFragment : BaseFragment() {

    /**
     * Built in initializer and later dereferenced with !!, so setData must not run before
     * initializer has created it.
     */
    var matchAdapter: OptionAdapter? = null
    /**
     * Goes up for each right tap or matching text answer and down when a text match is edited
     * away. It is shown in tv_match_score and on the result panel.
     */
    var score = 0

    /**
     * The optionId of the last tapped option, copied into the current question's userAnswerId.
     */
    var userSelectedItemId = 0

    /**
     * The questions for this round, taken from the file by checkPermission and cleared by setData
     * after the last one.
     */
    var questions: ArrayList<Match> = ArrayList()
    /**
     * The options of the current question, rebuilt by setData. The adapter holds this same list,
     * so it is changed in place and then notifyDataSetChanged is called.
     */
    var questionOpt = ArrayList<Match>()
    /**
     * Replaced by a new instance for each question in runTimer, so every cancel call acts on the
     * countdown of the current question.
     */
    var downTimer = DownTimer()
    /**
     * The index into questions, kept as a String and parsed with toInt wherever it is used. It
     * goes back to "0" at the end of a round and when the fragment or its view is destroyed.
     */
    var step = "0"
    /**
     * Base name of the question file, read from the "key_id" argument. checkPermission adds the
     * directory and ".txt".
     */
    var fileName = ""

    override fun getLayoutId() = R.layout.frg_match

    /**
     * initBundle must run first so fileName is set before loadQuestions. The adapter must exist
     * before setData can run.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()

        matchAdapter = OptionAdapter(questionOpt, requireActivity(), object : OptionClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Cancelling the countdown here keeps its onFinish from also moving to the next
                // question after a tap.
                view.isClickable = false
                downTimer.cancel()
                requireView().findViewById<PageStepIndicator>(R.id.match_step_indicator)
                    .isClickable = false
                userSelectedItemId = questionOpt[position].optionId
                // Stored on the question so that addResult picks it up when the question ends.
                questions[step.toInt()].userAnswerId = userSelectedItemId

                requireView().findViewById<PageStepIndicator>(R.id.match_step_indicator)
                    .setCurrentStepPosition(step.toInt())
                (DataLoader.getInstance().btnOptions[position] as LinearLayout).setBackgroundResource(
                    R.drawable.bgr_option
                )
                // Locks every option so only one tap counts. btnOptions is indexed by the same
                // positions as questionOpt.
                for (i in questionOpt.indices) {
                    (DataLoader.getInstance().btnOptions[i] as LinearLayout).isClickable = false
                    (DataLoader.getInstance().btnOptions[i] as LinearLayout).isEnabled = false
                }
                // After 100 ms, the stored answer id is compared as a string with Utils.decrypt of
                // the question's answer_id. Example: tapping optionId 7 when the decrypted value
                // is "7" turns the option green and adds the question's score. Any other value
                // turns it red, and the loop below marks the right option green.
                MApp.mDelayHandler!!.postDelayed({
                    if (view == null) return@postDelayed
                    if (questions[step.toInt()].userAnswerId.toString() == Utils.decrypt(
                            questions[step.toInt()].answer_id,
                            DataLoader.getInstance().key
                        )
                    ) {
                        (DataLoader.getInstance().btnOptions[position] as LinearLayout).setBackgroundResource(
                            R.drawable.bgr_option_correct
                        )

                        score += questions[step.toInt()].score
                        if (requireView().findViewById<MTextView>(R.id.tv_match_score) != null) {
                            requireView().findViewById<MTextView>(R.id.tv_match_score)
                                .setText("" + score.toString() + " " + getString(R.string.scores))
                        }

                    } else {
                        (DataLoader.getInstance().btnOptions[position] as LinearLayout).setBackgroundResource(
                            R.drawable.bgr_option_wrong
                        )

                        for (i in questionOpt.indices) {
                            if (questionOpt[i].optionId.toString() == Utils.decrypt(
                                    questions[step.toInt()].answer_id,
                                    DataLoader.getInstance().key
                                )
                            ) {
                                (DataLoader.getInstance().btnOptions[i] as LinearLayout).setBackgroundResource(
                                    R.drawable.bgr_option_correct
                                )
                            }
                        }
                    }
                }, 100)

                // Advances after 1000 ms, so the right/wrong colours from the 100 ms step stay
                // visible for about 900 ms.
                MApp.mDelayHandler!!.postDelayed({
                    try {

                        downTimer.cancel()
                        addResult()
                        resetOptions()
                        // Once step equals questions.size, setData takes its end-of-round branch
                        // instead of showing a question.
                        step = (step.toInt() + 1).toString()
                        requireView().findViewById<PageStepIndicator>(R.id.match_step_indicator)
                            .setCurrentStepPosition(step.toInt())
                        setData()

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, 1000)
            }

            override fun onMediaClick(view: View, position: Int) {

            }
        })

        // Runs only if questions already holds items at this point. It picks the options list or
        // the text field by question type, the same switch that setData makes for each question.
        if (questions.size != 0) {
            if (questions[step.toInt()].type == MatchQuestionTypes.Text.value) {
                Utils.show(false, requireView().findViewById<RecyclerView>(R.id.rvOptions))
                Utils.show(true, requireView().findViewById<MEditText>(R.id.et_text_answer))
                requireView().findViewById<MEditText>(R.id.et_text_answer).setText("")

            } else {
                Utils.show(true, requireView().findViewById<RecyclerView>(R.id.rvOptions))
                Utils.show(false, requireView().findViewById<MEditText>(R.id.et_text_answer))
            }
        }

        // Options are laid out in a two-column RtlGrid. A vertical list is used when the current
        // question has no options.
        if (questionOpt.size != 0) {
            requireView().findViewById<RecyclerView>(R.id.rvOptions).layoutManager =
                RtlGrid(requireActivity(), 2)
            requireView().findViewById<RecyclerView>(R.id.rvOptions).adapter = matchAdapter

        } else {
            requireView().findViewById<RecyclerView>(R.id.rvOptions).layoutManager =
                LinearLayoutManager(activity)
            requireView().findViewById<RecyclerView>(R.id.rvOptions).adapter = matchAdapter

        }
        matchAdapter!!.notifyDataSetChanged()

        // Fresh lists in the singleton, so option views and answers from an earlier round are not
        // carried over.
        DataLoader.getInstance().btnOptions = ArrayList()
        DataLoader.getInstance().result = JsonArray()
        loadQuestions()

        requireView().findViewById<MButton>(R.id.btn_continue_quiz).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                // The allowance is matchOfflineCountDay / matchOfflineCountQuestion in integer
                // division. Example: 20 / 5 gives 4, so a new round starts only while the stored
                // count is 0 to 3.
                if (MatchPreferences.getMatchOfflineCountDayAnswer(requireContext()) < AppConfigConst.matchOfflineCountDay / AppConfigConst.matchOfflineCountQuestion) {
                    Utils.show(false, requireView().findViewById<RelativeLayout>(R.id.rl_quize_result))
                    Utils.show(true, requireView().findViewById<View>(R.id.pv_match))
                    // Only result is cleared. The stored start and end positions have already
                    // moved forward, so loadQuestions reads the next slice of the file.
                    DataLoader.getInstance().result = JsonArray()
                    loadQuestions()
                    requireView().findViewById<PageStepIndicator>(R.id.match_step_indicator)
                        .setCurrentStepPosition(0)
                } else {
                    Utils.showMessage(
                        requireActivity(),
                        getString(R.string.offline_match_today), "", getString(R.string.ok)
                    )
                }
            }
        })

        requireView().findViewById<MButton>(R.id.btn_cancel_quize).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                getMFragmentNavigation()!!.popFragment()
            }
        })

        // Used only for questions of the text type, where option 0 holds the expected text.
        requireView().findViewById<MEditText>(R.id.et_text_answer)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int,
                    after: Int
                ) {
                    // Goes back to black before each change, so green shows only while the text
                    // matches.
                    requireView().findViewById<MEditText>(R.id.et_text_answer)
                        .setTextColor(resources.getColor(R.color.colorBlack))
                }

                override fun onTextChanged(
                    s: CharSequence, start: Int, before: Int,
                    count: Int
                ) {
                    // Needs at least two options, because option 1's id is recorded whenever the
                    // text does not match.
                    if (questionOpt.size >= 2) {
                        // A match needs the trimmed input to be contained in option 0's title and
                        // to have the same trimmed length, which together mean the two are equal.
                        // Example: title "Tehran" and input " Tehran " match, while "Teh" is
                        // contained but fails the length test, 3 against 6.
                        if (questionOpt[0].optionTitle!!.contains(
                                requireView().findViewById<MEditText>(
                                    R.id.et_text_answer
                                ).text.toString().trim()
                            ) && questionOpt[0].optionTitle!!.trim().length ==
                            requireView().findViewById<MEditText>(R.id.et_text_answer)
                                .text.toString().trim().length
                        ) {

                            requireView().findViewById<MEditText>(R.id.et_text_answer)
                                .setTextColor(resources.getColor(R.color.colorGreen))
                            // A matching answer scores once, as a tapped right option does.
                            if (questions[step.toInt()].userAnswerId != questionOpt[0].optionId) score += questions[step.toInt()].score
                            questions[step.toInt()].userAnswerId = questionOpt[0].optionId

                            // Each keystroke that keeps the text matching posts another two-second
                            // advance. Only the first advance applies to this question; later ones
                            // find the step already moved on and do nothing.
                            val postedStep = step
                            MApp.mDelayHandler!!.postDelayed({
                                try {
                                    if (step != postedStep) return@postDelayed
                                    downTimer.cancel()
                                    addResult()
                                    resetOptions()
                                    step = (step.toInt() + 1).toString()
                                    requireView().findViewById<PageStepIndicator>(R.id.match_step_indicator)
                                        .setCurrentStepPosition(step.toInt())
                                    setData()
                                } catch (e: Exception) {

                                }
                            }, 2000)
                        } else {
                            // Anything that is not an exact match is recorded as option 1, so a
                            // partial answer still sends an id and does not count as skipped; a match
                            // that stops matching gives its score back.
                            if (questions[step.toInt()].userAnswerId == questionOpt[0].optionId) score -= questions[step.toInt()].score
                            questions[step.toInt()].userAnswerId = questionOpt[1].optionId
                        }
                        // Refreshed after every keystroke, because the score can go up or down
                        // with each edit.
                        requireView().findViewById<MTextView>(R.id.tv_match_score)
                            .setText("" + score.toString() + " " + getString(R.string.scores))
                    }

                }

                override fun afterTextChanged(s: Editable) {

                }
            })
    }

    /**
     * With no arguments, fileName stays "" and the file lookup runs on the directory path plus
     * ".txt".
     */
    private fun initBundle() {
        val bundle = arguments
        if (bundle != null) {
            fileName = bundle.getString("key_id", "")
        }
    }

    companion object {
        /**
         * Puts name under "key_id", the key that initBundle reads back.
         */
        fun newInstance(name: String): OfflineQuestionFragment {

            val bundle = Bundle()
            bundle.putString("key_id", name)

            val offlineQuestionFragment = OfflineQuestionFragment()
            offlineQuestionFragment.arguments = bundle

            return offlineQuestionFragment
        }
    }

    /**
     * The questions only arrive inside checkPermission's callback, so the first question appears
     * after this call returns.
     */
    private fun loadQuestions() {
        checkPermission()
    }

    /**
     * Either shows the question at step and starts its countdown, or, once step has passed the
     * last question, ends the round.
     */
    internal fun setData() {
        if (step.toInt() < questions.size) {

            // The number shown is one-based: step 0 is shown as 1.
            if (requireView().findViewById<MTextView>(R.id.tv_match_number) != null) {
                requireView().findViewById<MTextView>(R.id.tv_match_number)
                    .setText(" پرسش شماره " + (step.toInt() + 1))
            }

            if (requireView().findViewById<MTextViewBold>(R.id.tvQuestion) != null) {
                requireView().findViewById<MTextViewBold>(R.id.tvQuestion)
                    .setText(questions[step.toInt()].title)
            }

            // All image, video and voice views are hidden, so only the question title and its
            // options or text field are shown.
            Utils.show(false, requireView().findViewById<AppCompatImageView>(R.id.img_question))
            Utils.show(false, requireView().findViewById<ProgressView>(R.id.pv_loading_pic_question))
            Utils.show(false, requireView().findViewById<JzvdStd>(R.id.video_question))
            requireView().findViewById<LinearLayout>(R.id.ll_voice_question).visibility =
                View.GONE

            // The option views are replaced with a new list before the adapter refills it for the
            // new options.
            DataLoader.getInstance().btnOptions = ArrayList()
            questionOpt.clear()
            // Each element of options must have an int option_id and a string option_title. Titles
            // are trimmed so the text-answer comparison lines up.
            val answers = questions[step.toInt()].options!!
            for (i in 0 until answers.size()) {
                val jo = answers[i].asJsonObject

                val q = Match()
                q.optionId = jo["option_id"].asInt
                q.optionTitle = jo["option_title"].asString.trim()

                questionOpt.add(q)
            }

            if (questions.size != 0) {

                if (questions[step.toInt()].type == MatchQuestionTypes.Text.value) {
                    Utils.show(false, requireView().findViewById<RecyclerView>(R.id.rvOptions))
                    Utils.show(true, requireView().findViewById<MEditText>(R.id.et_text_answer))
                    requireView().findViewById<MEditText>(R.id.et_text_answer).setText("")
                } else {
                    Utils.show(true, requireView().findViewById<RecyclerView>(R.id.rvOptions))
                    Utils.show(false, requireView().findViewById<MEditText>(R.id.et_text_answer))
                }
            }


            if (questionOpt.size != 0) {
                requireView().findViewById<RecyclerView>(R.id.rvOptions).layoutManager =
                    RtlGrid(requireActivity(), 2)
                requireView().findViewById<RecyclerView>(R.id.rvOptions).adapter = matchAdapter
            } else {
                requireView().findViewById<RecyclerView>(R.id.rvOptions).layoutManager =
                    LinearLayoutManager(activity)
                requireView().findViewById<RecyclerView>(R.id.rvOptions).adapter = matchAdapter
            }
            matchAdapter!!.notifyDataSetChanged()

            // Started only after the views and options are in place for this question.
            runTimer()
        } else {
            // End of round: the question state is cleared, leaving the summed score to be shown on
            // the result panel.
            step = "0"
            questions.clear()
            questionOpt.clear()
            requireView().findViewById<MTextView>(R.id.tv_match_number).setText("")
            requireView().findViewById<MTextViewBold>(R.id.tvQuestion).setText("")
            matchAdapter!!.notifyDataSetChanged()

            //end of quiz
            Utils.show(true, requireView().findViewById<View>(R.id.pv_match))

            val result = JsonObject()
            result.add("data", DataLoader.getInstance().result)

            // This round's answers are added to the stored pending answers, default "[]". Earlier
            // rounds that were not sent are kept and go out in the same request.
            val data =
                MatchPreferences.getMatchOfflineAnswer(requireContext(), "[]")
                    .let { ExpensiveObject.mGson.fromJson(it, JsonArray::class.java) }
            for (i in 0 until DataLoader.getInstance().result.size()) {
                data.add(DataLoader.getInstance().result[i])
            }
            // Written before sending, so the answers stay stored if the request fails. Only a
            // response with success 1 empties the store.
            MatchPreferences.setMatchOfflineAnswer(data.toString(), requireContext())

            //ارسال جواب های این بازی به سرور
            sendAnswerMatch()

            // The counter goes up in both branches. Example: with an allowance of 4 and a stored
            // count of 3, the score panel is shown and the count becomes 4, so the continue button
            // then shows the daily-limit message.
            if (MatchPreferences.getMatchOfflineCountDayAnswer(requireContext()) < AppConfigConst.matchOfflineCountDay / AppConfigConst.matchOfflineCountQuestion) {
                MatchPreferences.setMatchOfflineCountDayAnswer(
                    MatchPreferences.getMatchOfflineCountDayAnswer(requireContext()) + 1,
                    requireContext()
                )
                Utils.show(true, requireView().findViewById<RelativeLayout>(R.id.rl_quize_result))
                requireView().findViewById<MTextViewBold>(R.id.tv_match_point).setText(
                    getString(
                        R.string.offline_match_score
                    ) + " " + score
                )

            } else {
                MatchPreferences.setMatchOfflineCountDayAnswer(
                    MatchPreferences.getMatchOfflineCountDayAnswer(requireContext()) + 1,
                    requireContext()
                )
                Utils.showMessage(
                    requireActivity(),
                    getString(R.string.offline_match_today), "", getString(R.string.ok)
                )
                // Over the allowance, the message is shown and the quiz screen is closed instead
                // of showing the score panel.
                getMFragmentNavigation()!!.popFragment()
            }

        }
    }

    /**
     * The question's time is in seconds. Example: time 15 gives a 15000 ms countdown with a tick
     * every 1000 ms.
     */
    private fun runTimer() {
        val second = questions[step.toInt()].time * 1000
        requireView().findViewById<MTextView>(R.id.tv_match_timer_max).setText(
            questions[step.toInt()].time.toString()
        )
        downTimer = DownTimer()
        downTimer.setTotalTime(second)
        downTimer.setIntervalTime(1000)
        downTimer.start()
        downTimer.setTimerLiener(object : DownTimer.TimeListener {
            // Ends the question the same way a tap does. If nothing was answered, userAnswerId is
            // still 0, so addResult records nothing for it.
            override fun onFinish() {
                try {

                    downTimer.cancel()
                    addResult()
                    resetOptions()
                    step = (step.toInt() + 1).toString()
                    requireView().findViewById<PageStepIndicator>(R.id.match_step_indicator)
                        .setCurrentStepPosition(step.toInt())
                    setData()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onInterval(remainTime: Long) {
                try {
                    // Shows whole seconds by integer division. Example: 14500 ms remaining shows
                    // "14".
                    requireView().findViewById<MTextView>(R.id.tv_match_timer).setText(
                        "" + (remainTime / 1000).toString()
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Stops the countdown and releases the option views held by the singleton, so no callback
     * keeps acting on views that are gone.
     */
    override fun onDestroy() {
        super.onDestroy()

        downTimer.cancel()
        step = "0"
        DataLoader.getInstance().btnOptions.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        downTimer.cancel()
        step = "0"
        DataLoader.getInstance().btnOptions.clear()
    }

    /**
     * Must run before step is increased, since it reads the question at step. Example: id 42
     * answered with 7 adds {"question_id":"42","answer_id":"7"}. A question with userAnswerId 0
     * adds nothing.
     */
    internal fun addResult() {
        try {
            if (questions.size > 0) {
                if (questions[step.toInt()].userAnswerId != 0) {
                    val jo = JsonObject()
                    jo.addProperty(
                        "question_id",
                        questions[step.toInt()].id.toString()
                    )
                    jo.addProperty(
                        "answer_id",
                        questions[step.toInt()].userAnswerId.toString()
                    )

                    DataLoader.getInstance().result.add(jo)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Makes the option views clickable again and restores their plain background. It does nothing
     * when btnOptions is empty.
     */
    internal fun resetOptions() {
        if (DataLoader.getInstance().btnOptions.size != 0) {
            for (i in 0 until questionOpt.size) {
                (DataLoader.getInstance().btnOptions[i] as LinearLayout).isClickable = true
                (DataLoader.getInstance().btnOptions[i] as LinearLayout).isEnabled = true
                (DataLoader.getInstance().btnOptions[i] as LinearLayout).setBackgroundResource(
                    R.drawable.bgr_option
                )
            }
        }
    }

    /**
     * Sends every stored pending answer, not just this round's, under the match id that
     * checkPermission stored from the file.
     */
    private fun sendAnswerMatch() {
        val matchId = MatchPreferences.getMatchOfflineId(requireContext())

        val data =
            MatchPreferences.getMatchOfflineAnswer(
                requireContext()
            ).let { ExpensiveObject.mGson.fromJson(it, JsonArray::class.java) }

        ApiService.apiInterface.sendAnswer(matchId!!, data)
            .enqueue(object : Callback<JsonObject> {

                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {

                    // A success value of 1 empties the pending store. Any other value shows the
                    // server's error message and leaves the answers stored for the next send.
                    if (response.isSuccessful && response.body() != null) {
                        try {
                            var success = response.body()!!.getSuccess().success

                            if (success != null && success == 1) {

                                MatchPreferences.setMatchOfflineAnswer("[]", requireContext())

                            } else {
                                Utils.showMessage(
                                    requireActivity(), response.body()!!
                                        .getError().message.toString(),
                                    "",
                                    getString(R.string.ok)
                                )
                            }

                        } catch (e: Exception) {

                        }
                    }
                }


                // On network failure the pending answers stay stored and a generic server error is
                // shown.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    try {

                        Utils.showMessage(
                            requireActivity(),
                            getString(R.string.server_error),
                            "",
                            getString(R.string.ok)
                        )


                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })


    }

    /**
     * Asks for storage write permission. The file is read in onFinish, the only callback here that
     * does anything.
     */
    fun checkPermission() {
        val permissionItems = java.util.ArrayList<PermissionItem>()
        permissionItems.add(
            PermissionItem(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                getString(R.string.permission_storage),
                R.drawable.permission_ic_storage
            )
        )

        MPermission.create(requireContext())
            .title(getString(R.string.select_file_permission))
            .permissions(permissionItems)
            .msg(getString(R.string.login_permission_msg))
            .animStyle(R.style.PermissionAnimFade)
            .checkMutiPermission(object : PermissionCallback {
                override fun onClose() {
                }

                override fun onFinish() {

                    // The path is DIRECTORY_VITRIN_BOOKS + fileName + ".txt". It is parsed with
                    // Gson into an OfflineMatch.
                    val file = File(AppConfigConst.DIRECTORY_VITRIN_BOOKS + fileName + ".txt")
                    if (file.exists()) {
                        val matchOffline = ExpensiveObject.mGson.fromJson(
                            BufferedReader(
                                FileReader(AppConfigConst.DIRECTORY_VITRIN_BOOKS + fileName + ".txt")
                            ), OfflineMatch::class.java
                        )

                        // The slice window moves forward by matchOfflineCountQuestion each round.
                        // Example: with 12 questions and a step of 5, window 0–5 loads questions
                        // 0–4 and stores 5–10. The next round loads 5–9 and stores 10–15, and
                        // after that 15 > 12 leads to the not-enough-questions toast.
                        var start = MatchPreferences.getMatchOfflineStartPosition(requireContext())
                        val end = MatchPreferences.getMatchOfflineEndPosition(requireContext())

                        // Only end is checked against the question count. The slice runs from
                        // start up to end, excluding end.
                        if (end <= matchOffline.questions.size) {

                            for (i in start until end) {
                                questions.add(matchOffline.questions[i])
                            }

                            MatchPreferences.setMatchOfflineId(
                                matchOffline.id.toString(),
                                requireContext()
                            )

                            start = end
                            MatchPreferences.setMatchOfflineStartPosition(start, requireContext())
                            MatchPreferences.setMatchOfflineEndPosition(
                                end + AppConfigConst.matchOfflineCountQuestion,
                                requireContext()
                            )

                            // The step indicator's count is set from the size of the loaded slice
                            // after the first question is shown.
                            setData()
                            Utils.show(false, requireView().findViewById<View>(R.id.pv_match))
                            requireView().findViewById<PageStepIndicator>(R.id.match_step_indicator)
                                .setStepsCount(questions.size)
                        } else {
                            Toast.makeText(
                                requireContext(),
                                "" + getString(R.string.barcode_scan_not_enough_question),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            getMFragmentNavigation()!!.popFragment()
                        }
                    } else {
                        // With no file, the screen is closed and a not-found toast is shown.
                        getMFragmentNavigation()!!.popFragment()
                        Toast.makeText(
                            requireContext(),
                            "" + getString(R.string.barcode_scan_not_found),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }

                override fun onDeny(permission: String, position: Int) {}

                override fun onGuarantee(permission: String, position: Int) {}
            })


    }
}
