/*
 * Repository that calls the education endpoints on EducationApi and turns each reply into
 * CustomResult values delivered through LiveData. Course lookups and course lists use the
 * coroutine liveData builder: they emit loading, collect the results of BaseDataSource.callApi,
 * parse the payload with the shared ExpensiveObject.mGson, and emit success or error. Logging and
 * wallet calls instead enqueue Retrofit callbacks that write into a MutableLiveData returned
 * before the request finishes. In both styles, a reply is a success only when getSuccess().success
 * equals 1; otherwise the text of getError().message becomes the error message.
 */
package ir.braderio.teentaak.data.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map

import com.google.gson.JsonObject

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.EducationCourse
import ir.braderio.teentaak.R
import ir.braderio.teentaak.data.model.BaseDataSource
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.remote.EducationApi
import ir.norsabex.lib.Core.ExpensiveObject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * mContext is used only to read the server_error string for transport failures. mEducationApi is
 * public, so callers can reach the API directly.
 */
class EducationRepo(private val mContext: Context, val mEducationApi: EducationApi) : BaseDataSource(mContext) {

    /**
     * The block does not start when this method returns; it runs once the returned LiveData gets
     * an active observer.
     */
    fun getCourse(scope: CoroutineScope, courseId: String): LiveData<CustomResult<EducationCourse>> {

        // Passing the caller's scope context makes the block run with that scope's context
        // elements, such as its dispatcher.
        return liveData(scope.coroutineContext) {
            // Loading is emitted first, so observers see it before any network result arrives.
            emit(CustomResult.loading())
            val d = callApi(call = {

                mEducationApi.getCourse(courseId, AppConfigConst.serviceId.toString())


            })

            // Each result from callApi is handled as it arrives. A SUCCESS result with null data
            // emits nothing, and statuses other than SUCCESS and ERROR are ignored.
            d.collect {
                when (it.status) {
                    CustomResult.Status.SUCCESS -> {
                        val data = it.data
                        data?.let { jsonObject ->
                            if (jsonObject.getSuccess().success == 1) {

                                // Only the getData() object is parsed, not the whole reply, so
                                // course fields must sit inside that payload.
                                val course: EducationCourse =
                                    ExpensiveObject.mGson.fromJson(jsonObject.getData(), EducationCourse::class.java)

                                // Setting value on a MutableLiveData must happen on the main
                                // thread, so the scope's context has to run there. Mapping this
                                // one-value source through emitSource delivers the course as a
                                // success.
                                val x = MutableLiveData<EducationCourse>()
                                x.value = course
                                emitSource(x.map { CustomResult.success(it) })
                            } else {
                                // A reply whose success flag is not 1 becomes an error result.
                                // Emitting here also drops any source added earlier by emitSource.
                                emit(
                                    CustomResult.error(
                                        CustomResult.ErrorMessage(
                                            jsonObject.getError().message.toString()
                                        )
                                    )
                                )
                            }
                        }
                    }
                    // The error message from callApi is forwarded unchanged.
                    CustomResult.Status.ERROR -> {
                        emit(CustomResult.error(it.errorMessage))
                    }
                }
            }

        }
    }


