/*
 * Shared top-level helpers that format durations and byte sizes, test file types and extensions,
 * and build bottom or centre dialogs for help, wallet vouchers, invite codes and payment
 * confirmation. Many helpers get a repository from Koin with inject, call it, and react to the
 * returned CustomResult through observeForever, branching on SUCCESS, ERROR and, in walletCharge,
 * LOADING. Payment flows start in a confirmation dialog, call generateToken, pass its token to
 * walletCharge, and end by opening the returned URL. Navigation helpers write an id into
 * DataLoader.instance or AppConfigConst before starting an activity or switching the bottom bar
 * tab, so the target screen reads state set here. A JSON activity log in filesDir is appended,
 * read and deleted by three helpers, and reflection reaches BuildConfig and RemoteClass under
 * AppConfigConst.PACKAGE_NAME.
 */
package ir.braderio.teentaak.Controller.Extention

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.annotation.AnimRes
import androidx.annotation.IdRes
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.gson.JsonObject
import com.raizlabs.android.dbflow.sql.language.Delete
import ir.braderio.gamecenter.Controller.Core.MSharePk
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Model.Event
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.Model.PollAnswer
import ir.braderio.teentaak.Model.UserActivity
import ir.braderio.teentaak.Model.UserLog
import ir.braderio.teentaak.Model.UserProfile
import ir.braderio.teentaak.Model.Vitrin.Game
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Activity.Vitrin.BookDetailActivity
import ir.braderio.teentaak.View.Activity.Vitrin.GameDetailActivity
import ir.braderio.teentaak.View.Activity.Vitrin.MusicPlayerActivity
import ir.braderio.teentaak.View.Activity.Vitrin.PackageActivity
import ir.braderio.teentaak.View.Activity.Vitrin.VideoDetailActivity
import ir.braderio.teentaak.View.Fragment.Content.Market.ClubMarketFragment
import ir.braderio.teentaak.base.Events
import ir.braderio.teentaak.base.TempViews
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.preference.Preferences
import ir.braderio.teentaak.data.repository.GeneralRepo
import ir.braderio.teentaak.data.repository.UserRepo
import ir.braderio.teentaak.data.repository.WalletRepo
import ir.braderio.teentaak.enums.EventHandlerType
import ir.braderio.teentaak.enums.ProcessStatusType
import ir.braderio.teentaak.enums.VitrinTypes
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.View.CenterDialog
import ir.norsabex.lib.View.JustifiedTextView
import ir.norsabex.lib.View.MButton
import ir.norsabex.lib.View.MEditText
import ir.norsabex.lib.View.ProgressView
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Method
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.util.Random
import kotlin.math.pow
import org.greenrobot.eventbus.EventBus
import org.koin.java.KoinJavaComponent.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends the stored mobile number from DataLoader to GeneralRepo.checkTci and saves a boolean in
 * Preferences. The flag is true only when the returned status equals the name of
 * ProcessStatusType.active. Inactive and pending store false, and any other status string leaves
 * the saved flag unchanged. On ERROR a non-null message is shown with an OK button. The observer
 * is added with observeForever, so no lifecycle owner bounds it and nothing here removes it.
 */
@Keep
fun checkTci(context: Context) {
    inject(GeneralRepo::class.java).value.checkTci(DataLoader.instance.getMobile(context))
        .observeForever {
            when (it.status) {
                CustomResult.Status.SUCCESS -> {
                    it.data?.apply {
                        when (status) {
                            ProcessStatusType.active.name -> {
                                Preferences.setCheckTci(true, context)

                            }
                            ProcessStatusType.inactive.name -> {
                                Preferences.setCheckTci(false, context)

                            }
                            ProcessStatusType.pending.name -> {
                                Preferences.setCheckTci(false, context)

                            }
                        }
                    }

                }
                CustomResult.Status.ERROR -> {
                    it.errorMessage?.apply {
                        message?.let { it1 -> Utils.showMessage(context, it1, "", context.getString(R.string.ok)) }

                    }
                }
            }
        }
}

/**
 * Extension form of the Long overload, so an Int millisecond count can be formatted as
 * value.getTimeString().
 */
fun Int.getTimeString(): String = getTimeString(toLong())

/**
 * JvmName is needed here: this overload and the Int extension above would both compile to a static
 * getTimeString(int) and clash on the JVM.
 */
@JvmName("getTimeStringOfInt")
fun getTimeString(millis: Int): String = getTimeString(millis.toLong())

/**
 * Formats a millisecond count as zero-padded hours, minutes and seconds. Hours are not wrapped at
 * 24, so they can run past two digits. Example: 3725000 ms is 1 hour, with 125000 ms left, which
 * is 2 minutes, with 5000 ms left, which is 5 seconds, giving "01:02:05".
 */
@Keep
fun getTimeString(millis: Long): String {
    val buf = StringBuffer()

    // The divisors are Int products widened to Long. Each remainder drops whole hours and then
    // whole minutes, and leftover milliseconds below one second are truncated.
    val hours = (millis / (1000 * 60 * 60))
    val minutes = ((millis % (1000 * 60 * 60)) / (1000 * 60))
    val seconds = (((millis % (1000 * 60 * 60)) % (1000 * 60)) / 1000)
    buf
        .append(String.format("%02d", hours))
        .append(":")
        .append(String.format("%02d", minutes))
        .append(":")
        .append(String.format("%02d", seconds))

    return buf.toString()
}

/**
 * Shows a bottom dialog with the view_compeleted_profile layout and empty text-button labels.
 * autoDismiss(false) and setCancelable_2(false) are set, so closing it depends on the handlers
 * wired here.
 */
@Keep
fun compeletedProfileDialog(context: Context, type: String) {
    val inflate = LayoutInflater.from(context)
    val customView = inflate.inflate(R.layout.view_compeleted_profile, null)
    val dialog = BottomDialog.Builder(context)
        .setContent_2(context.getString(R.string.compeleted_profile))
        .setCustomView_2(customView)
        .setPositiveText("")
        .setNegativeText("")
        .setPositiveTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorBlack))
        .setNegativeTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorAccent))
        .autoDismiss(false)
        .setCancelable_2(false)
        .onNegative { dialog: BottomDialog -> dialog.dismiss() }
        .show()
    // The register button in the custom layout is the visible way to close this dialog, because
    // both text buttons have empty labels.
    val button = customView.findViewById<MButton>(R.id.btn_dialog_compeleted_register)
    button.setOnClickListener {

        dialog.dismiss()
    }
}

/**
 * Returns null for a null or empty list instead of throwing, and otherwise returns index 0.
 */
