/*
 * Asks for the app's version when the splash appears and lets the reply choose the next screen.
 * Only a reported version newer than the installed versionCode loads UpdateFragment and stops.
 * Every other outcome reaches goOn: a failed call, an empty body, a success flag other than 1, or
 * a version that is not newer. goOn then chooses between sign-in and the main screen by whether a
 * token is stored.
 */
package ir.braderio.teentaak.View.Activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import ir.braderio.gamecenter.Controller.Core.FragmentHelper
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Extention.startMainActivity
import ir.braderio.teentaak.Model.Update
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Oauth.LoginFragmentDef
import ir.braderio.teentaak.View.Fragment.update.UpdateFragment
import ir.braderio.teentaak.data.preference.Preferences
import ir.braderio.teentaak.databinding.ActivitySplashBinding
import ir.norsabex.lib.Core.ExpensiveObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Launcher: asks the backend for the current version and shows the update screen when this one is
 * older; otherwise shows the sign-in without a token, or goes on to the main screen with one.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)
        // The service id is sent as a string.
        ApiService.apiInterface.getVersion(AppConfigConst.serviceId.toString()).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                val body = response.body()
                if (body != null && getSuccess(body).success == 1) {
                    val update = ExpensiveObject.mGson.fromJson(getData(body), Update::class.java)
                    // A missing version counts as 0 and never asks for an update. For example,
                    // server 12 against installed 11 shows the update screen, while 11 against 11
                    // goes on.
                    if ((update.version ?: 0) > packageManager.getPackageInfo(packageName, 0).versionCode) {
                        FragmentHelper.loadFragment(this@SplashActivity, UpdateFragment.newInstance(update), R.id.frame_register_content, FragmentHelper.NO_STACK)
                        // Returning here keeps goOn from replacing the update screen.
                        return
                    }
                }
                goOn()
            }

            // A network failure never blocks the user; it goes on as if no update were needed.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) = goOn()
        })
    }

    private fun goOn() {
        // The reply may arrive after the user has left, so nothing is loaded or started while the
        // activity is finishing.
        if (isFinishing) return
        if (Preferences.getToken(this).isEmpty()) {
            FragmentHelper.loadFragment(this, LoginFragmentDef(), R.id.frame_register_content, FragmentHelper.NO_STACK)
        } else {
            // The launch extras are passed on to the main screen. finish removes the splash so
            // Back does not return to it.
            startMainActivity(application, intent.extras)
            finish()
        }
    }
}
