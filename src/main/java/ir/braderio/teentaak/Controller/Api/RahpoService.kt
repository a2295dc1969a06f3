/*
 * Returns an ApiInterface over the client from createRahpoNetworkClient. Each read calls it with
 * the application context, without Koin.
 */
package ir.braderio.teentaak.Controller.Api

import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.data.remote.ApiInterface
import ir.braderio.teentaak.di.createRahpoNetworkClient

/** ApiInterface on the Rahpo file service client. */
object RahpoService {
    val apiInterface: ApiInterface
        get() = createRahpoNetworkClient(MApp.applicationContext()).create(ApiInterface::class.java)

    @JvmName("apiInterfaceOf")
    fun getApiInterface(): ApiInterface = apiInterface
}