@Keep
fun <T> getFirst(list: ArrayList<T>?): T? {
    return if (list.isNullOrEmpty()) null else list[0]
}

/**
 * Uses the same null-or-empty guard as getFirst and otherwise reads index size - 1, for example
 * index 2 in a three-item list.
 */
@Keep
fun <T> getLast(list: ArrayList<T>?): T? {
    return if (list.isNullOrEmpty()) null else list[list.size - 1]
}

/**
 * Picks one of four fixed hex color strings with a new Random on each call. nextInt(4) yields 0 to
 * 3, so each string has equal odds. Callers receive the string, not a parsed color int.
 */
@Keep
fun getRandomColor(): String {
    val rnd = Random()

    val rnds = ArrayList<String>()
    rnds.add("#FF0E52")
    rnds.add("#29C034")
    rnds.add("#F39B03")
    rnds.add("#00B0F2")

    val index = rnd.nextInt(rnds.size)
    return rnds[index]

}

@Keep
fun addEventStack() {
    EventHandler()
}

/**
 * Needs both answerId and questionId to match on the same entry. map is inline, so the return
 * inside its lambda is a non-local return from containsPoll, and the scan stops at the first
 * match. An empty list or no match gives false.
 */
@Keep
fun containsPoll(list: ArrayList<PollAnswer>, answerId: Int, questionId: Int): Boolean {
    list.map {
        if (it.answer_id == answerId && it.question_id == questionId)
            return true
    }
    return false
}

/**
 * Shares link as plain text through the system chooser, with the app name and splash description
 * strings as the subject. startActivity is called on the given context without
 * FLAG_ACTIVITY_NEW_TASK, so the caller is expected to pass an Activity context.
 */
@Keep
fun shareLink(context: Context, link: String) {
    val sharingIntent = Intent(android.content.Intent.ACTION_SEND)
    sharingIntent.type = "text/plain"
    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "$link")
    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " " + context.getString(R.string.splash_desc))
    context.startActivity(Intent.createChooser(sharingIntent, "اشتراک گذاری با :"))
}

@Keep
fun isProfileComplete() : Boolean {
    // The profiles from DataLoader are copied into a local list, so the emptiness check and the
    // index-0 read work on the same snapshot.
    val list = ArrayList<UserProfile>()
    val profile = DataLoader.instance.profile
    list.addAll(profile)
    return if (list.isNotEmpty())
        // Only the first stored profile is checked. A null or empty name there counts as
        // incomplete.
        !list[0].name.isNullOrEmpty()
    else false
}

/**
 * JvmName keeps this extension apart from the two-argument function below, since both compile to a
 * static (Context, long) method.
 */
@JvmName("getHumanReadableSizeOf")
fun Context.getHumanReadableSize(apkSize: Long): String = getHumanReadableSize(this, apkSize)

/**
 * Chooses the unit from thresholds at 1024, 1024^2 and 1024^3 and formats the value with the
 * matching string resource. Example: 1572864 is at least 1024^2 and below 1024^3, so it is
 * formatted as 1572864 / 1048576 = 1.5 in the MiB resource.
 */
@Keep
fun getHumanReadableSize(context: Context, apkSize: Long): String {

    val apkSizeDouble = apkSize.toDouble()
    return if (apkSize < 1024) {
        String.format(context.getString(R.string.app_size_b), apkSize.toDouble())
    } else if (apkSizeDouble < 1024.0.pow(2.0))
        String.format(context.getString(R.string.app_size_kib), (apkSize / 1024).toDouble())
    else if (apkSizeDouble < 1024.0.pow(3.0))
        String.format(context.getString(R.string.app_size_mib), apkSizeDouble / 1024.0.pow(2.0))
    else
        String.format(context.getString(R.string.app_size_gib), apkSizeDouble / 1024.0.pow(3.0))

}

/**
 * Calls GeneralRepo.getUserPoint only when the event's program string is non-empty. On ERROR the
 * server message is shown with an OK button.
 */
@Keep
fun getUserPoint(context: Context, eventData: EventHandler) {
    if (eventData.program.isNotEmpty()) {
        inject(GeneralRepo::class.java).value.getUserPoint(eventData.program).observeForever {
            when (it.status) {
                CustomResult.Status.SUCCESS -> {
                    it.data?.apply {

                    }
                }
                CustomResult.Status.ERROR -> {
                    it.errorMessage?.apply {
                        message?.let { it1 -> Utils.showMessage(context, it1, "", context.getString(R.string.ok)) }
                    }
                }
            }
        }
    }
}

/**
 * Routes an EventHandler to a screen. Page events store the showcase type and page id in
 * AppConfigConst and then select the media tab. Otherwise product_type chooses a branch. In that
 * branch a direct event stores the product id in DataLoader and starts the type's detail activity,
 * and a category event stores the category id and selects the media tab. Game and software share
 * the game screens, and unmatched values change nothing.
 */
