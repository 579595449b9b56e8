package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Typography
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle

/*
 * Lost names under which the shrunk Kotlin code refers to Compose types, and the field names it
 * reads on them. Java callers use the library types directly.
 */

/** Modifier. */
typealias co3 = Modifier

/** A plain callback without arguments (onClick, onDismiss ...). */
typealias p72 = () -> Any?

/** A two-argument function: a composable body (composer, changed) or a suspend block (scope, continuation). */
typealias f82 = (Any?, Any?) -> Any?

/** A composable lambda kept as an object (ComposableLambda). */
typealias fi0 = ComposableLambda

/** composableLambdaInstance(key, tracked, block): the static composable lambdas the shrunk code keeps in fields. */
fun fi0(tracked: Boolean, key: Int, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)

/** SnackbarHostState. */
typealias gr5 = SnackbarHostState

/** The software keyboard controller read from LocalSoftwareKeyboardController. */
typealias jt5 = SoftwareKeyboardController

/** The focus manager read from LocalFocusManager. */
typealias u22 = FocusManager

/** material3 ColorScheme; its colours are read under the field names below (declaration order). */
typealias qf0 = ColorScheme

@get:JvmName("colorScheme_a") val ColorScheme.a: Color get() = primary
@get:JvmName("colorScheme_b") val ColorScheme.b: Color get() = onPrimary
@get:JvmName("colorScheme_c") val ColorScheme.c: Color get() = primaryContainer
@get:JvmName("colorScheme_d") val ColorScheme.d: Color get() = onPrimaryContainer
@get:JvmName("colorScheme_e") val ColorScheme.e: Color get() = inversePrimary
@get:JvmName("colorScheme_f") val ColorScheme.f: Color get() = secondary
@get:JvmName("colorScheme_g") val ColorScheme.g: Color get() = onSecondary
@get:JvmName("colorScheme_h") val ColorScheme.h: Color get() = secondaryContainer
@get:JvmName("colorScheme_i") val ColorScheme.i: Color get() = onSecondaryContainer
@get:JvmName("colorScheme_j") val ColorScheme.j: Color get() = tertiary
@get:JvmName("colorScheme_k") val ColorScheme.k: Color get() = onTertiary
@get:JvmName("colorScheme_l") val ColorScheme.l: Color get() = tertiaryContainer
@get:JvmName("colorScheme_m") val ColorScheme.m: Color get() = onTertiaryContainer
@get:JvmName("colorScheme_n") val ColorScheme.n: Color get() = background
@get:JvmName("colorScheme_o") val ColorScheme.o: Color get() = onBackground
@get:JvmName("colorScheme_p") val ColorScheme.p: Color get() = surface
@get:JvmName("colorScheme_q") val ColorScheme.q: Color get() = onSurface
@get:JvmName("colorScheme_r") val ColorScheme.r: Color get() = surfaceVariant
@get:JvmName("colorScheme_s") val ColorScheme.s: Color get() = onSurfaceVariant
@get:JvmName("colorScheme_t") val ColorScheme.t: Color get() = surfaceTint
@get:JvmName("colorScheme_u") val ColorScheme.u: Color get() = inverseSurface
@get:JvmName("colorScheme_v") val ColorScheme.v: Color get() = inverseOnSurface
@get:JvmName("colorScheme_w") val ColorScheme.w: Color get() = error
@get:JvmName("colorScheme_x") val ColorScheme.x: Color get() = onError
@get:JvmName("colorScheme_y") val ColorScheme.y: Color get() = errorContainer
@get:JvmName("colorScheme_z") val ColorScheme.z: Color get() = onErrorContainer
@get:JvmName("colorScheme_A") val ColorScheme.A: Color get() = outline
@get:JvmName("colorScheme_B") val ColorScheme.B: Color get() = outlineVariant
@get:JvmName("colorScheme_C") val ColorScheme.C: Color get() = scrim

/** material3 Typography; its styles are read under the field names below (declaration order). */
typealias ir6 = Typography

@get:JvmName("typography_a") val Typography.a: TextStyle get() = displayLarge
@get:JvmName("typography_b") val Typography.b: TextStyle get() = displayMedium
@get:JvmName("typography_c") val Typography.c: TextStyle get() = displaySmall
@get:JvmName("typography_d") val Typography.d: TextStyle get() = headlineLarge
@get:JvmName("typography_e") val Typography.e: TextStyle get() = headlineMedium
@get:JvmName("typography_f") val Typography.f: TextStyle get() = headlineSmall
@get:JvmName("typography_g") val Typography.g: TextStyle get() = titleLarge
@get:JvmName("typography_h") val Typography.h: TextStyle get() = titleMedium
@get:JvmName("typography_i") val Typography.i: TextStyle get() = titleSmall
@get:JvmName("typography_j") val Typography.j: TextStyle get() = bodyLarge
@get:JvmName("typography_k") val Typography.k: TextStyle get() = bodyMedium
@get:JvmName("typography_l") val Typography.l: TextStyle get() = bodySmall
@get:JvmName("typography_m") val Typography.m: TextStyle get() = labelLarge
@get:JvmName("typography_n") val Typography.n: TextStyle get() = labelMedium
@get:JvmName("typography_o") val Typography.o: TextStyle get() = labelSmall

/** MutableState, as the shrunk code keeps remembered flags and values. */
typealias fs3 = androidx.compose.runtime.MutableState<Any?>

/** Density, as the shrunk code reads LocalDensity. */
typealias l31 = androidx.compose.ui.unit.Density

/** px.toDp() in dp as a float (Density.toDp), under the shrunk code's name. */
fun androidx.compose.ui.unit.Density.R(px: Float): Float = px.toDp().value

/** material3 SnackbarDuration. */
typealias br5 = androidx.compose.material3.SnackbarDuration
