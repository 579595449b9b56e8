/*
 * Adapts Compose UI, foundation, material3 and kotlin.time calls to fixed object and function
 * names that take plain values: sizes as dp floats, colours either as Color or as the packed Long
 * of Color.value, and optional arguments chosen by a mask in which each bit stands for one
 * parameter. Composable wrappers run their library call inside ComposeContentRunner.invoke on the
 * caller's Composer. Wrappers that must return a value (painters, scroll state, lambdas, bar
 * colours) capture it in a local variable written inside the block and read it with !! afterwards.
 * Colour arguments given as Color or packed Long are decoded by uiColorOf, where null means
 * Color.Unspecified. DurationValues holds durations as a Long carrying a unit flag in its low bit,
 * and SharedUiKit's duration constructors and the DurationValues operations all read and write
 * that form.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabPosition
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/*
 * Helpers the shrinker outlined or merged out of the Compose, foundation, material3 and Kotlin
 * libraries, under the names the decompiled UI code (DeviceUiHelpers and its neighbours) calls
 * them by. Each member hands the work to the library; sizes are dp as plain floats and colours
 * are packed Longs, as the decompiled code passes them.
 */

/** A colour given as Color or as its packed Long (null: unspecified). */
private fun uiColorOf(color: Any?): Color = when (color) {
    // Null maps to Color.Unspecified and a Color passes through. Anything else must be a Long
    // holding Color's packed value, or the cast throws ClassCastException. For example, passing
    // ColorValue.black gives back Color.Black, since that Long was taken from Color.Black.value.
    null -> Color.Unspecified
    is Color -> color
    else -> Color((color as Long).toULong())
}

/** The restart hook the decompiled code sets as `scope.block = ...`: ScopeUpdateScope.updateScope. */
var ScopeUpdateScope.block: Function2<Composer, Int, Unit>
    get() = throw UnsupportedOperationException("write-only")
    set(value) = updateScope(value)

/** The library's Modifier companion (the empty modifier). */
object BaseModifier {
    // All three fields hold the same Modifier companion, so a chain started from any of them is
    // identical.
    @JvmField val instance: Modifier = Modifier
    @JvmField val INSTANCE: Modifier = Modifier
    @JvmField val EMPTY: Modifier = Modifier
}

/** Alignment constants. */
object Alignments {
    /**
     * Several fields share one constant; for example, start, START and columnStart are all
     * Alignment.Start and differ only in the name callers use.
     */
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val columnStart: Alignment.Horizontal = Alignment.Start
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val rowTop: Alignment.Vertical = Alignment.Top
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val CENTER: Alignment = Alignment.Center
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    @JvmField val boxTopStart: Alignment = Alignment.TopStart
    @JvmField val CENTER_START: Alignment = Alignment.CenterStart
    /** The sort sheet's columns (start), option rows (centred vertically), toggle row (top) and toggle buttons (centre). */
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val rowItemAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.Top
    @JvmField val buttonContentAlignment: Alignment = Alignment.Center
}

/** Arrangement constants. */
object Arrangements {
    /**
     * As in Alignments, top, TOP and columnTop are one value, and start, START and rowStart are
     * another. spaceBetween and center serve both rows and columns.
     */
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val columnTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val rowStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center
}

/**
 * Arrangement.spacedBy(space): the shrunk code builds the SpacedAligned arrangement directly, with
 * rtlMirror true and the library's no-alignment lambda (CommonSupport(12)).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SpacedBy(space: Float, rtlMirror: Boolean, alignment: CommonSupport?): Arrangement.HorizontalOrVertical =
    Arrangement.spacedBy(space.dp)

/** Merged library lambdas (only used as a marker here) and the library's throw helpers. */
class CommonSupport(@JvmField val kind: Byte) {
    companion object {
        /**
         * Each helper returns Nothing, so a call ends the caller's control flow the way a throw
         * would; the message becomes the exception message unchanged.
         */
        @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
        @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
        /**
         * This is the exception raised when a when over a sealed or enum value finds no matching
         * branch.
         */
        @JvmStatic fun throwNoWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
    }
}