@Keep
fun mediaMarket(context: Context, eventData: EventHandler, mFragmentNavigation: BaseFragment.FragmentNavigation) {
    // The page check runs first, so a page event never reaches the product_type branches, even
    // when product_type is set.
    if (eventData.type == EventHandlerType.type_page.value) {
        when (eventData.vitrine) {
            VitrinTypes.vitrin_game.value -> {
                AppConfigConst.mediaType = VitrinTypes.vitrin_game.value
                AppConfigConst.game_category_id = eventData.vitrine_page
                // TempViews.bottomBar is force-unwrapped, so the bottom bar must be assigned
                // before any page or category event is routed, or this throws.
                TempViews.bottomBar!!.selectTabAtPosition(AppConfigConst.index_media)
            }
            VitrinTypes.vitrin_book.value -> {
                AppConfigConst.mediaType = VitrinTypes.vitrin_book.value
                AppConfigConst.book_category_id = eventData.vitrine_page
                TempViews.bottomBar!!.selectTabAtPosition(AppConfigConst.index_media)
            }
            VitrinTypes.vitrin_video.value -> {
                AppConfigConst.mediaType = VitrinTypes.vitrin_video.value
                AppConfigConst.video_category_id = eventData.vitrine_page
                TempViews.bottomBar!!.selectTabAtPosition(AppConfigConst.index_media)
            }
            VitrinTypes.vitrin_music.value -> {
                AppConfigConst.mediaType = VitrinTypes.vitrin_music.value
                AppConfigConst.music_category_id = eventData.vitrine_page
                TempViews.bottomBar!!.selectTabAtPosition(AppConfigConst.index_media)
            }
        }

    } else if (eventData.product_type == VitrinTypes.vitrin_game.value || eventData.product_type == VitrinTypes.vitrin_software.value) {
        // buy_is_visible is set before the type check, so it becomes "1" even when the type is
        // neither direct nor category.
        AppConfigConst.buy_is_visible = "1"
        if (eventData.type == EventHandlerType.direct.value) {//get detail with id
            // The game slot is replaced with a new Game that carries only the id. The book, video,
            // music and package branches instead overwrite the id on the existing DataLoader
            // object and keep its other fields.
            DataLoader.instance.game = Game().also { it.id = eventData.product }
            context.startActivity(Intent(MApp.applicationContext(), GameDetailActivity::class.java))
        } else if (eventData.type == EventHandlerType.category.value) {//get category with id
            AppConfigConst.mediaType = VitrinTypes.vitrin_game.value
            AppConfigConst.game_category_id = eventData.category
            TempViews.bottomBar!!.selectTabAtPosition(AppConfigConst.index_media)
        }
    } else if (eventData.product_type == VitrinTypes.vitrin_book.value) {
        AppConfigConst.buy_is_visible = "1"
        if (eventData.type == EventHandlerType.direct.value) {//get detail with id
            DataLoader.instance.book.id = eventData.product
            context.startActivity(Intent(MApp.applicationContext(), BookDetailActivity::class.java))
        } else if (eventData.type == EventHandlerType.category.value) {//get category with id
            AppConfigConst.mediaType = VitrinTypes.vitrin_book.value
            AppConfigConst.book_category_id = eventData.category
            TempViews.bottomBar!!.selectTabAtPosition(AppConfigConst.index_media)
        }
    } else if (eventData.product_type == VitrinTypes.vitrin_video.value) {
        AppConfigConst.buy_is_visible = "1"
        if (eventData.type == EventHandlerType.direct.value) {//get detail with id
            DataLoader.instance.video.id = eventData.product
            context.startActivity(Intent(MApp.applicationContext(), VideoDetailActivity::class.java))
        } else if (eventData.type == EventHandlerType.category.value) {//get category with id
            AppConfigConst.mediaType = VitrinTypes.vitrin_video.value
            AppConfigConst.video_category_id = eventData.category
            TempViews.bottomBar!!.selectTabAtPosition(AppConfigConst.index_media)
        }
    } else if (eventData.product_type == VitrinTypes.vitrin_music.value) {
        AppConfigConst.buy_is_visible = "1"
        if (eventData.type == EventHandlerType.direct.value) {//get detail with id
            DataLoader.instance.music.id = eventData.product
            context.startActivity(Intent(MApp.applicationContext(), MusicPlayerActivity::class.java))
        } else if (eventData.type == EventHandlerType.category.value) {//get category with id
            AppConfigConst.mediaType = VitrinTypes.vitrin_music.value
            AppConfigConst.music_category_id = eventData.category
            TempViews.bottomBar!!.selectTabAtPosition(AppConfigConst.index_media)
        }
    } else if (eventData.product_type == VitrinTypes.vitrin_package.value) {
        // For packages, buy_is_visible is set only on the category path, and that path changes
        // nothing else.
        if (eventData.type == EventHandlerType.direct.value) {//get detail with id
            DataLoader.instance.pkg.id = eventData.product
            context.startActivity(Intent(MApp.applicationContext(), PackageActivity::class.java))
        } else if (eventData.type == EventHandlerType.category.value) {//get category with id
            AppConfigConst.buy_is_visible = "1"
        }
    } else if (eventData.product_type == VitrinTypes.vitrin_club.value) {
        AppConfigConst.buy_is_visible = "1"
        // Direct and category events both push a new ClubMarketFragment. The type only has to
        // match one of the two for the push to happen.
        if (eventData.type == EventHandlerType.direct.value) {//get detail with id
            mFragmentNavigation.pushFragment(ClubMarketFragment.newInstance())
        } else if (eventData.type == EventHandlerType.category.value) {//get category with id
            mFragmentNavigation.pushFragment(ClubMarketFragment.newInstance())
        }
    }
}

/**
 * Shows content in a cancelable bottom dialog, using a JustifiedTextView set to right alignment,
 * line spacing 20 and 16dp text. autoDismiss(false) leaves closing to the handlers, so both text
 * buttons and the layout's OK button call dismiss.
 */
@Keep
fun showHelp(context: Context, content: String, positiveTxt: String, negetiveTxt: String) {
    val inflate = LayoutInflater.from(context)
    val customView = inflate.inflate(R.layout.view_help, null)
    customView.findViewById<JustifiedTextView>(R.id.tv_help).apply {
        setAlignment(Paint.Align.RIGHT)
        setLineSpacing(20)
        setText(content)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
    }
    val dialog = BottomDialog.Builder(context)
        .setContent_2(context.getString(R.string.help))
        .setCustomView_2(customView)
        .setPositiveText(positiveTxt)
        .setNegativeText(negetiveTxt)
        .setPositiveTextColor(ContextCompat.getColor(context, R.color.colorBlack))
        .setNegativeTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        .autoDismiss(false)
        .setCancelable_2(true)
        .onNegative { dialog: BottomDialog -> dialog.dismiss() }
        .onPositive { dialog: BottomDialog -> dialog.dismiss() }
        .show()
    val button = customView.findViewById<MButton>(R.id.btn_help_ok)
    button.setOnClickListener {

        dialog.dismiss()
    }

}

/**
 * Replaces whatever fills containerViewId in this fragment's child FragmentManager, and does
 * nothing if this fragment is not added. After state has been saved, commit() throws
 * IllegalStateException. In that case the transaction is committed with state loss only when
 * allowStateLoss is true, and otherwise it is dropped with no error.
 */
@Keep
inline fun Fragment.replaceFragmentSafely(
    fragment: Fragment,
    tag: String,
    allowStateLoss: Boolean = false,
    @IdRes containerViewId: Int,
    @AnimRes enterAnimation: Int = 0,
    @AnimRes exitAnimation: Int = 0,
    @AnimRes popEnterAnimation: Int = 0,
    @AnimRes popExitAnimation: Int = 0
) {
    if (this.isAdded) {
        val ft = childFragmentManager.beginTransaction()
        ft.setCustomAnimations(enterAnimation, exitAnimation, popEnterAnimation, popExitAnimation)
        ft.replace(containerViewId, fragment, tag)
        if (!childFragmentManager.isStateSaved) {
            ft.commit()
        } else if (allowStateLoss) {
            ft.commitAllowingStateLoss()
        }
    }
}

