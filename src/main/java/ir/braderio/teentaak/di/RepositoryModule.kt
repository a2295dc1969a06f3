/*
 * Registers one repository per remote API type with the Koin container, so callers can ask for a
 * repository by type instead of building it. Each definition pairs the Android context with the
 * API instance of the same feature, both pulled from the container when the repository is first
 * requested. Koin resolves these definitions lazily, so the module that provides the API types and
 * the application context set through `androidContext` must both be loaded before any repository
 * is injected. Otherwise Koin throws when it resolves the repository.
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
import ir.braderio.teentaak.data.repository.AbrArvanRepo
import ir.braderio.teentaak.data.repository.AnalyzerRepo
import ir.braderio.teentaak.data.repository.ConsultRepo
import ir.braderio.teentaak.data.repository.EducationRepo
import ir.braderio.teentaak.data.repository.GeneralRepo
import ir.braderio.teentaak.data.repository.HealthRepo
import ir.braderio.teentaak.data.repository.MatchRepo
import ir.braderio.teentaak.data.repository.MediaRepo
import ir.braderio.teentaak.data.repository.MokebRepo
import ir.braderio.teentaak.data.repository.NewsRepo
import ir.braderio.teentaak.data.repository.PlayerChartRepo
import ir.braderio.teentaak.data.repository.PollRepo
import ir.braderio.teentaak.data.repository.RahpoRepo
import ir.braderio.teentaak.data.repository.ServiceMarketRepo
import ir.braderio.teentaak.data.repository.StreamingRepo
import ir.braderio.teentaak.data.repository.UserRepo
import ir.braderio.teentaak.data.repository.VitrinRepo
import ir.braderio.teentaak.data.repository.WalletRepo
import ir.braderio.teentaak.data.repository.WebinarRepo
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Each entry uses `single`, so every repository type yields one shared instance per Koin
 * application, created on first use.
 */
val repositoryModule = module {
    // The explicit type argument on `get` selects the API definition by its class. Changing a
    // constructor's parameter type without updating this argument fails when the repository is
    // first resolved.
    single { AbrArvanRepo(androidContext(), get<AbrArvanApi>()) }
    single { AnalyzerRepo(androidContext(), get<AnalyzerApi>()) }
    single { ConsultRepo(androidContext(), get<ConsultApi>()) }
    single { EducationRepo(androidContext(), get<EducationApi>()) }
    single { GeneralRepo(androidContext(), get<GeneralApi>()) }
    single { HealthRepo(androidContext(), get<HealthApi>()) }
    single { MatchRepo(androidContext(), get<MatchApi>()) }
    single { MediaRepo(androidContext(), get<MediaApi>()) }
    single { MokebRepo(androidContext(), get<MokebApi>()) }
    single { NewsRepo(androidContext(), get<NewsApi>()) }
    single { PlayerChartRepo(androidContext(), get<PlayerChartApi>()) }
    single { PollRepo(androidContext(), get<PollApi>()) }
    single { RahpoRepo(androidContext(), get<RahpoApi>()) }
    single { ServiceMarketRepo(androidContext(), get<ServiceMarketApi>()) }
    single { UserRepo(androidContext(), get<UserApi>()) }
    single { VitrinRepo(androidContext(), get<VitrinApi>()) }
    single { WebinarRepo(androidContext(), get<WebinarApi>()) }
    // The entries do not follow alphabetical order, but that has no effect because Koin looks
    // definitions up by type, not by position.
    single { StreamingRepo(androidContext(), get<StreamingApi>()) }
    single { WalletRepo(androidContext(), get<WalletApi>()) }
}