/** ColumnKt.columnMeasurePolicy. */
object ColumnLayout {
    /**
     * Inside ColumnLayout a bare columnMeasurePolicy call resolves to the member below, not the
     * imported library function. So measurePolicy, columnMeasurePolicy and
     * rememberColumnMeasurePolicy all end in ColumnPolicies.columnMeasurePolicy with their
     * arguments untouched.
     */
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        columnMeasurePolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun rememberColumnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        columnMeasurePolicy(arrangement, alignment, composer, changed)
}

/** RowKt.rowMeasurePolicy. */
object RowLayout {
    /**
     * Likewise, the bare rowMeasurePolicy here is the member below, so both functions hand off to
     * RowPolicies.rowMeasurePolicy.
     */
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        rowMeasurePolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

/** Box's measure policy (BoxKt.maybeCachedBoxMeasurePolicy) and the content-less Box(modifier). */
object BoxLayout {
    /**
     * measurePolicy and boxMeasurePolicy make the same call. rememberBoxMeasurePolicy fixes
     * propagateMinConstraints to false and reads nothing from the composer.
     */
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    /** rememberBoxMeasurePolicy(alignment, false). */
    @JvmStatic fun rememberBoxMeasurePolicy(alignment: Alignment, @Suppress("UNUSED_PARAMETER") composer: Composer,
                                            @Suppress("UNUSED_PARAMETER") changed: Int): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, false)
    /**
     * Emits a Box with no content, so it only takes space and draws whatever the modifier gives
     * it.
     */
    @JvmStatic fun box(modifier: Modifier, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        ComposeContentRunner.invoke(composer) { Box(modifier) }
}

/** Composer.defaultsInvalid, called as a function by the decompiled code. */
fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

/** The layout node factory (ComposeUiNode.Constructor) the inlined Layout code creates nodes with. */
object UiLayoutNode {
    /**
     * The factory is typed () -> Any so callers can hold it without naming the node class; each
     * call builds a new layout node.
     */
    @JvmField val factory: () -> Any = ComposeUiNode.Constructor
}

/** Composer.materialize(modifier) and the other outlined node steps. */
object NodeSupport {
    /**
     * materialize resolves composed modifiers against this composer, giving a Modifier that can be
     * set on the node being emitted.
     */
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** DelegatableNode.requireOwner(). */
    @JvmStatic fun requireOwner(node: androidx.compose.ui.node.DelegatableNode): Any = node.requireOwner()

    /** Pushes the head node of each child layout node of [node] (last child first), as visitChildren does. */
    @JvmStatic fun addChildren(stack: androidx.compose.runtime.collection.MutableVector<Modifier.Node>, node: Modifier.Node) {
        // zSortedChildren orders the children by z-index, so the walk follows drawing order rather
        // than declaration order alone.
        val children = node.requireLayoutNode().zSortedChildren
        // Pushing from the last child down to the first puts the first child on top of the stack,
        // so popOrNull returns it first. Children [A, B, C] are pushed as C, B, A and popped as A,
        // B, C.
        for (i in children.size - 1 downTo 0) stack.add(children[i].nodes.head)
    }

    /** Removes and returns the last node, or null when the stack is null or empty. */
    @JvmStatic fun popOrNull(stack: androidx.compose.runtime.collection.MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1)
}

/** Composer.Empty, the marker of an empty remembered slot. */
object ComposerEmpty {
    /**
     * Comparing a remembered slot's value with this object tells a caller that the slot has never
     * been written and needs its initial value computed.
     */
    @JvmField val empty: Any = Composer.Empty
}

/** rememberComposableLambda(key, true, block). */
object LambdaMemo {
    /**
     * The true argument marks the lambda as tracked, so a change of block invalidates the scopes
     * that invoked it.
     */
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda {
        var lambda: ComposableLambda? = null
        // The result is captured in the local var because the value is produced inside the block.
        // This requires ComposeContentRunner.invoke to run the block before it returns.
        ComposeContentRunner.invoke(composer) { lambda = rememberComposableLambda(key, true, block) }
        // If the block has not run by this point, the !! throws NullPointerException. The same
        // capture-then-!! pattern recurs in PainterResources, SnapshotSupport.topBarColors and
        // Scrolling.
        return lambda!!
    }
}

/** Modifier.background(color, shape) with a packed colour. */
object BackgroundSupport {
    /** The detail top bar's title slot: the bar carries no title text. */
    @JvmField val titleContent: Function2<Composer, Int, Unit> = { _, _ -> }

