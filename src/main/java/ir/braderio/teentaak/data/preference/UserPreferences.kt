/*
 * Stores the signed-in user's profile and session data through MSharePk, with one private key
 * constant per value: token, id, mobile, province, birthday, gender, grade, login status, score,
 * friends status, a starting location and Firebase identifiers. Each value has a set and get pair.
 * Strings default to "" and numbers to 0, except friends status, which defaults to "[]", and the
 * coordinates, which default to "0". The token here lives under the key "token", a different entry
 * from the one Preferences.getToken reads.
 */
package ir.braderio.teentaak.data.preference

import android.content.Context
import ir.braderio.gamecenter.Controller.Core.MSharePk
import ir.braderio.teentaak.Controller.MApp

object UserPreferences {

    private const val token = "token"
    private const val userId = "userId"
    private const val mobile = "mobile"
    private const val province_id = "provinceId"
    private const val birthday = "birthday"
    private const val gender_id = "genderId"
    private const val grade_id = "gradeId"
    private const val login_status = "loginStatus"
    private const val total_score = "totalScore"
    private const val status_friends = "statusFreinds"
    private const val start_my_latitude = "startMyLatitude"
    private const val start_my_longitude = "startMyLongitude"
    private const val is_set_my_location = "isSetMyLocation"
    private const val PREF_FIRE_BASE_ID = "idFirebase"
    private const val tokenFirebase = "tokenFirebase"
    private const val tokenFirebaseRegistered = "tokenFirebaseRegistered"



    /**
     * The constant is written as UserPreferences.token because the parameter token shadows it; the
     * other setters here qualify their keys the same way.
     */
    fun setToken(token: String, context: Context) =
        MSharePk.putString(context, UserPreferences.token, token)

    fun getToken(context: Context) = MSharePk.getString(context, UserPreferences.token, "").toString()

    fun setFirebaseId(value: String) =
        MSharePk.putString(MApp.applicationContext() as Context, UserPreferences.PREF_FIRE_BASE_ID, value)

    /**
     * This takes no Context parameter and always goes through MApp.applicationContext(), so it can
     * be called from code that holds no Context.
     */
    fun getFirebaseId() = MSharePk.getString(MApp.applicationContext() as Context, PREF_FIRE_BASE_ID, "").toString()


    fun setTokenFirebase(token: String, context: Context) =
        MSharePk.putString(context, UserPreferences.tokenFirebase, token)

    fun getTokenFirebase(context: Context) = MSharePk.getString(context, UserPreferences.tokenFirebase, "").toString()

    /**
     * This flag is stored apart from the Firebase token and reads false until set, so a token can
     * be saved before its registration is recorded.
     */
    fun setTokenFirebaseRegistered(isRegistered: Boolean, context: Context) =
        MSharePk.putBoolean(context, tokenFirebaseRegistered, isRegistered)

    fun isTokenFirebaseRegistered(context: Context) =
        MSharePk.getBoolean(context, tokenFirebaseRegistered, false)



    fun setUserId(userId: Int, context: Context) =
        MSharePk.putInt(context, UserPreferences.userId, userId)

    /**
     * The getter returns 0 when nothing is set, so a stored id of 0 cannot be told apart from no
     * stored id.
     */
    fun getUserId(context: Context) = MSharePk.getInt(context, UserPreferences.userId, 0)


    fun setMobile(mobile: String, context: Context) =
        MSharePk.putString(context, UserPreferences.mobile, mobile)

    fun getMobile(context: Context) = MSharePk.getString(context, UserPreferences.mobile, "").toString()


    fun setProvinceId(provinceId: String, context: Context) =
        MSharePk.putString(context, UserPreferences.province_id, provinceId)

    fun getProvinceId(context: Context) = MSharePk.getString(context, UserPreferences.province_id, "").toString()


    fun setBirthday(birthday: String, context: Context) =
        MSharePk.putString(context, UserPreferences.birthday, birthday)

    fun getBirthday(context: Context) = MSharePk.getString(context, UserPreferences.birthday, "").toString()


    fun setGenderId(genderId: String, context: Context) =
        MSharePk.putString(context, UserPreferences.gender_id, genderId)

    fun getGenderId(context: Context) = MSharePk.getString(context, UserPreferences.gender_id, "").toString()


    fun setGradeId(gradeId: String, context: Context) =
        MSharePk.putString(context, UserPreferences.grade_id, gradeId)

    fun getGradeId(context: Context) = MSharePk.getString(context, UserPreferences.grade_id, "").toString()


    fun setLoginStatus(loginStatus: String, context: Context) =
        MSharePk.putString(context, UserPreferences.login_status, loginStatus)

    fun getLoginStatus(context: Context) = MSharePk.getString(context, UserPreferences.login_status, "").toString()


    fun setTotalScore(totalScore: Int, context: Context) =
        MSharePk.putInt(context, UserPreferences.total_score, totalScore)

    fun getTotalScore(context: Context) = MSharePk.getInt(context, UserPreferences.total_score, 0)


    fun setStatusFriends(status: String, context: Context) =
        MSharePk.putString(context, UserPreferences.status_friends, status)

    /**
     * The default is "[]", the empty-array text, not "" as in the other string getters, so an
     * unset value already has the form of an empty list.
     */
    fun getStatusFriends(context: Context) =
        MSharePk.getString(context, UserPreferences.status_friends, "[]").toString()


    fun setMyLocation(value: Boolean, context: Context) =
        MSharePk.putBoolean(context, UserPreferences.is_set_my_location, value)

    /**
     * This reads false until setMyLocation(true) is saved; while it is false, any start coordinate
     * that was never set still reads as "0", so check this flag before using them.
     */
    fun isSetMyLocation(context: Context) =
        MSharePk.getBoolean(context, UserPreferences.is_set_my_location, false)


    /**
     * Latitude and longitude are stored as text, so callers convert them to and from numbers; both
     * getters default to "0".
     */
    fun setStartMyLatitude(lat: String, context: Context) =
        MSharePk.putString(context, UserPreferences.start_my_latitude, lat)

    fun getStartMyLatitude(context: Context) =
        MSharePk.getString(context, UserPreferences.start_my_latitude, "0").toString()


    fun setStartMyLongitude(lon: String, context: Context) =
        MSharePk.putString(context, UserPreferences.start_my_longitude, lon)

    fun getStartMyLongitude(context: Context) =
        MSharePk.getString(context, UserPreferences.start_my_longitude, "0").toString()


}
