package unnamed

import android.app.Activity
import android.content.Context

/**
 * The signed-in account as the screens and view models see it. [IamManager] implements it and is
 * bound under this type in Koin.
 */
interface AppState {
    /** True when an account from an earlier sign-in is still on the device. */
    fun hasLoggedInBefore(): Boolean

    /** The signed-in user's account id, or null when nobody is signed in. */
    fun currentUserId(): String?

    /** Re-reads the signed-in account, e.g. after the user confirmed their e-mail address. */
    fun refresh(context: Context)

    suspend fun signOut()

    /** True when the privacy policy cannot be shown or the user has accepted it. */
    fun needsPrivacyConsent(): Boolean

    suspend fun showPrivacyPolicy(activity: Activity): ResultKind
}
