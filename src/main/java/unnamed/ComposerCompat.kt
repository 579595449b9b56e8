@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

/*
 * Lost names under which the shrunk Kotlin code in this package refers to Compose's Composer, and
 * the short or renamed member names it calls on it. Each hands on to the Composer member of the
 * same meaning (the Java files were pointed at the members directly).
 */
typealias UiComposerImpl = Composer
typealias UiComposer = Composer
typealias ComposerImpl = Composer
typealias zj0 = Composer
typealias a92 = Composer

/** The decompiled argument order (flags first) of Composer.shouldExecute; see ComposeUiHelpers.shouldExecute. */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean =
    ComposeUiHelpers.shouldExecute(this, flags, parametersChanged)
fun Composer.V(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(flags, parametersChanged)

/** Closes a node (true) or a replace group (false). */
fun Composer.end(node: Boolean) = if (node) endNode() else endReplaceGroup()
fun Composer.endGroup(node: Boolean) = end(node)
fun Composer.q(node: Boolean) = end(node)

fun Composer.Q(): Any? = rememberedValue()
fun Composer.readRemembered(): Any? = rememberedValue()
fun Composer.o0(value: Any?) = updateRememberedValue(value)
fun Composer.writeRemembered(value: Any?) = updateRememberedValue(value)

fun Composer.h(value: Any?): Boolean = changedInstance(value)
fun Composer.isInstanceChanged(value: Any?): Boolean = changedInstance(value)
fun Composer.f(value: Any?): Boolean = changed(value)
fun Composer.f(value: Boolean): Boolean = changed(value)
fun Composer.f(value: Int): Boolean = changed(value)
fun Composer.f(value: Long): Boolean = changed(value)
fun Composer.f(value: Float): Boolean = changed(value)
fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.g(value: Boolean): Boolean = changed(value)
fun Composer.g(value: Int): Boolean = changed(value)
fun Composer.g(value: Long): Boolean = changed(value)
fun Composer.g(value: Float): Boolean = changed(value)
fun Composer.d(value: Any?): Boolean = changed(value)
fun Composer.d(value: Boolean): Boolean = changed(value)
fun Composer.d(value: Int): Boolean = changed(value)
fun Composer.d(value: Long): Boolean = changed(value)
fun Composer.d(value: Float): Boolean = changed(value)
fun Composer.e(value: Any?): Boolean = changed(value)
fun Composer.e(value: Boolean): Boolean = changed(value)
fun Composer.e(value: Int): Boolean = changed(value)
fun Composer.e(value: Long): Boolean = changed(value)
fun Composer.e(value: Float): Boolean = changed(value)
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)
fun Composer.changedInt(value: Int): Boolean = changed(value)
fun Composer.changedLong(value: Long): Boolean = changed(value)

fun Composer.Y() = skipToGroupEnd()
fun Composer.F(): Boolean = skipping
fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.currentCompositionLocals(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.i0() = startReusableNode()
fun <T> Composer.k(factory: () -> T) = createNode(factory)
fun Composer.r0() = useNode()
fun <T> Composer.j(key: CompositionLocal<T>): T = consume(key)
fun Composer.e0(key: Int) = startReplaceGroup(key)
fun Composer.g0(key: Int): Composer = startRestartGroup(key)
fun Composer.u(): ScopeUpdateScope? = endRestartGroup()

/** Composer.inserting and Composer.compoundKeyHash under the shrunk code's field names. */
val Composer.S: Boolean get() = inserting
val Composer.T: Int get() = compoundKeyHash
/** The default-parameter group: startDefaults, defaultsInvalid and endDefaults. */
fun Composer.a0() = startDefaults()
fun Composer.C(): Boolean = defaultsInvalid
fun Composer.r() = endDefaults()
/** startReplaceableGroup(key), the older form of e0. */
@Suppress("DEPRECATION")
fun Composer.f0(key: Int) = startReplaceableGroup(key)

/** `scope.d = block` sets the restart lambda (a Function2 of composer and changed flags). */
var ScopeUpdateScope.d: Any?
    get() = null
    set(value) {
        @Suppress("UNCHECKED_CAST")
        updateScope(value as (Composer, Int) -> Unit)
    }
