/*
 * Renders one navigation destination as a Compose content lambda taking (key, composer, changed),
 * and variant chooses which. Variant 0 is the profile screen, 1 the multi-org screen, 2 the
 * device-delete confirmation, and any other value the device-rename dialog. backStack carries all
 * navigation, pushes and pops alike. detailState and deviceState hold the detail and device-list
 * view models. The two device dialogs send their events to the detail one when a detail screen is
 * on the stack and that model is set, and otherwise to the device-list one. The key must be the
 * type its variant expects, or the cast throws.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.zoho.assist.R
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.DeviceDeleteScreen
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.DeviceDetailScreen
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.DeviceRenameScreen
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.MultiOrgScreen
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.ProfileScreen
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import unnamed.NavigationActions2 as NavigatorAction
import unnamed.TitledBackStackLambda as TitledNavigatorAction

internal class ScreenContentLambda private constructor(
    // Selects which screen this content renders.
    private val variant: Byte,
    private val backStack: Navigator,
    private val detailState: MutableState<Any?>,
    private val deviceState: MutableState<Any?>
) : (Any?, Composer, Int) -> Unit {

    /**
     * Shortcut for the multi-org variant, 1.
     */
    constructor(
        backStack: Navigator,
        detailState: MutableState<Any?>,
        deviceState: MutableState<Any?>
    ) : this(1, backStack, detailState, deviceState)

    /**
     * Takes variant explicitly, so any of the four screens can be built.
     */
    constructor(
        detailState: MutableState<Any?>,
        backStack: Navigator,
        deviceState: MutableState<Any?>,
        variant: Byte
    ) : this(variant, backStack, detailState, deviceState)

    /**
     * The nav host registers this as an entry's content lambda (key, composer, changed): runs
     * [content] for the key.
     */
    override fun invoke(key: Any?, composer: Composer, changed: Int) =
        ComposeContentRunner.invoke(composer) { content(key!!) }

    @Composable
    fun content(key: Any) {

        val backStack = this.backStack
        val detailState = this.detailState
        val deviceState = this.deviceState

        // Bytes above 2 and negative ones all reach the else branch.
        when (variant.toInt()) {

            0 -> {
                // A key of another type throws ClassCastException here instead of rendering the
                // wrong screen.
                key as ProfileScreen

                val profileVm = koinViewModel<MyProfileViewModel>()
                val deleteTitle =
                    stringResource(R.string.profile_delete_account)

                // Keyed on the view model, so this effect restarts only when a different
                // MyProfileViewModel is injected.
                LaunchedEffect(profileVm, ProfileStateEffect(deviceState, profileVm, null, 0))
                // Keyed on detailState.value, so the effect restarts each time that state is set
                // to a different value.
                LaunchedEffect(detailState.value, ProfileStateEffect(detailState, profileVm, null, 1))

                // Remembered locally. The sign-out callback passed to ProfileContent opens it, and
                // every dialog callback closes it.
                var showSignOutDialog by remember {
                    mutableStateOf(false)
                }

                // Every callback is remembered with backStack as key, so ProfileContent receives
                // the same instances across recompositions until the navigator changes. The
                // delete-account action is also rebuilt when its title string changes.
                ProfileContent(
                    profileVm,
                    remember(backStack) { NavigatorAction(backStack, 21) },
                    remember(backStack) { NavigatorAction(backStack, 22) },
                    remember(backStack) { NavigatorAction(backStack, 23) },
                    remember(backStack) { NavigatorAction(backStack, 24) },
                    remember(backStack) { NavigatorAction(backStack, 25) },
                    remember(backStack) { NavigatorAction(backStack, 26) },
                    remember(backStack) { NavigatorAction(backStack, 27) },
                    remember(backStack) { NavigatorAction(backStack, 28) },
                    remember(backStack, deleteTitle) { TitledNavigatorAction(backStack, deleteTitle, 1) },
                    { showSignOutDialog = true },
                    null,
                    onDefaultOrg = remember(backStack) { { backStack.push(ZAssistScreenKey.DefaultOrgScreen) } },
                    onDepartment = remember(backStack) { { backStack.push(ZAssistScreenKey.DepartmentScreen) } },
                    onLanguage = remember(backStack) { { backStack.push(ZAssistScreenKey.LanguageScreen) } },
                    onSubscriptionDetails = remember(backStack) { { backStack.push(ZAssistScreenKey.SubscriptionDetailsScreen()) } },
                )

                // The dialog strings are resolved only while the dialog is showing.
                if (showSignOutDialog) {

                    val signOutTitle =
                        stringResource(R.string.profile_sign_out_dialog_title)

                    val signOutMessage =
                        stringResource(R.string.profile_sign_out_dialog_message)

                    val signOutConfirm =
                        stringResource(R.string.common_sign_out)

                    val signOutCancel =
                        stringResource(R.string.common_cancel)
                    // Confirm closes the dialog before sending ProfileEvent.Confirm; dismiss and
                    // dismiss-request only close it.
                    ConfirmDialog(
                        style = ActionStyle.Destructive,
                        title = signOutTitle,
                        text = signOutMessage,
                        iconRes = R.drawable.ic_signout,
                        confirmText = signOutConfirm,
                        onConfirm = {
                            showSignOutDialog = false
                            profileVm.handle(ProfileEvent.Confirm)
                        },
                        dismissText = signOutCancel,
                        onDismissRequest = {
                            showSignOutDialog = false
                        },
                        onDismiss = {
                            showSignOutDialog = false
                        }
                    )
                }
            }

            1 -> {
                // Throws if the key is not a MultiOrgScreen; none of the key's fields are read.
                key as MultiOrgScreen

                val vm = koinViewModel<MultiOrgViewModel>()
                val assistSession = koinInject<AssistUserSession>()

                // The org-switch action is rebuilt only when backStack or the injected session
                // changes. It receives both state holders as MutableState objects, not their
                // current values.
                MultiOrgContent(
                    vm,
                    remember(backStack) { NavigatorHandler(backStack, 1) },
                    remember(backStack, assistSession) {
                        OrgSwitchAction(detailState, deviceState, backStack, assistSession, 16)
                    },
                    null
                )
            }

            2 -> {
                key as DeviceDeleteScreen

                // The cast accepts null but throws if detailState holds some other type.
                val detailVm =
                    detailState.value as DeviceDetailViewModel?

                if (backStack.any { it is DeviceDetailScreen } && detailVm != null) {
                    // On the detail path the confirm event carries no id, unlike the device-list
                    // path below, which passes key.resourceId. Neither confirm handler pops the
                    // stack; only dismiss does.
                    DeviceActionsConfirmDialog(
                        onDismiss = {
                            backStack.pop()
                        },
                        onConfirm = {
                            detailVm.handle(
                                DeviceDetailEvent.DeviceDeleteConfirm
                            )
                        }
                    )
                } else {

                    // If deviceState is null, confirming does nothing, and only dismiss pops this
                    // screen off the stack.
                    val deviceVm =
                        deviceState.value as DeviceViewModel?

                    DeviceActionsConfirmDialog(
                        onDismiss = {
                            backStack.pop()
                        },
                        onConfirm = {
                            deviceVm?.handle(
                                DeviceEvent.DeviceDeleteConfirm(
                                    key.resourceId
                                )
                            )
                        }
                    )
                }
            }

            else -> {
                key as DeviceRenameScreen

                // Prefills the dialog with the name carried in the key.
                val currentName = key.currentName

                val detailVm =
                    detailState.value as DeviceDetailViewModel?

                if (backStack.any { it is DeviceDetailScreen } && detailVm != null) {
                    // Routing matches the delete branch: the detail view model gets only the new
                    // name, while the device-list one also gets key.resourceId.
                    RenameDeviceDialog(
                        currentName = currentName,
                        onDismiss = {
                            backStack.pop()
                        },
                        onRename = { newName ->
                            detailVm.handle(
                                DeviceDetailEvent.DeviceRenameAction(
                                    newName
                                )
                            )
                        }
                    )

                } else {

                    // A null device view model makes rename a no-op, but dismiss still pops.
                    val deviceVm =
                        deviceState.value as DeviceViewModel?

                    RenameDeviceDialog(
                        currentName = currentName,
                        onDismiss = {
                            backStack.pop()
                        },
                        onRename = { newName ->
                            deviceVm?.handle(
                                DeviceEvent.DeviceRenameAction(
                                    key.resourceId,
                                    newName
                                )
                            )
                        }
                    )

                }
            }
        }
    }
}
