/*
 * Shows an app update screen with the changelog and either installs an already-downloaded APK or
 * fetches a new one, then hands the user back to the main screen or a login screen. newInstance
 * packs the Update and a login fragment class name into the arguments, and initializer reads them
 * before wiring the view. installOrDownloadApp is the single entry point. It installs when the APK
 * file exists; otherwise it opens a store, opens a browser, or asks for storage permission and
 * downloads. A finished download calls installOrDownloadApp again, so the install branch runs on
 * the second pass.
 */
package ir.braderio.teentaak.View.Fragment.update

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.downloader.OnCancelListener
import com.downloader.OnDownloadListener
import com.downloader.OnPauseListener
import com.downloader.OnStartOrResumeListener
import com.downloader.PRDownloader

import ir.braderio.gamecenter.Controller.Core.FragmentHelper
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.openStore
import ir.braderio.teentaak.Controller.Extention.startMainActivity
import ir.braderio.teentaak.Controller.Extention.visible
import ir.braderio.teentaak.Controller.Extention.visibleOrGone
import ir.braderio.teentaak.Model.Update
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Oauth.LoginFragmentDef
import ir.braderio.teentaak.base.getDownloadAppFolderPath
import ir.braderio.teentaak.data.preference.UserPreferences
import ir.braderio.teentaak.enums.LoginStatus
import ir.braderio.teentaak.enums.UpdateDirectType
import ir.norsabex.lib.Permission.MPermission
import ir.norsabex.lib.Permission.PermissionCallback
import ir.norsabex.lib.Permission.PermissionItem
import kotlinx.android.synthetic.main.frg_update.*

class UpdateFragment : BaseFragment(), IUpdateContract.View {

    // Built from the class name in the arguments and shown by onCancelClicked when the user has
    // not finished logging in.
    private lateinit var loginFragment: Fragment

    override fun getLayoutId(): Int {
        return R.layout.frg_update
    }

