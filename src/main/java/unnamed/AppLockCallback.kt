package unnamed

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.zoho.applock.AppLockThemeManager
import com.zoho.assist.R

/**
 * The app's theme for the AppLock screens (handed to AppLock.getInstance in ZAssistApplication):
 * the AppLock default theme and colours, read through the application context, and the system
 * typeface.
 */
class AppLockCallback(private val lockManager: AppLockManager) : AppLockThemeManager() {

    private fun color(id: Int): Int = ContextCompat.getColor(lockManager.application, id)

    override fun getTextTypeface(): Typeface? = null

    override fun getThemeId(): Int = R.style.blueTheme

    override fun getDefaultLabelColor(): Int = color(R.color.primaryColor)

    override fun getErrorLabelColor(): Int = color(R.color.Red)

    override fun getPrimaryColor(): Int = color(R.color.actionbar_blue)

    override fun getAccentColor(): Int = color(R.color.statusbar_blue)

    override fun getAlertDialogButtonColor(): Int = color(R.color.primaryColor)

    override fun getSettingsActionBarTitleColor(): Int = color(R.color.White)
}
