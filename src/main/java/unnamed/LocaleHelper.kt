package unnamed

import android.os.LocaleList
import java.util.Locale

/** The device's preferred locale: the first of the configuration's locale list (API 24+). */
object LocaleHelper {
    fun getFirstLocale(locales: LocaleList): Locale = locales.get(0)
}
