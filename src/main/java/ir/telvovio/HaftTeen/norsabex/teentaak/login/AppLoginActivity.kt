/*
 * Hosts the login screen. onCreate inflates activity_login, gives the status bar a transparent
 * color in dark mode, and loads a LoginFragmentDef into frame_login_content through
 * FragmentHelper.
 */
package ir.telvovio.HaftTeen.norsabex.teentaak.login

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import ir.telvovio.HaftTeen.R
import ir.braderio.teentaak.View.Fragment.Oauth.LoginFragmentDef as LoginFragment
import ir.telvovio.HaftTeen.messenger.StatusBarUtil
import ir.braderio.gamecenter.Controller.Core.FragmentHelper

class AppLoginActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.transparent), 0)
        StatusBarUtil.setDarkMode(this)

        // A new fragment is created on every onCreate, whether or not savedInstanceState is null.
        FragmentHelper.loadFragment(this, LoginFragment(), R.id.frame_login_content, FragmentHelper.NO_STACK)
    }

}