    /** The device tab row's divider slot: none (the section draws its own divider below). */
    @JvmField val tabDivider: Function2<Composer, Int, Unit> = { _, _ -> }

    /**
     * The colour goes through uiColorOf, so a null colour becomes Color.Unspecified and a Color or
     * packed Long is used as is.
     */
    @JvmStatic fun background(modifier: Modifier, color: Any?, shape: Shape): Modifier =
        modifier.background(uiColorOf(color), shape)
}

/** Colour helpers on packed colours. */
object ColorValue {
    /**
     * Both constants are packed forms of library colours: the Longs that uiColorOf and
     * Color(Long.toULong()) turn back into the same Color.
     */
    @JvmField val black: Long = Color.Black.value.toLong()
    @JvmField val transparent: Long = Color.Transparent.value.toLong()
    /**
     * Keeps the colour's red, green, blue and colour space and replaces only alpha. For example,
     * withAlpha(0.5f, black) yields black at half opacity, still as a packed Long. Note that alpha
     * comes first and the colour second.
     */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/** Color(argb) as a packed colour. */
object ColorFactory {
    /**
     * The argument is 32-bit ARGB, not a packed value: only its low 32 bits are read, as sRGB, and
     * the result is the packed Long. So fromArgb(0xFFFF0000) (opaque red) returns a different Long
     * than it was given, and only the result may be passed on as a packed colour.
     */
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
}

/** RectangleShape, and AnimatedVisibility(visible) { content } as the shrunk code calls it. */
object ShapeDefaults {
    /**
     * rectangle is RectangleShape and round is CircleShape, which gives a circle on square bounds
     * and a pill on wider ones.
     */
    @JvmField val rectangle: Shape = RectangleShape
    @JvmField val round: Shape = androidx.compose.foundation.shape.CircleShape

    /**
     * When visible changes, the library animates the content in or out with its default
     * transitions; a null modifier becomes the empty Modifier.
     */
    @JvmStatic
    fun animatedVisibility(
        visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, label: String?,
        content: Any, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = ComposeContentRunner.invoke(composer) {
        AnimatedVisibility(visible = visible, modifier = modifier ?: Modifier) {
            // content must be a Function3 taking the AnimatedVisibilityScope receiver, a composer
            // and changed flags, or the cast throws ClassCastException. It gets currentComposer
            // and 0, so no parameter is marked as known to be unchanged.
            @Suppress("UNCHECKED_CAST")
            (content as Function3<AnimatedVisibilityScope, Composer, Int, Unit>).invoke(this, currentComposer, 0)
        }
    }
}

/** painterResource(id). */
object PainterResources {
    /**
     * Loads the drawable resource id as a Painter within the composition; painterResource throws
     * for a resource type it cannot load.
     */
    @JvmStatic fun painter(id: Int, @Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer): Painter {
        var painter: Painter? = null
        ComposeContentRunner.invoke(composer) { painter = painterResource(id) }
        return painter!!
    }

    /**
     * Same as painter, with the same argument order.
     */
    @JvmStatic fun painterResource(id: Int, changed: Int, composer: Composer): Painter = painter(id, changed, composer)
}

/** material3 Icon(imageVector | painter, contentDescription, modifier, tint). */
object IconViews {
    @JvmStatic
    fun vectorIcon(icon: ImageVector, description: String?, modifier: Modifier?, tint: Any?, composer: Composer,
                   @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int) =
        ComposeContentRunner.invoke(composer) {
            // The bit worth 8 in mask picks the tint. When it is clear, the given tint is decoded
            // by uiColorOf (null gives Color.Unspecified); when it is set,
            // LocalContentColor.current is used, so mask 8 ignores tint entirely. A null modifier
            // becomes Modifier.
            Icon(icon, description, modifier ?: Modifier, if ((mask and 8) == 0) uiColorOf(tint) else androidx.compose.material3.LocalContentColor.current)
        }

