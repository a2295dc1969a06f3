/*
 * Builds the Retrofit instances used by the Koin module. Every client starts from baseUrl, which
 * reads the developer override and normalises it. The backend and streaming clients add an
 * interceptor with the token and app headers, while the clients for ABR_ARVAN_PATH and RAHPO_PATH
 * send none. All of them share the same timeouts, Gson conversion and main-thread callbacks.
 */
package ir.braderio.teentaak.di

import android.os.Handler
import android.os.Looper
import android.content.Context
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.data.preference.Preferences
import ir.braderio.teentaak.data.preference.SettingPreferences
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** Path of the AbrArvan video service under the base URL. */
const val ABR_ARVAN_PATH = "abrarvan/"

/** Path of the Rahpo file service under the base URL. */
const val RAHPO_PATH = "rahpo/"

/** Path of the streaming (upload and HLS) service under the base URL. */
const val STREAMING_PATH = "streaming/"

/** The developer-mode base URL when set, else AppConfigConst.BASE_URL; always ends with "/". BASE_URL follows it. */
fun baseUrl(context: Context): String {
    // A blank or whitespace-only saved value falls back to the built-in URL.
    val url = SettingPreferences.getBaseUrl(context).trim().ifEmpty { AppConfigConst.BASE_URL }
    // Adds the trailing slash that Retrofit requires and that the path constants rely on: a saved
    // host/api becomes host/api/, so appending RAHPO_PATH gives host/api/rahpo/.
    AppConfigConst.BASE_URL = if (url.endsWith("/")) url else "$url/"
    return AppConfigConst.BASE_URL
}

/** OkHttp client; with [auth] every request carries the saved token, the API version and the app id. */
private fun createHttpClient(context: Context, auth: Boolean): OkHttpClient {
    // Connecting may take up to 30 seconds; reads and writes, such as uploads, may take up to 60.
    val builder = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
    // The interceptor runs on every request, so a token saved after the client was built is still
    // picked up.
    if (auth) builder.addInterceptor { chain ->
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("version", AppConfigConst.API_VERSION)
            .header("App", AppConfigConst.app)
        val token = Preferences.getToken(context)
        // Without a saved token, the request goes out with no Authorization header rather than an
        // empty bearer value.
        if (token.isNotEmpty()) request.header("Authorization", "Bearer $token")
        chain.proceed(request.build())
    }
    return builder.build()
}

/** Callbacks run on the main thread, as Retrofit does by default on Android. */
private fun createRetrofit(url: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
    .baseUrl(url)
    .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
    .client(client)
    .addConverterFactory(GsonConverterFactory.create())
    .build()

/** Retrofit of the app's own backend. */
fun createNorsabexNetworkClient(context: Context): Retrofit =
    createRetrofit(baseUrl(context), createHttpClient(context, true))

/** Retrofit of the AbrArvan video service (its calls pass their own headers). */
fun createAbrArvanNetworkClient(context: Context): Retrofit =
    createRetrofit(baseUrl(context) + ABR_ARVAN_PATH, createHttpClient(context, false))

/** Retrofit of the Rahpo file service. */
fun createRahpoNetworkClient(context: Context): Retrofit =
    createRetrofit(baseUrl(context) + RAHPO_PATH, createHttpClient(context, false))

/** Retrofit of the streaming service, authenticated like the backend. */
fun createStreamingNetworkClient(context: Context): Retrofit =
    createRetrofit(baseUrl(context) + STREAMING_PATH, createHttpClient(context, true))
