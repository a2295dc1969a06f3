/*
 * Shows a bottom-sheet dialog where the user picks a star rating and sends it for one item to a
 * server endpoint chosen by the item's page type. The dialog keeps the chosen value in a local
 * variable that the star bar's listener updates and the submit handler reads. The submit handler
 * passes the item id and that value to one of several private senders. Each sender wraps both
 * strings as form parts, enqueues an asynchronous Retrofit call and reports the result with
 * Utils.showMessage on the same context.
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
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Entry point. type must equal the name of one of the PagesType entries matched below, and id is
 * sent unchanged as the rated item's id.
 */
fun ratingDialog(context: Context , id : String , type : String ){
    // The rating layout is inflated without a parent because BottomDialog hosts it through
    // setCustomView.
    val childView = (context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_rating, null, false)
    // Starts at "0", so submitting without touching the stars sends "0". The lambdas capture this
    // var and read it when a button is tapped, not when the dialog is built.
    var rate : String = "0"
    // autoDismiss(false) means neither button closes the sheet on its own, so both handlers call
    // dismiss explicitly. The negative button submits and the positive button only dismisses.
    BottomDialog.Builder(context)
            .setContent(context.getString(R.string.title_rating_dialog))
            .setCustomView(childView)
            .setNegativeText(context.getString(R.string.submit_rating_dialog))
            .setPositiveText(context.getString(R.string.permission_cancel))
            .setNegativeTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorAccent))
            .setPositiveTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorBlack))
            .autoDismiss(false)
            .setCancelable(true)
            .onPositive { dialog -> dialog.dismiss() }
            .onNegative{ dialog  ->
                when(type

                ){

                    // The when has no else branch. A type matching no listed name sends nothing,
                    // but the dialog is still dismissed below.
                    PagesType.gameActivity.name ->  ratingGame(context , id , rate)
                    PagesType.bookActivity.name ->  ratingBook(context , id , rate)
                    PagesType.musicActivity.name ->  ratingMusic(context , id , rate)
                    PagesType.videoActivity.name ->  ratingVideo(context , id , rate)
                    PagesType.storyActivity.name ->  ratingStory(context , id , rate)
                    PagesType.packageActivity.name ->  ratingPackage(context , id , rate)
                    PagesType.serviceMarketFragment.name -> ratingServiceMarket(context, id, rate)

                }
                // Dismissing does not cancel the request just enqueued. Its result message appears
                // later through the captured context.
                dialog.dismiss()
            }
            .show()

    // Float ratings are truncated, not rounded, before being stored. For example, 3.5 stars
    // becomes "3" and 0.5 becomes "0".
    childView.findViewById<RatingBar>(R.id.rb_rating_dialog).setOnRatingBarChangeListener { ratingBar: RatingBar?, fl: Float, b: Boolean ->
        rate=fl.toInt().toString()

    }


}

/**
 * Sends a game rating through ratingVitrinGame. The later helpers repeat this flow and differ only
 * in the endpoint they call.
 */
private fun ratingGame(context: Context, idRate :String , valuRate : String){

    // Each value becomes a RequestBody typed multipart/form-data, the form the ApiService methods
    // take for both id and rating.
    val idRateFinal: RequestBody = RequestBody.create(MultipartBody.FORM, idRate)
    val valuRateFinal: RequestBody = RequestBody.create(MultipartBody.FORM, valuRate)

    // A fresh interface is fetched on each call, and enqueue runs the request off the calling
    // thread.
    val apiInterface = ApiService.getApiInterface()
    apiInterface.ratingVitrinGame(idRateFinal, valuRateFinal).enqueue(object : Callback<JsonObject> {
        override fun onResponse(
            call: Call<JsonObject?>,
            response: Response<JsonObject?>
        ) {



            // A non-2xx HTTP status or an empty body falls through silently, so the user sees no
            // message in that case.
            if (response.isSuccessful && response.body() != null) {
                // Only a success value equal to 1 counts as accepted. Any other value shows the
                // server's error text instead.
                if (response.body()!!.getSuccess().getSuccess()==1){

                    Utils.showMessage(context, context.getString(R.string.submit_rate_send),"",context.getString(R.string.ok))
                }
                else{

                    // The error message is converted with toString, so whatever getMessage returns
                    // is shown as-is.
                    Utils.showMessage(context, response.body()!!.getError().getMessage().toString(),"",context.getString(R.string.ok))

                }
            }

        }

        // Reached when no HTTP response was obtained, for example because of a network failure or
        // an unreadable body. The Throwable is discarded and a generic server error is shown.
        override fun onFailure(call: Call<JsonObject?>, t: Throwable) {


            Utils.showMessage(context, context.getString(R.string.server_error),"",context.getString(R.string.ok))
        }


    })
}
/**
 * Book variant, posted to ratingVitrinBook with the same form parts and the same three-way outcome
 * handling.
 */
