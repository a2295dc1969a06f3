/*
 * Drives a product's comment screen. It keeps the Product passed in a Bundle and sends comment
 * listing and posting to the endpoint that matches the product's vitrine value. initBundle must
 * run first, because loadMoreComments and addComment both read the lateinit product. Replies
 * arrive asynchronously and reach the view through ICommentContract.View callbacks: progress, a
 * comment list, success, or failure with the server's error text. A vitrine value that matches
 * none of the five VitrinTypes sends no request at all.
 */
package ir.braderio.teentaak.View.Fragment.Content.Market.comment

import android.os.Bundle

import com.google.gson.JsonObject

import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.BaseApiModel
import ir.braderio.teentaak.Model.Vitrin.Comments
import ir.braderio.teentaak.Model.Vitrin.Product
import ir.braderio.teentaak.base.AppSchema
import ir.braderio.teentaak.enums.VitrinTypes

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CommentPresenter(var view: ICommentContract.View) : ICommentContract.Presenter {

    /**
     * Set only in initBundle; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var product: Product

    /**
     * A null bundle leaves product unset and the view unnotified; a missing or non-Product
     * "key_data" value makes the cast throw.
     */
    override fun initBundle(bundle: Bundle?) {
        bundle?.let {
            product = it.getSerializable("key_data") as Product
            view.onLoadProductContent(product)
        }
    }

    /**
     * One callback is shared by all five endpoints; pageNum and PAGINATION_LIMIT are passed
     * through unchanged for server-side paging.
     */
    override fun loadMoreComments(pageNum: Int) {
        val callback: Callback<BaseApiModel<List<Comments>>> = object : Callback<BaseApiModel<List<Comments>>> {
            override fun onResponse(call: Call<BaseApiModel<List<Comments>>>, response: Response<BaseApiModel<List<Comments>>>) {
                // Progress is turned off first, for every HTTP reply, including error replies.
                view.onFetchCommentInProgress(false)
                if (response.isSuccessful && response.body() != null) {
                    val baseApiModel: BaseApiModel<*> = response.body()!!
                    // success == 1 delivers data as the list; null data delivers nothing.
                    if (baseApiModel.success == 1) {
                        (response.body() as BaseApiModel<*>?)?.data?.let {
                            view.onFetchCommentSuccess(it as List<Comments>)
                        }
                    } else {
                        // Any other success value reports the server's error message instead.
                        view.onFetchCommentFailed((response.body()!! as BaseApiModel<*>).errors!!.message.toString())
                    }

                }

            }

            override fun onFailure(call: Call<BaseApiModel<List<Comments>>>, t: Throwable) {
                // A network failure only stops the progress indicator and sends no failure
                // message.
                view.onFetchCommentInProgress(false)
            }
        }
        when {

            // Branches are tried in order and the first matching vitrine value picks the endpoint;
            // the page request is identical across types.
            product.vitrine == VitrinTypes.vitrin_video.value -> {
                ApiService.apiInterface.getVideoComment(product.id.toString(), pageNum, AppSchema.instance.PAGINATION_LIMIT).enqueue(callback)

            }
            product.vitrine == VitrinTypes.vitrin_music.value -> {
                ApiService.apiInterface.getMusicComment(product.id.toString(), pageNum, AppSchema.instance.PAGINATION_LIMIT).enqueue(callback)

            }
            product.vitrine == VitrinTypes.vitrin_book.value -> {
                ApiService.apiInterface.getBookComment(product.id.toString(), pageNum, AppSchema.instance.PAGINATION_LIMIT).enqueue(callback)

            }
            product.vitrine == VitrinTypes.vitrin_story.value -> {
                ApiService.apiInterface.getStoryComment(product.id.toString(), pageNum, AppSchema.instance.PAGINATION_LIMIT).enqueue(callback)

            }
            product.vitrine == VitrinTypes.vitrin_game.value -> {
                ApiService.apiInterface.getGameComment(product.id.toString(), pageNum, AppSchema.instance.PAGINATION_LIMIT).enqueue(callback)

            }

        }

    }

    /**
     * id and content go as multipart form fields; id comes from the caller, while product only
     * selects the endpoint.
     */
    override fun addComment(id: String, content: String) {
        val mPostId = RequestBody.create(MultipartBody.FORM, id)
        val mContent = RequestBody.create(MultipartBody.FORM, content)

        val callBackComment: Callback<JsonObject> = object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // An unsuccessful HTTP reply or an empty body triggers neither view callback.
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.getSuccess().success == 1) {
                        view.onAddCommentSuccess()
                    } else {
                        view.onAddCommentFailed(response.body()!!.getError().message.toString())
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // A network failure reports an empty message.
                view.onAddCommentFailed("")
            }
        }
        when {

            product.vitrine == VitrinTypes.vitrin_video.value -> {
                ApiService.apiInterface.commentVitrinVideo(mPostId, mContent).enqueue(callBackComment)
            }
            product.vitrine == VitrinTypes.vitrin_music.value -> {
                ApiService.apiInterface.commentVitrinMusic(mPostId, mContent).enqueue(callBackComment)

            }
            product.vitrine == VitrinTypes.vitrin_book.value -> {
                ApiService.apiInterface.commentVitrinBook(mPostId, mContent).enqueue(callBackComment)

            }
            product.vitrine == VitrinTypes.vitrin_story.value -> {
                ApiService.apiInterface.commentVitrinStory(mPostId, mContent).enqueue(callBackComment)

            }
            product.vitrine == VitrinTypes.vitrin_game.value -> {
                ApiService.apiInterface.commentVitrinGame(mPostId, mContent).enqueue(callBackComment)

            }
        }
    }

    /**
     * Nothing to do in either lifecycle hook.
     */
    override fun onViewCreated() {
    }

    override fun onDestroy() {
    }

}
