/*
 * Runs one online quiz match over a WebSocket, from the first connection to the winner screen.
 * Creating the screen reads the user id, styles the loading view and opens a socket whose
 * handshake headers carry that id and the build's version code. Each incoming text frame is parsed
 * as JSON and routed by its "type" field to a handler. The handlers redraw the question, answer
 * statistics, end or winner panels inside runOnUiThread, because the socket client calls back on
 * its own thread. A tap on an option sends an answer message and keeps the pick in selectedAnswer,
 * which the answer-result handler later reads to color the options, while socketReconnect and
 * isShowDialogReConnect decide whether a closed socket reconnects or asks the user first.
 */
package ir.braderio.teentaak.View.Activity.Match

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Extention.getBuildConfigValue
import ir.braderio.teentaak.Controller.Extention.visibleOrGone
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.R
import ir.braderio.teentaak.data.preference.UserPreferences
import ir.braderio.teentaak.enums.SocketReceiveMessageType
import ir.braderio.teentaak.enums.SocketSendMessageType
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.View.StatusBarUtil

import java.net.URI

import kotlinx.android.synthetic.main.activity_online_match.*

import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

/**
 * Implements the view contract itself and talks to the socket directly; setPresenter below keeps
 * nothing.
 */
class OnlineMatchActivity : AppCompatActivity(), IOnlineMatchContract.View, IOnlineMatchContract.SocketMessageType {

    val TAG = "OnlineMatchActivity"

    /**
     * Read only by onClose, for close codes other than 1000 and 1006; every assignment in this
     * class sets it to false.
     */
    var socketReconnect: Boolean = false
    /**
     * Guards against stacking reconnect dialogs. It is set before the dialog is posted to the UI
     * thread and cleared by either dialog button.
     */
    var isShowDialogReConnect: Boolean = false
    /**
     * Holds 0 when nothing is picked, otherwise 1 to 3 for the option rows. It is cleared on back
     * and destroy, and onReceiveMessageAnswer reads it when correct is 0 or when painting the
     * user's wrong pick.
     */
    var selectedAnswer: Int = 0

    /**
     * Replaced by a new client on each connectWebSocket call, including the reconnect dialog's
     * retry.
     */
    var mWebSocketClient: WebSocketClient? = null

    private var userId: Int = 0
    var closeType = ""
    /**
     * Counts the QUESTION messages received by this activity and is shown as the question number;
     * the server's questionCurentNumber is not used for it.
     */
    private var questionNumber = 0



    /**
     * The socket is opened inside initView, so the connection starts as soon as the screen is
     * created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_online_match)

        initView()
    }

    override fun initView() {
        // Must be read before connectWebSocket below, which puts it in the handshake headers.
        userId = UserPreferences.getUserId(this@OnlineMatchActivity)
        tv_loading_desc.setTextColor(resources.getColor(R.color.white))
        tv_loading_desc.alpha = 0.9f

        // Makes the status bar transparent so the match background shows behind it.
        StatusBarUtil.setColor(this, resources.getColor(R.color.transparent), 0)
        StatusBarUtil.setDarkMode(this)

        connectWebSocket()

        // answer options
        rl_option1.setOnClickListener { onAnswerSelected(1) }
        rl_option2.setOnClickListener { onAnswerSelected(2) }
        rl_option3.setOnClickListener { onAnswerSelected(3) }
        // the match toolbar's back icon leaves the match as the back key does
        findViewById<View>(R.id.imv_match_back).setOnClickListener { onMatchBackClicked() }
    }

    /**
     * Runs on the UI thread because onOpen calls it from the socket thread. An empty message falls
     * back to the connecting title while loading and to the match title otherwise.
     * pv_loading_match is hidden in both cases and only reappears in onReceiveMessageConnected.
     */
    override fun showLoadingConnection(show: Boolean, message: String) {
        runOnUiThread {
            Utils.show(false, pv_loading_match)
            pb_match_loading.visibleOrGone(show)
            tv_main_header_title.text = message.ifEmpty { resources.getString(if (show) R.string.connecting else R.string.online_match) }
        }
    }

