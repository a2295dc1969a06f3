/*
 * Loads a user's notifications, the users they introduced, and their profile from the remote API.
 * Each method returns LiveData of CustomResult that first holds loading and then a success or
 * error value. Notifications use a Retrofit callback that writes into a MutableLiveData. The other
 * two run liveData builders on the caller's scope, collect the flow from the inherited callApi,
 * and parse the JSON body with the shared Gson instance. Error text comes from the response's
 * error object or from string resources.
 */
package ir.braderio.teentaak.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.BaseApiModel
import ir.braderio.teentaak.Model.UserNotificationsModel
import ir.braderio.teentaak.Model.UserProfile
import ir.braderio.teentaak.R
import ir.braderio.teentaak.data.model.BaseDataSource
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.remote.UserApi
import ir.norsabex.lib.Core.ExpensiveObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import social.aan.app.norsabex.model.teentaak.Invite

class UserRepo(private val mContext: Context, private val mUserApi: UserApi) :
    BaseDataSource(mContext) {

    fun getUserNotifications(): LiveData<CustomResult<List<UserNotificationsModel>>> {
        val mData = MutableLiveData<CustomResult<List<UserNotificationsModel>>>()
        // setValue must run on the main thread, so observers see loading before the request is
        // even queued.
        mData.value = CustomResult.loading()
        // enqueue returns at once; on Android, Retrofit delivers these callbacks on the main
        // thread by default, which is what lets them assign value directly.
        mUserApi.getUserNotifications().enqueue(object : Callback<BaseApiModel<List<UserNotificationsModel>>> {
            override fun onResponse(
                call: Call<BaseApiModel<List<UserNotificationsModel>>>,
                response: Response<BaseApiModel<List<UserNotificationsModel>>>
            ) {
                // A non-2xx response or an empty body sets an error value.
                if (response.isSuccessful && response.body() != null) {
                    // Any success value other than 1, such as 0, goes to the error branch even on
                    // an HTTP 2xx response.
                    if (response.body()!!.success == 1) {
                        // When success is 1 but data is null, the server error is set.
                        response.body()?.data?.let {
                            mData.value = CustomResult.success(it)
                        } ?: run { mData.value = CustomResult.error(CustomResult.ErrorMessage(context.getString(R.string.server_error))) }
                    } else {
                        // The server's own message is shown, taken from errors.message and
                        // converted with toString.
                        mData.value = CustomResult.error(
                            CustomResult.ErrorMessage(
                                response.body()!!.errors!!.message.toString()
                            )
                        )
                    }
                } else {
                    // HTTP error statuses reuse the connection message but carry no error code,
                    // unlike the onFailure branch.
                    mData.value = CustomResult.error(
                        CustomResult.ErrorMessage(
                            context.getString(
                                R.string.connection_error_message
                            )
                        )
                    )
                }
            }

            override fun onFailure(call: Call<BaseApiModel<List<UserNotificationsModel>>>, t: Throwable) {
                // Transport failures, such as no network or a timeout, are marked with code 1001
                // so they can be told apart from HTTP-status errors.
                mData.value = CustomResult.error(
                    CustomResult.ErrorMessage(
                        context.getString(
                            R.string.connection_error_message
                        ),
                        1001
                    ),
                    null,
                    false
                )
            }
        })

        // Returned while still loading; the final value arrives later from the callback.
        return mData
    }

    fun getUserIntroduced(scope: CoroutineScope): LiveData<CustomResult<List<Invite>>> {
        // A timeout of 0 means the block is cancelled as soon as the LiveData loses its last
        // active observer.
        return liveData<CustomResult<List<Invite>>>(scope.coroutineContext, 0L) {
            emit(CustomResult.loading())

            // Each emission of the callApi flow is matched on status; any status other than
            // SUCCESS or ERROR emits nothing here.
            callApi {
                mUserApi.getUserIntroduced()
            }.collect { result ->
                when (result.status) {
                    CustomResult.Status.SUCCESS -> {
                        // A SUCCESS result with null data emits nothing, so observers keep seeing
                        // loading.
                        result.data?.let { responseJson ->
                            if (responseJson.getSuccess().success == 1) {
                                // The data array is parsed into Invite objects; for example, a
                                // three-element JSON array yields a list of three.
                                val data = ExpensiveObject.mGson.fromJson(
                                    responseJson.getDataArray(),
                                    Array<Invite>::class.java
                                ).toList()
                                // emitSource adds a one-value LiveData mapped to success; a later
                                // emit or emitSource removes it as the source.
                                emitSource(MutableLiveData<List<Invite>>().apply {
                                    value = data
                                }.map {
                                    CustomResult.success(
                                        it
                                    )
                                })
                            } else {
                                // success other than 1 turns the error object's message into the
                                // error text.
                                emit(
                                    CustomResult.error(
                                        CustomResult.ErrorMessage(
                                            responseJson.getError().message.toString()
                                        )
                                    )
                                )
                            }
                        }
                    }
                    // Errors from callApi are forwarded unchanged, keeping whatever message and
                    // code it set.
                    CustomResult.Status.ERROR -> {
                        emit(
                            CustomResult.error(
                                result.errorMessage
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * skipWallet defaults to 1 and is passed straight to the API call.
     */
    fun getProfile(
        scope: CoroutineScope,
        skipWallet: Int = 1
    ): LiveData<CustomResult<UserProfile>> {
        return liveData<CustomResult<UserProfile>>(scope.coroutineContext, 0L) {
            emit(CustomResult.loading())

            callApi {
                mUserApi.getProfile(skipWallet)
            }.collect { result ->
                when (result.status) {
                    CustomResult.Status.SUCCESS -> {
                        result.data?.let { responseJson ->
                            if (responseJson.getSuccess().success == 1) {

                                // Unlike getUserIntroduced, a single data object is parsed, not an
                                // array.
                                val data = ExpensiveObject.mGson.fromJson(
                                    responseJson.getData(),
                                    UserProfile::class.java
                                )
                                emitSource(MutableLiveData<UserProfile>().apply {
                                    value = data
                                }.map {
                                    CustomResult.success(
                                        it
                                    )
                                })
                            } else {
                                emit(
                                    CustomResult.error(
                                        CustomResult.ErrorMessage(
                                            responseJson.getError().message.toString()
                                        )
                                    )
                                )
                            }
                        }
                    }
                    // Same forwarding as in getUserIntroduced: the errorMessage from callApi is
                    // passed on as is.
                    CustomResult.Status.ERROR -> {
                        emit(
                            CustomResult.error(
                                result.errorMessage
                            )
                        )
                    }
                }
            }
        }
    }
}
