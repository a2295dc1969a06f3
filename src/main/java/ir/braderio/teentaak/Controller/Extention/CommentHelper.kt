/*
 * Builds and runs a bottom-sheet dialog that collects a user comment and posts it to the server
 * for one of several content kinds, chosen by a PagesType name. commentDialog inflates the view,
 * shows the rating bar only for the service-market case, and on submit dispatches to one private
 * Context extension per kind. Each extension wraps its arguments as multipart form parts, enqueues
 * a Retrofit call and reports the outcome through Utils.showMessage. The service path differs from
 * the rest: it sends the comment first and only on a success flag of 1 sends the star rating as a
 * second request. The rating value lives in a local var that the bar's listener writes and the
 * submit handler reads.
 */
package ir.braderio.teentaak.Controller.Extention

import android.content.Context
import android.view.LayoutInflater
import android.widget.RatingBar

import androidx.core.content.ContextCompat

import com.google.gson.JsonObject

import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.R
import ir.braderio.teentaak.enums.PagesType
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.View.MEditText

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Entry point for all comment kinds; id is passed to the server unchanged as the first form field,
 * and type selects both the rating-bar visibility and which endpoint receives the comment.
 */
fun commentDialog(
    context: Context,
    id: String,
    type: String
) {
    // Inflated without a parent because the view is handed to the dialog below as its custom
    // content.
    val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.view_comment, null)


    // Whole-star rating kept as a string, written by the rating-bar listener and read when submit
    // is pressed; it stays "0" until the bar is touched.
    var rate = "0"
    // Holds the trimmed text of the edit field, read fresh on each submit press so edits made
    // after a failed check are picked up.
    var commentText = ""
    // Uses contains while the dispatch below uses exact equality, so a type that only contains the
    // service name shows the bar but matches no branch and sends nothing.
    if (type.contains(PagesType.serviceMarketFragment.name)) {
        Utils.show(true, view.findViewById<RatingBar>(R.id.rb_data_rate))
    } else Utils.show(false, view.findViewById<RatingBar>(R.id.rb_data_rate))

    // The submit label goes on the negative button and cancel on the positive one, so onNegative
    // is the send path and onPositive only closes.
    BottomDialog.Builder(context)
        .setContent(context.getString(R.string.title_comment_dialog))
        .setCustomView(view)
        .setNegativeText(context.getString(R.string.submit_rating_dialog))
        .setPositiveText(context.getString(R.string.permission_cancel))
        .setNegativeTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorAccent))
        .setPositiveTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorBlack))
        .autoDismiss(false)
        .setCancelable(true)
        .onPositive { dialog -> dialog.dismiss() }
        .onNegative { dialog ->
            commentText = view.findViewById<MEditText>(R.id.et_comment_dialog).text!!.trim().toString()
            // Blank or whitespace-only input skips every request and falls through to dismiss,
            // closing the dialog without sending.
            if (commentText.length != 0) {
                // type must equal a PagesType name exactly; an unmatched type sends no request.
                if (type == PagesType.gameActivity.name)
                    // Fire-and-forget: the dialog is dismissed right after enqueueing, and the
                    // result message appears later from the network callback.
                    context.commentGame(id, commentText)
                else if (type == PagesType.bookActivity.name)
                    context.commentBook(id, commentText)
                else if (type == PagesType.musicActivity.name)
                    context.commentMusic(id, commentText)
                else if (type == PagesType.videoActivity.name)
                    context.commentVideo(id, commentText)
                else if (type == PagesType.storyActivity.name)
                    context.commentStory(id, commentText)
                else if (type == PagesType.packageActivity.name)
                    context.commentPackage(id, commentText)
                else if (type == PagesType.serviceMarketFragment.name) {
                    // Services need a rating before the comment is sent
                    if (rate.startsWith("0") || rate == "0") {
                        // rate is the bar value cut to whole stars, so 0.5 stars becomes "0" and
                        // is rejected here just like an untouched bar.
                        Utils.showMessage(
                            context,
                            context.getString(R.string.submit_rate_send_error),
                            "",
                            context.getString(R.string.ok)
                        )
                        // Returning before dismiss() keeps the dialog open so the user can set a
                        // rating and press submit again.
                        return@onNegative
                    }
                    if (commentText.isEmpty()) {
                        Utils.showMessage(
                            context,
                            context.getString(R.string.submit_comment_send_error),
                            "",
                            context.getString(R.string.ok)
                        )
                        return@onNegative
                    }
                    // The rating travels separately from the comment; commentService posts the
                    // rating only after the comment succeeds.
                    context.commentService(id, commentText, rate)
                }
            }
            // Reached for every kind after dispatch, and for blank input; only the two validation
            // returns in the service branch bypass it.
            dialog.dismiss()
        }
        .show()

    // Registered after show(); the var rate captured by the submit lambda reads whatever this
    // listener last stored, e.g. 3.0 stars gives "3".
    view.findViewById<RatingBar>(R.id.rb_data_rate)
        .setOnRatingBarChangeListener { _, p1, _ ->
            rate = p1.toInt().toString()
        }

}

