package unnamed

import android.app.Activity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/*
 * The coroutine bodies the profile screen (MyProfileViewModel) launches.
 */

/**
 * Kinds 0, 1 and 2 keep the screen in step with the analytics events, the licence state and the
 * licences; 3 and 4 load the default organisation's name (StateSyncCollector's modes).
 */
class ProfileTask(
    val viewModel: MyProfileViewModel,
    continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StateSyncCollector(viewModel, kind)()
    }
}

/** Loads the signed-in user's profile (ProfileLoadCoroutine); kind 0 also logs the load. */
class ProfileUserTask(
    val viewModel: MyProfileViewModel,
    val userId: String?,
    continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ProfileLoadCoroutine(viewModel, userId.orEmpty(), kind.toByte()).invoke(scope)
    }
}

/** Fills in what does not change while the screen is open: the app's version and language. */
class ProfileSetupTask(
    val viewModel: MyProfileViewModel,
    continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = viewModel.context
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        val language = MyProfileViewModel.getCurrentLanguageName()
        viewModel.mutableState.update { (it as ProfileState).copy(appVersion = version, language = language) }
    }
}

/** Signs the user out and clears the stored session. */
class SignOutTask(
    val kind: Int,
    val viewModel: MyProfileViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.appState.signOut()
        viewModel.licenseManager.logout()
        viewModel.actionFlow.emit(SignedOutAction)
    }
}

/**
 * Runs the sign-in SDK's close-account flow from [activity]; a closed account also clears the
 * stored session. The in-progress flag the view model set is cleared either way.
 */
class CloseAccountTask(
    val viewModel: MyProfileViewModel,
    val activity: Activity,
    continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The view model's CloseAccount branch makes the same cast.
        val result = (viewModel.appState as IamManager).closeAccount(activity)
        if (result.isSuccess) viewModel.licenseManager.logout()
        viewModel.mutableState.update { (it as ProfileState).copy(closeAccountInProgress = false) }
    }
}