private fun ratingBook(context: Context, idRate :String , valuRate : String){

    val idRateFinal: RequestBody = RequestBody.create(MultipartBody.FORM, idRate)
    val valuRateFinal: RequestBody = RequestBody.create(MultipartBody.FORM, valuRate)

    val apiInterface = ApiService.getApiInterface()
    apiInterface.ratingVitrinBook(idRateFinal, valuRateFinal).enqueue(object : Callback<JsonObject> {
        override fun onResponse(
            call: Call<JsonObject?>,
            response: Response<JsonObject?>
        ) {



            if (response.isSuccessful && response.body() != null) {
                // Same rule as the game sender: 1 means the rating was stored, and anything else
                // shows the returned error.
                if (response.body()!!.getSuccess().getSuccess()==1){

                    Utils.showMessage(context, context.getString(R.string.submit_rate_send),"",context.getString(R.string.ok))
                }
                else{

                    Utils.showMessage(context, response.body()!!.getError().getMessage().toString(),"",context.getString(R.string.ok))

                }
            }

        }

        override fun onFailure(call: Call<JsonObject?>, t: Throwable) {


            Utils.showMessage(context, context.getString(R.string.server_error),"",context.getString(R.string.ok))
        }


    })
}
/**
 * Music variant, posted to ratingVitrinMusic.
 */
private fun ratingMusic(context: Context, idRate :String , valuRate : String){

    val idRateFinal: RequestBody = RequestBody.create(MultipartBody.FORM, idRate)
    val valuRateFinal: RequestBody = RequestBody.create(MultipartBody.FORM, valuRate)

    val apiInterface = ApiService.getApiInterface()
    apiInterface.ratingVitrinMusic(idRateFinal, valuRateFinal).enqueue(object : Callback<JsonObject> {
        override fun onResponse(
            call: Call<JsonObject?>,
            response: Response<JsonObject?>
        ) {



            // Unsuccessful status or null body again produces no feedback.
            if (response.isSuccessful && response.body() != null) {
                if (response.body()!!.getSuccess().getSuccess()==1){

                    Utils.showMessage(context, context.getString(R.string.submit_rate_send),"",context.getString(R.string.ok))
                }
                else{

                    Utils.showMessage(context, response.body()!!.getError().getMessage().toString(),"",context.getString(R.string.ok))

                }
            }

        }

        override fun onFailure(call: Call<JsonObject?>, t: Throwable) {


            Utils.showMessage(context, context.getString(R.string.server_error),"",context.getString(R.string.ok))
        }


    })
}
/**
 * Video variant, posted to ratingVitrinVideo.
 */
private fun ratingVideo(context: Context, idRate :String , valuRate : String){

    val idRateFinal: RequestBody = RequestBody.create(MultipartBody.FORM, idRate)
    val valuRateFinal: RequestBody = RequestBody.create(MultipartBody.FORM, valuRate)

    val apiInterface = ApiService.getApiInterface()
    apiInterface.ratingVitrinVideo(idRateFinal, valuRateFinal).enqueue(object : Callback<JsonObject> {
        override fun onResponse(
            call: Call<JsonObject?>,
            response: Response<JsonObject?>
        ) {



            if (response.isSuccessful && response.body() != null) {
                if (response.body()!!.getSuccess().getSuccess()==1){

                    Utils.showMessage(context, context.getString(R.string.submit_rate_send),"",context.getString(R.string.ok))
                }
                else{

                    Utils.showMessage(context, response.body()!!.getError().getMessage().toString(),"",context.getString(R.string.ok))

                }
            }

        }

        // Network-level failures show the generic server error string.
        override fun onFailure(call: Call<JsonObject?>, t: Throwable) {


            Utils.showMessage(context, context.getString(R.string.server_error),"",context.getString(R.string.ok))
        }


    })
}
/**
 * Story variant, posted to ratingVitrinStory.
 */
