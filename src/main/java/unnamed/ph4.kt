package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.Composer

/** String and Compose steps the shrinker outlined under this name; each hands off to the library. */
object ph4 {
    /** The prefix followed by the number. */
    @JvmStatic fun m(number: Int, prefix: String): String = prefix + number

    /** The two strings joined. */
    @JvmStatic fun o(first: String?, second: String?): String = first + second

    /** The four strings joined. */
    @JvmStatic fun p(first: String?, second: String?, third: String?, fourth: String?): String = first + second + third + fourth

    /** builder.append(number).append(suffix).toString(). */
    @JvmStatic fun q(builder: StringBuilder, number: Int, suffix: String?): String =
        builder.append(number).append(suffix).toString()

    /** Three groups or nodes closed in a row (true closes a node, false a replace group). */
    @JvmStatic fun u(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        composer.end(first)
        composer.end(second)
        composer.end(third)
    }

    /** Four groups or nodes closed in a row (true closes a node, false a replace group). */
    @JvmStatic fun v(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        composer.end(first)
        composer.end(second)
        composer.end(third)
        composer.end(fourth)
    }

    /** SharedPreferences.edit { putBoolean(key, value) } (core-ktx, applied). */
    @JvmStatic fun w(preferences: SharedPreferences, key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
