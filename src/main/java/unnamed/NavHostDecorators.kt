package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/**
 * An entry decorator of the navigation host (NavHostContent builds two): [onPop] is called with
 * an entry's content key when the entry leaves the back stack, and [decorate] wraps the entry's
 * content (entry, composer, changed flags).
 */
open class NavEntryProvider(val onPop: (Any) -> Unit, val decorate: ComposableLambda)

/** The decorator that keeps each entry's saved state (see [ScopedEffect]). */
open class EffectElement(onPop: (Any) -> Unit, decorate: ComposableLambda) : NavEntryProvider(onPop, decorate)

/** The decorator that gives entries the host's [ViewModelEntry] as their view-model store owner. */
class b07(onPop: (Any) -> Unit, decorate: ComposableLambda) : NavEntryProvider(onPop, decorate)

/** Pop action of the saved-state decorator: drops the popped entry's saved state. */
class EffectHandler(val kind: Byte, val stateHolder: SaveableStateHolder) : (Any) -> Unit {
    override fun invoke(contentKey: Any) = stateHolder.removeState(contentKey)
}

/** Pop action of the view-model decorator: entries keep no store of their own, so nothing is dropped. */
class DisposableHandler(val kind: Byte, val entry: ViewModelEntry) : (Any) -> Unit {
    override fun invoke(contentKey: Any) = Unit
}

/**
 * Body of a decorator: kind 6 shows the entry inside [target]'s (a [SaveableStateHolder]) saved
 * state for its content key, kind 16 shows it with [target] (a [ViewModelEntry]) as the view-model
 * store owner.
 */
class LambdaArg(val kind: Byte, val target: Any) : (Any?, Composer, Int) -> Unit {
    private val body: @Composable (ScreenInstance) -> Unit = { Decorate(it) }

    override fun invoke(entry: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (body as ComposableLambda).invoke(entry, composer, changed)
    }

    @Composable
    private fun Decorate(entry: ScreenInstance) {
        if (kind.toInt() == 6) {
            (target as SaveableStateHolder).SaveableStateProvider((entry.contentKey ?: entry.key).toString()) {
                entry.content.invoke(entry.key, currentComposer, 0)
            }
        } else {
            CompositionLocalProvider(LocalViewModelStoreOwner provides (target as ViewModelEntry)) {
                entry.content.invoke(entry.key, currentComposer, 0)
            }
        }
    }
}

/**
 * The host's view-model store owner, remembered per owner and route key: the activity's store,
 * with the default arguments, creation extras and factory read when it was made.
 */
class ViewModelEntry(
    val owner: ViewModelStoreOwner,
    val routeKey: Any?,
    val defaultArguments: Bundle,
    val defaultCreationExtras: CreationExtras,
    val defaultFactory: ViewModelProvider.Factory,
) : ViewModelStoreOwner by owner

/** Effect keyed on the host's [ViewModelEntry] and lifecycle; the store belongs to the activity, which clears it. */
class LifecycleEffectHandler(val entry: ViewModelEntry, val lifecycle: Lifecycle, val kind: Byte) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose { }
}

/** Width class of the window. */
enum class WindowWidthClass { Compact, Medium, Expanded }

object WindowSizeLocals {
    /** The window's width class; nothing in the app provides another, so screens see [WindowWidthClass.Compact]. */
    @JvmField
    val windowWidthLocal = staticCompositionLocalOf { WindowWidthClass.Compact }
}

/** A flag the scene strategy [f65] holds, false until set. */
class MutableFlag {
    var value: Boolean = false
}

/** Gives the window width class the scene strategy [f65] was made for. */
class SizeClassLambda(val widthClass: WindowWidthClass) : () -> WindowWidthClass {
    override fun invoke(): WindowWidthClass = widthClass
}

/** The list/detail scene strategy of the host, remembered per width class. */
class f65(val flag: MutableFlag, val widthClass: SizeClassLambda)

/** The host's back action (kind 13): closes the top screen of [navigator]. */
class ContentLambda4(val navigator: Navigator, val kind: Byte) : () -> Unit {
    override fun invoke() {
        navigator.popBack()
    }
}
