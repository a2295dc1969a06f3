/*
 * Declares the Retrofit service that maps each app feature to an HTTP endpoint, covering profile
 * registration and login, bookmarks, comments, ratings and downloads for several item kinds,
 * matches, polls, wallet, steps, service market, courses, camps and consultations. A Retrofit
 * instance built elsewhere turns the interface into a proxy. Each method only builds a Call, and
 * nothing goes over the network until the caller runs execute or enqueue on it. Most methods
 * return the raw JsonObject for the caller to read field by field, while a few analysis, comment
 * and consultation listings return a typed BaseApiModel wrapper. Every path is relative, so it
 * resolves against the base URL set on that Retrofit instance.
 */
package ir.braderio.teentaak.data.remote

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import ir.braderio.teentaak.Model.Analyzer
import ir.braderio.teentaak.Model.AnalyzerCategory
import ir.braderio.teentaak.Model.BaseApiModel
import ir.braderio.teentaak.Model.Comment
import ir.braderio.teentaak.Model.ConsultantData
import ir.braderio.teentaak.Model.ConsultationCategory
import ir.braderio.teentaak.Model.CounselorComment
import ir.braderio.teentaak.Model.Vitrin.Comments
import ir.braderio.teentaak.base.AppSchema

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiInterface {

    /**
     * This registerUser overload sends only the seven text parts. Each RequestBody goes out as
     * given under the quoted part name, so the caller sets its media type when building it. Kotlin
     * picks among the five registerUser overloads by the number and types of the arguments.
     */
    @Headers("X-Cache: 0")
    @Multipart
    @POST("user/profile")
    fun registerUser(
        @Part("name") name: RequestBody,
        @Part("phone") phone: RequestBody,
        @Part("grade") grade: RequestBody,
        @Part("province") province: RequestBody,
        @Part("gender") gender: RequestBody,
        @Part("age") age: RequestBody,
        @Part("birthday") birthday: RequestBody,
    ): Call<JsonObject>

    @Headers("X-Cache: 0")
    @Multipart
    @POST("user/profile")
    fun registerUser(
        @Part("name") name: RequestBody,
        @Part("phone") phone: RequestBody,
        @Part("grade") grade: RequestBody,
        @Part("province") province: RequestBody,
        @Part("gender") gender: RequestBody,
        @Part("age") age: RequestBody,
        @Part("birthday") birthday: RequestBody,
        @Part imge: MultipartBody.Part,
    ): Call<JsonObject>

    /**
     * This overload adds a second unnamed file part, cover, after imge. The form name of each part
     * comes from how the caller built it, so the two parts must be created with their own names.
     */
    @Headers("X-Cache: 0")
    @Multipart
    @POST("user/profile")
    fun registerUser(
        @Part("name") name: RequestBody,
        @Part("phone") phone: RequestBody,
        @Part("grade") grade: RequestBody,
        @Part("province") province: RequestBody,
        @Part("gender") gender: RequestBody,
        @Part("age") age: RequestBody,
        @Part("birthday") birthday: RequestBody,
        @Part imge: MultipartBody.Part,
        @Part cover: MultipartBody.Part,
    ): Call<JsonObject>

    /**
     * This overload sends the is_new_child flag with one file. It takes eight RequestBody
     * arguments before the Part, one more than the imge overload, and that difference keeps the
     * two apart at the call site.
     */
    @Headers("X-Cache: 0")
    @Multipart
    @POST("user/profile")
    fun registerUser(
        @Part("name") name: RequestBody,
        @Part("phone") phone: RequestBody,
        @Part("grade") grade: RequestBody,
        @Part("province") province: RequestBody,
        @Part("gender") gender: RequestBody,
        @Part("age") age: RequestBody,
        @Part("birthday") birthday: RequestBody,
        @Part("is_new_child") is_new_child: RequestBody,
        @Part file: MultipartBody.Part
    ): Call<JsonObject>

    /**
     * This overload sends no file and adds a token part next to is_new_child. The Kotlin parameter
     * is mobile, but the part is still sent under the name phone, as in the other overloads.
     */
    @Headers("X-Cache: 0")
    @Multipart
    @POST("user/profile")
    fun registerUser(
        @Part("name") name: RequestBody,
        @Part("phone") mobile: RequestBody,
        @Part("grade") grade: RequestBody,
        @Part("province") province: RequestBody,
        @Part("gender") gender: RequestBody,
        @Part("age") age: RequestBody,
        @Part("birthday") birthday: RequestBody,
        @Part("is_new_child") is_new_child: RequestBody,
        @Part("token") token: RequestBody,
    ): Call<JsonObject>

    /**
     * The book, music, game, video and story bookmark posts share this shape: id names the item,
     * value carries what the caller sets, and both go as multipart text parts. Only the path
     * differs between them.
     */
    @Headers("X-Cache: 0")
    @Multipart
    @POST("book/bookmark")
    fun bookBookMark(
        @Part("id") id: RequestBody,
        @Part("value") value: RequestBody
    ): Call<JsonObject>

    /**
     * The camp bookmark sends only the id, with no value part, unlike the other bookmark posts.
     */
    @Headers("X-Cache: 0")
    @Multipart
    @POST("camp/bookmark")
    fun campBookMark(
        @Part("id") id: RequestBody
    ): Call<JsonObject>

    /**
     * service_id is an Int here and is written into the query string as its decimal text.
     */
    @GET("book/categories")
    fun getBookCategory(
        @Query("service_id") service_id: Int,
    ): Call<JsonObject>

    /**
     * This is a form-encoded post, so the fields travel in an application/x-www-form-urlencoded
     * body rather than the URL. The Kotlin parameters number and service are sent under the keys
     * mobile and serviceId.
     */
    @FormUrlEncoded
    @Headers("X-Cache: 0")
    @POST("authenticate/login")
    fun login(
        @Field("mobile") number: String,
        @Field("serviceId") service: String,
    ): Call<JsonObject>

    /**
     * Sends code with mobile and serviceId as form fields. Nothing in this request refers to the
     * earlier login call except the values the caller passes again.
     */
    @FormUrlEncoded
    @Headers("X-Cache: 0")
    @POST("authenticate/verify")
    fun verifyUser(
        @Field("code") code: String,
        @Field("mobile") mobile: String,
        @Field("serviceId") service: String,
    ): Call<JsonObject>

    @Headers("X-Cache: 0")
    @Multipart
    @POST("music/bookmark")
    fun musicBookMark(
        @Part("id") id: RequestBody,
        @Part("value") value: RequestBody
    ): Call<JsonObject>

    @Headers("X-Cache: 0")
    @Multipart
    @POST("game/bookmark")
    fun gameBookMark(
        @Part("id") id: RequestBody,
        @Part("value") value: RequestBody
    ): Call<JsonObject>

    @Headers("X-Cache: 0")
    @Multipart
    @POST("video/bookmark")
    fun videoBookMark(
        @Part("id") id: RequestBody,
        @Part("value") value: RequestBody
    ): Call<JsonObject>

    @Headers("X-Cache: 0")
    @Multipart
    @POST("story/bookmark")
    fun storyBookMark(
        @Part("id") id: RequestBody,
        @Part("value") value: RequestBody
    ): Call<JsonObject>

    /**
     * Paging values are Strings here. Retrofit writes each query value with toString, so the
     * server receives the same text as from the Int-typed paging elsewhere.
     */
    @GET("backpack/more")
    fun getBackpackMore(
        @Query("part") part: String,
        @Query("service_id") service_id: Int,
        @Query("page") page: String,
        @Query("limit") limit: String,
    ): Call<JsonObject>

    /**
     * The comment saves for analysis, consultation, service market and news each send source_id
     * and comment as multipart text parts, and only the path differs.
     */
    @Headers("X-Cache: 0")
    @Multipart
    @POST("analysis/comment-save")
    fun commentAnalysis(
        @Part("source_id") source_id: RequestBody,
        @Part("comment") comment: RequestBody,
    ): Call<JsonObject>

    @Headers("X-Cache: 0")
    @Multipart
    @POST("consultation/comment-save")
    fun commentConsult(
        @Part("source_id") source_id: RequestBody,
        @Part("comment") comment: RequestBody,
    ): Call<JsonObject>

    @Headers("X-Cache: 0")
    @Multipart
    @POST("service-market/comment-save")
    fun commentService(
        @Part("source_id") source_id: RequestBody,
        @Part("comment") comment: RequestBody,
    ): Call<JsonObject>

    @Headers("X-Cache: 0")
    @Multipart
    @POST("news/comment-save")
    fun newsComment(
        @Part("source_id") source_id: RequestBody,
        @Part("comment") comment: RequestBody,
    ): Call<JsonObject>

    /**
     * The category lookups for game, book, video, music and package each take service_id as an Int
     * query value.
     */
    @GET("game/categories")
    fun getGameCategory(
        @Query("service_id") service_id: Int,
    ): Call<JsonObject>

    /**
     * The item comment posts use the keys id and value rather than source_id and comment. Book,
     * game, video, music and story each declare X-Cache.
     */
    @Headers("X-Cache: 0")
    @Multipart
    @POST("book/comment")
    fun commentVitrinBook(
        @Part("id") id: RequestBody,
        @Part("value") value: RequestBody,
    ): Call<JsonObject>

    @Headers("X-Cache: 0")
    @Multipart
    @POST("game/comment")
    fun commentVitrinGame(
        @Part("id") id: RequestBody,
        @Part("value") value: RequestBody,
    ): Call<JsonObject>

    @Headers("X-Cache: 0")
    @Multipart
    @POST("video/comment")
    fun commentVitrinVideo(
        @Part("id") id: RequestBody,
        @Part("value") value: RequestBody,
    ): Call<JsonObject>

    /**
     * The package comment sends the same id and value parts as the other item comment posts, but
     * declares no X-Cache header.
     */
    @Multipart
    @POST("package/comment")
    fun commentVitrinPackage(
        @Part("id") id: RequestBody,
        @Part("value") value: RequestBody,
    ): Call<JsonObject>

    @Headers("X-Cache: 0")
    @Multipart
    @POST("music/comment")
    fun commentVitrinMusic(
        @Part("id") id: RequestBody,
        @Part("value") value: RequestBody,
    ): Call<JsonObject>

    @Headers("X-Cache: 0")
    @Multipart
    @POST("story/comment")
    fun commentVitrinStory(
        @Part("id") id: RequestBody,
        @Part("value") value: RequestBody,
    ): Call<JsonObject>

    /**
     * The camp comment uses the part name message instead of value. complainCamp sends the same
     * two parts to camp/complain.
     */
    @Headers("X-Cache: 0")
    @Multipart
    @POST("camp/comment")
    fun commentCamp(
        @Part("id") id: RequestBody,
        @Part("message") message: RequestBody,
    ): Call<JsonObject>

    /**
     * item goes into the query string without the encoded flag, so Retrofit URL-encodes it and the
     * caller passes the raw value.
     */
    @GET("deep-link/tile-data")
    fun getDataDeepLink(
        @Query("item") item: String,
    ): Call<JsonObject>

    @Multipart
    @POST("camp/complain")
    fun complainCamp(
        @Part("id") id: RequestBody,
        @Part("message") message: RequestBody,
    ): Call<JsonObject>

    /**
     * This requests contactus with no service_id. getServiceContactUs hits the same path and adds
     * one.
     */
    @GET("static-pages/contactus")
    fun getContactUs(): Call<JsonObject>

    @GET("static-pages/aboutus")
    fun getAbout(): Call<JsonObject>

    /**
     * Sends a form-encoded device report with token, device_id, device_name and os_versions, all
     * as plain strings in the body.
     */
    @FormUrlEncoded
    @Headers("X-Cache: 0")
    @POST("user/update-necessity")
    fun updateNecessity(
        @Field("token") token: String,
        @Field("device_id") device_id: String,
        @Field("device_name") device_name: String,
        @Field("os_versions") os_versions: String
    ): Call<JsonObject>

    @GET("user/active")
    fun loginTci(): Call<JsonObject>

    /**
     * A DELETE request that sends the id as a query parameter and has no body.
     */
    @DELETE("user/delete-user")
    @Headers("X-Cache: 0")
    fun deleteAccount(@Query("id") id: String): Call<JsonObject>

    @GET("static-pages/faq")
    fun getServiceFaq(
        @Query("service_id") service_id: String,
    ): Call<JsonObject>

    @GET("static-pages/contactus")
    fun getServiceContactUs(
        @Query("service_id") service_id: String,
    ): Call<JsonObject>

    /**
     * The caller builds this JSON body, and the Content-Type declared here sets the body's media
     * type to application/json. The interface does not fix the field names inside the JsonObject;
     * the caller chooses them.
     */
    @Headers("Content-Type: application/json", "Accept: application/json", "X-Cache: 0")
    @POST("wallet/reduce")
    fun getWalletReduce(
        @Body jsonObject: JsonObject
    ): Call<JsonObject>

    /**
     * steps is sent as one text part, so any number the caller holds must first be turned into a
     * RequestBody.
     */
    @Headers("X-Cache: 0")
    @Multipart
    @POST("steps/steps-save")
    fun saveStep(
        @Part("steps") steps: RequestBody,
    ): Call<JsonObject>

    /**
     * Takes no arguments, so only the path and the X-Cache header define this request.
     */
    @GET("steps/step-to-point")
    @Headers("X-Cache: 0")
    fun stepToPoint(): Call<JsonObject>

    /**
     * Mixes a named text part, voice, with an unnamed file part whose form name comes from how the
     * caller built it.
     */
    @Headers("X-Cache: 0")
    @Multipart
    @POST("steps/save-voice")
    fun sendVoice(
        @Part("voice") voice: RequestBody,
        @Part file: MultipartBody.Part,
    ): Call<JsonObject>

    /**
     * for is a Kotlin keyword, so the parameter is named forr while the part is still sent as for.
     * All four parts are required, non-null text bodies.
     */
    @Multipart
    @POST("steps/use-steps")
    fun useSteps(
        @Part("steps") steps: RequestBody,
        @Part("for") forr: RequestBody,
        @Part("sms") sms: RequestBody,
        @Part("name") name: RequestBody,
    ): Call<JsonObject>

    /**
     * The body is a list of strings that the Retrofit converter serializes, and the declared
     * Content-Type marks it as JSON.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("ussd-user/show-ussd")
    fun showStatus(
        @Body array: ArrayList<String>,
    ): Call<JsonObject>

    /**
     * The search criteria go in the JSON body while page and limit go in the query string. Moving
     * to another page therefore changes only the URL, not the body.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("search/search")
    fun search(
        @Body jsonObject: JsonObject, @Query("page") page: Int, @Query("limit") limit: Int
    ): Call<JsonObject>

    /**
     * The provider and content ids go in the URL; the credentials go in the form body, out of the
     * request line.
     */
    @FormUrlEncoded
    @POST("repo/get_media_handle")
    fun getVitrinRahpoLink(
        @Query("provider_code") provider_code: String,
        @Query("content_id") content_id: String,
        @Field("user_name") user_name: String,
        @Field("password") password: String,
    ): Call<JsonObject>

    /**
     * The rating posts for analysis, consultation and service market send source_id and rate. Of
     * the three, only the analysis one declares X-Cache.
     */
    @Headers("X-Cache: 0")
    @Multipart
    @POST("analysis/rate")
    fun ratingAnalysis(
        @Part("source_id") source_id: RequestBody,
        @Part("rate") rate: RequestBody,
    ): Call<JsonObject>

    @Multipart
    @POST("consultation/rate")
    fun ratingConsult(
        @Part("source_id") source_id: RequestBody,
        @Part("rate") rate: RequestBody,
    ): Call<JsonObject>

    @Multipart
    @POST("service-market/rate")
    fun ratingService(
        @Part("source_id") source_id: RequestBody,
        @Part("rate") rate: RequestBody,
    ): Call<JsonObject>

    @GET("service-market/category")
    fun getServiceCategory(): Call<JsonObject>

    /**
     * Both this method and getServiceMarketDetail use service-market/list. The listing sends
     * category, tile_id and paging, while the detail call sends only id and adds X-Cache.
     */
    @GET("service-market/list")
    fun getServiceMarketCategory(
        @Query("category") category: String,
        @Query("tile_id") tile_id: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
    ): Call<JsonObject>

    /**
     * This call sends the single id query on the same path that getServiceMarketCategory uses with
     * category, tile_id and paging.
     */
    @GET("service-market/list")
    @Headers("X-Cache: 0")
    fun getServiceMarketDetail(
        @Query("id") id: String,
    ): Call<JsonObject>

    @Multipart
    @POST("service-market/services")
    fun serviceTags(
        @Part("tags") tags: RequestBody,
        @Query("page") page: String,
        @Query("limit") limit: String,
    ): Call<JsonObject>

    /**
     * This is a GET that carries the item as source_id in the query. The service-market bookmarks
     * listing further down uses a different path.
     */
    @GET("service-market/bookmark")
    fun getServiceBookMark(
        @Query("source_id") source_id: String,
    ): Call<JsonObject>

    /**
     * complain and serviceComplain both post to complains/complain. This one sends content with
     * tileId, and the other sends it with service_id.
     */
    @Headers("X-Cache: 0")
    @Multipart
    @POST("complains/complain")
    fun complain(
        @Part("content") content: RequestBody,
        @Part("tileId") tileId: RequestBody,
    ): Call<JsonObject>

    /**
     * The categories part goes in the multipart body, and paging and service_id go in the query.
     */
    @Multipart
    @POST("course/list-categories")
    fun courseCategories(
        @Part("categories") categories: RequestBody,
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("service_id") service_id: Int,
    ): Call<JsonObject>

    /**
     * Favorites are read with X-Cache and filtered by the type query value.
     */
    @GET("course/list-favorite")
    @Headers("X-Cache: 0")
    fun getCourseFavorites(
        @Query("type") type: String,
    ): Call<JsonObject>

    /**
     * The Kotlin parameter is named categories, but the part is sent under the name tags.
     */
    @Multipart
    @POST("course/list-tags")
    fun courseTags(
        @Part("tags") categories: RequestBody,
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("service_id") service_id: Int,
    ): Call<JsonObject>

    /**
     * The teacher filter and the paging values are all strings, while service_id stays an Int.
     */
    @GET("course/list-teacher")
    fun getCourseListTeacher(
        @Query("teacher") teacher: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("service_id") service_id: Int,
    ): Call<JsonObject>

    /**
     * Each item kind has a rating post that sends id and value, where value holds the rating the
     * caller passes in. None of these rating posts declares X-Cache.
     */
    @Multipart
    @POST("book/rate")
    fun ratingVitrinBook(
        @Part("id") id: RequestBody,
        @Part("value") value: RequestBody,
    ): Call<JsonObject>

    @Multipart
    @POST("game/rate")
    fun ratingVitrinGame(
        @Part("id") id: RequestBody,
        @Part("value") value: RequestBody,
    ): Call<JsonObject>

    @Multipart
    @POST("story/rate")
    fun ratingVitrinStory(
        @Part("id") id: RequestBody,
        @Part("value") value: RequestBody,
    ): Call<JsonObject>

    @Multipart
    @POST("music/rate")
    fun ratingVitrinMusic(
        @Part("id") id: RequestBody,
        @Part("value") value: RequestBody,
    ): Call<JsonObject>

    @Multipart
    @POST("video/rate")
    fun ratingVitrinVideo(
        @Part("id") id: RequestBody,
        @Part("value") value: RequestBody,
    ): Call<JsonObject>

    @Multipart
    @POST("package/rate")
    fun ratingVitrinPackage(
        @Part("id") id: RequestBody,
        @Part("value") value: RequestBody,
    ): Call<JsonObject>

    /**
     * Camp rating follows the same id and value shape as the item ratings. The camp comment, by
     * contrast, uses message.
     */
    @Multipart
    @POST("camp/rate")
    fun ratingCamp(
        @Part("id") id: RequestBody,
        @Part("value") value: RequestBody,
    ): Call<JsonObject>

    /**
     * The download posts report id and value for an item. Book, video, music and story declare
     * X-Cache, and game does not.
     */
    @Headers("X-Cache: 0")
    @Multipart
    @POST("book/download")
    fun downloadVitrinBook(
        @Part("id") id: RequestBody,
        @Part("value") value: RequestBody,
    ): Call<JsonObject>

    @Multipart
    @POST("game/download")
    fun downloadVitrinGame(
        @Part("id") id: RequestBody,
        @Part("value") value: RequestBody,
    ): Call<JsonObject>

    @Headers("X-Cache: 0")
    @Multipart
    @POST("video/download")
    fun downloadVitrinVideo(
        @Part("id") id: RequestBody,
        @Part("value") value: RequestBody,
    ): Call<JsonObject>

    @Headers("X-Cache: 0")
    @Multipart
    @POST("music/download")
    fun downloadVitrinMusic(
        @Part("id") id: RequestBody,
        @Part("value") value: RequestBody,
    ): Call<JsonObject>

    @Headers("X-Cache: 0")
    @Multipart
    @POST("story/download")
    fun downloadVitrinStory(
        @Part("id") id: RequestBody,
        @Part("value") value: RequestBody,
    ): Call<JsonObject>

    /**
     * Fetches a single match by its match id with X-Cache set.
     */
    @GET("match/detail")
    @Headers("X-Cache: 0")
    fun getOfflineMatch(
        @Query("match") match: String,
    ): Call<JsonObject>

    /**
     * category and league are both string filters in the query.
     */
    @GET("match/leagues")
    fun getMatchLeagues(
        @Query("category") category: String,
        @Query("league") league: String,
    ): Call<JsonObject>

    /**
     * The match goes in the query string and the answers go in a JSON array body, so one request
     * carries all the answers the caller puts in that array.
     */
    @Headers("Content-Type: application/json", "Accept: application/json", "X-Cache: 0")
    @POST("match/answer")
    fun sendAnswer(
        @Query("match") match: String,
        @Body jsonArray: JsonArray,
    ): Call<JsonObject>

    /**
     * The league submission is a caller-built JSON object sent with the JSON content type and
     * X-Cache.
     */
    @Headers("Content-Type: application/json", "Accept: application/json", "X-Cache: 0")
    @POST("match/submit")
    fun leagueSubmit(
        @Body jsonObject: JsonObject
    ): Call<JsonObject>

    /**
     * Headers from the caller-supplied map are added on top of the static ones for this call only.
     * id fills the {id} path segment, and secure_expire_time is sent as a query string.
     */
    @GET("videos/{id}")
    fun getAbrArvanLink(
        @HeaderMap header: Map<String, String>,
        @Path("id") id: String,
        @Query("secure_expire_time") secure_expire_time: String,
    ): Call<JsonObject>

    /**
     * Works like getAbrArvanLink with a caller header map and a path id, but sends no
     * secure_expire_time query.
     */
    @GET("audios/{id}")
    fun getAudiosAbrArvan(
        @HeaderMap header: Map<String, String>,
        @Path("id") id: String,
    ): Call<JsonObject>

    /**
     * Posts client activity in bulk: the caller gathers log entries into one JsonArray body per
     * request.
     */
    @Headers("Content-Type: application/json", "Accept: application/json", "X-Cache: 0")
    @POST("client-activity/bulk")
    fun sendUserLog(
        @Body jsonArray: JsonArray
    ): Call<JsonObject>

    /**
     * grade is an Int query value sent next to the match string.
     */
    @GET("match/list")
    @Headers("X-Cache: 0")
    fun getMatch(
        @Query("match") match: String,
        @Query("grade") grade: Int,
    ): Call<JsonObject>

    /**
     * Both key and intent are plain string queries that Retrofit URL-encodes.
     */
    @GET("formbuilder/getlink")
    fun getFormLink(
        @Query("key") key: String,
        @Query("intent") intent: String,
    ): Call<JsonObject>

    /**
     * limit and service_id are the only parameters here, and both are Ints.
     */
    @GET("competitions/competition")
    fun getData(
        @Query("limit") limit: Int,
        @Query("service_id") service_id: Int,
    ): Call<JsonObject>

    @GET("competitions/scoreboard-program")
    fun getScoreBoard(
        @Query("program") program: String,
        @Query("limit") limit: Int,
    ): Call<JsonObject>

    /**
     * Poll answers are sent as a JSON array body, in the same way as the match answers.
     */
    @Headers("Content-Type: application/json", "Accept: application/json", "X-Cache: 0")
    @POST("polls/answer")
    fun sendpollAnswer(
        @Body jsonArray: JsonArray
    ): Call<JsonObject>

    /**
     * Reads lottery/lottery-program by GET with program as an Int, while getProgramScores takes
     * its program as a String.
     */
    @GET("lottery/lottery-program")
    @Headers("X-Cache: 0")
    fun convertScore(
        @Query("program") program: Int,
    ): Call<JsonObject>

    @GET("user/points-program")
    @Headers("X-Cache: 0")
    fun getProgramScores(
        @Query("program") program: String,
    ): Call<JsonObject>

    @GET("page/pages")
    fun getVitrinPage(
        @Query("vitrine") vitrine: String,
        @Query("pageId") pageId: String,
    ): Call<JsonObject>

    /**
     * isBanner is a String, so the caller passes its textual form and Retrofit sends it unchanged
     * apart from URL-encoding.
     */
    @GET("page/tags")
    fun getVitrinTag(
        @Query("vitrine") vitrine: String,
        @Query("sourceID") sourceID: String,
        @Query("isBanner") isBanner: String,
    ): Call<JsonObject>

    @GET("category/videos")
    fun getVitrinVideo(
        @Query("id") id: String,
        @Query("catId") catId: String,
    ): Call<JsonObject>

    @GET("page/products")
    @Headers("X-Cache: 0")
    fun searchByName(
        @Query("vitrine") vitrine: String,
        @Query("product") product: String,
    ): Call<JsonObject>

    @GET("video/episodes")
    fun getVitrinVideoEpisodes(
        @Query("id") id: String,
    ): Call<JsonObject>

    /**
     * This typed listing is converted into a BaseApiModel that holds a list of Analyzer. limit
     * defaults to AppSchema.instance.PAGINATION_LIMIT, which is read each time a Kotlin caller
     * leaves it out, while Java callers must always pass it.
     */
    @GET("analysis/list")
    fun getAnalysisList(
        @Query("service_id") service_id: Int,
        @Query("tile_id") tile_id: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int = AppSchema.instance.PAGINATION_LIMIT,
    ): Call<BaseApiModel<List<Analyzer>>>

    /**
     * program and id are strings while service_id is an Int, and all three go in the query.
     */
    @GET("news/category")
    fun getCategoryNews(
        @Query("program") program: String,
        @Query("id") id: String,
        @Query("service_id") service_id: Int,
    ): Call<JsonObject>

    /**
     * parent is sent as a string query, and the reply is a typed list of AnalyzerCategory.
     */
    @GET("analysis/category")
    fun getAnalysisAllCategory(
        @Query("service_id") service_id: Int,
        @Query("parent") parent: String,
    ): Call<BaseApiModel<List<AnalyzerCategory>>>

    @GET("package/categories")
    fun getPackageCategory(
        @Query("service_id") service_id: Int,
    ): Call<JsonObject>

    /**
     * The trailing slash is part of the relative path and is sent as written.
     */
    @GET("video/sub-category/")
    fun getSubCategoryVitrinVideo(
        @Query("id") id: String,
    ): Call<JsonObject>

    /**
     * Takes the game id as a query and returns whatever the generate endpoint reports in a raw
     * JsonObject.
     */
    @GET("html-game/generate")
    fun HtmlGameGenerate(
        @Query("id") id: String,
    ): Call<JsonObject>

    /**
     * A paged comment list that sends the Kotlin parameter id as source_id. limit falls back to
     * PAGINATION_LIMIT when it is omitted.
     */
    @GET("analysis/comment-list")
    @Headers("X-Cache: 0")
    fun getAnalysisComment(
        @Query("source_id") id: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int = AppSchema.instance.PAGINATION_LIMIT,
    ): Call<BaseApiModel<List<Comment>>>

    @GET("video/categories")
    fun getVideoCategory(
        @Query("service_id") service_id: Int
    ): Call<JsonObject>

    @GET("music/categories")
    fun getMusicCategory(
        @Query("service_id") service_id: Int
    ): Call<JsonObject>

    /**
     * Fetches a single analysis by Int id, converted into a BaseApiModel that holds one Analyzer
     * rather than a list.
     */
    @GET("analysis")
    fun getAnalysis(
        @Query("id") id: Int,
    ): Call<BaseApiModel<Analyzer>>

    @GET("match/play")
    fun getMatchMediaFile(
        @Query("file") file: String,
    ): Call<JsonObject>

    /**
     * The parameter named tags is sent under source_id, and the paging values are strings here.
     */
    @GET("service-market/comment-list")
    @Headers("X-Cache: 0")
    fun getServiceComments(
        @Query("source_id") tags: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
    ): Call<JsonObject>

    /**
     * The book, game, music, video and package list calls share this query set: page and limit as
     * Ints, then order, category, tags and service_id. An empty string still sends the key with no
     * value, because Retrofit drops only null query values.
     */
    @GET("book/list")
    fun getBookList(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("order") order: String,
        @Query("category") category: String,
        @Query("tags") tags: String,
        @Query("service_id") service_id: Int,
    ): Call<JsonObject>

    /**
     * The course log uses String paging with an Int service_id.
     */
    @GET("course/list-log")
    fun getCourseListLog(
        @Query("order") order: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("service_id") service_id: Int,
    ): Call<JsonObject>

    /**
     * Reads the version for a serviceId with X-Cache set.
     */
    @GET("authenticate/version")
    @Headers("X-Cache: 0")
    fun getVersion(
        @Query("serviceId") serviceId: String,
    ): Call<JsonObject>

    @GET("game/list")
    fun getGameList(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("order") order: String,
        @Query("category") category: String,
        @Query("tags") tags: String,
        @Query("service_id") service_id: Int,
    ): Call<JsonObject>

    /**
     * The comment lists for story, video, book, music and game send id rather than source_id. Each
     * is converted into a BaseApiModel that holds a list of Comments, and each has the shared
     * default limit.
     */
    @GET("story/comments")
    @Headers("X-Cache: 0")
    fun getStoryComment(
        @Query("id") id: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int = AppSchema.instance.PAGINATION_LIMIT,
    ): Call<BaseApiModel<List<Comments>>>

    @GET("music/list")
    fun getMusicList(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("order") order: String,
        @Query("category") category: String,
        @Query("tags") tags: String,
        @Query("service_id") service_id: Int,
    ):
            Call<JsonObject>

    @GET("video/list")
    fun getVideoList(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("order") order: String,
        @Query("category") category: String,
        @Query("tags") tags: String,
        @Query("service_id") service_id: Int,
    ): Call<JsonObject>

    @GET("video/comments")
    @Headers("X-Cache: 0")
    fun getVideoComment(
        @Query("id") id: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int = AppSchema.instance.PAGINATION_LIMIT,
    ): Call<BaseApiModel<List<Comments>>>

    @GET("book/comments")
    @Headers("X-Cache: 0")
    fun getBookComment(
        @Query("id") id: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int = AppSchema.instance.PAGINATION_LIMIT,
    ): Call<BaseApiModel<List<Comments>>>

    @GET("music/comments")
    @Headers("X-Cache: 0")
    fun getMusicComment(
        @Query("id") id: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int = AppSchema.instance.PAGINATION_LIMIT,
    ): Call<BaseApiModel<List<Comments>>>

    @GET("game/comments")
    @Headers("X-Cache: 0")
    fun getGameComment(
        @Query("id") id: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int = AppSchema.instance.PAGINATION_LIMIT,
    ): Call<BaseApiModel<List<Comments>>>

    @GET("package/list")
    fun getPackageList(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("order") order: String,
        @Query("category") category: String,
        @Query("tags") tags: String,
        @Query("service_id") service_id: Int,
    ): Call<JsonObject>

    /**
     * The detail reads for story, video, music, game, package and book each take a single id and
     * each declare X-Cache.
     */
    @GET("story/show")
    @Headers("X-Cache: 0")
    fun getVitrinStoryDetail(
        @Query("id") id: String,
    ): Call<JsonObject>

    @GET("video/show")
    @Headers("X-Cache: 0")
    fun getVitrinVideoDetail(
        @Query("id") id: String,
    ): Call<JsonObject>

    @GET("music/show")
    @Headers("X-Cache: 0")
    fun getVitrinMusicDetail(
        @Query("id") id: String,
    ): Call<JsonObject>

    @GET("game/show")
    @Headers("X-Cache: 0")
    fun getVitrinGameDetail(
        @Query("id") id: String,
    ): Call<JsonObject>

    @GET("package/show")
    @Headers("X-Cache: 0")
    fun getVitrinPackageDetail(
        @Query("id") id: String,
    ): Call<JsonObject>

    @GET("book/show")
    @Headers("X-Cache: 0")
    fun getVitrinBookDetail(
        @Query("id") id: String,
    ): Call<JsonObject>

    /**
     * Consultation comments are converted into CounselorComment rather than Comments, and the id
     * parameter is sent as source_id.
     */
    @GET("consultation/comment-list")
    @Headers("X-Cache: 0")
    fun getConsultationComment(
        @Query("source_id") id: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int = AppSchema.instance.PAGINATION_LIMIT,
    ): Call<BaseApiModel<List<CounselorComment>>>

    /**
     * voucher is passed as a query value on a GET, so it appears in the request URL.
     */
    @GET("wallet/sharj")
    @Headers("X-Cache: 0")
    fun checkWalletVoucher(
        @Query("voucher") voucher: String
    ): Call<JsonObject>

    /**
     * chargeTci and checkVoucher share user/charge. checkVoucher adds phone, and when phone is
     * null Retrofit leaves that key out, so the request then matches chargeTci's.
     */
    @GET("user/charge")
    @Headers("X-Cache: 0")
    fun chargeTci(
        @Query("pin") pin: String
    ): Call<JsonObject>

    @GET("user/charge")
    @Headers("X-Cache: 0")
    fun checkVoucher(
        @Query("pin") pin: String,
        @Query("phone") phone: String?,
    ): Call<JsonObject>

    @GET("otp/check?")
    fun checkTci(
        @Query("mobile") phone: String
    ): Call<JsonObject>

    /**
     * The caller-built JSON object is posted with the JSON content type and X-Cache.
     */
    @Headers("Content-Type: application/json", "Accept: application/json", "X-Cache: 0")
    @POST("wallet/generate")
    fun generateToken(
        @Body jsonObject: JsonObject
    ): Call<JsonObject>

    /**
     * Same path as complain, but the content is paired with a service_id part instead of tileId.
     */
    @Multipart
    @POST("complains/complain")
    fun serviceComplain(
        @Part("content") content: RequestBody,
        @Part("service_id") service_id: RequestBody,
    ): Call<JsonObject>

    /**
     * id and data are both plain string queries.
     */
    @GET("provider-service/list")
    fun getProviderService(
        @Query("id") id: String,
        @Query("data") data: String,
    ): Call<JsonObject>

    /**
     * Takes only parent, with no service_id, unlike the analysis category call, and returns a
     * typed list of ConsultationCategory.
     */
    @GET("consultation/category")
    fun getConsultantsAllCategory(
        @Query("parent") parent: String,
    ): Call<BaseApiModel<List<ConsultationCategory>>>

    /**
     * The service-market list of the user's own services and the bookmarks list both page with
     * string values and both declare X-Cache.
     */
    @GET("service-market/my-service")
    @Headers("X-Cache: 0")
    fun getMyServices(
        @Query("page") page: String,
        @Query("limit") limit: String,
    ): Call<JsonObject>

    @GET("service-market/bookmarks")
    @Headers("X-Cache: 0")
    fun getMyBookmarkService(
        @Query("page") page: String,
        @Query("limit") limit: String,
    ): Call<JsonObject>

    @GET("camp/list")
    fun getCampList(): Call<JsonObject>

    @GET("camp/detail")
    fun getCampDetail(
            @Query("id") id: String,
    ): Call<JsonObject>

    /**
     * The blank line between the annotations and the function does not separate them, so both
     * still apply to mokebSearch.
     */
    @GET("camp/search")
    @Headers("X-Cache: 0")

    fun mokebSearch(
            @Query("param") param: String,
    ): Call<JsonObject>

    /**
     * Takes no arguments. applyReagent posts a reagent value as a multipart text part.
     */
    @GET("user/generate-reagent")
    @Headers("X-Cache: 0")
    fun generateReagent(
    ): Call<JsonObject>

    @Headers("X-Cache: 0")
    @Multipart
    @POST("user/apply-reagent")
    fun applyReagent(
            @Part("reagent") reagent: RequestBody,
    ): Call<JsonObject>

    @GET("lottery/all-program-points")
    @Headers("X-Cache: 0")
    fun getScores(
    ): Call<JsonObject>

    @GET("user/getprofile")
    @Headers("X-Cache: 0")
    fun getSimpleUserDetail(): Call<JsonObject>

    /**
     * The caller-built header map is added to this request alongside the static X-Cache header.
     */
    @GET("user/renew")
    @Headers("X-Cache: 0")
    fun getNewToken(
        @HeaderMap header: Map<String, String>,
    ): Call<JsonObject>

    @GET("user/wallet-balance")
    @Headers("X-Cache: 0")
    fun getWalletBalance(): Call<JsonObject>

    /**
     * Posts a caller-built JSON object to buy-by-point with the JSON content type and X-Cache.
     */
    @Headers("Content-Type: application/json", "Accept: application/json", "X-Cache: 0")
    @POST("wallet/buy-by-point")
    fun buyByPoint(
        @Body jsonObject: JsonObject
    ): Call<JsonObject>

    /**
     * Unlike getVersion, which shares the serviceId query, this call sends no X-Cache header.
     */
    @GET("authenticate/setting")
    fun getSetting(
        @Query("serviceId") serviceId: String,
    ):
            Call<JsonObject>

    @GET("static-pages/page")
    fun getStaticPage(
            @Query("id") id: String,
    ):
            Call<JsonObject>

    /**
     * consultant_id is sent under the key consultant, and getConsultation uses the same key.
     */
    @GET("consultation/consultant-status")
    @Headers("X-Cache: 0")
    fun getConsultantStatus(
            @Query("consultant") consultant_id: String,
    ):
            Call<JsonObject>

    /**
     * Takes the call id as a string query with X-Cache.
     */
    @GET("consultation/call")
    @Headers("X-Cache: 0")
    fun getCall(
            @Query("id") id: String,
    ):
            Call<JsonObject>

    @GET("consultation/consultation")
    @Headers("X-Cache: 0")
    fun getConsultation(
            @Query("consultant") consultant_id: String,
    ):
            Call<JsonObject>

    /**
     * service_id is a String here, unlike the Int service_id in getConsultants, and consultant_id
     * is sent as consultant.
     */
    @GET("consultation/reserve-dates")
    @Headers("X-Cache: 0")
    fun getReserveDate(
            @Query("service_id") service_id: String,
            @Query("consultant") consultant_id: String,
    ):
            Call<JsonObject>

    /**
     * Posts consultant and date as multipart text parts. The date format is whatever the caller
     * encodes into the RequestBody.
     */
    @Headers("X-Cache: 0")
    @Multipart
    @POST("consultation/reserve-times")
    fun reserveTimes(
            @Part("consultant") consultant: RequestBody,
            @Part("date") date: RequestBody,
    ):
            Call<JsonObject>

    /**
     * Sends the reservation as a caller-built JSON object, in the same style as the wallet posts.
     */
    @Headers("Content-Type: application/json", "Accept: application/json", "X-Cache: 0")
    @POST("consultation/reserve")
    fun consultationReserve(
        @Body jsonObject: JsonObject
    ):
        Call<JsonObject>

    /**
     * id is nullable. When it is null Retrofit omits the id key, and the request goes out with no
     * query at all.
     */
    @GET("consultation/reserve-cancel")
    @Headers("X-Cache: 0")
    fun getCancelReserve(
            @Query("id") id: String?,
    ):
            Call<JsonObject>

    /**
     * A typed consultant listing with service_id, tile_id and paging, whose limit defaults to
     * PAGINATION_LIMIT.
     */
    @GET("consultation/consultants")
    fun getConsultants(
        @Query("service_id") service_id: Int,
        @Query("tile_id") tile_id: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int = AppSchema.instance.PAGINATION_LIMIT,
    ): Call<BaseApiModel<List<ConsultantData>>>

    /**
     * The tag and category filters for consultants and analyses post the filter as a multipart
     * part and keep service_id and paging in the query. Each returns the typed list wrapper.
     */
    @Multipart
    @POST("consultation/consultants-tags")
    fun getConsultantsTags(
        @Part("tags") tags: RequestBody,
        @Query("service_id") service_id: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int = AppSchema.instance.PAGINATION_LIMIT,
    ): Call<BaseApiModel<List<ConsultantData>>>


    @Multipart
    @POST("analysis/list-tags")
    fun getAnalysisTags(
        @Part("tags") tags: RequestBody,
        @Query("service_id") service_id: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int = AppSchema.instance.PAGINATION_LIMIT,
    ): Call<BaseApiModel<List<Analyzer>>>

    @Multipart
    @POST("consultation/consultants-categories")
    fun getConsultantsCategory(
        @Part("categories") categories: RequestBody,
        @Query("service_id") service_id: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int = AppSchema.instance.PAGINATION_LIMIT,
    ): Call<BaseApiModel<List<ConsultantData>>>

    @Multipart
    @POST("analysis/list-categories")
    fun getAnalyzerCategory(
        @Part("categories") categories: RequestBody,
        @Query("service_id") service_id: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int = AppSchema.instance.PAGINATION_LIMIT,
    ): Call<BaseApiModel<List<Analyzer>>>

    /**
     * vitrine selects the downloads list, and limit has the shared pagination default.
     */
    @GET("user-activities/downloaded")
    @Headers("X-Cache: 0")
    fun getDownloaded(
        @Query("vitrine") vitrine: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int = AppSchema.instance.PAGINATION_LIMIT,
    ): Call<JsonObject>

    /**
     * Takes no arguments, so only the path and X-Cache define this request.
     */
    @GET("user-activities/bookmarked")
    @Headers("X-Cache: 0")
    fun getBookMarked(
    ):
            Call<JsonObject>

    /**
     * program is an Int here, the same as in convertScore.
     */
    @GET("lottery/program-points")
    @Headers("X-Cache: 0")
    fun getUserPoint(
            @Query("program") program: Int
    ):
            Call<JsonObject>
}