/**
 * Posts a game comment; the second parameter carries the comment text despite its name, and it
 * becomes the second form field.
 */
private fun Context.commentGame(idComment: String, valuRate: String) {
    // Both values are sent as plain form parts with multipart/form-data as their media type.
    val id = RequestBody.create(MultipartBody.FORM, idComment)
    val rate = RequestBody.create(MultipartBody.FORM, valuRate)
    val apiInterface = ApiService.getApiInterface()
    // The !! makes a null API interface throw here, before any request is queued.
    apiInterface!!.commentVitrinGame(id, rate)
        .enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // A non-2xx status or an empty body falls through with no message shown to the
                // user.
                if (response.isSuccessful && response.body() != null) {
                    // A status of 2xx alone does not mean success; the body's success field must
                    // be exactly 1, and a null or any other value takes the error branch.
                    val success = response.body()!!.getSuccess().success
                    if (success != null && success == 1) {
                        Utils.showMessage(
                            this@commentGame,
                            this@commentGame.getString(R.string.submit_comment_send),
                            "",
                            this@commentGame.getString(R.string.ok)
                        )
                    } else {
                        // The server-supplied error message is shown verbatim as the dialog text.
                        val error = response.body()!!.getError().message.toString()
                        Utils.showMessage(this@commentGame, error, "", this@commentGame.getString(R.string.ok))
                    }
                }
            }

            // Called for transport problems such as no connection or an unparsable body, not for
            // HTTP error codes; the throwable is not shown, only a generic server-error string.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Utils.showMessage(
                    this@commentGame,
                    this@commentGame.getString(R.string.server_error),
                    "",
                    this@commentGame.getString(R.string.ok)
                )
            }
        })
}

/**
 * Same flow as commentGame against the book endpoint: two form parts, success judged by a success
 * value of 1, server message on failure.
 */
private fun Context.commentBook(idComment: String, valuRate: String) {
    val id = RequestBody.create(MultipartBody.FORM, idComment)
    val rate = RequestBody.create(MultipartBody.FORM, valuRate)
    val apiInterface = ApiService.getApiInterface()
    apiInterface!!.commentVitrinBook(id, rate)
        .enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful && response.body() != null) {
                    val success = response.body()!!.getSuccess().success
                    if (success != null && success == 1) {
                        Utils.showMessage(
                            this@commentBook,
                            this@commentBook.getString(R.string.submit_comment_send),
                            "",
                            this@commentBook.getString(R.string.ok)
                        )
                    } else {
                        val error = response.body()!!.getError().message.toString()
                        Utils.showMessage(this@commentBook, error, "", this@commentBook.getString(R.string.ok))
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Utils.showMessage(
                    this@commentBook,
                    this@commentBook.getString(R.string.server_error),
                    "",
                    this@commentBook.getString(R.string.ok)
                )
            }
        })
}

