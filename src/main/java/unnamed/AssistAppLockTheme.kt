package unnamed

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.zoho.applock.AppLockThemeManager
import com.zoho.applock.AppLockUtil
import com.zoho.assist.R

/**
 * The legacy app's theme for the AppLock screens (kind 22, handed to AppLock.getInstance in
 * com.zoho.assist.AssistApplication): the same AppLock theme and colours as the current app's
 * AppLockCallback, read through the context AppLock.getInstance stores in AppLockUtil.
 */
class AssistAppLockTheme(@JvmField val kind: Int) : AppLockThemeManager() {

    private fun color(id: Int): Int = ContextCompat.getColor(AppLockUtil.context, id)

    override fun getTextTypeface(): Typeface? = null

    override fun getThemeId(): Int = R.style.blueTheme

    override fun getDefaultLabelColor(): Int = color(R.color.primaryColor)

    override fun getErrorLabelColor(): Int = color(R.color.Red)

    override fun getPrimaryColor(): Int = color(R.color.actionbar_blue)

    override fun getAccentColor(): Int = color(R.color.statusbar_blue)

    override fun getAlertDialogButtonColor(): Int = color(R.color.primaryColor)

    override fun getSettingsActionBarTitleColor(): Int = color(R.color.White)
}
