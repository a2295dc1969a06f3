/*
 * Keeps one process-wide object that screens use to hand state to each other: the items, tag and
 * lists a screen picks before it opens the next one, and the account rows of the DBFlow
 * `UserProfile` table. Account text columns are written encrypted with `key` (updateName,
 * updatePic) and decrypted with the same `key` when `profile` reads them, so the two sides stay in
 * step only while `key` is unchanged. The lateinit fields throw if read before a screen assigns
 * them. The rest are stateless helpers: a choice dialog that answers over EventBus, bitmap
 * downsampling and rotation, starting the APK installer, and Gson bodies for buy and log requests.
 */
package ir.braderio.teentaak.Controller.Core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.raizlabs.android.dbflow.sql.language.SQLite
import ir.braderio.gamecenter.Controller.Core.MSharePk
import ir.braderio.gamecenter.Model.DialogContent
import ir.braderio.gamecenter.Model.Grade
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Model.Event
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.Model.UserProfile
import ir.braderio.teentaak.Model.UserProfile_Table
import ir.braderio.teentaak.Model.Vitrin.Book
import ir.braderio.teentaak.Model.Vitrin.Club
import ir.braderio.teentaak.Model.Vitrin.DownloadList
import ir.braderio.teentaak.Model.Vitrin.Game
import ir.braderio.teentaak.Model.Vitrin.Music
import ir.braderio.teentaak.Model.Vitrin.Package
import ir.braderio.teentaak.Model.Vitrin.Tag
import ir.braderio.teentaak.Model.Vitrin.Video
import ir.braderio.teentaak.Model.Vitrin.VideoInfo
import ir.braderio.teentaak.R
import ir.braderio.teentaak.databinding.DialogContentBinding
import ir.braderio.teentaak.databinding.RowDialogBinding
import ir.braderio.teentaak.di.STREAMING_PATH
import ir.braderio.teentaak.di.baseUrl
import ir.norsabex.lib.Utils
import org.greenrobot.eventbus.EventBus
import java.io.File
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext

/**
 * App-wide state shared between screens (selected items, view lists, the stored accounts) and
 * small helpers: selection dialogs, bitmaps, APK install and the JSON bodies of buy/log requests.
 */
class DataLoader private constructor() {

    companion object {
        /**
         * Without the renames, this getter and the getInstance() function below would both compile
         * to getInstance() on the companion and clash; Java sees instanceOf() and getInstanceOf(),
         * Kotlin sees instance and getInstance().
         */
        @get:JvmName("instanceOf")
        val instance = DataLoader()

        /**
         * Returns the same eagerly built object as `instance`.
         */
        @JvmName("getInstanceOf")
        fun getInstance(): DataLoader = instance

        /**
         * Preference key under which getMobile and saveMobile keep the mobile number through
         * MSharePk.
         */
        private const val MOBILE = "dataLoaderMobile"
    }

    /** AES key of stored profiles and media files (16 bytes; the backend encrypts answers with it). */
    var key: String = "teentaak-aes-key"

    @JvmName("keyOf")
    fun getKey() = key

    /** Base of the streaming service (HLS playlists and uploads). */
    val streamingMedia: String
        get() = baseUrl(MApp.applicationContext()) + STREAMING_PATH

    @JvmName("streamingMediaOf")
    fun getStreamingMedia() = streamingMedia

    /**
     * Read from the package manager on each access; a null versionName becomes "".
     */
    val versionName: String
        get() = MApp.applicationContext().let { it.packageManager.getPackageInfo(it.packageName, 0).versionName ?: "" }

    var tv_main_header_title: TextView? = null
    var searching = false
    var qRCodeData: String = ""
    /**
     * Reading any lateinit field before a screen sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventData: EventHandler
    lateinit var eventHandler: EventHandler
    /**
     * TagMediaAdapter sets this before opening a tag's list screen, from the More link or from a
     * banner with source_type "1".
     */
    lateinit var vitrinTag: Tag
    /**
     * These start as empty objects, so they can be read before any screen selects an item.
     */
    var music = Music()
    var game = Game()
    var video = Video()
    var book = Book()
    var pkg = Package()
    lateinit var club: Club
    lateinit var videoInfo: VideoInfo
    lateinit var downloadList: DownloadList
    var grades: ArrayList<Grade> = ArrayList()
    var result: JsonArray = JsonArray()
    var btnOptions = ArrayList<View>()
    val vowMessage = ArrayList<View>()
    val deleteUsers = ArrayList<View>()
    val voiceOptions = ArrayList<View>()

    @JvmName("setQRCodeDataOf")
    fun setQRCodeData(data: String) {
        qRCodeData = data
    }

    @JvmName("setEventDataOf")
    fun setEventData(data: EventHandler) {
        eventData = data
    }

    @JvmName("getMusicOf")
    fun getMusic() = music