/**
 * Same flow as commentGame against the music endpoint, with the comment text sent as the second
 * form part.
 */
private fun Context.commentMusic(idComment: String, valuRate: String) {
    val id = RequestBody.create(MultipartBody.FORM, idComment)
    val rate = RequestBody.create(MultipartBody.FORM, valuRate)
    val apiInterface = ApiService.getApiInterface()
    apiInterface!!.commentVitrinMusic(id, rate)
        .enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful && response.body() != null) {
                    val success = response.body()!!.getSuccess().success
                    if (success != null && success == 1) {
                        Utils.showMessage(
                            this@commentMusic,
                            this@commentMusic.getString(R.string.submit_comment_send),
                            "",
                            this@commentMusic.getString(R.string.ok)
                        )
                    } else {
                        val error = response.body()!!.getError().message.toString()
                        Utils.showMessage(
                            this@commentMusic,
                            error,
                            "",
                            this@commentMusic.getString(R.string.ok)
                        )
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Utils.showMessage(
                    this@commentMusic,
                    this@commentMusic.getString(R.string.server_error),
                    "",
                    this@commentMusic.getString(R.string.ok)
                )
            }
        })
}

/**
 * Same flow as commentGame against the video endpoint; results are reported only through message
 * dialogs on this context.
 */
private fun Context.commentVideo(idComment: String, valuRate: String) {
    val id = RequestBody.create(MultipartBody.FORM, idComment)
    val rate = RequestBody.create(MultipartBody.FORM, valuRate)
    val apiInterface = ApiService.getApiInterface()
    apiInterface!!.commentVitrinVideo(id, rate)
        .enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful && response.body() != null) {
                    val success = response.body()!!.getSuccess().success
                    if (success != null && success == 1) {
                        Utils.showMessage(
                            this@commentVideo,
                            this@commentVideo.getString(R.string.submit_comment_send),
                            "",
                            this@commentVideo.getString(R.string.ok)
                        )
                    } else {
                        val error = response.body()!!.getError().message.toString()
                        Utils.showMessage(
                            this@commentVideo,
                            error,
                            "",
                            this@commentVideo.getString(R.string.ok)
                        )
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Utils.showMessage(
                    this@commentVideo,
                    this@commentVideo.getString(R.string.server_error),
                    "",
                    this@commentVideo.getString(R.string.ok)
                )
            }
        })
}

/**
 * Same flow as commentGame against the story endpoint, with the same silent handling of non-2xx or
 * empty responses.
 */
private fun Context.commentStory(idComment: String, valuRate: String) {
    val id = RequestBody.create(MultipartBody.FORM, idComment)
    val rate = RequestBody.create(MultipartBody.FORM, valuRate)
    val apiInterface = ApiService.getApiInterface()
    apiInterface!!.commentVitrinStory(id, rate)
        .enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful && response.body() != null) {
                    val success = response.body()!!.getSuccess().success
                    if (success != null && success == 1) {
                        Utils.showMessage(
                            this@commentStory,
                            this@commentStory.getString(R.string.submit_comment_send),
                            "",
                            this@commentStory.getString(R.string.ok)
                        )
                    } else {
                        val error = response.body()!!.getError().message.toString()
                        Utils.showMessage(this@commentStory, error, "", this@commentStory.getString(R.string.ok))
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Utils.showMessage(
                    this@commentStory,
                    this@commentStory.getString(R.string.server_error),
                    "",
                    this@commentStory.getString(R.string.ok)
                )
            }
        })
}

/**
 * Same flow as commentGame against the package endpoint, sending the id and the comment text as
 * form parts.
 */
