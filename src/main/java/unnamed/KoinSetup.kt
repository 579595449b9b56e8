/*
 * Declares the Koin module that provides ApiService and the screen view models, plus two
 * composables. One resolves a FileTransferViewModel and hands it to ErrorReporter; the other shows
 * a themed bottom sheet that can only be fully expanded.
 */
package unnamed

import androidx.compose.runtime.Composable
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import androidx.compose.material3.ModalBottomSheet as BottomSheet
import androidx.compose.material3.rememberModalBottomSheetState as rememberSheetState

object KoinSetup {

    val module = module {
        // The constructor reference lets Koin supply its parameters, and every injection point
        // shares one instance.
        singleOf(::ApiService)
        viewModel { CustomerViewModel() }
        viewModel { TechnicianViewModel() }
        // Each get() is resolved by type when the view model is created, so a missing definition
        // fails only at that point.
        viewModel { HomeViewModel(get(), get(), get(), get(), get()) }
        viewModel { PollingSource(get(), get(), get(), get(), get(), get()) }
        viewModel { InitViewModel(get(), get()) }
    }

    @Composable
    fun BindViewModel() {
        // The instance is scoped to the current ViewModelStoreOwner, so recompositions get the
        // same view model.
        val viewModel = koinViewModel<FileTransferViewModel>()

        ErrorReporter(viewModel)
    }

    @Composable
    fun DismissibleSheet(onDismissRequest: () -> Unit) {
        // Skipping the partially expanded state makes the sheet open fully expanded.
        val sheetState = rememberSheetState(skipPartiallyExpanded = true)
        // The empty dragHandle removes the handle, and the scrim uses the theme colour at 70%
        // alpha.
        BottomSheet(
            onDismissRequest = onDismissRequest,
            sheetState = sheetState,
            containerColor = LocalColors.current.sheetContainer,
            scrimColor = LocalColors.current.scrim.copy(alpha = 0.7f),
            dragHandle = {},
            content = { SheetContent(onDismissRequest) },
        )
    }
}
