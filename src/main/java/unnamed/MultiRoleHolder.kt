package unnamed

import android.content.ClipData
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zoho.applock.AppLockListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.Koin
import java.util.concurrent.atomic.AtomicInteger

/**
 * Each instance plays one role picked by kind, and payload holds that role's state. Every method
 * casts payload to the type its role needs, so calling a method from another role throws
 * ClassCastException.
 * The roles that belong to library internals (menus, insets, fragment results, DataStore,
 * protobuf, Compose) stand in LibraryRoleHolder, out of the build.
 */
open class MultiRoleHolder(
    @JvmField val kind: Byte,
    @JvmField var payload: Any?,
) :
    AppLockListener {

    /**
     * Bypasses the kind switch, so payload stays null. The flag is never read.
     */
    constructor(kind: Byte, flag: Boolean) : this(kind, null as Any?)

    /**
     * The KB bot's dispatcher (kind 22, built by KbBotSession as KbBotDispatcher): payload is
     * Dispatchers.IO, read as [dispatcher]. The library kinds of this form stand in LibraryRoleHolder.
     */
    constructor(kind: Byte) : this(kind, if (kind.toInt() == 22) Dispatchers.IO else throw IllegalArgumentException("kind $kind belongs to LibraryRoleHolder"))

    /** The KB bot's dispatcher (kind 22). */
    val dispatcher: Any? get() = payload

    /**
     * Both LazyValue objects are built and then discarded.
     */
    constructor(koin: Koin, spec: KoinComponentSpec) : this(8.toByte(), koin as Any?) {
        lazy(KoinLookup(this, 0.toByte()))
        lazy(KoinLookup(this, 1.toByte()))
    }

    override fun durationStatus(status: Int) {
    }

    override fun fingerprintOff() {
        val eventLogger = (payload as AppLockSettings).eventLogger
        if (eventLogger != null) {
            (eventLogger as AnalyticsLogger).logEvent("APP_LOCK_FINGERPRINT_DISABLED-Settings")
        }
    }

    override fun fingerprintOn() {
        val eventLogger = (payload as AppLockSettings).eventLogger
        if (eventLogger != null) {
            (eventLogger as AnalyticsLogger).logEvent("APP_LOCK_FINGERPRINT_ENABLED-Settings")
        }
    }

    /**
     * Returns before the reset finishes, because the reset runs in the settings scope. status is
     * not used.
     */
    override fun forgotPin(status: Int) {
        val settings = payload as AppLockSettings
        settings.scope.launch {
            settings.resetAppLock()
        }
    }

    override fun maxAttemptsReached(status: Int) {
        val settings = payload as AppLockSettings
        settings.scope.launch {
            settings.resetAppLock()
        }
    }

    override fun onAutoUnlocked() {
    }

    override fun passcodeChange() {
        val eventLogger = (payload as AppLockSettings).eventLogger
        if (eventLogger != null) {
            (eventLogger as AnalyticsLogger).logEvent("APP_LOCK_PASSCODE_CHANGED-Settings")
        }
    }

    override fun passcodeOff() {
        val eventLogger = (payload as AppLockSettings).eventLogger
        if (eventLogger != null) {
            (eventLogger as AnalyticsLogger).logEvent("APP_LOCK_PASSCODE_DISABLED-Settings")
        }
    }

    override fun passcodeOn() {
        val eventLogger = (payload as AppLockSettings).eventLogger
        if (eventLogger != null) {
            (eventLogger as AnalyticsLogger).logEvent("APP_LOCK_PASSCODE_ENABLED-Settings")
        }
    }

    /**
     * Logs the same event name as passcodeOn.
     */
    override fun passcodeOnboardOn() {
        val eventLogger = (payload as AppLockSettings).eventLogger
        if (eventLogger != null) {
            (eventLogger as AnalyticsLogger).logEvent("APP_LOCK_PASSCODE_ENABLED-Settings")
        }
    }

    override fun successAttempt(status: Int) {
    }
}
