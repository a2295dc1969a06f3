/*
 * Turns news and news-comment API calls into LiveData streams of CustomResult for observers. Each
 * method runs a liveData builder on the caller's scope context, emits loading, then collects the
 * flow from callApi and branches on its status. A success body whose success flag is 1 yields a
 * success result wrapping the list. Any other flag yields an error built from the body's error
 * message, and an ERROR status passes its message through unchanged.
 */
package ir.braderio.teentaak.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import com.google.gson.JsonObject
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.BaseApiModel
import ir.braderio.teentaak.Model.Comment
import ir.braderio.teentaak.Model.News
import ir.braderio.teentaak.data.model.BaseDataSource
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.remote.NewsApi
import ir.norsabex.lib.Core.ExpensiveObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class NewsRepo(private val mContext: Context, val mNewsApi : NewsApi) : BaseDataSource(mContext) {

     /**
      * The response body here is a raw JsonObject, so the success flag, data array and error are
      * read through the JsonObject extension helpers.
      */
     fun getNews(scope : CoroutineScope, query: Map<String, String>): LiveData<CustomResult<List<News>>> {
        return  liveData(scope.coroutineContext) {
            emit(CustomResult.loading())
            val flowResult = callApi { mNewsApi.getNews(query) }
            flowResult.collect {
                when (it.status) {

                    CustomResult.Status.SUCCESS -> {
                        val jbody: JsonObject? = it.data
                        // A null body emits nothing more, so observers keep the loading result.
                        if (jbody != null) {
                            val success = jbody.getSuccess().success
                            if (success == 1) {
                                // Uses the shared Gson instance to parse the data array into News
                                // objects, then copies them into a list.
                                val list = ExpensiveObject.mGson.fromJson(jbody.getDataArray(), Array<News>::class.java).toList()
                                val entity = MutableLiveData<List<News>>()
                                entity.value = list

                                // Calling emit or emitSource removes any source added earlier by
                                // emitSource, so only the latest mapped list stays attached.
                                emitSource(
                                    Transformations.map(entity) {
                                        CustomResult.success(it)
                                    }
                                )

                            } else {

                                emit(
                                    CustomResult.error(
                                        CustomResult.ErrorMessage(
                                            jbody.getError().message.toString()
                                        )
                                    )
                                )
                            }
                        }
                    }
                    CustomResult.Status.ERROR -> {
                        emit(CustomResult.error(it.errorMessage))
                    }
                    else -> {

                    }
                }
            }
        }
    }
    /**
     * The body arrives already typed as BaseApiModel, so no manual Gson parsing is needed.
     */
    fun getNewsComment(scope : CoroutineScope, id: String,pageCounter: Int): LiveData<CustomResult<List<Comment>>> {
        return  liveData(scope.coroutineContext) {
            emit(CustomResult.loading())
            val flowResult = callApi { mNewsApi.getNewsComment(id,pageCounter) }
            flowResult.collect {
                when(it.status){
                CustomResult.Status.SUCCESS ->{
                    // On SUCCESS this needs non-null data; a null body throws inside the builder.
                    val baseBody : BaseApiModel<List<Comment>> =  it.data!!
                    if(baseBody.success==1) {
                           val list = baseBody.data
                        // If the flag is 1 but data is null, nothing is emitted after loading.
                        if (list!= null) {
                            val entity = MutableLiveData<List<Comment>>()
                            entity.value = list
                            emitSource(
                                Transformations.map(entity) {
                                    CustomResult.success(it)
                                }
                            )
                        }
                    }else{
                        val errorModel = it.data
                        // When success is not 1, errors must be non-null or this line throws.
                        emit(CustomResult.error(CustomResult.ErrorMessage(errorModel.errors!!.message.toString())))
                    }
                }
                // The when has no else branch, so any other status, such as loading, emits
                // nothing.
                CustomResult.Status.ERROR ->{
                    emit(CustomResult.error(it.errorMessage))
                }

            }

            }
        }
    }

}