    // initBundle must run first because initView reads updateData, which stays uninitialized until
    // the arguments are parsed.
    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        initView()
    }

    override fun setPresenter(presenter: IUpdateContract.Presenter) {
        TODO("Not yet implemented")
    }

    override fun initView() {
        btn_update_cancel.setOnClickListener { onCancelClicked() }
        btn_update_download.setOnClickListener { onUpdateClicked() }
        tv_updete_changelog.text = updateData.changeLog
        // A null forceUpgrade counts as false. A forced upgrade removes the cancel path and starts
        // installing or downloading as soon as the view is set up.
        if (updateData.forceUpgrade == true) {
            btn_update_cancel.visibleOrGone(false)
            installOrDownloadApp()
        } else {
            btn_update_cancel.visibleOrGone(true)
        }
    }

    // Only assigned when arguments are present, as newInstance always sets them.
    private lateinit var updateData: Update
    override fun initBundle() {
        val bundle = arguments
        if (bundle != null) {
            updateData = bundle.getSerializable("key_data") as Update
            // the login screen is passed by class name and created reflectively
            loginFragment = (Class.forName(bundle.getString(KEY_LOGIN_CLASS_NAME)).getConstructor()
                .newInstance()) as Fragment
        }
    }

    // Checks the path derived from appName alone, so any earlier file with the same app name
    // counts as already downloaded.
    override fun isFileExist(): Boolean {
        val apkFile = getDownloadAppFolderPath(
            updateData.appName!!
        )
        return apkFile.exists()
    }

    override fun showMarketsDialog() {
        openStore()
    }

    override fun onUpdateClicked() {
        installOrDownloadApp()
    }

    override fun onCancelClicked() {
        // Users who completed login go straight to the main activity with this activity's intent
        // extras passed on, and this activity closes. Everyone else gets the login fragment,
        // loaded without a back stack entry.
        if (UserPreferences.getLoginStatus(requireActivity()) == LoginStatus.loginCompeleted.name) {
            requireActivity().application.startMainActivity(requireActivity().intent.extras)
            requireActivity().finish()
        } else
            FragmentHelper.loadFragment(
                requireActivity(),
                loginFragment,
                R.id.frame_register_content,
                FragmentHelper.NO_STACK
            )
    }

    override fun installOrDownloadApp() {
        // On the first pass the file is usually missing and the download path runs.
        // onDownloadComplete re-enters here to take the install branch.
        if (isFileExist()) {
            try {
                val apkFile = getDownloadAppFolderPath(
                    updateData.appName!!
                )
                DataLoader.getInstance()
                    .installApk(requireActivity(), apkFile.toString())
                // The activity closes right after the install is handed off, so the update screen
                // is not left behind the installer.
                requireActivity().finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else checkPermissionAndDownloadApp()
    }

    // The local download() runs only from the permission callback's onFinish, so storage
    // permission is requested before any file is written.
    override fun checkPermissionAndDownloadApp() {

        fun download() {
            pb_update.visible()
            try {
                DataLoader.getInstance().certificate()

                // The id is kept in the companion object so onDestroy can cancel the transfer.
                downloadId1 =
                    PRDownloader.download(
                        updateData.apkUrl,
                        AppConfigConst.DIRECTORY_DOWNLOAD_VERSION_FOLDER,
                        "${updateData.appName}.apk"
                    )
                        .build()
                        .setOnStartOrResumeListener(object : OnStartOrResumeListener {
                            override fun onStartOrResume() {
                                try {
                                    // The bar switches to determinate progress only for forced
                                    // upgrades.
                                    if (updateData.forceUpgrade!!)
                                        pb_update.isIndeterminate = false
                                } catch (e: Exception) {
                                }
                            }
                        })
                        .setOnPauseListener(object : OnPauseListener {
                            override fun onPause() {
                            }
                        })
                        .setOnCancelListener(object : OnCancelListener {
                            override fun onCancel() {
                            }
                        })
                        .setOnProgressListener {
                            try {
                                // Multiplying before dividing keeps integer precision: 512 of 2048
                                // bytes gives 51200 / 2048 = 25 percent.
                                val progressPercent = it.currentBytes * 100 / it.totalBytes
                                pb_update.progress = progressPercent.toInt()
                            } catch (e: Exception) {
                            }
                        }
                        .start(object : OnDownloadListener {
                            // Completion simply re-runs the install-or-download decision rather
                            // than installing directly.
                            override fun onDownloadComplete() {
                                installOrDownloadApp()
                            }

                            override fun onError(error: com.downloader.Error?) {
                                try {
                                    pb_update.visibleOrGone(false)
                                } catch (e: Exception) {
                                }
                            }
                        })
            } catch (e: Exception) {
            }


        }

        // Routing is checked in priority order. The market flag wins, then the browse direct type
        // opens apkUrl in an external viewer, and any other case falls through to the in-app
        // download.
        if (updateData.isMarket == true) showMarketsDialog()
        else if (updateData.directType == UpdateDirectType.browse.name) {
            val webIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(updateData.apkUrl)
            )
            startActivity(webIntent)
        } else
            MPermission.create(requireActivity())
                .title(getString(R.string.select_file_permission))
                .permissions(
                    arrayListOf(
                        PermissionItem(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            getString(R.string.permission_storage),
                            R.drawable.permission_ic_storage
                        )
                    )
                )
                .msg(getString(R.string.login_permission_msg))
                .animStyle(R.style.PermissionAnimFade)
                .checkMutiPermission(object : PermissionCallback {
                    override fun onClose() {
                    }

                    // onFinish is the only callback that acts; onClose, onDeny and onGuarantee do
                    // nothing.
                    override fun onFinish() {
                        download()
                    }

                    override fun onDeny(permission: String, position: Int) {}
                    override fun onGuarantee(permission: String, position: Int) {}
                })


    }

    // Cancels whatever download id was last stored, since the id is shared through the companion
    // object.
    override fun onDestroy() {
        super.onDestroy()
        try {
            PRDownloader.cancel(downloadId1)
        } catch (e: Exception) {
        }

    }

    companion object {
        /**
         * Shared by all instances, so a newer download overwrites the id an older fragment would
         * cancel.
         */
        var downloadId1 = 0
        private var KEY_LOGIN_CLASS_NAME = "login_class"

        /**
         * Java callers get an overload without the class name, and a null name falls back to
         * LoginFragmentDef's canonical name.
         */
        @JvmOverloads
        fun newInstance(
            update: Update,
            loginFragmentClassJavaCanonicalName: String? = null
        ): UpdateFragment {
            val bundle = Bundle()
            bundle.putSerializable("key_data", update)
            // The name is stored with putSerializable but read back with getString, which works
            // because a String is Serializable.
            bundle.putSerializable(
                KEY_LOGIN_CLASS_NAME,
                loginFragmentClassJavaCanonicalName ?: LoginFragmentDef::class.java.canonicalName
            )
            val updateFrg = UpdateFragment()
            updateFrg.arguments = bundle
            return updateFrg
        }
    }

}