    @JvmStatic
    fun painterIcon(icon: Painter, description: String?, modifier: Modifier?, tint: Any?, composer: Composer,
                    @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int) =
        ComposeContentRunner.invoke(composer) {
            // Same tint rule as vectorIcon, for a Painter; icon below delegates here with its
            // arguments unchanged.
            Icon(icon, description, modifier ?: Modifier, if ((mask and 8) == 0) uiColorOf(tint) else androidx.compose.material3.LocalContentColor.current)
        }

    /** Icon(painter, contentDescription, modifier, tint) with its default mask (bit 2 modifier, bit 3 tint). */
    @JvmStatic
    fun icon(icon: Painter, description: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, mask: Int) =
        painterIcon(icon, description, modifier, tint, composer, changed, mask)
}

/** Closing several nodes at once (Composer.endNode for each true flag, endReplaceGroup for false). */
object GroupEnds {
    /**
     * Closes in argument order, so first must describe the innermost still-open group or node and
     * third the outermost. The same flags passed in another order would close the groups wrongly.
     */
    @JvmStatic fun endNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        composer.end(first)
        composer.end(second)
        composer.end(third)
    }
    /**
     * Two-level form of endNodes; the three-flag end overload below is endNodes under another
     * name.
     */
    @JvmStatic fun end(composer: Composer, first: Boolean, second: Boolean) {
        composer.end(first)
        composer.end(second)
    }
    @JvmStatic fun end(composer: Composer, first: Boolean, second: Boolean, third: Boolean) = endNodes(composer, first, second, third)
}

/** SideEffect, DisposableEffect and LaunchedEffect as the shrunk code calls them. */
object Effects {
    /** LaunchedEffect(key) { effect(scope, continuation) }. */
    @JvmStatic fun launchedEffect(composer: Composer, effect: Function2<*, *, *>, key: Any?) = ComposeContentRunner.invoke(composer) {
        // The effect runs in a coroutine started when this call enters the composition. A change
        // of key cancels it and starts it again, and leaving the composition cancels it. Function2
        // fits because a suspend lambda with a CoroutineScope receiver takes the scope and a
        // continuation.
        @Suppress("UNCHECKED_CAST")
        androidx.compose.runtime.LaunchedEffect(key, effect as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /** LaunchedEffect(key1, key2) { effect(scope, continuation) }. */
    @JvmStatic fun launchedEffect(key1: Any?, key2: Any?, effect: Function2<*, *, *>, composer: Composer) = ComposeContentRunner.invoke(composer) {
        // Restarts when either key changes, compared with equals. The parameter order differs from
        // the one-key form: keys first, composer last.
        @Suppress("UNCHECKED_CAST")
        androidx.compose.runtime.LaunchedEffect(key1, key2, effect as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /**
     * launchedEffectWithKey is the one-key form; launchedEffectWithKeys and launchedEffectTwoKeys
     * are both the two-key form with identical arguments.
     */
    @JvmStatic fun launchedEffectWithKey(composer: Composer, effect: Function2<*, *, *>, key: Any?) = launchedEffect(composer, effect, key)

    @JvmStatic fun launchedEffectWithKeys(key1: Any?, key2: Any?, effect: Function2<*, *, *>, composer: Composer) =
        launchedEffect(key1, key2, effect, composer)

    @JvmStatic fun launchedEffectTwoKeys(key1: Any?, key2: Any?, effect: Function2<*, *, *>, composer: Composer) =
        launchedEffect(key1, key2, effect, composer)

    /**
     * SideEffect runs effect after each composition that includes this call is applied, not during
     * composition; the value effect returns is dropped.
     */
    @JvmStatic fun sideEffect(effect: () -> Any?, composer: Composer) = ComposeContentRunner.invoke(composer) { SideEffect { effect() } }

    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) = ComposeContentRunner.invoke(composer) {
        // effect must end with onDispose and return its result. When key changes, the previous
        // result is disposed before effect runs again, and it is also disposed when the call
        // leaves the composition.
        @Suppress("UNCHECKED_CAST")
        DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult)
    }
}

/** CompositionLocalProvider(value) { content }. */
fun Effects.provideLocal(value: androidx.compose.runtime.ProvidedValue<*>, content: Any, composer: Composer,
                         @Suppress("UNUSED_PARAMETER") changed: Int) = ComposeContentRunner.invoke(composer) {
    // value is provided only while content composes. content is invoked with currentComposer and
    // changed 0, and a content that is not a Function2 fails with ClassCastException.
    androidx.compose.runtime.CompositionLocalProvider(value) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
    }
}

/** String.isNullOrBlank. */
object TextChecks {
    /**
     * Both functions give the same answers: null, "" and "  " are true, while " a " is false.
     */
    @JvmStatic fun isBlankOrNull(text: CharSequence?): Boolean = text.isNullOrBlank()
    /** A null text counts as blank. */
    @JvmStatic fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()
}

/** Modifier.clip and the Duration constructors on Kotlin's raw duration encoding. */
object SharedUiKit {
    /**
     * Null until code elsewhere assigns an icon, so readers must handle null. It is a shared
     * mutable field, so readers see whatever was assigned last.
     */
    @JvmField var expandLessIcon: ImageVector? = null

