package unnamed

import android.app.Application
import com.zoho.assist.app.mobile.ZAssistApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The application's Koin set-up, by kind: 0 fills the app module (the application object
 * itself), 1 configures the global Koin at start (Android context and all app modules). Kind 2
 * is HomeSlots.secondaryAction, which nothing reads and whose body was not found: it does nothing.
 */
class ApplicationLambda(
    @JvmField val app: ZAssistApplication,
    @JvmField val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (kind.toInt()) {
            0 -> {
                val module = target as Module
                module.single<Application> { app }
                module.single<ZAssistApplication> { app }
            }
            2 -> Unit
            else -> {
                val koinApplication = target as KoinApplication
                koinApplication.androidContext(app)
                koinApplication.modules(
                    coreModule,
                    dataModule,
                    networkModule,
                    featureModule,
                    inviteModule,
                    sessionModule,
                    sdkCoreModule,
                    module(moduleDeclaration = ApplicationLambda(app, 0)),
                )
            }
        }
    }
}
