package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/*
 * DeviceScreenRenderer's device sheets and pickers whose bodies stand in the Java ComposeHelpers
 * and DateFormatter (kept apart from DeviceScreenParts.kt until those compile).
 */

/** The device sheets the nav host opens, in the compiled call form (..., modifier, composer, changed). */
object DeviceSheets {
    /** The device list's actions sheet (notes, rename, delete, power actions): ComposeHelpers.DeviceActionsConfirmDialog. */
    @JvmStatic
    fun deviceActions(
        onDismiss: () -> Any?, primaryAction: () -> Any?, secondaryAction: () -> Any?, tertiaryAction: () -> Any?,
        osName: String, powerEnabled: Boolean, onConfirm: (Any?) -> Unit, modifier: Modifier?,
        onActionSelected: (Any?) -> Unit, onCancel: (Any?) -> Unit, composer: Composer, changed: Int,
    ) = ComposeHelpers.DeviceActionsConfirmDialog(
        onDismiss, primaryAction, secondaryAction, tertiaryAction, osName, powerEnabled, onConfirm, modifier,
        onActionSelected, onCancel, composer, changed,
    )

    /** The device detail's "more" sheet with its two actions: ComposeHelpers.SurfaceWithScrim. */
    @JvmStatic
    fun deviceMore(onDismiss: () -> Any?, primaryAction: () -> Any?, secondaryAction: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) =
        ComposeHelpers.SurfaceWithScrim(onDismiss, primaryAction, secondaryAction, modifier, composer, changed)

    /** The device detail's power-actions sheet: ComposeHelpers.PowerActionDialog. */
    @JvmStatic
    fun deviceTools(
        onDismiss: () -> Any?, osName: String, powerEnabled: Boolean, onConfirm: (Any?) -> Unit, modifier: Modifier?,
        onActionSelected: (Any?) -> Unit, onCancel: (Any?) -> Unit, composer: Composer, changed: Int,
    ) = ComposeHelpers.PowerActionDialog(onDismiss, osName, powerEnabled, onConfirm, modifier, onActionSelected, onCancel, composer, changed)
}

/** The note editor's colour palette and the device list's group sheet (bodies in DateFormatter). */
object PickerSheets {
    @JvmStatic
    fun colorPicker(changed: Int, composer: Composer, onDismiss: () -> Any?, onColorSelected: (Any?) -> Unit, title: String) =
        DateFormatter.ShowColorPaletteDialog(changed, composer, onDismiss, onColorSelected, title)

    @JvmStatic
    fun deviceGroups(viewModel: DeviceViewModel, onDismiss: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) =
        DateFormatter.ShowGroupFilterSheet(viewModel, onDismiss, modifier, composer, changed)
}