    /**
     * The shape bounds drawing for everything after it in the chain, so it must precede background
     * or clickable for those to be rounded.
     */
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** A stat card of the home screen: icon, count and label on a rounded container, clickable. */
    @JvmStatic
    fun statCard(label: String, count: String, icon: Painter, color: Long, containerColor: Long, onClick: () -> Any?,
                 modifier: Modifier?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
                 @Suppress("UNUSED_PARAMETER") mask: Int) =
        ComposeContentRunner.invoke(composer) {
            // Modifier order matters here: clip comes first, so the background fill and the ripple
            // from clickable are both cut to the 16 dp rounded corners. onClick's return value is
            // dropped.
            Column(
                modifier = (modifier ?: Modifier).clip(RoundedCornerShape(16.dp)).background(Color(containerColor.toULong()))
                    .clickable { onClick() },
            ) {
                // The icon has no content description, so it is treated as decorative. The icon
                // and the count share color, while the label keeps the default text colour.
                Icon(icon, null, tint = Color(color.toULong()))
                Text(count, color = Color(color.toULong()))
                Text(label)
            }
        }

    /**
     * All three constructors return DurationValues' raw Long, not a Duration. For example,
     * durationOfMillis(1) is 1 000 000 ns, stored as 2 000 000.
     */
    @JvmStatic fun durationOfNanos(nanos: Long): Long = DurationValues.raw(nanos.nanoseconds)
    @JvmStatic fun durationOfMillis(millis: Long): Long = DurationValues.raw(millis.milliseconds)
    /**
     * Converts in the given unit first, so toDuration(2, SECONDS) encodes 2 000 000 000 ns as 4
     * 000 000 000.
     */
    @JvmStatic fun toDuration(value: Long, unit: DurationUnit): Long = DurationValues.raw(value.toDuration(unit))
}

/**
 * kotlin.time.Duration as the shrunk code holds it: the raw Long of the value class (nanoseconds
 * shifted left by one, or milliseconds shifted left by one plus one when out of nanosecond range).
 */
object DurationValues {
    /**
     * Nanosecond counts from minus to plus this bound are stored exactly; anything larger falls
     * back to whole milliseconds.
     */
    private const val MAX_NANOS = 4611686018426999999L

    /**
     * Both infinities use reserved raw values, which raw and of match before looking at the low
     * bit.
     */
    @JvmField val infinite: Long = raw(Duration.INFINITE)
    @JvmField val negativeInfinite: Long = raw(-Duration.INFINITE)

