package unnamed

import androidx.compose.runtime.Composer

/** Composer.Empty (the marker of a not yet remembered slot) under the names the shrunk code uses. */
object ComposerDefaults {
    @JvmField val Empty: Any = Composer.Empty
    @JvmField val empty: Any = Composer.Empty
    @JvmField val EMPTY: Any = Composer.Empty
}