    @JvmName("setMusicOf")
    fun setMusic(data: Music) {
        music = data
    }

    @JvmName("getGameOf")
    fun getGame() = game

    @JvmName("setGameOf")
    fun setGame(data: Game) {
        game = data
    }

    /**
     * Returns the live list, not a copy, so a caller's changes show up in getGrade.
     */
    @JvmName("getGradesOf")
    fun getGrades() = grades

    /** The stored accounts with their text columns decrypted (index 0 = main account). */
    val profile: List<UserProfile>
        get() = profileWhitoutEncript.map { p ->
            UserProfile().apply {
                // Numeric and status columns are copied as they are; only the text columns go
                // through plain.
                id = p.id; status = p.status; genderId = p.genderId; age = p.age; gradeId = p.gradeId
                steps = p.steps; userPoint = p.userPoint
                // Each text column is decrypted separately, so one column that fails to decrypt
                // does not affect the others.
                name = plain(p.name); family = plain(p.family); mobile = plain(p.mobile); gender = plain(p.gender)
                province = plain(p.province); provinceId = plain(p.provinceId); pic = plain(p.pic); phone = plain(p.phone)
                grade = plain(p.grade); birthday = plain(p.birthday); token = plain(p.token)
                refresh_token = plain(p.refresh_token); service_id = plain(p.service_id)
            }
        }.toCollection(ArrayList())

    /** The stored accounts as saved (text columns still encrypted). */
    val profileWhitoutEncript: List<UserProfile>
        get() = ArrayList(SQLite.select().from(UserProfile::class.java).queryList())

    @JvmName("profileWhitoutEncriptOf")
    fun getProfileWhitoutEncript() = profileWhitoutEncript

    /**
     * Null and empty values come back unchanged, and a value that Utils.decrypt throws on is
     * returned as stored instead of failing the whole profile.
     */
    private fun plain(value: String?): String? =
        if (value.isNullOrEmpty()) value else try { Utils.decrypt(value, key) } catch (e: Exception) { value }

    /**
     * querySingle gives null when no row has this id, so deleteUser, updateName and updatePic then
     * do nothing.
     */
    private fun storedUser(id: Int): UserProfile? =
        SQLite.select().from(UserProfile::class.java).where(UserProfile_Table.id.eq(id)).querySingle()

    fun deleteUser(userId: Int) {
        storedUser(userId)?.delete()
    }

    fun updateName(name: String, id: Int) {
        // Stored encrypted with `key`, which is the form plain expects when `profile` reads it
        // back.
        storedUser(id)?.let { it.name = Utils.encryptData(key, name); it.save() }
    }

    fun updatePic(pic: String, id: Int) {
        storedUser(id)?.let { it.pic = Utils.encryptData(key, pic); it.save() }
    }

    fun getMobile(ctx: Context): String = MSharePk.getString(ctx, MOBILE, "")

    fun saveMobile(mobile: String, ctx: Context) = MSharePk.putString(ctx, MOBILE, mobile)

    /** The provinces (res array `provinces`), ids from 1. */
    fun getprovince(ctx: Context): ArrayList<DialogContent> =
        ctx.resources.getStringArray(R.array.provinces).mapIndexed { i, name -> DialogContent(i + 1, name) }.toCollection(ArrayList())

    /** The grades of the service setting. */
    fun getGrade(ctx: Context): ArrayList<DialogContent> =
        grades.map { DialogContent(it.id ?: 0, it.grade_name ?: "") }.toCollection(ArrayList())