    @JvmStatic fun raw(duration: Duration): Long {
        // Long.MAX_VALUE and -Long.MAX_VALUE are odd, so they fall in the millisecond half of the
        // encoding. of checks them first; otherwise they would decode as huge finite millisecond
        // counts.
        if (duration.isInfinite()) return if (duration.isPositive()) Long.MAX_VALUE else -Long.MAX_VALUE
        val nanos = duration.inWholeNanoseconds
        // Shifting left frees the lowest bit as a unit flag: 0 means nanoseconds and 1 means
        // milliseconds. For example, 1.5 s is 1 500 000 000 ns, stored as raw 3 000 000 000. A
        // duration beyond the bound stores whole milliseconds m as 2m + 1 and drops any
        // sub-millisecond part.
        return if (nanos in -MAX_NANOS..MAX_NANOS) nanos shl 1 else (duration.inWholeMilliseconds shl 1) + 1
    }

    /**
     * Inverse of raw. Raw 3 000 000 000 is even, so shr 1 gives 1 500 000 000 ns; raw 2001 is odd
     * and decodes as 1000 ms. shr keeps the sign, so raw -4 decodes as -2 ns.
     */
    @JvmStatic fun of(raw: Long): Duration = when {
        raw == Long.MAX_VALUE -> Duration.INFINITE
        raw == -Long.MAX_VALUE -> -Duration.INFINITE
        (raw and 1L) == 0L -> (raw shr 1).nanoseconds
        else -> (raw shr 1).milliseconds
    }

    /**
     * Each of these decodes with of and does the work on Duration; negate and plus then encode
     * again with raw. toUnit rounds toward zero, so the raw form of 1.5 s read in SECONDS gives 1.
     */
    @JvmStatic fun toUnit(raw: Long, unit: DurationUnit): Long = of(raw).toLong(unit)
    @JvmStatic fun isInfinite(raw: Long): Boolean = of(raw).isInfinite()
    /**
     * Negating positive infinity gives -Long.MAX_VALUE back, so the two reserved values stay
     * symmetric.
     */
    @JvmStatic fun negate(raw: Long): Long = raw(-of(raw))
    /**
     * Adding infinities of opposite sign makes Duration.plus throw IllegalArgumentException. A
     * finite sum that leaves the nanosecond range comes back in the millisecond form.
     */
    @JvmStatic fun plus(first: Long, second: Long): Long = raw(of(first) + of(second))
}

/** Snapshot reads outside observation, and the top app bar colours. */
object SnapshotSupport {
    /**
     * current, enter and exit work as a set. Keep the snapshot from current() and its read
     * observer, then call enter with that snapshot. After the reads, call exit with the kept
     * snapshot, enter's result and the kept observer, so the thread's snapshot is put back and the
     * reads in between are not recorded.
     */
    @JvmStatic fun current(): Snapshot? = Snapshot.currentThreadSnapshot
    @JvmStatic fun enter(snapshot: Snapshot?): Snapshot? = Snapshot.makeCurrentNonObservable(snapshot)
    @JvmStatic fun exit(snapshot: Snapshot?, previous: Snapshot?, readObserver: Function1<Any, Unit>?) =
        Snapshot.restoreNonObservable(snapshot, previous, readObserver)

