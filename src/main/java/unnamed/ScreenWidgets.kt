/*
 * Exposes material3 Icon, the current ViewModelStoreOwner, Kotlin class lookup and a few
 * kotlin.text helpers as static calls that take the caller's Composer explicitly. Every composable
 * piece runs inside ComposeContentRunner.invoke with that composer. In the icon calls, a set mask
 * bit swaps the given argument for the library default.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlin.reflect.KClass

/**
 * material3 Icon with the library call's $changed word and $default mask (bit 2 modifier, bit 3
 * tint: a set bit keeps the library default, LocalContentColor); the tint is a Color or a packed long.
 */
object IconComposables {
    /**
     * Mask example: 8 keeps the given modifier but tints with LocalContentColor, and 12 drops
     * both. The changed word is accepted but never forwarded.
     */
    @JvmStatic
    fun icon(image: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer,
             @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int) {
        ComposeContentRunner.invoke(composer) {
            // A null modifier also falls back to the empty Modifier, even when bit 2 is clear.
            Icon(image, contentDescription, if ((mask and 4) == 0 && modifier != null) modifier else Modifier,
                if ((mask and 8) == 0) colorOf(tint) else LocalContentColor.current)
        }
    }

    /**
     * Forwards unchanged to icon, as iconFromVector does below.
     */
    @JvmStatic
    fun vectorIcon(image: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, mask: Int) =
        icon(image, contentDescription, modifier, tint, composer, changed, mask)

    @JvmStatic
    fun iconFromVector(image: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, mask: Int) =
        icon(image, contentDescription, modifier, tint, composer, changed, mask)

    /**
     * Same mask rules as icon, for a Painter image.
     */
    @JvmStatic
    fun painterIcon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer,
                    @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int) {
        ComposeContentRunner.invoke(composer) {
            Icon(painter, contentDescription, if ((mask and 4) == 0 && modifier != null) modifier else Modifier,
                if ((mask and 8) == 0) colorOf(tint) else LocalContentColor.current)
        }
    }

    /**
     * Forwards unchanged to painterIcon.
     */
    @JvmStatic
    fun iconFromPainter(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, mask: Int) =
        painterIcon(painter, contentDescription, modifier, tint, composer, changed, mask)
}

/** LocalViewModelStoreOwner.current at the caller's composer (null when none is provided). */
object ViewModelOwners {
    @JvmStatic
    fun current(composer: Composer): ViewModelStoreOwner? {
        // Stays null if no owner is provided.
        var owner: ViewModelStoreOwner? = null
        // The composition local can only be read inside composition, so it is captured from the
        // runner's block.
        ComposeContentRunner.invoke(composer) { owner = LocalViewModelStoreOwner.current }
        return owner
    }
}

/** The Kotlin class of a Java class. */
object KClassLookup {
    @JvmStatic fun <T : Any> of(type: Class<T>): KClass<T> = type.kotlin
}

/** kotlin.text helpers outlined by the shrinker. */
object StringOps {
    /**
     * A null text throws NullPointerException rather than counting as blank.
     */
    @JvmStatic fun isBlank(text: CharSequence?): Boolean = text!!.isBlank()

    /** The first [limit] characters of [text]. */
    @JvmStatic fun clip(limit: Int, text: String): String = text.take(limit)

    @JvmStatic fun trim(text: String): CharSequence = text.trim()

    /**
     * Splits on any of the delimiters, so "a,b;c" with ',' and ';' gives [a, b, c]. Adjacent
     * delimiters yield empty strings.
     */
    @JvmStatic fun split(text: String, delimiters: CharArray): List<String> = text.split(*delimiters)
}