/**
 * Adds fragment under tag unless a child with that tag already exists, so repeated calls do not
 * stack duplicates. When a transaction is built, the passed fragment is returned even if the
 * commit was skipped because state was saved and allowStateLoss is false. Otherwise the existing
 * child found by tag is returned.
 */
@Keep
inline fun <T : Fragment> Fragment.addFragmentSafely(
    fragment: T,
    tag: String,
    allowStateLoss: Boolean = false,
    @IdRes containerViewId: Int,
    @AnimRes enterAnimation: Int = 0,
    @AnimRes exitAnimation: Int = 0,
    @AnimRes popEnterAnimation: Int = 0,
    @AnimRes popExitAnimation: Int = 0
): T {
    if (this.isAdded && !existsFragmentByTag(tag)) {
        val ft = childFragmentManager.beginTransaction()
        ft.setCustomAnimations(enterAnimation, exitAnimation, popEnterAnimation, popExitAnimation)
        ft.add(containerViewId, fragment, tag)
        if (!childFragmentManager.isStateSaved) {
            ft.commit()
        } else if (allowStateLoss) {
            ft.commitAllowingStateLoss()
        }
        return fragment
    } else {
        return findFragmentByTag(tag) as T
    }
}

/**
 * Searches only this fragment's child FragmentManager, not the parent or activity manager.
 */
@Keep
fun Fragment.existsFragmentByTag(tag: String): Boolean {
    return childFragmentManager.findFragmentByTag(tag) != null
}

@Keep
fun Fragment.findFragmentByTag(tag: String): Fragment? {
    return childFragmentManager.findFragmentByTag(tag)
}

/**
 * Opens a centre dialog for a wallet voucher code. The form stays hidden behind a progress view
 * until UserRepo.getProfile succeeds with data; only then is the event text shown and the submit
 * button wired. context must be an AppCompatActivity, because it is cast for its lifecycleScope
 * and also used as the LifecycleOwner.
 */
@Keep
fun walletDialog(context: Context, eventData: EventHandler) {
    val userRepo: UserRepo by inject(UserRepo::class.java)
    val walletRepo: WalletRepo by inject(WalletRepo::class.java)
    val inflate = LayoutInflater.from(context)
    val customView = inflate.inflate(R.layout.view_wallet_dialog, null)
    val dialog = CenterDialog.Builder(context)
        .setCustomView_2(customView)
        .autoDismiss(false)
        .setCancelable_2(true)
        .show()

    customView.findViewById<ProgressView>(R.id.pv_loading_active_wallet).visibility =
        View.VISIBLE
    customView.findViewById<RelativeLayout>(R.id.rl_active_wallet).visibility =
        View.GONE
    // Reads the code field at call time and trims it, so surrounding spaces are not sent to
    // WalletRepo.
    fun callApiCheckWalletVoucher() {
        walletRepo.checkWalletVoucher(customView.findViewById<MEditText>(R.id.et_dialog_wallet_active_code).text.trim().toString()).observeForever {
            // The dialog is dismissed on every emitted result, before the status is checked, so
            // the success or error message appears after the form has gone.
            dialog.dismiss()

            when (it.status) {
                CustomResult.Status.SUCCESS -> {
                    it?.apply {
                        it.data?.let {
                            Utils.showMessage(context, it, "", context.getString(R.string.ok))
                        }
                    }

                }
                CustomResult.Status.ERROR -> {
                    it?.apply {
                        it.errorMessage?.apply {
                            message?.let { it1 -> Utils.showMessage(context, it1, "", context.getString(R.string.ok)) }

                        }
                    }
                }
            }
        }
    }

    fun setOnClick() {
        customView.findViewById<MButton>(R.id.btn_submit_dialog_wallet)
            .setOnClickListener {
                // A code that is blank after trimming shows the wallet_is_empty warning and leaves
                // the form open. Otherwise the progress view replaces the form until a result
                // arrives.
                if (customView.findViewById<MEditText>(R.id.et_dialog_wallet_active_code)
                        .text.trim().isEmpty()
                ) {
                    Utils.showMessage(context,
                        context.getString(R.string.wallet_is_empty),
                        "",
                        context.getString(R.string.ok))
                } else {
                    customView.findViewById<ProgressView>(R.id.pv_loading_active_wallet).visibility =
                        View.VISIBLE
                    customView.findViewById<RelativeLayout>(R.id.rl_active_wallet).visibility =
                        View.GONE
                    callApiCheckWalletVoucher()
                }
            }
    }

    // getProfile is observed with the activity as owner, so this observer ends with the activity,
    // unlike the observeForever observers elsewhere in this file.
    userRepo.getProfile((context as AppCompatActivity).lifecycleScope)
        .observe(context, Observer {
            when (it.status) {
                CustomResult.Status.SUCCESS -> {
                    // A SUCCESS with null data leaves the progress view showing and the submit
                    // button unwired.
                    if (it.data != null) {
                        customView.findViewById<ProgressView>(R.id.pv_loading_active_wallet).visibility =
                            View.GONE
                        customView.findViewById<RelativeLayout>(R.id.rl_active_wallet).visibility =
                            View.VISIBLE
                        customView.findViewById<JustifiedTextView>(R.id.tv_dialog_wallet_detail)
                            .setText(eventData.text.toString())
                        setOnClick()

                    }
                }
                CustomResult.Status.ERROR -> {
                    it?.apply {
                        it.errorMessage?.apply {
                            message?.let { it1 -> Utils.showMessage(context, it1, "", context.getString(R.string.ok)) }

                        }
                    }
                }
            }
        })

}

/**
 * JvmName keeps this extension apart from the four-argument function below, which has the same JVM
 * signature.
 */
@JvmName("connectToBankOf")
fun Context.connectToBank(amount: String, product: String, product_type: String) =
    connectToBank(this, amount, product, product_type)

/**
 * Asks for confirmation in a bottom dialog. The negative button, labelled ok, calls generateToken
 * with amount, product and product_type, and passes blanks for subscription, reservation and
 * course. The positive button, labelled skip, only closes the dialog.
 */
@Keep
fun connectToBank(
    context: Context,
    amount: String,
    product: String,
    product_type: String
) {
    BottomDialog.Builder(context)
        .setContent_2(context.getString(R.string.wallet_message_dialog_active))
        .setNegativeText(context.getString(R.string.ok))
        .setNegativeTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorAccent))
        .setPositiveText(context.getString(R.string.skip))
        .autoDismiss(false)
        .setCancelable_2(false)
        .onNegative { dialog: BottomDialog ->
            generateToken(context, amount, product, product_type, "", "", "")
            // This dismiss runs right after generateToken returns. The token request is enqueued
            // asynchronously and reports through its own callback.
            dialog.dismiss()
        }
        .onPositive { dialog: BottomDialog -> dialog.dismiss() }
        .show()
}