private fun Context.commentPackage(idComment: String, valuRate: String) {
    val id = RequestBody.create(MultipartBody.FORM, idComment)
    val rate = RequestBody.create(MultipartBody.FORM, valuRate)
    val apiInterface = ApiService.getApiInterface()
    apiInterface!!.commentVitrinPackage(id, rate)
        .enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful && response.body() != null) {
                    val success = response.body()!!.getSuccess().success
                    if (success != null && success == 1) {
                        Utils.showMessage(
                            this@commentPackage,
                            this@commentPackage.getString(R.string.submit_comment_send),
                            "",
                            this@commentPackage.getString(R.string.ok)
                        )
                    } else {
                        val error = response.body()!!.getError().message.toString()
                        Utils.showMessage(
                            this@commentPackage,
                            error,
                            "",
                            this@commentPackage.getString(R.string.ok)
                        )
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Utils.showMessage(
                    this@commentPackage,
                    this@commentPackage.getString(R.string.server_error),
                    "",
                    this@commentPackage.getString(R.string.ok)
                )
            }
        })
}


/**
 * Chains two requests: the comment is posted first, and the rating is posted only if that call
 * reports success 1, so a failed comment never sends a rating.
 */
private fun Context.commentService(idComment: String, comment: String, rate: String) {
    val id = RequestBody.create(MultipartBody.FORM, idComment)
    val commentRequestBody = RequestBody.create(MultipartBody.FORM, comment)
    // Built up front but used only inside the nested callback for the second request.
    val rateRequestBody = RequestBody.create(MultipartBody.FORM, rate)
    val apiInterface = ApiService.getApiInterface()
    // The first request carries just the id and comment; the rating is not part of it.
    apiInterface!!.commentService(id, commentRequestBody)
        .enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful && response.body() != null) {
                    val success = response.body()!!.getSuccess().success
                    // Only this branch starts the rating request; the final success message
                    // appears only after both calls succeed, e.g. comment ok plus rating ok shows
                    // submit_succses.
                    if (success != null && success == 1) {

                        // Reuses the same id body for the second call; a comment that succeeded
                        // while this call fails still leaves the comment stored, with only an
                        // error shown.
                        ApiService.getApiInterface().ratingService(id, rateRequestBody)
                            .enqueue(object : Callback<JsonObject> {
                                override fun onResponse(
                                    call: Call<JsonObject>,
                                    response: Response<JsonObject>
                                ) {
                                    if (response.isSuccessful && response.body() != null) {
                                        // Shadows the outer success and response names; these
                                        // refer to the rating call's result, not the comment's.
                                        val success = response.body()!!.getSuccess().success
                                        if (success != null && success == 1) {
                                            Utils.showMessage(
                                                this@commentService,
                                                this@commentService.getString(R.string.submit_succses),
                                                "",
                                                this@commentService.getString(R.string.ok)
                                            )
                                        } else {
                                            // Error text from the rating call; reaching here means
                                            // the comment was already accepted.
                                            val error =
                                                response.body()!!.getError().message.toString()
                                            Utils.showMessage(
                                                this@commentService,
                                                error,
                                                "",
                                                this@commentService.getString(R.string.ok)
                                            )
                                        }
                                    }
                                }

                                // A transport failure of the rating call shows the same generic
                                // server-error text as a failure of the comment call, so the two
                                // cannot be told apart on screen.
                                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                                    Utils.showMessage(
                                        this@commentService,
                                        this@commentService.getString(R.string.server_error),
                                        "",
                                        this@commentService.getString(R.string.ok)
                                    )
                                }
                            })
                    } else {
                        // Comment rejected by the server; the rating request is never made in this
                        // case.
                        val error = response.body()!!.getError().message.toString()
                        Utils.showMessage(
                            this@commentService,
                            error,
                            "",
                            this@commentService.getString(R.string.ok)
                        )
                    }
                }
            }

            // Transport failure of the first call; nothing was stored and no rating request
            // follows.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Utils.showMessage(
                    this@commentService,
                    this@commentService.getString(R.string.server_error),
                    "",
                    this@commentService.getString(R.string.ok)
                )
            }
        })
}