    /**
     * Nothing is set before the request, so observers get no value until a callback runs. The
     * request body is built by DataLoader.instance.courseLog from the three arguments.
     */
    fun courseLog(type: String, courseId: String, value: String): LiveData<CustomResult<Any>> {
        val mData = MutableLiveData<CustomResult<Any>>()
        mEducationApi.courseLog(DataLoader.instance.courseLog(type, courseId, value))
            .enqueue(object : Callback<JsonObject> {
                // On Android, Retrofit runs callbacks on the main thread, which is why value can
                // be assigned directly here.
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.getSuccess().success == 1)
                                // Success carries no data, so observers can only tell that the log
                                // was accepted.
                                mData.value = CustomResult.success()
                            else
                                mData.value = CustomResult.error(
                                    CustomResult.ErrorMessage(
                                        response.body()!!.getError().message.toString()
                                    )
                                )

                        }
                    }
                }

                // Every transport failure gets the same localized server_error text; the Throwable
                // itself is not passed on.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                    mData.value = CustomResult.error(
                        CustomResult.ErrorMessage(
                            mContext.getString(R.string.server_error)
                        )
                    )


                }
            })

        return mData

    }

    /**
     * Unlike courseLog, this starts in loading before the call is enqueued.
     */
    fun getWalletBalance(): LiveData<CustomResult<JsonObject>> {
        val mData = MutableLiveData<CustomResult<JsonObject>>()
        mData.value = CustomResult.loading()
        mEducationApi.getWalletBalance().enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        if (response.body()!!.getSuccess().success == 1)
                            // The whole reply object is handed over as data, so callers read the
                            // balance fields themselves.
                            mData.value = CustomResult.success(response.body())
                        else
                            mData.value = CustomResult.error(
                                CustomResult.ErrorMessage(
                                    response.body()!!.getError().message.toString()
                                )
                            )
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                mData.value = CustomResult.error(
                    CustomResult.ErrorMessage(
                        mContext.getString(R.string.server_error)
                    )
                )
            }
        })


        return mData
    }

    /**
     * This returns MutableLiveData, not LiveData, so callers can also write to it. The body comes
     * from DataLoader.instance.buyCourse with the course id and wallet amount.
     */
    fun getWalletReduce(courseId: String, wallet: Int): MutableLiveData<CustomResult<String>> {
        val mData = MutableLiveData<CustomResult<String>>()
        mData.value = CustomResult.loading()
        mEducationApi.getWalletReduce(DataLoader.instance.buyCourse(courseId, wallet))
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.getSuccess().success == 1)
                                // The success value is only the "message" string inside the data
                                // object. For example, a reply with data {"message":"done"} yields
                                // success("done").
                                mData.value = CustomResult.success(response.body()!!.getData().get("message").asString)
                            else
                                mData.value = CustomResult.error(
                                    CustomResult.ErrorMessage(
                                        response.body()!!.getError().message.toString()
                                    )
                                )
                        }
                    }
                }

                // The server_error text is shown no matter what caused the failure.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    mData.value =
                        CustomResult.error(CustomResult.ErrorMessage(mContext.getString(R.string.server_error)))
                }
            })
        return mData
    }

    /**
     * Sends playback progress built by DataLoader.instance.courseLogPlay. Nothing is returned, so
     * callers cannot observe the outcome.
     */
    fun courseLogPlay(fileId: String, value: String, lastSeen: String) {

        mEducationApi.courseLogPlay(
            DataLoader.instance.courseLogPlay(
                fileId,
                value, lastSeen
            )
        )
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.getSuccess().success == 1) {

                            }

                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {


                }
            })

    }

    /**
     * This uses the same loading, collect and success-or-error flow as getCourse, but parses a
     * list instead of one course.
     */
    fun courseCategories(
        scope: CoroutineScope,
        categories: String,
        page: String,
        limit: String
    ): LiveData<CustomResult<List<EducationCourse>>> {
        return liveData(scope.coroutineContext) {
            emit(CustomResult.loading())
            // The categories string is sent as a request body with the multipart/form-data media
            // type, while page and limit travel as plain strings.
            val d = callApi(call = {

                val body = RequestBody.create(MultipartBody.FORM, categories)
                mEducationApi.courseCategories(body, page, limit, AppConfigConst.serviceId)
            })

            d.collect {
                when (it.status) {
                    CustomResult.Status.SUCCESS -> {
                        val data = it.data
                        data?.let { jsonObject ->
                            if (jsonObject.getSuccess().success == 1) {

                                val x = MutableLiveData<List<EducationCourse>>()
                                // The data array is parsed to an array and then copied to a List.
                                // For example, three JSON objects give a list of three courses,
                                // and an empty array gives an empty list.
                                x.value = ExpensiveObject.mGson.fromJson(jsonObject.getDataArray(), Array<EducationCourse>::class.java)
                                    .toList()
                                emitSource(x.map { CustomResult.success(it) })

                            } else {
                                emit(
                                    CustomResult.error(
                                        CustomResult.ErrorMessage(
                                            jsonObject.getError().message.toString()
                                        )
                                    )
                                )
                            }
                        }
                    }
                    CustomResult.Status.ERROR -> {
                        emit(CustomResult.error(it.errorMessage))
                    }
                }
            }

        }


    }

    /**
     * This mirrors courseCategories but filters by teacherId. Note that serviceId is passed as is
     * here, while getCourse converts it with toString().
     */
    fun getCourseListTeacher(
        scope: CoroutineScope,
        teacherId: String
        , page: String
        , limit: String
    ): LiveData<CustomResult<List<EducationCourse>>> {
        return liveData(scope.coroutineContext) {
            emit(CustomResult.loading())
            val d = callApi(call = {

                mEducationApi.getCourseListTeacher(
                    teacherId, page, limit, AppConfigConst
                        .serviceId
                )
            })

            d.collect {
                when (it.status) {
                    CustomResult.Status.SUCCESS -> {
                        val data = it.data
                        data?.let { jsonObject ->
                            if (jsonObject.getSuccess().success == 1) {

                                val x = MutableLiveData<List<EducationCourse>>()
                                x.value = ExpensiveObject.mGson.fromJson(jsonObject.getDataArray(), Array<EducationCourse>::class.java)
                                    .toList()
                                emitSource(x.map { CustomResult.success(it) })

                            } else {
                                emit(
                                    CustomResult.error(
                                        CustomResult.ErrorMessage(
                                            jsonObject.getError().message.toString()
                                        )
                                    )
                                )
                            }
                        }
                    }
                    CustomResult.Status.ERROR -> {
                        emit(CustomResult.error(it.errorMessage))
                    }
                }
            }

        }

    }


}