/**
 * Uses the same confirmation pattern as connectToBank but with a yes label. Only the subscription
 * field carries a value in the token request.
 */
@Keep
fun buySubscription(
    context: Context,
    subscriptionId: String
) {
    BottomDialog.Builder(context)
        .setContent_2(context.getString(R.string.service_wallet_message_dialog))
        .setNegativeText(context.getString(R.string.yes))
        .setNegativeTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        .setPositiveText(context.getString(R.string.skip))
        .autoDismiss(false)
        .setCancelable_2(false)
        .onNegative { dialog: BottomDialog ->
            generateToken(context, "", "", "", subscriptionId, "", "")
            dialog.dismiss()
        }
        .onPositive { dialog: BottomDialog -> dialog.dismiss() }
        .show()
}

/**
 * Uses the same confirmation pattern as connectToBank. Only the course field, the last argument,
 * is non-blank in the token request.
 */
@Keep
fun courseConnectToBank(
    context: Context,
    course: String
){
    BottomDialog.Builder(context)
        .setContent_2(context.getString(R.string.wallet_message_dialog_active))
        .setNegativeText(context.getString(R.string.ok))
        .setNegativeTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorAccent))
        .setPositiveText(context.getString(R.string.skip))
        .autoDismiss(false)
        .setCancelable_2(false)
        .onNegative { dialog: BottomDialog ->
            generateToken(context, "", "", "", "", "",course)
            dialog.dismiss()
        }
        .onPositive { dialog: BottomDialog -> dialog.dismiss() }
        .show()
}

/**
 * Builds one JSON body holding all six payment fields, blanks included, plus a callback URL made
 * of BASE_URL, "authenticate/index/" and applicationName. It posts this body through ApiService.
 * showLoading is posted before the request, and hideLoading is posted in both callbacks. A body
 * whose success field equals 1 supplies data.token, which is handed to walletCharge. Any other
 * success value shows the server error message.
 */
@Keep
fun generateToken(
    context: Context,
    amount: String,
    product: String,
    product_type: String,
    subscriptionId: String,
    reserve_id: String,
    course: String
) {
    EventBus.getDefault().post(Event(Events.showLoading))
    val obj = JsonObject()
    obj.addProperty("amount", amount)
    obj.addProperty("product", product)
    obj.addProperty("product_type", product_type)
    obj.addProperty("subscription", subscriptionId)
    obj.addProperty("reserve_id", reserve_id)
    obj.addProperty("course", course)
    obj.addProperty("callback", AppConfigConst.BASE_URL + "authenticate/index/" + AppConfigConst.applicationName)
    ApiService.apiInterface.generateToken(obj)
        .enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                // hideLoading is posted before any body access, so the indicator clears even when
                // a null body hits !! or the token is missing. Those cases are caught and printed,
                // and no message is shown.
                try {
                    EventBus.getDefault().post(Event(Events.hideLoading))
                    if (getSuccess(response.body()!!).success == 1) {
                        val token = getData(response.body()!!).get("token").asString
                        walletCharge(context, token)
                    } else {
                        val message = getError(response.body()!!).message.toString()
                        Utils.showMessage(context, message, "", context.getString(R.string.ok))
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            // Transport failures show the generic server_error string, not any server text.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                EventBus.getDefault().post(Event(Events.hideLoading))
                Utils.showMessage(context,
                    context.getString(R.string.server_error),
                    "",
                    context.getString(R.string.ok))
            }

        })
}

/**
 * Uses the same confirmation pattern as connectToBank. Only reserve_id is non-blank in the token
 * request.
 */
@Keep
fun consultConnectToBank(
    context: Context,
    reserve_id: String
) {
    BottomDialog.Builder(context)
        .setContent_2(context.getString(R.string.wallet_message_dialog_active))
        .setNegativeText(context.getString(R.string.ok))
        .setNegativeTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorAccent))
        .setPositiveText(context.getString(R.string.skip))
        .autoDismiss(false)
        .setCancelable_2(false)
        .onNegative { dialog: BottomDialog ->
            generateToken(context, "", "", "", "", reserve_id,"")
            dialog.dismiss()
        }
        .onPositive { dialog: BottomDialog -> dialog.dismiss() }
        .show()
}

/**
 * Sends the token to WalletRepo.walletCharge. A SUCCESS with a data string opens it through
 * Utils.openUrlInChrome, and ERROR shows the message. The observer is attached with observeForever
 * and is not removed here, so every later emission from that LiveData is still handled.
 */
@Keep
fun walletCharge(context: Context, token: String) {
    val walletRepo = inject(WalletRepo::class.java).value

    // Shows or hides the global loading indicator while the charge request runs
    fun setWalletChargeLoading(isLoading: Boolean) {
        EventBus.getDefault().post(Event(if (isLoading) Events.showLoading else Events.hideLoading))
    }

    walletRepo.walletCharge(token).observeForever {
        when (it.status) {
            CustomResult.Status.SUCCESS -> {
                // Both SUCCESS and ERROR post the loading indicator hidden.
                setWalletChargeLoading(false)
                it?.apply {
                    it.data?.let {
                        Utils.openUrlInChrome(context, it)
                    }
                }
            }
            CustomResult.Status.LOADING -> setWalletChargeLoading(true)
            CustomResult.Status.ERROR -> {
                setWalletChargeLoading(false)
                it?.apply {
                    it.errorMessage?.apply {
                        message?.let { it1 -> Utils.showMessage(context, it1, "", context.getString(R.string.ok)) }

                    }
                }
            }
        }
    }
}

/**
 * Renders a drawable resource, tinted with color, into an ARGB_8888 bitmap at its intrinsic size
 * and wraps it as a map BitmapDescriptor. getDrawable is force-unwrapped, so drawableId must
 * resolve. A drawable without a fixed size reports -1 as its intrinsic size, and
 * Bitmap.createBitmap rejects sizes of zero or less.
 */