private fun ratingStory(context: Context, idRate :String , valuRate : String){

    val idRateFinal: RequestBody = RequestBody.create(MultipartBody.FORM, idRate)
    val valuRateFinal: RequestBody = RequestBody.create(MultipartBody.FORM, valuRate)

    val apiInterface = ApiService.getApiInterface()
    apiInterface.ratingVitrinStory(idRateFinal, valuRateFinal).enqueue(object : Callback<JsonObject> {
        override fun onResponse(
            call: Call<JsonObject?>,
            response: Response<JsonObject?>
        ) {



            if (response.isSuccessful && response.body() != null) {
                // A success value of 1 shows the confirmation string submit_rate_send.
                if (response.body()!!.getSuccess().getSuccess()==1){

                    Utils.showMessage(context, context.getString(R.string.submit_rate_send),"",context.getString(R.string.ok))
                }
                else{

                    Utils.showMessage(context, response.body()!!.getError().getMessage().toString(),"",context.getString(R.string.ok))

                }
            }

        }

        override fun onFailure(call: Call<JsonObject?>, t: Throwable) {


            Utils.showMessage(context, context.getString(R.string.server_error),"",context.getString(R.string.ok))
        }


    })
}
/**
 * Package variant, posted to ratingVitrinPackage.
 */
private fun ratingPackage(context: Context, idRate :String , valuRate : String){

    val idRateFinal: RequestBody = RequestBody.create(MultipartBody.FORM, idRate)
    val valuRateFinal: RequestBody = RequestBody.create(MultipartBody.FORM, valuRate)

    val apiInterface = ApiService.getApiInterface()
    apiInterface.ratingVitrinPackage(idRateFinal, valuRateFinal).enqueue(object : Callback<JsonObject> {
        override fun onResponse(
            call: Call<JsonObject?>,
            response: Response<JsonObject?>
        ) {



            if (response.isSuccessful && response.body() != null) {
                if (response.body()!!.getSuccess().getSuccess()==1){

                    Utils.showMessage(context, context.getString(R.string.submit_rate_send),"",context.getString(R.string.ok))
                }
                else{

                    // The server-provided message replaces the confirmation when success is not 1.
                    Utils.showMessage(context, response.body()!!.getError().getMessage().toString(),"",context.getString(R.string.ok))

                }
            }

        }

        override fun onFailure(call: Call<JsonObject?>, t: Throwable) {


            Utils.showMessage(context, context.getString(R.string.server_error),"",context.getString(R.string.ok))
        }


    })
}

 /**
  * Service-market variant, posted to ratingService. Its callback declares non-null generic types
  * and orders onFailure first, but its outcomes match the other senders.
  */
 private fun  ratingServiceMarket(context : Context , idRate :String , valuRate : String){


     val idRateFinal: RequestBody = RequestBody.create(MultipartBody.FORM, idRate)
     val valuRateFinal: RequestBody = RequestBody.create(MultipartBody.FORM, valuRate)


     val apiInterface = ApiService.getApiInterface()
     apiInterface.ratingService(idRateFinal , valuRateFinal).enqueue(object  : Callback<JsonObject> {
         // Any transport or parsing failure ends here with the generic server error message.
         override fun onFailure(call: Call<JsonObject>, t: Throwable) {
             Utils.showMessage(context, context.getString(R.string.server_error),"",context.getString(R.string.ok))

         }

         // Handles HTTP responses. A success value of 1 shows the confirmation, another value
         // shows the body's error message, and a non-2xx status or missing body shows nothing.
         override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {

             if (response.isSuccessful && response.body() != null) {
                 if (response.body()!!.getSuccess().getSuccess()==1){

                     Utils.showMessage(context, context.getString(R.string.submit_rate_send),"",context.getString(R.string.ok))
                 }
                 else{

                     Utils.showMessage(context, response.body()!!.getError().getMessage().toString(),"",context.getString(R.string.ok))

                 }
             }
         }

     })


 }