    /** TopAppBarDefaults.topAppBarColors(containerColor, -, navigationIconContentColor, titleContentColor, actionIconContentColor). */
    @JvmStatic
    fun topBarColors(container: Long, navigationIcon: Long, title: Long, action: Long, composer: Composer,
                     @Suppress("UNUSED_PARAMETER") mask: Int): TopAppBarColors {
        // Every colour arrives packed and is decoded with Color(Long.toULong()). topAppBarColors
        // replaces an unspecified colour with its own default, so passing Color.Unspecified's
        // packed value keeps the default for that slot.
        var colors: TopAppBarColors? = null
        ComposeContentRunner.invoke(composer) {
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color(container.toULong()),
                navigationIconContentColor = Color(navigationIcon.toULong()),
                titleContentColor = Color(title.toULong()),
                actionIconContentColor = Color(action.toULong()),
            )
        }
        // Same capture-then-!! pattern as LambdaMemo.
        return colors!!
    }
}

/** material3 TopAppBar(title, -, navigationIcon, actions, -, -, colors). */
object AppBars {
    /**
     * Each slot arrives as Any and is cast when invoked: title and navigationIcon must be
     * Function2 of composer and changed, and actions must be a Function3 with a RowScope receiver.
     * Each gets currentComposer and 0.
     */
    @JvmStatic
    fun topAppBar(
        title: Any, modifier: Modifier?, navigationIcon: Any, actions: Any, @Suppress("UNUSED_PARAMETER") expandedHeight: Float,
        @Suppress("UNUSED_PARAMETER") windowInsets: Any?, colors: TopAppBarColors, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = ComposeContentRunner.invoke(composer) {
        @Suppress("UNCHECKED_CAST")
        TopAppBar(
            title = { (title as Function2<Composer, Int, Unit>).invoke(currentComposer, 0) },
            modifier = modifier ?: Modifier,
            navigationIcon = { (navigationIcon as Function2<Composer, Int, Unit>).invoke(currentComposer, 0) },
            actions = { (actions as Function3<RowScope, Composer, Int, Unit>).invoke(this, currentComposer, 0) },
            colors = colors,
        )
    }
}

/** material3 Button(onClick) { content }. */
object Buttons {
    /**
     * Each mask bit selects the default for one parameter: 4 for enabled (which becomes true), 8
     * for shape, 16 for colours and 32 for elevation. For example, mask 0x3C uses every default.
     */
    @JvmStatic
    fun button(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?,
        content: Any, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = ComposeContentRunner.invoke(composer) {
        // A null shape or null colours also fall back to the default even when their bit is clear.
        // Elevation with its bit clear is passed as given, and null there means no elevation.
        // colors must be ButtonColors or the cast throws.
        Button(
            onClick = { onClick() },
            modifier = modifier ?: Modifier,
            enabled = if ((mask and 4) == 0) enabled else true,
            shape = if ((mask and 8) == 0 && shape != null) shape else ButtonDefaults.shape,
            colors = if ((mask and 16) == 0 && colors != null) colors as ButtonColors else ButtonDefaults.buttonColors(),
            elevation = if ((mask and 32) == 0) elevation as ButtonElevation? else ButtonDefaults.buttonElevation(),
        ) {
            // content receives the button's RowScope, so its children are laid out in a row;
            // changed is 0.
            @Suppress("UNCHECKED_CAST")
            (content as Function3<RowScope, Composer, Int, Unit>).invoke(this, currentComposer, 0)
        }
    }
}

/** material3 HorizontalDivider(modifier, thickness, color). */
object Dividers {
    /**
     * The bit worth 2 replaces thickness with the library default and the bit worth 4 replaces
     * color with DividerDefaults.color. For example, mask 6 draws a fully default divider, while
     * mask 4 keeps the given thickness in dp.
     */
    @JvmStatic
    fun horizontal(modifier: Modifier?, thickness: Float, color: Any?, composer: Composer,
                   @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int) = ComposeContentRunner.invoke(composer) {
        // Two calls are needed because leaving thickness out is the only way to get the library's
        // default thickness; the else branch omits it.
        if ((mask and 2) == 0) {
            HorizontalDivider(modifier ?: Modifier, thickness.dp, if ((mask and 4) == 0) uiColorOf(color) else DividerDefaults.color)
        } else {
            HorizontalDivider(modifier ?: Modifier, color = if ((mask and 4) == 0) uiColorOf(color) else DividerDefaults.color)
        }
    }

    /**
     * Alias of horizontal with the same arguments.
     */
    @JvmStatic
    fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Any?, composer: Composer, changed: Int, mask: Int) =
        horizontal(modifier, thickness, color, composer, changed, mask)
}

/** material3 CircularProgressIndicator(modifier, color). */
object ProgressIndicators {
    /**
     * Bits 1, 2 and 4 choose the default modifier, colour and stroke width. A null modifier also
     * falls back to Modifier even with bit 1 clear. For example, mask 6 keeps the modifier but
     * draws in circularColor at CircularStrokeWidth.
     */
    @JvmStatic
    fun circular(modifier: Modifier?, color: Any?, strokeWidth: Float,
                 @Suppress("UNUSED_PARAMETER") trackColor: Any?, @Suppress("UNUSED_PARAMETER") strokeCap: Int,
                 @Suppress("UNUSED_PARAMETER") gapSize: Float, composer: Composer,
                 @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int) =
        ComposeContentRunner.invoke(composer) {
            // No progress value is given, so the library draws the indeterminate, continuously
            // spinning indicator.
            CircularProgressIndicator(
                if ((mask and 1) == 0 && modifier != null) modifier else Modifier,
                if ((mask and 2) == 0) uiColorOf(color) else ProgressIndicatorDefaults.circularColor,
                if ((mask and 4) == 0) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
            )
        }