@Keep
fun vectorToBitmap(context: Context, drawableId: Int, color: Int): BitmapDescriptor {
    val vectorDrawable: Drawable =
        ResourcesCompat.getDrawable(context.resources, drawableId, null)!!
    val bitmap = Bitmap.createBitmap(
        vectorDrawable.intrinsicWidth,
        vectorDrawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    // Bounds must be set before draw(). They are matched to the canvas so the drawable fills the
    // whole bitmap.
    vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
    DrawableCompat.setTint(vectorDrawable, color)
    vectorDrawable.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

/**
 * JvmName keeps the String extension and the one-argument function below apart on the JVM.
 */
@JvmName("isPictureOf")
fun String.isPicture(): Boolean = isPicture(this)

/**
 * Only exact lowercase matches count, either a bare extension or one of three MIME types. ".png"
 * as returned by getExt, or "PNG", both give false.
 */
@Keep
fun isPicture(type: String): Boolean {
    return type == "png" || type == "jpg" || type == "jpeg"
            || type == "image/jpeg" || type == "image/png" || type == "image/webp"
}

/**
 * JvmName keeps the String extension and the one-argument function below apart on the JVM.
 */
@JvmName("isVideoOf")
fun String.isVideo(): Boolean = isVideo(this)

/**
 * Uses the same exact-match rule as isPicture: six bare extensions plus the MIME types video/mp4
 * and video/x-matroska.
 */
@Keep
fun isVideo(type: String): Boolean {
    return type == "mp4" || type == "3gp" || type == "mov" || type == "mpeg" || type == "mpg" || type == "mkv"
            || type == "video/mp4" || type == "video/x-matroska"
}

/**
 * Returns true only when ConnectivityManager has an active network that reports itself connected.
 * No active network gives false. The service lookup is force-unwrapped, so a null service would
 * throw.
 */
@Keep
fun isOnline(): Boolean {
    val cm = MApp.applicationContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    val netInfo = cm!!.activeNetworkInfo
    return netInfo != null && netInfo.isConnected
}

/**
 * JvmName keeps the File extension and the one-argument function below apart on the JVM.
 */
@JvmName("getExtOf")
fun File.getExt(): String = getExt(this)

/**
 * Returns the name's suffix from the last dot, dot included. For example, "clip.final.mp4" gives
 * ".mp4". A name with no dot gives "", and a name starting with a dot, such as ".nomedia", returns
 * the whole name.
 */
@Keep
fun getExt(file: File): String {
    val name = file.name
    val lastIndexOf = name.lastIndexOf(".")
    return if (lastIndexOf == -1) {
        "" // empty extension
    } else name.substring(lastIndexOf)
}

/**
 * Applies the same last-dot rule as getExt, but to the whole string rather than a file name, so
 * everything from the last dot to the end is returned.
 */
@Keep
fun getExtFromLink(name: String): String {

    val lastIndexOf = name.lastIndexOf(".")
    return if (lastIndexOf == -1) {
        "" // empty extension
    } else name.substring(lastIndexOf)
}

/**
 * JvmName keeps this extension and the one-argument function below apart on the JVM.
 */
@JvmName("applyReagentOf")
fun Context.applyReagent() = applyReagent(this)

/**
 * Shows a centre dialog with an invite-code field, and its submit button drives onSubmitClicked. A
 * blank trimmed code shows the invite_code_is_empty warning. Otherwise the form gives way to a
 * progress view, and the trimmed code goes to GeneralRepo.applyReagent. The first emitted result
 * dismisses the dialog, and then SUCCESS shows the returned data or ERROR shows the server
 * message.
 */
@Keep
fun applyReagent(context: Context) {
    val generalRepo: GeneralRepo by inject(GeneralRepo::class.java)
    val inflate = LayoutInflater.from(context)
    val customView = inflate.inflate(R.layout.view_inivte, null)
    val dialog = CenterDialog.Builder(context)
        .setCustomView_2(customView)
        .autoDismiss(false)
        .setCancelable_2(true)
        .show()

    fun onSubmitClicked() {

        if (customView.findViewById<MEditText>(R.id.et_invite_code).text.trim().length == 0) {
            Utils.showMessage(context,
                context.getString(R.string.invite_code_is_empty),
                "",
                context.getString(R.string.ok))

        } else {
            customView.findViewById<ProgressView>(R.id.pv_loading_invite).visibility =
                View.VISIBLE
            customView.findViewById<RelativeLayout>(R.id.rl_invite).visibility =
                View.GONE

            generalRepo.applyReagent(customView.findViewById<MEditText>(R.id.et_invite_code).text.trim().toString()).observeForever {
                dialog.dismiss()

                when (it.status) {
                    CustomResult.Status.SUCCESS -> {
                        it?.apply {
                            it.data?.let {
                                Utils.showMessage(context, it, "", context.getString(R.string.ok))
                            }
                        }
                    }
                    CustomResult.Status.ERROR -> {
                        it?.apply {
                            it.errorMessage?.apply {
                                message?.let { it1 -> Utils.showMessage(context, it1, "", context.getString(R.string.ok)) }

                            }
                        }
                    }
                }
            }
        }
    }

    customView.findViewById<MButton>(R.id.btn_submit_invite_code)
        .setOnClickListener { onSubmitClicked() }

}

/**
 * The keyboard is requested only if the view accepted focus. SHOW_IMPLICIT marks the request as
 * implicit rather than forced.
 */
@Keep
fun showSoftKeyboard(view: View) {
    if (view.requestFocus()) {
        val imm: InputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * Returns early when the input method is not active. The view's window token selects the window
 * whose keyboard is hidden. Exceptions are printed and swallowed.
 */
@Keep
fun hideKeyboard(view: View) {
    try {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (!inputMethodManager.isActive) return
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * Tries a market: URI for this package first. If no activity handles it, ActivityNotFoundException
 * switches to the Play Store web page. NEW_TASK is required because the application context, not
 * an activity, starts these intents.
 */
@Keep
fun openStore() {
    val appPackageName = MApp.applicationContext().packageName
    try {
        MApp.applicationContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        })
    } catch (anfe: android.content.ActivityNotFoundException) {
        MApp.applicationContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        })
    }

}

/**
 * JvmName keeps this extension and the six-argument function below apart on the JVM.
 */
@JvmName("shareDeepLinkOf")
fun Context.shareDeepLink(itemId: Int, serviceId: String, product: String, vitrin: String, courseId: String) =
    shareDeepLink(this, itemId, serviceId, product, vitrin, courseId)

/**
 * Asks GeneralRepo for a deep link built from the item id converted to a string and the service,
 * product, showcase and course ids. The link is then shared as plain text, the same way shareLink
 * does it.
 */
@Keep
fun shareDeepLink(context: Context, itemId: Int, serviceId: String, product: String, vitrin: String, courseId: String) {
    inject(GeneralRepo::class.java).value.getDeepLink(itemId.toString(), serviceId, product, vitrin, courseId).observeForever {
        when (it.status) {
            CustomResult.Status.SUCCESS -> {
                it.data?.apply {
                    val sharingIntent = Intent(android.content.Intent.ACTION_SEND)
                    sharingIntent.type = "text/plain"
                    // Inside apply, it still names the observed CustomResult, so it.data is the
                    // link string itself.
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, it.data)
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " " + context.getString(R.string.splash_desc))
                    context.startActivity(Intent.createChooser(sharingIntent, "اشتراک گذاری با :"))
                }
            }
            CustomResult.Status.ERROR -> {
                it?.apply {
                    it.errorMessage?.apply {
                        message?.let { it1 -> Utils.showMessage(context, it1, "", context.getString(R.string.ok)) }

                    }
                }
            }

        }

    }

}