    /** Single-choice list dialog; the choice is posted on EventBus as Event(mode, "title,id,id") (province readers take the third field). */
    fun showDialog(activity: Activity, list: ArrayList<DialogContent>, title: String, mode: String) {
        val binding = DialogContentBinding.inflate(LayoutInflater.from(activity))
        val dialog = AlertDialog.Builder(activity).setTitle(title).setView(binding.root).create()
        binding.rcDialog.layoutManager = LinearLayoutManager(activity)
        // Binds the rows straight from `list` with one view type; the adapter keeps no selection
        // of its own.
        binding.rcDialog.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(RowDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun getItemCount() = list.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val row = RowDialogBinding.bind(holder.itemView)
                val item = list[position]
                row.tvDialogContent.text = item.title
                // Cleared on each bind because a recycled row would otherwise show an old check; a
                // choice dismisses the dialog at once, so no check needs to persist.
                row.rbDialog.isChecked = false
                val choose = View.OnClickListener {
                    // The id appears twice. For DialogContent(3, "X") the posted text is "X,3,3",
                    // and the Event's mode tells readers which dialog answered.
                    EventBus.getDefault().post(Event(mode, item.title + "," + item.id + "," + item.id))
                    dialog.dismiss()
                }
                holder.itemView.setOnClickListener(choose)
                // The radio button takes its own clicks, so the same listener goes on it as well
                // as on the row.
                row.rbDialog.setOnClickListener(choose)
            }
        }
        dialog.show()
    }

    /** Makes sure downloads use the platform's default TLS trust (system certificates). */
    fun certificate() {
        // Changes the default for every HttpsURLConnection created afterwards in the process, not
        // only for one download.
        HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getDefault().socketFactory)
    }

    /** Puts the default avatar (asset avatar.png) into the image folder. */
    fun copySdcard(activity: Activity) {
        // Any failure, such as a missing asset or an unwritable folder, is only printed, and the
        // caller is not told.
        try {
            val out = File(AppConfigConst.DIRECTORY_CONVERT_IMAGE, "avatar.png")
            // The folder is created first so that the output stream can open.
            out.parentFile?.mkdirs()
            activity.assets.open("avatar.png").use { input -> out.outputStream().use { input.copyTo(it) } }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Decodes the image at [path] downsampled to about [w] x [h]. */
    fun getSmallBitMap(path: String, w: Int, h: Int): Bitmap? {
        // The first pass reads only the dimensions and decodes no pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        // Doubles the sample size while one more halving still leaves at least w by h. For a
        // 4000x3000 image with w = h = 500: 1 becomes 2 (2000x1500), then 4 (1000x750), then stops
        // because 3000/8 = 375 < 500, so the decode is 1000x750. An unreadable file reports -1
        // dimensions, keeps the sample at 1 and decodes to null.
        while (bounds.outWidth / (sample * 2) >= w && bounds.outHeight / (sample * 2) >= h) sample *= 2
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    }

    /** Turns a bitmap upright according to its raw EXIF orientation value. */
    fun rotateBitmap(bitmap: Bitmap?, orientation: Int): Bitmap? {
        // A null bitmap passes straight through.
        if (bitmap == null) return null
        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.setScale(1f, -1f)
            // TRANSPOSE and TRANSVERSE combine a rotation with a mirror, and postScale applies the
            // mirror after the rotation.
            ExifInterface.ORIENTATION_TRANSPOSE -> { matrix.setRotate(90f); matrix.postScale(-1f, 1f) }
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
            ExifInterface.ORIENTATION_TRANSVERSE -> { matrix.setRotate(-90f); matrix.postScale(-1f, 1f) }
            // Orientation values not listed here, such as normal or undefined, return the same
            // bitmap object without copying it.
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
            else -> return bitmap
        }
        // Makes a new bitmap through the matrix with filtering on; the input bitmap is left as it
        // was.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** Opens the installer for an APK through the app's FileProvider (`<package>.provider`). */
    fun installApk(ctx: Context, path: String) {
        // The authority must match a FileProvider declared for this package, and the path must lie
        // inside that provider's configured paths, or getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(ctx, ctx.packageName + ".provider", File(path))
        // The read grant lets the installer open the content URI.
        startInstaller(ctx, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    /** Opens the installer for an APK by its file URI (before Android N). */
    fun instalApk(path: String, ctx: Context) = startInstaller(ctx, Uri.fromFile(File(path)), 0)

    private fun startInstaller(ctx: Context, uri: Uri, flags: Int) {
        // NEW_TASK is required because ctx may not be an Activity.
        ctx.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or flags))
    }

    /**
     * Properties keep the order of the arguments, and Gson writes a null value as a JSON null
     * instead of leaving the key out.
     */
    private fun body(vararg pairs: Pair<String, String?>) = JsonObject().apply { pairs.forEach { addProperty(it.first, it.second) } }

    fun buy(id: String, type: String) = body("id" to id, "type" to type)

    fun buyByPoint(id: String, type: String, extra: String) = body("id" to id, "type" to type, "extra" to extra)

    fun buyConsult(reserveId: String) = body("id" to reserveId, "type" to "consultation")

    /**
     * The wallet goes out as a string, so 1 becomes "1".
     */
    fun buyCourse(courseId: String, wallet: Int) = body("id" to courseId, "type" to "course", "wallet" to wallet.toString())

    fun buyWebinar(webinarId: String?) = body("id" to webinarId, "type" to "webinar")

    fun freeServiceSubscription(id: String) = body("id" to id, "type" to "service_subscription")

    /**
     * Without a duration the body still carries "duration": null.
     */
    fun consultReserveCall(consultantId: String?, title: String, duration: String? = null) =
        body("consultant_id" to consultantId, "type" to "call", "title" to title, "duration" to duration)

    fun consultReserveDate(reserveId: String, day: String, title: String) =
        body("reserve_id" to reserveId, "day" to day, "title" to title, "type" to "date")

    fun courseLog(type: String, courseId: String, value: String) = body("type" to type, "course_id" to courseId, "value" to value)

    fun courseLogPlay(fileId: String, value: String, lastSeen: String) = body("file_id" to fileId, "value" to value, "last_seen" to lastSeen)
}
