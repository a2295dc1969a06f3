/*
 * Koin module that builds the Retrofit clients and one proxy per API interface. Two Retrofit
 * instances are registered under qualifiers: the authenticated main backend, which serves most
 * interfaces, and the one from createAbrArvanNetworkClient, which has no auth headers. The
 * RahpoApi and StreamingApi clients are not registered; each is built inline for its single
 * interface. Nothing is created until first injection, and each single is then reused for the
 * app's lifetime.
 */
package ir.braderio.teentaak.di

import ir.braderio.teentaak.data.remote.AbrArvanApi
import ir.braderio.teentaak.data.remote.AnalyzerApi
import ir.braderio.teentaak.data.remote.ConsultApi
import ir.braderio.teentaak.data.remote.EducationApi
import ir.braderio.teentaak.data.remote.GeneralApi
import ir.braderio.teentaak.data.remote.HealthApi
import ir.braderio.teentaak.data.remote.MatchApi
import ir.braderio.teentaak.data.remote.MediaApi
import ir.braderio.teentaak.data.remote.MokebApi
import ir.braderio.teentaak.data.remote.NewsApi
import ir.braderio.teentaak.data.remote.PlayerChartApi
import ir.braderio.teentaak.data.remote.PollApi
import ir.braderio.teentaak.data.remote.RahpoApi
import ir.braderio.teentaak.data.remote.ServiceMarketApi
import ir.braderio.teentaak.data.remote.StreamingApi
import ir.braderio.teentaak.data.remote.UserApi
import ir.braderio.teentaak.data.remote.VitrinApi
import ir.braderio.teentaak.data.remote.WalletApi
import ir.braderio.teentaak.data.remote.WebinarApi
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Koin qualifier names for the two Retrofit singletons; both are registered as Retrofit, so every
 * lookup must pass one of these or Koin cannot choose between them.
 */
const val norsabexNetworkQualifier = "createNorsabexNetworkClient"
const val abrArvanNetworkQualifier = "createAbrArvanServiceNetworkClient"

/**
 * Each API proxy is a single, so Retrofit.create runs once per interface and all callers share one
 * instance backed by the same client.
 */
val networkModule = module {
    // Lazily built on first injection; androidContext() requires startKoin to have been given a
    // context, or resolution fails.
    single(named(norsabexNetworkQualifier)) {
        // Reads the base URL once, at first injection. This single keeps the URL it was built
        // with, so a base URL changed later in developer settings reaches only clients built after
        // that.
        createNorsabexNetworkClient(androidContext())
    }


    single(named(abrArvanNetworkQualifier)) {
        // Same base URL with ABR_ARVAN_PATH appended, and no auth interceptor.
        createAbrArvanNetworkClient(androidContext())
    }

    // Every interface except AbrArvanApi, RahpoApi and StreamingApi is created from the norsabex
    // client, so they share its base URL and configuration.
    single {
        // A lookup without the name would fail, because neither Retrofit definition is registered
        // without a qualifier.
        get<Retrofit>(named(norsabexNetworkQualifier)).create(AnalyzerApi::class.java)
    }

    single {
        get<Retrofit>(named(norsabexNetworkQualifier)).create(ConsultApi::class.java)
    }

    single {
        get<Retrofit>(named(norsabexNetworkQualifier)).create(EducationApi::class.java)
    }

    single {
        get<Retrofit>(named(norsabexNetworkQualifier)).create(GeneralApi::class.java)
    }

    single {
        get<Retrofit>(named(norsabexNetworkQualifier)).create(HealthApi::class.java)
    }

    single {
        get<Retrofit>(named(norsabexNetworkQualifier)).create(MatchApi::class.java)
    }

    single {
        get<Retrofit>(named(norsabexNetworkQualifier)).create(MediaApi::class.java)
    }

    single {
        get<Retrofit>(named(norsabexNetworkQualifier)).create(MokebApi::class.java)
    }

    single {
        get<Retrofit>(named(norsabexNetworkQualifier)).create(NewsApi::class.java)
    }

    single {
        get<Retrofit>(named(norsabexNetworkQualifier)).create(PlayerChartApi::class.java)
    }

    single {
        get<Retrofit>(named(norsabexNetworkQualifier)).create(PollApi::class.java)
    }

    single {
        get<Retrofit>(named(norsabexNetworkQualifier)).create(ServiceMarketApi::class.java)
    }

    single {
        get<Retrofit>(named(norsabexNetworkQualifier)).create(UserApi::class.java)
    }

    single {
        get<Retrofit>(named(norsabexNetworkQualifier)).create(VitrinApi::class.java)
    }

    single {
        get<Retrofit>(named(norsabexNetworkQualifier)).create(WebinarApi::class.java)
    }

    single {
        get<Retrofit>(named(norsabexNetworkQualifier)).create(WalletApi::class.java)
    }


    // The only API bound to the AbrArvan client; moving it to the norsabex qualifier would send its
    // calls to the other base URL.
    single {
        // Resolved by qualifier like the others; that Retrofit is created on first use of this
        // single.
        val retrofit = get<Retrofit>(named(abrArvanNetworkQualifier))
        retrofit.create(AbrArvanApi::class.java)
    }

    // Builds its own Retrofit and OkHttp client on first injection and calls baseUrl again, so
    // AppConfigConst.BASE_URL is rewritten each time one of these clients is built.
    single { createRahpoNetworkClient(androidContext()).create(RahpoApi::class.java) }

    // Unlike the RahpoApi client, this client adds the token and app headers.
    single { createStreamingNetworkClient(androidContext()).create(StreamingApi::class.java) }
}
