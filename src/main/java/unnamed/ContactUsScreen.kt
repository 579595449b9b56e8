package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The contact-us activity's screen, for the decompiled Java (ContactUsComposable). */
object ContactUsScreen {
    /** AssistUtils.contactUsScreen (back and title over the contact tabs) inside [modifier]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun content(
        viewModel: ContactUsViewModel,
        navigateBack: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) = ComposeContentRunner.invoke(composer) {
        Box(modifier) {
            AssistUtils.contactUsScreen(viewModel, navigateBack)
        }
    }
}
