/*
 * Gives callers an ApiInterface over the Retrofit that Koin registers under
 * norsabexNetworkQualifier, resolved and created anew on each read.
 */
package ir.braderio.teentaak.Controller.Api

import ir.braderio.teentaak.data.remote.ApiInterface
import ir.braderio.teentaak.di.norsabexNetworkQualifier
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit

/** ApiInterface on the app's backend client (the Koin norsabex Retrofit). */
object ApiService {
    val apiInterface: ApiInterface
        get() = KoinJavaComponent.get(Retrofit::class.java, named(norsabexNetworkQualifier)).create(ApiInterface::class.java)

    /**
     * Renamed on the JVM so it does not collide with the property's own getApiInterface getter.
     */
    @JvmName("apiInterfaceOf")
    fun getApiInterface(): ApiInterface = apiInterface
}
