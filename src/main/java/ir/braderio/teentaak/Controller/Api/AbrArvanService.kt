/*
 * Exposes an ApiInterface built on the Retrofit that Koin holds under abrArvanNetworkQualifier.
 * Every read looks that Retrofit up again and calls create on it.
 */
package ir.braderio.teentaak.Controller.Api

import ir.braderio.teentaak.data.remote.ApiInterface
import ir.braderio.teentaak.di.abrArvanNetworkQualifier
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit

/** ApiInterface on the AbrArvan client (the Koin abrArvan Retrofit). */
object AbrArvanService {
    val apiInterface: ApiInterface
        get() = KoinJavaComponent.get(Retrofit::class.java, named(abrArvanNetworkQualifier)).create(ApiInterface::class.java)

    @JvmName("apiInterfaceOf")
    fun getApiInterface(): ApiInterface = apiInterface
}
