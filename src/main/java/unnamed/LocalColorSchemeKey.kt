/*
 * Builds Material 3 light and dark color schemes from 36 colors given as packed longs plus two bit
 * masks, so callers that cannot pass Compose Color values can still choose, color by color,
 * between their own value and the library default. Each builder reads bit i of the masks to decide
 * whether slot i is given, turns given longs back into Color, and first builds a default scheme so
 * that unspecified slots match what the library would pick. The object also exposes the scheme's
 * composition local.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Outlined Material color-scheme builders called from decompiled Java. Java cannot call the
 * library's lightColorScheme/darkColorScheme (their parameters are Color values, so the JVM names
 * are mangled), so these take packed color longs and hand on.
 */
object LocalColorSchemeKey {
    /** material3's LocalColorScheme (see sf0). */
    @JvmField
    val local: androidx.compose.runtime.ProvidableCompositionLocal<ColorScheme> = sf0.a

    /**
     * lightColorScheme(...) in the form the Java theme calls it: the 36 colors as packed values, then
     * the two default masks (bit i set: slot i takes the library default, as in the $default form).
     */
    @JvmStatic
    fun lightColorScheme(
        primary: Long,
        onPrimary: Long,
        primaryContainer: Long,
        onPrimaryContainer: Long,
        inversePrimary: Long,
        secondary: Long,
        onSecondary: Long,
        secondaryContainer: Long,
        onSecondaryContainer: Long,
        tertiary: Long,
        onTertiary: Long,
        tertiaryContainer: Long,
        onTertiaryContainer: Long,
        background: Long,
        onBackground: Long,
        surface: Long,
        onSurface: Long,
        surfaceVariant: Long,
        onSurfaceVariant: Long,
        surfaceTint: Long,
        inverseSurface: Long,
        inverseOnSurface: Long,
        error: Long,
        onError: Long,
        errorContainer: Long,
        onErrorContainer: Long,
        outline: Long,
        outlineVariant: Long,
        scrim: Long,
        surfaceBright: Long,
        surfaceContainer: Long,
        surfaceContainerHigh: Long,
        surfaceContainerHighest: Long,
        surfaceContainerLow: Long,
        surfaceContainerLowest: Long,
        surfaceDim: Long,
        mask0: Int,
        mask1: Int,
    ): ColorScheme {
        // Slots 0 to 31 are read from mask0 and slots 32 to 35 from mask1. A slot is given when
        // its bit is 0 and takes the default when its bit is 1. Example: surfaceContainerHigh is
        // slot 31, so given(31) reads mask0 ushr 31. surfaceDim is slot 35, so it reads mask1 ushr
        // 3.
        fun given(i: Int) = ((if (i < 32) mask0 ushr i else mask1 ushr (i - 32)) and 1) == 0
        // Color(ULong) rebuilds the Color from its packed bits, so a packed value passes through
        // unchanged. v is ignored whenever the slot's bit asks for the default.
        fun c(i: Int, v: Long, d: Color) = if (given(i)) Color(v.toULong()) else d
        // The library defaults; surfaceTint defaults to the primary actually used.
        val d = lightColorScheme(primary = c(0, primary, lightColorScheme().primary))
        // Every slot goes through c, so each color is either the caller's value or the matching
        // color of d. Because d was built with the chosen primary, defaults the library derives
        // from primary follow it. For example, a given primary with bit 19 set yields a
        // surfaceTint equal to that primary. The inner calls reach the library function, not this
        // one, because this overload takes Longs and has no defaults.
        return lightColorScheme(
            primary = c(0, primary, d.primary),
            onPrimary = c(1, onPrimary, d.onPrimary),
            primaryContainer = c(2, primaryContainer, d.primaryContainer),
            onPrimaryContainer = c(3, onPrimaryContainer, d.onPrimaryContainer),
            inversePrimary = c(4, inversePrimary, d.inversePrimary),
            secondary = c(5, secondary, d.secondary),
            onSecondary = c(6, onSecondary, d.onSecondary),
            secondaryContainer = c(7, secondaryContainer, d.secondaryContainer),
            onSecondaryContainer = c(8, onSecondaryContainer, d.onSecondaryContainer),
            tertiary = c(9, tertiary, d.tertiary),
            onTertiary = c(10, onTertiary, d.onTertiary),
            tertiaryContainer = c(11, tertiaryContainer, d.tertiaryContainer),
            onTertiaryContainer = c(12, onTertiaryContainer, d.onTertiaryContainer),
            background = c(13, background, d.background),
            onBackground = c(14, onBackground, d.onBackground),
            surface = c(15, surface, d.surface),
            onSurface = c(16, onSurface, d.onSurface),
            surfaceVariant = c(17, surfaceVariant, d.surfaceVariant),
            onSurfaceVariant = c(18, onSurfaceVariant, d.onSurfaceVariant),
            surfaceTint = c(19, surfaceTint, d.surfaceTint),
            inverseSurface = c(20, inverseSurface, d.inverseSurface),
            inverseOnSurface = c(21, inverseOnSurface, d.inverseOnSurface),
            error = c(22, error, d.error),
            onError = c(23, onError, d.onError),
            errorContainer = c(24, errorContainer, d.errorContainer),
            onErrorContainer = c(25, onErrorContainer, d.onErrorContainer),
            outline = c(26, outline, d.outline),
            outlineVariant = c(27, outlineVariant, d.outlineVariant),
            scrim = c(28, scrim, d.scrim),
            surfaceBright = c(29, surfaceBright, d.surfaceBright),
            surfaceContainer = c(30, surfaceContainer, d.surfaceContainer),
            surfaceContainerHigh = c(31, surfaceContainerHigh, d.surfaceContainerHigh),
            surfaceContainerHighest = c(32, surfaceContainerHighest, d.surfaceContainerHighest),
            surfaceContainerLow = c(33, surfaceContainerLow, d.surfaceContainerLow),
            surfaceContainerLowest = c(34, surfaceContainerLowest, d.surfaceContainerLowest),
            surfaceDim = c(35, surfaceDim, d.surfaceDim),
        )
    }

