/*
 * Shows an offline match screen. When no local copy exists, it fetches the match's question-file
 * link from the server, asks for storage permission, then downloads the file into the books
 * directory under the match's name. The EventHandler read from the fragment arguments supplies the
 * match value for the local path, the API call and the download name, so the fragment has to be
 * built through newInstance. The scan button limits how many times per day OfflineQuestionFragment
 * can be opened, using a date string and an answer count kept in MatchPreferences.
 */
package ir.braderio.teentaak.View.Fragment.Content.Match

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View

import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.google.gson.JsonObject

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.R
import ir.braderio.teentaak.data.preference.MatchPreferences
import ir.braderio.teentaak.data.preference.UserPreferences
import ir.norsabex.lib.Permission.MPermission
import ir.norsabex.lib.Permission.PermissionCallback
import ir.norsabex.lib.Permission.PermissionItem
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MButton
import ir.norsabex.lib.View.MTextViewBold

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OfflineMatchFragment : BaseFragment {
    /**
     * Set from a successful server response in getOfflineMatch and read later by download; it
     * stays empty until then.
     */
    private var questionLink = ""
    override fun getLayoutId(): Int {
        return R.layout.frg_offline_match
    }

    /**
     * Filled by initBundle from the "key_data" argument; reading it before that, or when there are
     * no arguments, throws because it is lateinit.
     */
    private lateinit var eventHandler: EventHandler

    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        // This is the same directory and file name that download writes to, for example match 7
        // gives DIRECTORY_VITRIN_BOOKS followed by "7.txt".
        val path = AppConfigConst.DIRECTORY_VITRIN_BOOKS + "" + "${eventHandler.match}" + ".txt"
        // The loading view is shown and the fetch started only when the file is missing; an
        // existing file skips the network call entirely.
        if (!File(path).exists()) {
            Utils.show(true, requireView().findViewById(R.id.pv_offline_match_loading))
            getOfflineMatch(requireContext())
        }
        requireView().findViewById<MButton>(R.id.btn_scan).setOnClickListener {
            var countAnswer = MatchPreferences.getMatchOfflineCountDayAnswer(requireContext())
            val pattern = "dd-MMM-yyyy"
            val simpleDateFormat = SimpleDateFormat(pattern)
            val date = Calendar.getInstance()
            // Today's date formatted as a day string in the default locale, so the stored value
            // compared below changes once per calendar day.
            val currentDate = simpleDateFormat.format(date.time).toString()
            // reset the daily answer count when the stored date is not today
            if (currentDate != MatchPreferences.getCurrentTimeMillis(requireContext())) {
                MatchPreferences.setMatchOfflineCountDayAnswer(0, requireContext())
                countAnswer = 0
            }
            // The daily allowance is MatchOfflineCountDay divided by MatchOfflineCountQuestion
            // with integer division, for example 20 / 5 = 4 lets counts 0 through 3 pass, while 10
            // / 3 truncates to 3.
            if (countAnswer < AppConfigConst.MatchOfflineCountDay / AppConfigConst.MatchOfflineCountQuestion) {
                // Today's date is saved only when access is granted, so the next reset check
                // compares against the last day a question screen was opened.
                MatchPreferences.setCurrentTimeMillis(currentDate, requireContext())
                mFragmentNavigation.pushFragment(
                    OfflineQuestionFragment.newInstance(
                        eventHandler.match.toString()
                    )
                )
            } else {
                Utils.showMessage(
                    requireActivity() as Context,
                    getString(R.string.offline_match_today),
                    "",
                    getString(R.string.ok)
                )
            }
        }
        // The score is read once during setup and is not refreshed anywhere else in this fragment.
        requireView().findViewById<MTextViewBold>(R.id.tv_score_match_offline).text =
            UserPreferences.getTotalScore(requireActivity()).toString()

    }

    private fun initBundle() {
        val bundle = this.arguments
        // Without arguments eventHandler stays uninitialized, and the path built in initializer
        // then throws.
        if (bundle != null) {
            eventHandler = bundle.getSerializable("key_data") as EventHandler
        }
    }

    constructor() : super()

    companion object {
        // Stores the EventHandler under "key_data", the same key initBundle reads back.
        fun newInstance(Data: EventHandler): OfflineMatchFragment {
            val bundle = Bundle()
            bundle.putSerializable("key_data", Data)
            val fragment = OfflineMatchFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    fun getOfflineMatch(context: Context) {
        val apiInterface = ApiService.getApiInterface()
        apiInterface.getOfflineMatch(eventHandler.match).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                try {
                    val PVLoading = requireView().findViewById<View>(R.id.pv_offline_match_loading)
                    Utils.show(false, PVLoading)
                    // A missing success value counts as -1, so only an explicit 1 leads on to the
                    // download; any other value shows the server's error message instead.
                    val success = response.body()!!.getSuccess().success ?: -1
                    if (success == 1) {
                        // The link is kept in a field because download runs later, from the
                        // permission callback rather than from this response.
                        questionLink = response.body()!!.getData()["question_file"].asString
                        checkPermission()
                    } else {
                        Utils.showMessage(
                            context,
                            (response.body()!!.getError().message).toString(),
                            "",
                            context.getString(R.string.ok)
                        )
                    }
                } catch (e: Exception) {
                    // A null body, a missing field or a detached view in requireView lands here
                    // and is only printed, which leaves the screen as it was.
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // Uses the nullable view, so a failure that arrives after the view is gone skips
                // hiding the loader instead of throwing.
                view?.findViewById<View>(R.id.pv_offline_match_loading)?.let { Utils.show(false, it) }
                Utils.showMessage(
                    context,
                    context.getString(R.string.server_error), "",
                    context.getString(R.string.ok)
                )
            }
        })
    }

    /**
     * Asks for external storage write access through MPermission, with a title, message and fade
     * animation; only the onFinish callback acts.
     */
    fun checkPermission() {
        val permissionItems: ArrayList<PermissionItem> = ArrayList()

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
                    // The download is started only from here, after the permission flow reports it
                    // has finished.
                    download()
                }

                override fun onDeny(
                    permission: String?,
                    position: Int
                ) {

                }

                override fun onGuarantee(
                    permission: String?,
                    position: Int
                ) {

                }
            })
    }

    /**
     * Saves the file at questionLink into DIRECTORY_VITRIN_BOOKS as the match value plus ".txt",
     * the exact path initializer checks, so a finished download skips the fetch on the next visit.
     */
    private fun download() {
        try {
            // Called before the download request is built, inside the same try, so an exception
            // here also prevents the download from starting.
            DataLoader.getInstance().certificate()
            PRDownloader.download(
                questionLink,
                AppConfigConst.DIRECTORY_VITRIN_BOOKS,
                "${eventHandler.match}.txt"
            )
                .build()
                .setOnStartOrResumeListener {
                }
                .setOnPauseListener {
                }
                .setOnCancelListener {
                }
                .setOnProgressListener {
                }
                .start(object : OnDownloadListener {
                    override fun onDownloadComplete() {


                    }

                    override fun onError(error: com.downloader.Error?) {


                    }

                })
        } catch (e: Exception) {
        }
    }

}