    /**
     * Clears socketReconnect before closing, so the resulting onClose does not start reconnect()
     * for a non-1000 code. A client that is not open is left alone, and errors are only printed.
     */
    override fun doCloseSocket() {
        try {
            mWebSocketClient?.let {
                if (it.isOpen) {
                    socketReconnect = false
                    it.close()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a disconnect message so the server learns the user left, then closes and finishes. If
     * mWebSocketClient is null, neither branch runs; from the back key, super.onBackPressed still
     * finishes the screen.
     */
    override fun onMatchBackClicked() {
        try {
            selectedAnswer = 0
            mWebSocketClient?.let {
                if (it.isOpen) {
                    val data = JsonObject()
                    data.addProperty("type", SocketSendMessageType.disconnect.name)
                    it.send(data.toString())
                    doCloseSocket()
                    finish()
                } else {
                    finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * onMatchBackClicked may already have called finish; super then runs the normal back handling
     * as well.
     */
    override fun onBackPressed() {
        onMatchBackClicked()
        super.onBackPressed()
    }

    /**
     * Builds a fresh client with user_id and version_code headers and starts it. The loading state
     * shows until onOpen hides it.
     */
    override fun connectWebSocket() {
        val waitingDown = object : CountDownTimer(20000, 20000) {

            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                if (AppConfigConst.CHAT_DEBUG)
                    Toast.makeText(MApp.applicationContext(), "closed by waitedWaiting", Toast.LENGTH_LONG).show()
            }
        }

        val uri: URI
        Log.d(TAG, "connectWebSocket")
        val headerMap = HashMap<String, String>()
        headerMap["user_id"] = userId.toString()
        // A missing build value becomes an empty version_code header instead of failing the
        // connection.
        val versionCode = getBuildConfigValue(MApp.applicationContext(), "VERSION_CODE")?.toString() ?: ""
        Log.d(TAG, "version_code=$versionCode")

        headerMap["version_code"] = versionCode
        uri = URI(AppConfigConst.online_match_server_link)
        showLoadingConnection(true, "")

        // The callbacks below run on the client's own thread, so every UI change they cause goes
        // through runOnUiThread in the called methods.
        mWebSocketClient = object : WebSocketClient(uri, headerMap) {

            override fun onOpen(serverHandshake: ServerHandshake?) {
                if (AppConfigConst.CHAT_DEBUG) Log.d(TAG, "connectWebSocket: opened")
                showLoadingConnection(false, "")
            }

            override fun onMessage(s: String) {
                if (AppConfigConst.CHAT_DEBUG) {
                    Log.d(TAG, "message=$s")
                }
                // The bare "rs" frame is checked before parsing because the parsing below expects
                // a JSON object; it takes the same path as a RESTART message.
                if (s == "rs") {
                    onReceiveMessageRestart()
                    return
                }
                // Parsing happens before the try below, so only failures inside the handlers reach
                // its toast.
                val data: JsonObject? = JsonParser().parse(s).asJsonObject
                // Any frame carrying an "action" key is treated as leaving the match: it sends
                // disconnect, closes and finishes exactly as the back button does.
                if (data?.has("action") == true) {
                    onMatchBackClicked()
                } else {
                    // A frame without a "type" yields an empty string, which matches no case in
                    // the router and is ignored.
                    val t: String = data?.get("type")?.asString ?: ""
                    try {

                        onReceiveMessageWebSocketClient(t, data)

                    } catch (e: Exception) {
                        e.printStackTrace()
                        if (AppConfigConst.isDebug)
                            Toast.makeText(MApp.applicationContext(), "error R:$t", Toast.LENGTH_LONG).show()
                    }

                }

            }

            // i is the close code, s the reason text and b whether the remote side closed.
            override fun onClose(i: Int, s: String, b: Boolean) {
                if (AppConfigConst.CHAT_DEBUG)
                    Toast.makeText(MApp.applicationContext(), if (i == 1000) "call close this veiw" else "closed by server:$i", Toast.LENGTH_LONG).show()
                if (AppConfigConst.CHAT_DEBUG) Log.d(TAG, "onClose: $i: $s")
                // Code 1006 (abnormal closure) asks the user through the reconnect dialog, 1000
                // (normal closure) does nothing. Any other code reconnects only while socketReconnect is true.
                if (i == 1006) {
                    showDialogReConnectToSocket()
                } else if (socketReconnect && i != 1000) {
                    reconnect()
                }
            }

            // Only reports the error; any reconnect or dialog is decided in onClose.
            override fun onError(e: Exception) {
                if (AppConfigConst.isDebug)
                    Toast.makeText(MApp.applicationContext(), "error:", Toast.LENGTH_LONG).show()
                e.printStackTrace()
            }
        }
        // connect() returns at once; onOpen, onMessage and onClose follow on the client thread.
        mWebSocketClient!!.connect()
    }


    /**
     * Neither button dismisses the dialog on its own because of autoDismiss(false), so each
     * callback calls dismiss itself. The negative button, labelled ok, closes the socket and
     * leaves the screen.
     */
    override fun showDialogMatchNotStart() {
        BottomDialog.Builder(this@OnlineMatchActivity).setContent_2(getString(R.string.match_not_start)).setNegativeText(getString(R.string.ok))
                .setNegativeTextColor(ContextCompat.getColor(this@OnlineMatchActivity, ir.norsabex.lib.R.color.colorAccent))
                .autoDismiss(false)
                .setCancelable_2(false)
                .onNegative(object : BottomDialog.ButtonCallback {
                    override fun onClick(dialog: BottomDialog) {
                        dialog.dismiss()
                        doCloseSocket()
                        finish()
                    }
                })
                .onPositive(object : BottomDialog.ButtonCallback {
                    override fun onClick(dialog: BottomDialog) {
                        dialog.dismiss()
                    }
                })
                .show()
    }

    /**
     * The flag check comes before runOnUiThread, so a second call arriving before the dialog is
     * drawn returns at once.
     */
    override fun showDialogReConnectToSocket() {
        if (isShowDialogReConnect)
            return
        isShowDialogReConnect = true
        runOnUiThread {
            BottomDialog.Builder(this@OnlineMatchActivity).setContent_2(getString(R.string.re_connect_to_internet_server)).setNegativeText(getString(R.string.re_connect)).setPositiveText(getString(R.string.finish))
                    .setNegativeTextColor(ContextCompat.getColor(this@OnlineMatchActivity, R.color.blueColor))
                    .setPositiveTextColor(ContextCompat.getColor(this@OnlineMatchActivity, R.color.red))
                    .autoDismiss(false)
                    .setCancelable_2(false)
                    .onNegative(object : BottomDialog.ButtonCallback {
                        // Retry opens a brand-new client through connectWebSocket; the flag is
                        // cleared so a later abnormal close can ask again.
                        override fun onClick(dialog: BottomDialog) {
                            dialog.dismiss()
                            isShowDialogReConnect = false
                            connectWebSocket()
                        }
                    })
                    .onPositive(object : BottomDialog.ButtonCallback {
                        // Finish closes whatever client is open and leaves the match.
                        override fun onClick(dialog: BottomDialog) {
                            dialog.dismiss()
                            doCloseSocket()
                            finish()
                            isShowDialogReConnect = false
                        }
                    })
                    .show()
        }
    }

    /**
     * The type is upper-cased before it is compared with the enum names, so "question" and
     * "QUESTION" both match. Unknown types fall through silently, and the cases that need a
     * payload are skipped when dataObject is null.
     */
    override fun onReceiveMessageWebSocketClient(type: String, dataObject: JsonObject?) {
        when (type.toUpperCase()) {
            SocketReceiveMessageType.CONNECT.name -> {
                dataObject?.let { onReceiveMessageConnected(it) }
            }
            SocketReceiveMessageType.QUESTION.name -> {
                dataObject?.let { onReceiveMessageQuestion(it) }
            }
            SocketReceiveMessageType.ANSWER.name -> {
                dataObject?.let {
                    onReceiveMessageAnswer(dataObject)
                }
            }
            SocketReceiveMessageType.REJECT.name -> {
                onReceiveMessageReject()
            }
            SocketReceiveMessageType.END.name -> {
                onReceiveMessageEnd()
            }
            SocketReceiveMessageType.WINNER.name -> {
                dataObject?.let {
                    onReceiveMessageWinner(it)
                }
            }
            SocketReceiveMessageType.EXIT.name -> {
                onReceiveMessageExit()
            }
            SocketReceiveMessageType.RESTART.name -> {
                onReceiveMessageRestart()
            }
        }
    }

    /**
     * An empty or missing message falls back to the default waiting text. The waiting view and the
     * match background replace the plain loading state set in initView.
     */
    override fun onReceiveMessageConnected(data: JsonObject) {
        runOnUiThread {
            val model = ExpensiveObject.mGson.fromJson(data, ConnectedModel::class.java)
            tv_loading_desc.text = if (model?.message.isNullOrEmpty()) getString(R.string.waite_for_question) else model?.message
            Utils.show(true, pv_loading_match)
            tv_loading_desc.setTextColor(resources.getColor(R.color.white))
            tv_loading_desc.textSize = 18f
            tv_loading_desc.alpha = 0.9f
            img_background_loading.setBackgroundResource(R.drawable.bg_online)
        }
    }

    /**
     * startTimer fills progress_bar from 0 to 100 over the question time minus 200 ms; for
     * example, time 10 gives a 9800 ms animation that slows toward the end.
     */
    override fun onReceiveMessageQuestion(data: JsonObject) {
        val startTimer = { time: Int ->
            val animation = ObjectAnimator.ofInt(progress_bar, "progress", 0, 100)
            animation.duration = (time * 1000 - 200).toLong()
            animation.interpolator = DecelerateInterpolator()
            animation.start()
        }
        runOnUiThread {
            // Resets the whole question panel before filling it: options clickable again, texts
            // and percentages cleared, bars at zero in the default color. This reset is what
            // calculateBar relies on for options it leaves untouched.
            rl_option3.isClickable = true
            rl_option2.isClickable = true
            rl_option1.isClickable = true
            tv_match_totaluser.text = ""
            tv_match_score.text = ""
            tv_match_quize.text = ""
            tv_match_option3.text = ""
            tv_match_option2.text = ""
            tv_match_option1.text = ""
            tv_count_1.text = ""
            tv_count_2.text = ""
            tv_count_3.text = ""
            pb_option1.setProgress(0f)
            pb_option2.setProgress(0f)
            pb_option3.setProgress(0f)
            pb_option1.progressBackgroundColor = resources.getColor(R.color.matchOptionDefault)
            pb_option2.progressBackgroundColor = resources.getColor(R.color.matchOptionDefault)
            pb_option3.progressBackgroundColor = resources.getColor(R.color.matchOptionDefault)
            rl_start_match.visibility = View.VISIBLE
            rl_counter.visibility = View.VISIBLE
            questionNumber++
            tv_question_number.text = questionNumber.toString()

            // The JSON keys "1", "2" and "3" under answer map onto the backticked fields of
            // QuestionAnswerModel.
            val model = ExpensiveObject.mGson.fromJson<QuestionModel>(data, QuestionModel::class.java)
            startTimer(model.time)
            // Appends a fixed unit word after the player count and after the score.
            tv_match_totaluser.text = "${model.total} " + "نفر "
            tv_match_score.text = "${model.score}" + " " + "امتیاز "
            tv_match_quize.text = model.question
            tv_match_option1.text = model.answer.`1`.toString()
            tv_match_option2.text = model.answer.`2`.toString()
            tv_match_option3.text = model.answer.`3`.toString()
        }
    }

    /**
     * Runs on the UI thread from the option click listeners. It repaints all three options to
     * default and then highlights only the tapped one, so changing the pick moves the highlight.
     * Each tap sends {"type":"answer","answer":n}, so a later tap sends a second answer.
     */
    override fun onAnswerSelected(selectedAnswer: Int) {
        pb_option1.progressBackgroundColor = resources.getColor(R.color.matchOptionDefault)
        pb_option2.progressBackgroundColor = resources.getColor(R.color.matchOptionDefault)
        pb_option3.progressBackgroundColor = resources.getColor(R.color.matchOptionDefault)

        this.selectedAnswer = selectedAnswer

        when (selectedAnswer) {
            1 -> {
                pb_option1.progressBackgroundColor = resources.getColor(R.color.matchOptionClicked)
            }
            2 -> {
                pb_option2.progressBackgroundColor = resources.getColor(R.color.matchOptionClicked)
            }
            3 -> {
                pb_option3.progressBackgroundColor = resources.getColor(R.color.matchOptionClicked)
            }
        }

        val data = JsonObject()
        data.addProperty("type", SocketSendMessageType.answer.name)
        data.addProperty("answer", selectedAnswer)
        try {
            mWebSocketClient?.send(data.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * calculateAnswerCount clamps a percentage to the range 10 to 100 and truncates it. For
     * example, 3 of 40 votes gives 7.5, shown as 10; 25 of 40 gives 62.5, shown as 62. With no
     * votes at all, 0f/0 is NaN, which passes both checks and converts to 0.
     */
    override fun onReceiveMessageAnswer(data: JsonObject) {
        val calculateAnswerCount = { count: Float ->
            if (count < 10) 10 else if (count > 100) 100 else count.toInt()
        }
        runOnUiThread {
            // A missing correct field becomes -1, which matches no option. A value of 0 makes the
            // user's own pick the one painted as correct, and any other value names the correct
            // option directly.
            val correct = data.get("correct")?.asInt ?: -1

            // userInfo holds the vote count for each option and is read into UserAnswerModel.
            val userInfo = data.get("userInfo")

            val resultAnswer = ExpensiveObject.mGson.fromJson(userInfo, UserAnswerModel::class.java)

            // All three options are first painted closed, and the branches below then paint only
            // the correct option and the user's pick.
            pb_option1.setProgressBackgroundColor(resources.getColor(R.color.matchOptionClosedState))
            pb_option2.setProgressBackgroundColor(resources.getColor(R.color.matchOptionClosedState))
            pb_option3.setProgressBackgroundColor(resources.getColor(R.color.matchOptionClosedState))

            if (correct == 0) {
                when (selectedAnswer) {
                    1 -> {
                        pb_option1.setProgressBackgroundColor(resources.getColor(R.color.matchOptionSuccess))
                    }
                    2 -> {
                        pb_option2.setProgressBackgroundColor(resources.getColor(R.color.matchOptionSuccess))
                    }
                    3 -> {
                        pb_option3.setProgressBackgroundColor(resources.getColor(R.color.matchOptionSuccess))
                    }
                }
            } else {
                when (correct) {
                    1 -> {
                        pb_option1.setProgressBackgroundColor(resources.getColor(R.color.matchOptionSuccess))
                    }
                    2 -> {
                        pb_option2.setProgressBackgroundColor(resources.getColor(R.color.matchOptionSuccess))
                    }
                    3 -> {
                        pb_option3.setProgressBackgroundColor(resources.getColor(R.color.matchOptionSuccess))
                    }
                }
                // The user's own pick is painted danger only when it isn't the correct option.
                if (selectedAnswer != correct) when (selectedAnswer) {
                    1 -> {
                        pb_option1.setProgressBackgroundColor(resources.getColor(R.color.matchOptionDanger))
                    }
                    2 -> {
                        pb_option2.setProgressBackgroundColor(resources.getColor(R.color.matchOptionDanger))
                    }
                    3 -> {
                        pb_option3.setProgressBackgroundColor(resources.getColor(R.color.matchOptionDanger))
                    }
                }
            }

            // The total of all votes is the denominator of every percentage; missing counts add 0.
            val countUser = (resultAnswer?.`1` ?: 0) + (resultAnswer?.`2` ?: 0) + (resultAnswer?.`3` ?: 0)

            // Fills the bar and percentage text for answerNumber only when it is the option being
            // revealed: the user's pick when correct is 0, otherwise the correct option and the
            // user's pick. For example, with votes 10, 20 and 10, correct 2 and pick 1, option 2
            // shows 50% and option 1 shows 25%, while option 3 keeps its cleared state.
            val calculateBar = { answerNumber: Int ->
                if (correct == 0) {
                    when (selectedAnswer) {
                        1 -> {
                            if (answerNumber == 1) {
                                pb_option1.setProgress(calculateAnswerCount(((resultAnswer?.`1`?.toFloat() ?: 0f) * 100 / countUser)).toFloat())
                                tv_count_1.text = "${calculateAnswerCount(((resultAnswer?.`1`?.toFloat() ?: 0f) * 100 / countUser))}%"
                            }
                        }
                        2 -> {
                            if (answerNumber == 2) {
                                pb_option2.setProgress(calculateAnswerCount(((resultAnswer?.`2`?.toFloat() ?: 0f) * 100 / countUser)).toFloat())
                                tv_count_2.text = "${calculateAnswerCount(((resultAnswer?.`2`?.toFloat() ?: 0f) * 100 / countUser))}%"
                            }
                        }
                        3 -> {
                            if (answerNumber == 3) {
                                pb_option3.setProgress(calculateAnswerCount(((resultAnswer?.`3`?.toFloat() ?: 0f) * 100 / countUser)).toFloat())
                                tv_count_3.text = "${calculateAnswerCount(((resultAnswer?.`3`?.toFloat() ?: 0f) * 100 / countUser))}%"
                            }
                        }
                    }
                } else {
                    when (correct) {
                        1 -> {
                            if (answerNumber == 1) {
                                pb_option1.setProgress(calculateAnswerCount((resultAnswer?.`1`?.toFloat() ?: 0f) * 100 / countUser).toFloat())
                                tv_count_1.text = "${calculateAnswerCount((resultAnswer?.`1`?.toFloat() ?: 0f) * 100 / countUser)}%"
                            }
                        }
                        2 -> {
                            if (answerNumber == 2) {
                                pb_option2.setProgress(calculateAnswerCount((resultAnswer?.`2`?.toFloat() ?: 0f) * 100 / countUser).toFloat())
                                tv_count_2.text = "${calculateAnswerCount((resultAnswer?.`2`?.toFloat() ?: 0f) * 100 / countUser)}%"
                            }
                        }
                        3 -> {
                            if (answerNumber == 3) {
                                pb_option3.setProgress(calculateAnswerCount((resultAnswer?.`3`?.toFloat() ?: 0f) * 100 / countUser).toFloat())
                                tv_count_3.text = "${calculateAnswerCount((resultAnswer?.`3`?.toFloat() ?: 0f) * 100 / countUser)}%"
                            }
                        }
                    }

                    when (selectedAnswer) {
                        1 -> {
                            if (answerNumber == 1) {
                                pb_option1.setProgress(calculateAnswerCount((resultAnswer?.`1`?.toFloat() ?: 0f) * 100 / countUser).toFloat())
                                tv_count_1.text = "${calculateAnswerCount((resultAnswer?.`1`?.toFloat() ?: 0f) * 100 / countUser)}%"
                            }
                        }
                        2 -> {
                            if (answerNumber == 2) {
                                pb_option2.setProgress(calculateAnswerCount((resultAnswer?.`2`?.toFloat() ?: 0f) * 100 / countUser).toFloat())
                                tv_count_2.text = "${calculateAnswerCount((resultAnswer?.`2`?.toFloat() ?: 0f) * 100 / countUser)}%"
                            }
                        }
                        3 -> {
                            if (answerNumber == 3) {
                                pb_option3.setProgress(calculateAnswerCount((resultAnswer?.`3`?.toFloat() ?: 0f) * 100 / countUser).toFloat())
                                tv_count_3.text = "${calculateAnswerCount((resultAnswer?.`3`?.toFloat() ?: 0f) * 100 / countUser)}%"
                            }
                        }
                    }

                }
            }
            // Called once for each option; each call writes at most its own bar, so the order does
            // not matter.
            calculateBar(1)
            calculateBar(2)
            calculateBar(3)

            // The percentage of the revealed correct option turns successDark and the other two
            // turn red; a value that matches no option turns all three red.
            if (correct == 0) {
                when (selectedAnswer) {
                    1 -> {
                        tv_count_1.setTextColor(resources.getColor(R.color.successDark))
                        tv_count_2.setTextColor(resources.getColor(R.color.red))
                        tv_count_3.setTextColor(resources.getColor(R.color.red))
                    }
                    2 -> {
                        tv_count_2.setTextColor(resources.getColor(R.color.successDark))
                        tv_count_1.setTextColor(resources.getColor(R.color.red))
                        tv_count_3.setTextColor(resources.getColor(R.color.red))
                    }
                    3 -> {
                        tv_count_3.setTextColor(resources.getColor(R.color.successDark))
                        tv_count_2.setTextColor(resources.getColor(R.color.red))
                        tv_count_1.setTextColor(resources.getColor(R.color.red))
                    }
                    else -> {
                        tv_count_3.setTextColor(resources.getColor(R.color.red))
                        tv_count_2.setTextColor(resources.getColor(R.color.red))
                        tv_count_1.setTextColor(resources.getColor(R.color.red))
                    }
                }
            } else {
                when (correct) {
                    1 -> {
                        tv_count_1.setTextColor(resources.getColor(R.color.successDark))
                        tv_count_2.setTextColor(resources.getColor(R.color.red))
                        tv_count_3.setTextColor(resources.getColor(R.color.red))
                    }
                    2 -> {
                        tv_count_2.setTextColor(resources.getColor(R.color.successDark))
                        tv_count_1.setTextColor(resources.getColor(R.color.red))
                        tv_count_3.setTextColor(resources.getColor(R.color.red))
                    }
                    3 -> {
                        tv_count_3.setTextColor(resources.getColor(R.color.successDark))
                        tv_count_2.setTextColor(resources.getColor(R.color.red))
                        tv_count_1.setTextColor(resources.getColor(R.color.red))
                    }
                    else -> {
                        tv_count_3.setTextColor(resources.getColor(R.color.red))
                        tv_count_2.setTextColor(resources.getColor(R.color.red))
                        tv_count_1.setTextColor(resources.getColor(R.color.red))
                    }
                }

            }
        }
    }

    /**
     * Built on the UI thread; it hides the connecting spinner so only the reject dialog is
     * visible. Both buttons close the socket and leave the screen.
     */
    override fun onReceiveMessageReject() = runOnUiThread {
        pb_match_loading.visibility = View.GONE

        BottomDialog.Builder(this@OnlineMatchActivity).setContent_2(getString(R.string.match_reject)).setPositiveText(getString(R.string.ok))
                .setPositiveTextColor(ContextCompat.getColor(this@OnlineMatchActivity, ir.norsabex.lib.R.color.colorAccent))
                .onPositive(object : BottomDialog.ButtonCallback {
                    override fun onClick(dialog: BottomDialog) {
                        dialog.dismiss()
                        doCloseSocket()
                        finish()
                    }
                })
                .onNegative(object : BottomDialog.ButtonCallback {
                    override fun onClick(dialog: BottomDialog) {
                        dialog.dismiss()
                        doCloseSocket()
                        finish()
                    }
                })
                .show()
    }

    /**
     * Swaps the question panel and counter for the end-of-match panel; the socket stays open for
     * the WINNER message.
     */
    override fun onReceiveMessageEnd() {
        runOnUiThread {
            rl_start_match.visibility = View.INVISIBLE
            rl_end_match.visibility = View.VISIBLE
            rl_counter.visibility = View.INVISIBLE
        }
    }

    /**
     * Clears socketReconnect before asking the same client to reconnect, so onClose does not also
     * call reconnect for the close this causes.
     */
    override fun onReceiveMessageExit() {
        socketReconnect = false
        mWebSocketClient!!.reconnect()
    }

    /**
     * A true winner flag shows the personal win panel; otherwise it shows the general result panel
     * with a fixed message. Both paths hide the question, end and counter panels, and the socket
     * is then closed because the match is over.
     */
    override fun onReceiveMessageWinner(dataObject: JsonObject) {
        runOnUiThread {
            val isWinner = dataObject.get("winner").asBoolean

            if (isWinner) {
                rl_start_match.visibility = View.INVISIBLE
                rl_end_match.visibility = View.INVISIBLE
                rl_winner_match.visibility = View.INVISIBLE
                rl_counter.visibility = View.INVISIBLE
                rl_you_winner_match.visibility = View.VISIBLE
            } else {
                rl_start_match.visibility = View.INVISIBLE
                rl_end_match.visibility = View.INVISIBLE
                rl_winner_match.visibility = View.VISIBLE
                rl_counter.visibility = View.INVISIBLE
                rl_you_winner_match.visibility = View.INVISIBLE

                tv_lose_txt.text = "برنده به زودی اعلام میشود"
            }
            doCloseSocket()
        }
    }

    /**
     * Reached from the bare "rs" frame or a RESTART message; it only closes the socket, with
     * socketReconnect cleared by doCloseSocket.
     */
    override fun onReceiveMessageRestart() {
        doCloseSocket()
    }

    /**
     * doCloseSocket acts only on an open client; the extra close() call runs even when the client
     * is not open, before the activity is destroyed.
     */
    override fun onDestroy() {
        try {
            socketReconnect = false
            selectedAnswer = 0
            doCloseSocket()
            mWebSocketClient?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }


        super.onDestroy()
    }

    /**
     * Left empty because this activity drives the socket itself.
     */
    override fun setPresenter(presenter: IOnlineMatchContract.Presenter) {

    }

    companion object {

        /**
         * The intent is built with the application context but started from the caller's context.
         */
        fun navigate(context: Context) {
            context.startActivity(Intent(MApp.applicationContext(), OnlineMatchActivity::class.java))
        }

    }

    /**
     * Gson target for the CONNECT payload; message is shown as the waiting text.
     */
    data class ConnectedModel(
            var message: String
    )

    /**
     * Gson target for a QUESTION payload; time is in seconds and drives startTimer, and total and
     * score fill the header labels.
     */
    data class QuestionModel(
            var question: String,
            var total: Int,
            var questionCurentNumber: Int,
            var time: Int,
            var score: Int,
            var answer: QuestionAnswerModel
    )

    /**
     * Option texts keyed "1", "2" and "3" in the JSON; the backticks allow those numeric names as
     * fields.
     */
    data class QuestionAnswerModel(
            var `1`: String,
            var `2`: String,
            var `3`: String
    )

    data class AnswerModel(
            var correct: Int,
            var userInfo: UserAnswerModel
    )

    /**
     * Vote counts per option from userInfo; their sum is countUser in onReceiveMessageAnswer.
     */
    data class UserAnswerModel(
            var `1`: Int,
            var `2`: Int,
            var `3`: Int
    )

}
