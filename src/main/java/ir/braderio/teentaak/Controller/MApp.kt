/*
 * Sets up the process: the constructor stores a static instance that applicationContext() returns,
 * attachBaseContext installs MultiDex and stops the finalizer watchdog, and onCreate starts Koin
 * with the network and repository modules, then the downloader and DBFlow.
 */
package ir.braderio.teentaak.Controller

import android.app.Application
import android.content.Context
import android.os.Handler
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.raizlabs.android.dbflow.config.FlowConfig
import com.raizlabs.android.dbflow.config.FlowManager
import ir.braderio.teentaak.di.networkModule
import ir.braderio.teentaak.di.repositoryModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MApp : Application() {
    /**
     * Set at construction, before attachBaseContext and onCreate, so applicationContext() works
     * from the earliest callbacks.
     */
    init {
        instance = this
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    companion object {
        private var instance: MApp? = null
        var mDelayHandler: Handler? = null

        fun applicationContext(): MApp {
            return instance!!
        }
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        // MultiDex must be installed here, before onCreate, so classes in secondary dex files can
        // load.
        MultiDex.install(this)
        fix()
    }


    override fun onCreate() {
        super.onCreate()
        startKoin{
            // declare the Android context
            androidContext(this@MApp)
            // modules
            modules(listOf(networkModule, repositoryModule))
        }
        // Errors here are swallowed, which can leave the handler, downloader or database
        // uninitialized without notice.
        try {
            mDelayHandler = Handler()
            val config =
                PRDownloaderConfig.newBuilder().setDatabaseEnabled(true).build()
            PRDownloader.initialize(this, config)
            // Initialize default configurations for dbflow
            FlowManager.init(FlowConfig.Builder(this).build())
        } catch (e: Exception) {

        }
    }

    override fun onTerminate() {
        fix()
        super.onTerminate()


    }

    // Stops the FinalizerWatchdogDaemon through reflection
    fun fix() {
        try {
            val clazz = Class.forName("java.lang.Daemons\$FinalizerWatchdogDaemon")
            // stop is declared on the daemon's superclass, while INSTANCE, the static singleton,
            // is on the class itself; field[null] reads that static value.
            var method = clazz.superclass.getDeclaredMethod("stop")
            method.setAccessible(true)
            val field =
                clazz.getDeclaredField("INSTANCE")
            field.setAccessible(true)
            method.invoke(field[null])
        } catch (e: Throwable) {
            (e as java.lang.Throwable).printStackTrace()
        }

    }

}