/**
 * Appends one UserActivity to the UserLog stored as JSON in userLogFile.json under filesDir. The
 * entry has loggable_type and event_type set to 1 and a timestamp in Unix seconds. The whole file
 * is read, parsed with Gson, extended and rewritten, so each call costs time in proportion to the
 * log size. Every failure is printed and swallowed, so a failed write loses that entry without
 * notice.
 */
@Keep
fun writeLogFile(context: Context, itemId: Int) {
    val userActivity = UserActivity()
    userActivity.loggable_type = 1
    userActivity.loggable_id = itemId
    userActivity.event_type = 1
    userActivity.occurred_at = System.currentTimeMillis() / 1000
    try {
        var file: File? = null
        var isNew = false
        val destination = "userLogFile.json"
        var isCreated = false

        file = File(context.filesDir, destination)
        // isCreated records that the file can be used; if createNewFile throws, it stays false and
        // nothing is written. isNew skips reading a file that was just created empty.
        if (!file.exists()) {
            try {
                file.createNewFile()
                isCreated = true
                isNew = true
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            file = File(context.filesDir, destination)
            isCreated = true

        }
        if (isCreated) {
            var fileInString: String? = null
            if (!isNew) {
                val inputStream = FileInputStream(file)
                try {
                    // The file is memory-mapped read-only and decoded with the platform default
                    // charset. On Android that is UTF-8, the same charset toByteArray uses when
                    // writing below.
                    val channel = inputStream.channel
                    fileInString = Charset.defaultCharset().decode(channel.map(
                        FileChannel.MapMode.READ_ONLY, 0,
                        channel.size())).toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    inputStream.close()
                }
            }
            // A new or empty file, or one whose read failed, starts from a fresh UserLog() instead
            // of parsed content.
            val log = if (fileInString != null && fileInString.length != 0) {
                ExpensiveObject.mGson.fromJson(fileInString, UserLog::class.java)
            } else {
                UserLog()
            }
            log.userActivity.add(userActivity)

            val outPutString = ExpensiveObject.mGson.toJson(log)
            var out: BufferedOutputStream? = null
            try {

                // FileOutputStream opens the file truncated, so the whole log is replaced by the
                // new JSON, not appended to.
                out = BufferedOutputStream(FileOutputStream(file))
                out.write(outPutString.toByteArray())
                out.flush()
                out.close()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                System.gc()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * Returns an empty UserLog when the file is missing, because openFileInput throws and the catch
 * swallows it. Lines are joined without separators, and the text gathered so far is reparsed after
 * each line. A parse failure leaves the loop through the catch and returns whatever log was parsed
 * last.
 */
@Keep
fun readLogFile(context: Context): UserLog {
    var log = UserLog()
    try {
        val fileInputStream = context.openFileInput("userLogFile.json")
        val inputStreamReader = InputStreamReader(fileInputStream)
        val bufferedReader = BufferedReader(inputStreamReader)
        val stringBuilder = StringBuilder()
        var receiveString: String? = null
        // The lambda assigns the next line and yields it, like Java's assignment inside a
        // condition. A null line marks end of file.
        while ({ receiveString = bufferedReader.readLine(); receiveString }() != null) {
            stringBuilder.append(receiveString)
            Log.d("writeJSON log:", stringBuilder.toString())
            log = ExpensiveObject.mGson.fromJson(stringBuilder.toString(), UserLog::class.java)

        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return log
}

/**
 * Deletes the file that writeLogFile and readLogFile use. A missing file is a no-op, and the
 * boolean result of delete is not checked.
 */
@Keep
fun deleteLogFile(context: Context) {

    try {

        val destination = "userLogFile.json"
        var file = File(context.filesDir, destination)
        if (file.exists()) {
            file.delete()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * JvmName keeps this extension and the two-argument function below apart on the JVM.
 */
@JvmName("ageRangeOf")
fun Context.ageRange(type: String): String = ageRange(this, type)

/**
 * Maps codes "1" to "4" to age-group strings. Any other value, empty included, falls back to the
 * same adult string as "4".
 */
@Keep
fun ageRange(context: Context, type: String): String {
    return when (type) {
        "1" -> {
            context.getString(R.string.baby)
        }
        "2" -> {
            context.getString(R.string.child)
        }
        "3" -> {
            context.getString(R.string.teenager)
        }
        "4" -> {
            context.getString(R.string.adult)
        }
        else -> context.getString(R.string.adult)
    }
}

/**
 * Clears MSharePk storage and the UserProfile table, calls onTerminate on the application as a
 * plain method call, then restarts the splash screen in a cleared task. The data is cleared before
 * the restart, so the splash screen starts with no stored profile.
 */
@Keep
fun clearUserDataAndLogout() {


    MSharePk.clearAll(MApp.applicationContext())
    Delete.table(UserProfile::class.java)
    MApp.applicationContext().onTerminate()

    restartSplash(MApp.applicationContext())
}

@JvmName("generateReagentOf")
fun Context.generateReagent() = generateReagent(this)

/**
 * Requests share text from the API. When success equals 1, data.messages is passed to shareLink;
 * otherwise the server error message is shown. A null body or missing field is caught and printed,
 * and nothing is shown. Transport failures show server_error.
 */
@Keep
fun generateReagent(context: Context) {

    ApiService.apiInterface.generateReagent()
        .enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                try {
                    if (getSuccess(response.body()!!).success == 1) {
                        val message = getData(response.body()!!).get("messages").asString
                        shareLink(context,message)
                    } else {
                        val message = getError(response.body()!!).message!!.toString()
                        Utils.showMessage(context, message, "", context.getString(R.string.ok))
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Utils.showMessage(context,
                    context.getString(R.string.server_error),
                    "",
                    context.getString(R.string.ok))
            }

        })
}

/**
 * JvmName is needed because this function and the Context extension below both compile to
 * isTablet(Context).
 */
@JvmName("isTabletOf")
fun isTablet(context: Context): Boolean = context.isTablet()

/**
 * A device counts as a tablet when TelephonyManager reports PHONE_TYPE_NONE, that is, no voice
 * radio. A null service lookup throws at the !!.
 */
@Keep
fun Context.isTablet(): Boolean {
    val telephonyManager = this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
    return telephonyManager!!.phoneType == TelephonyManager.PHONE_TYPE_NONE
}

/**
 * Reads a public static field of PACKAGE_NAME.BuildConfig by reflection. field[null] reads a
 * static value, so no instance is needed. It returns null when the class is missing, the field is
 * missing, or access is denied. Those exceptions are printed.
 */
@Keep
fun getBuildConfigValue(context: Context, fieldName: String): Any? {
    try {

        val packageName = AppConfigConst.PACKAGE_NAME
        Log.d("aar getBuildConfigValue", "packageName : $packageName")
        val clazz = Class.forName( "$packageName.BuildConfig")
        val field = clazz.getField(fieldName)
        return field[null]
    } catch (e: ClassNotFoundException) {
        e.printStackTrace()
    } catch (e: NoSuchFieldException) {
        e.printStackTrace()
    } catch (e: IllegalAccessException) {
        e.printStackTrace()
    }
    return null
}

/**
 * Falls back to false when the lookup returns null. A non-Boolean value would make the as Boolean?
 * cast throw ClassCastException.
 */
@Keep
fun isDebug(): Boolean {
    return getBuildConfigValue(MApp.applicationContext(), "DEBUG") as Boolean? ?: false
}

/**
 * Starts the activity registered for ACTIONS_SPLASH. CLEAR_TASK together with NEW_TASK discards
 * the current task, and NEW_TASK is also required when an Application context starts an activity.
 */
fun restartSplash(app: Application) {
    val intent = Intent()
    intent.action = AppConfigConst.ACTIONS_SPLASH
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    app.startActivity(intent)
}

@JvmName("startMainActivityOf")
fun Application.startMainActivity(bundle: Bundle?) = startMainActivity(this, bundle)

/**
 * Uses the same launch flags as restartSplash but with ACTIONS_MAIN. It forwards the bundle's
 * extras when one is given, and a null bundle adds no extras.
 */
fun startMainActivity(app: Application, bundle: Bundle?) {
    val intent = Intent()
    if (bundle != null) {
        intent.putExtras(bundle)
    }

    intent.action = AppConfigConst.ACTIONS_MAIN
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    app.startActivity(intent)
}

/**
 * For a known showcase type, writes itemId into the matching DataLoader slot and starts that
 * type's detail screen. Game receives a new Game object, while the other types keep their object
 * and replace only its id. Any other type, null included, goes to the reflected manageVitrinEvents
 * method, with nulls replaced by empty strings. If no such method is found, nothing happens.
 */
fun initVitrinType(vitrinTypes: String?, itemId: String?, data: Any, context: Context) {
     if(vitrinTypes == VitrinTypes.vitrin_game.value) {
        DataLoader.instance.game = Game().also { it.id = itemId }
        GameDetailActivity.start(context)
    } else if(vitrinTypes == VitrinTypes.vitrin_book.value) {
        DataLoader.instance.book.id = itemId
        BookDetailActivity.start(context)
    } else if(vitrinTypes == VitrinTypes.vitrin_video.value) {
        DataLoader.instance.video.id = itemId
        VideoDetailActivity.start(context)
    } else if(vitrinTypes == VitrinTypes.vitrin_music.value) {
        DataLoader.instance.music.id = itemId
        MusicPlayerActivity.start(context)
    }  else if(vitrinTypes == VitrinTypes.vitrin_package.value) {
        DataLoader.instance.pkg.id = itemId
        PackageActivity.start(context)
    } else {
         val method: Method? = getRemoteMethod(context, "manageVitrinEvents")
         // Method.invoke takes the target object as its first argument, so the type string is
         // passed as the receiver, and itemId, data and context are the method's three parameters.
         // For a static method the receiver is ignored.
         method?.invoke(vitrinTypes ?: "", itemId?: "",data, context)
     }
}

/**
 * Looks up a declared method of PACKAGE_NAME.RemoteClass by name. The loop does not stop at a
 * match, so with overloads the last match in declaredMethods order wins, and the JVM does not fix
 * that order. setAccessible lets a private method be invoked. Every exception is printed, logged
 * and turned into a null result.
 */
fun getRemoteMethod(context: Context, methodName: String): Method? {
    try {
        var method: Method? = null

        val packageName = AppConfigConst.PACKAGE_NAME
        Log.d("aar java reflection", "packageName : $packageName")
        val clazz = Class.forName("$packageName.RemoteClass")
        Log.d("aar java reflection", "$packageName.RemoteClass - clazz : $clazz")

        val methods=clazz.declaredMethods
        for(m: Method in methods) {
            Log.d("aar java reflection", "Method Name : ${m.name}")

            if(m.name == methodName) {
                method = m
            }
        }

        Log.d("aar java reflection", "method : $method")
        method?.apply {
            isAccessible = true
        }

        return method
    } catch (e: ClassNotFoundException) {
        e.printStackTrace()
        Log.d("aar java reflection", "ClassNotFoundException e: ", e)
    } catch (e: NoSuchFieldException) {
        e.printStackTrace()
        Log.d("aar java reflection", "NoSuchFieldException e: ", e)
    } catch (e: IllegalAccessException) {
        e.printStackTrace()
        Log.d("aar java reflection", "IllegalAccessException e: ", e)
    } catch (e: Exception) {
        e.printStackTrace()
        Log.d("aar java reflection", "Exception e: ", e)
    }
    return null
}

@JvmName("clearAppCacheOf")
fun Context.clearAppCache() = clearAppCache(this)

/**
 * Deletes the cache directory's contents and the directory itself through deleteDir. The boolean
 * result is dropped, and exceptions are printed.
 */
fun clearAppCache(context: Context) {
    try {
        // Clearing the cache directory
        deleteDir(context.cacheDir)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Delete the files and dirs recursively
 *
 * @param dir enter your dir to delete
 * @return true will be returned if the deletion will be successful
 */
fun deleteDir(dir: File?): Boolean {
    // Children are deleted depth-first before their directory, because File.delete fails on a
    // non-empty directory. The first failure stops the walk and returns false, leaving any later
    // entries in place.
    return if (dir != null && dir.isDirectory) {
        val children = dir.list()
        for (i in children.indices) {
            val success = deleteDir(File(dir, children[i]))
            if (!success) {
                return false
            }
        }
        dir.delete()
    } else if (dir != null && dir.isFile) {
        // A null path, or one that is neither a file nor a directory such as a missing path,
        // returns false.
        dir.delete()
    } else {
        false
    }
}