    /** The same with the colour as a Color (the Kotlin callers). */
    @JvmStatic
    fun circular(modifier: Modifier?, color: Color, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
                 composer: Composer, changed: Int, mask: Int) =
        circular(modifier, color.value.toLong(), strokeWidth, trackColor, strokeCap, gapSize, composer, changed, mask)

    /** material3 LinearProgressIndicator(progress, modifier, color, trackColor). */
    @JvmStatic
    fun linearProgress(progress: () -> Float, modifier: Modifier?, color: Any?, trackColor: Any?,
                       @Suppress("UNUSED_PARAMETER") strokeCap: Int, @Suppress("UNUSED_PARAMETER") gapSize: Float,
                       @Suppress("UNUSED_PARAMETER") drawStopIndicator: Any?, composer: Composer,
                       @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int) =
        ComposeContentRunner.invoke(composer) {
            // progress is a lambda, so the bar reads it when drawing. Bit 1 belongs to progress,
            // which has no default, so the optional arguments start at 2 for the modifier, then 4
            // for the colour and 8 for the track colour.
            LinearProgressIndicator(
                progress,
                if ((mask and 2) == 0 && modifier != null) modifier else Modifier,
                if ((mask and 4) == 0) uiColorOf(color) else ProgressIndicatorDefaults.linearColor,
                if ((mask and 8) == 0) uiColorOf(trackColor) else ProgressIndicatorDefaults.linearTrackColor,
            )
        }

    /** material3 LinearProgressIndicator(modifier, color, trackColor), indeterminate. */
    @JvmStatic
    fun indeterminateLinearProgress(modifier: Modifier?, color: Any?, trackColor: Any?,
                                    @Suppress("UNUSED_PARAMETER") strokeCap: Int, @Suppress("UNUSED_PARAMETER") gapSize: Float,
                                    composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int) =
        ComposeContentRunner.invoke(composer) {
            // Without a progress lambda the bar animates indeterminately. Its bits shift back to 1
            // for the modifier, 2 for the colour and 4 for the track colour, because there is no
            // progress parameter before them.
            LinearProgressIndicator(
                if ((mask and 1) == 0 && modifier != null) modifier else Modifier,
                if ((mask and 2) == 0) uiColorOf(color) else ProgressIndicatorDefaults.linearColor,
                if ((mask and 4) == 0) uiColorOf(trackColor) else ProgressIndicatorDefaults.linearTrackColor,
            )
        }
}

/** Modifier.verticalScroll(rememberScrollState()). */
object Scrolling {
    /**
     * rememberScrollState keeps the same ScrollState across recompositions of this call site,
     * starting at offset 0; callers pass it to verticalScroll below.
     */
    @JvmStatic fun rememberScroll(composer: Composer): ScrollState {
        var state: ScrollState? = null
        ComposeContentRunner.invoke(composer) { state = rememberScrollState() }
        return state!!
    }
    /**
     * With enabled false the user cannot drag the content, but the state can still be scrolled
     * from code.
     */
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier =
        modifier.verticalScroll(state, enabled)
}

/** RowScope.weight(fraction) on the row scope instance. */
object RowWeights {
    /**
     * RowScopeInstance supplies the RowScope receiver outside a Row's content lambda, and fill
     * true makes the child take all of its weighted share. The result only has an effect on a
     * direct child of a Row. For example, weights 1 and 2 split the leftover width into one third
     * and two thirds.
     */
    @JvmStatic fun weight(modifier: Modifier, weight: Float): Modifier = with(RowScopeInstance) { modifier.weight(weight, true) }
}