    /**
     * darkColorScheme(...) in the form the Java theme calls it: the 36 colors as packed values, then
     * the two default masks (bit i set: slot i takes the library default, as in the $default form).
     */
    @JvmStatic
    fun darkColorScheme(
        primary: Long,
        onPrimary: Long,
        primaryContainer: Long,
        onPrimaryContainer: Long,
        inversePrimary: Long,
        secondary: Long,
        onSecondary: Long,
        secondaryContainer: Long,
        onSecondaryContainer: Long,
        tertiary: Long,
        onTertiary: Long,
        tertiaryContainer: Long,
        onTertiaryContainer: Long,
        background: Long,
        onBackground: Long,
        surface: Long,
        onSurface: Long,
        surfaceVariant: Long,
        onSurfaceVariant: Long,
        surfaceTint: Long,
        inverseSurface: Long,
        inverseOnSurface: Long,
        error: Long,
        onError: Long,
        errorContainer: Long,
        onErrorContainer: Long,
        outline: Long,
        outlineVariant: Long,
        scrim: Long,
        surfaceBright: Long,
        surfaceContainer: Long,
        surfaceContainerHigh: Long,
        surfaceContainerHighest: Long,
        surfaceContainerLow: Long,
        surfaceContainerLowest: Long,
        surfaceDim: Long,
        mask0: Int,
        mask1: Int,
    ): ColorScheme {
        // Uses the same slot numbering as the light builder. Example: slot 33
        // (surfaceContainerLow) reads bit 1 of mask1, and mask1 = 0b1111 leaves slots 32 to 35 at
        // their dark defaults.
        fun given(i: Int) = ((if (i < 32) mask0 ushr i else mask1 ushr (i - 32)) and 1) == 0
        // A 0 bit selects the caller's packed color and a 1 bit keeps the matching dark default
        // from d, so the light and dark builders share one mask convention.
        fun c(i: Int, v: Long, d: Color) = if (given(i)) Color(v.toULong()) else d
        // The library defaults; surfaceTint defaults to the primary actually used.
        val d = darkColorScheme(primary = c(0, primary, darkColorScheme().primary))
        // d comes from darkColorScheme with only primary set, so a defaulted surfaceTint follows
        // the resolved primary, whether that is the dark default or the caller's. With mask0 and
        // mask1 both -1, every slot falls to d and the result equals darkColorScheme().
        return darkColorScheme(
            primary = c(0, primary, d.primary),
            onPrimary = c(1, onPrimary, d.onPrimary),
            primaryContainer = c(2, primaryContainer, d.primaryContainer),
            onPrimaryContainer = c(3, onPrimaryContainer, d.onPrimaryContainer),
            inversePrimary = c(4, inversePrimary, d.inversePrimary),
            secondary = c(5, secondary, d.secondary),
            onSecondary = c(6, onSecondary, d.onSecondary),
            secondaryContainer = c(7, secondaryContainer, d.secondaryContainer),
            onSecondaryContainer = c(8, onSecondaryContainer, d.onSecondaryContainer),
            tertiary = c(9, tertiary, d.tertiary),
            onTertiary = c(10, onTertiary, d.onTertiary),
            tertiaryContainer = c(11, tertiaryContainer, d.tertiaryContainer),
            onTertiaryContainer = c(12, onTertiaryContainer, d.onTertiaryContainer),
            background = c(13, background, d.background),
            onBackground = c(14, onBackground, d.onBackground),
            surface = c(15, surface, d.surface),
            onSurface = c(16, onSurface, d.onSurface),
            surfaceVariant = c(17, surfaceVariant, d.surfaceVariant),
            onSurfaceVariant = c(18, onSurfaceVariant, d.onSurfaceVariant),
            surfaceTint = c(19, surfaceTint, d.surfaceTint),
            inverseSurface = c(20, inverseSurface, d.inverseSurface),
            inverseOnSurface = c(21, inverseOnSurface, d.inverseOnSurface),
            error = c(22, error, d.error),
            onError = c(23, onError, d.onError),
            errorContainer = c(24, errorContainer, d.errorContainer),
            onErrorContainer = c(25, onErrorContainer, d.onErrorContainer),
            outline = c(26, outline, d.outline),
            outlineVariant = c(27, outlineVariant, d.outlineVariant),
            scrim = c(28, scrim, d.scrim),
            surfaceBright = c(29, surfaceBright, d.surfaceBright),
            surfaceContainer = c(30, surfaceContainer, d.surfaceContainer),
            surfaceContainerHigh = c(31, surfaceContainerHigh, d.surfaceContainerHigh),
            surfaceContainerHighest = c(32, surfaceContainerHighest, d.surfaceContainerHighest),
            surfaceContainerLow = c(33, surfaceContainerLow, d.surfaceContainerLow),
            surfaceContainerLowest = c(34, surfaceContainerLowest, d.surfaceContainerLowest),
            surfaceDim = c(35, surfaceDim, d.surfaceDim),
        )
    }
}
