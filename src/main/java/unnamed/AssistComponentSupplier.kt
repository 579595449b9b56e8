package unnamed

import com.zoho.assist.AssistApplication
import com.zoho.assist.AssistApplication_GeneratedInjector
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.internal.GeneratedComponent

/**
 * The legacy application's Hilt component supplier (kind 21, handed to ApplicationComponentManager
 * in AssistApplication). Dagger's annotation processor does not run in this build and Hilt's
 * generated singleton component was lost, so the supplier builds the plain component below: the
 * application's own use of its component is injecting AssistApplication, which has no injected
 * members. The legacy Hilt activities (HomeActivity, OnBoardActivity) need the full component of
 * AssistApplication_HiltComponents.SingletonC when they come into the build.
 */
class AssistComponentSupplier(
    private val application: AssistApplication,
    @JvmField val kind: Int
) : ComponentSupplier {
    override fun get(): Any = AssistSingletonComponent(application)
}

/**
 * The singleton component of the legacy application: the application's entry point only.
 */
class AssistSingletonComponent(
    private val application: AssistApplication
) : AssistApplication_GeneratedInjector, GeneratedComponent {
    /** AssistApplication declares no @Inject members, so there is nothing to set. */
    override fun injectAssistApplication(assistApplication: AssistApplication) {
    }
}
