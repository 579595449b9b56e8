/*
 * Builds the app's Koin module and, when it is first initialized, installs the default
 * text-to-speech engine provider; also shows a modal sheet whose dismiss callback reaches the
 * sheet body.
 */
package unnamed

import androidx.compose.runtime.Composable
import org.koin.core.module.Module
import org.koin.dsl.module
import androidx.compose.material3.ModalBottomSheet as ModalSheet

/**
 * The also block runs once, as appModule is initialized, so the provider is set by the time the
 * module is read.
 */
val appModule: Module = module(moduleDeclaration = DispatchingFunction(8) as Module.() -> Unit).also {
    MainActivity.textToSpeechEngineProvider = LoggingFactory.defaultEngineProvider
}

@Composable
fun SurfaceContent(onDismiss: () -> Unit) {
    ModalSheet(
        onDismiss,
        sheetState = rememberSheetState(6, 2),
        containerColor = LocalAppColors.current.background,
        dragHandle = LoggingFactory.dragHandle,
    ) {
        SheetBody(onDismiss)
    }
}
