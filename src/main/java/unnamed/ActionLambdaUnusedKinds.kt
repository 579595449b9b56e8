/*
 * Runs one job picked by kind. The four slots and the argument p1 are cast to the types that kind
 * expects. The secondary constructors fill the slots in a fixed order for kinds 10, 11 and 5.
 * Several kinds take p1 as a scope handed in by the caller, while others take it as plain data
 * such as a bitmap, a frame time or a text. Kinds 12 and 13 only start a coroutine and return at
 * once. Any kind without its own branch, 8 included, falls to the last branch.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import com.zoho.assist.app.shared.core.ui.theme.AssistColors
import java.util.ArrayList
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.gestures.Orientation as z34
import kotlin.jvm.internal.Ref.BooleanRef as ku4
import kotlin.jvm.internal.Ref.FloatRef as lu4
import kotlin.jvm.internal.Ref.IntRef as mu4
import kotlin.jvm.internal.Ref.LongRef as nu4
import androidx.compose.runtime.State as fw5
import androidx.activity.compose.ManagedActivityResultLauncher as sh3
import androidx.compose.foundation.lazy.LazyListScope as c73
import androidx.compose.foundation.gestures.ScrollScope as t95
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref

/**
 * (Kept out of the build: the kinds no caller in the tree builds; the callers' ActionLambda is in
 * ActionLambda.kt.)
 * Runs one of several actions picked by kind, over four untyped slots whose meaning depends on
 * that kind. A slot or argument of the wrong type for the kind throws ClassCastException.
 */
class ActionLambdaUnusedKinds(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Byte
) : Function1<Any?, Any?> {

    // The view model is taken but not kept.
    constructor(
        viewModel: ProfileViewModel,
        profile: ProfileInfo,
        timeZone: TimeZone,
        language: String,
        country: String
    ) : this(profile, timeZone, language, country, 10)

    /**
     * Stores onSaved in the third slot and the launcher in the fourth, the reverse of the
     * parameter order, which matches the casts kind 11 makes.
     */
    constructor(
        context: Context,
        pendingBitmap: fs3,
        permissionLauncher: sh3,
        onSaved: Function1<Any?, Any?>
    ) : this(context, pendingBitmap, onSaved, permissionLauncher, 11)

    // The index is taken but not kept.
    constructor(
        sizes: ArrayList<Int>?,
        counter: mu4,
        items: List<*>,
        index: Int,
        state: t43
    ) : this(sizes, counter, items, state, 5)

    /**
     * The result is Unit for most kinds. Kind 1 returns re(1), kinds 2 and 6 return what cz0 and
     * a5 return, kind 9 returns the new ScreenViewModel and kind 10 returns the validated state.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind.toInt()) {
            // If animatable.b gives back a value other than the frame's current value, that result
            // is written into both the animatable's holder and the state's holder. Then onUpdate
            // runs, animationScope.a() is called and clampedRef is set to true. Otherwise only
            // onUpdate runs.
            0 -> {
                val animatable = first as gh
                val animationState = second as lj
                val onUpdate = third as Function1<Any?, Any?>?
                val clampedRef = fourth as ku4
                val animationScope = p1 as jj
                xg4.O(animationScope, animatable.c)
                val current = animationScope.e
                val clamped = animatable.b(current.value)
                if (clamped != current.value) {
                    animatable.c.f.value = clamped
                    animationState.f.value = clamped
                    onUpdate?.invoke(animatable)
                    animationScope.a()
                    // The Ref comes from whoever built this action, so it can read this flag
                    // afterwards.
                    clampedRef.element = true
                } else {
                    onUpdate?.invoke(animatable)
                }
                Unit
            }
            // Does nothing unless input.b() is true, and returns re(1) either way.
            1 -> {
                val input = first as y83
                val service = second as fh6
                val textValue = third as zg6
                val options = fourth as tk2
                if (input.b()) {
                    val d = input.d
                    val v = input.v
                    val w = input.w
                    // The handler gets this holder while it is still empty and sees the session
                    // once it is filled below.
                    val sessionRef = Ref.ObjectRef<Any?>()
                    val handler = hd6(d, v, sessionRef, 2)
                    val platform = service.a
                    platform.a(textValue, options, handler, w)
                    val session = ih6(service, platform)
                    service.b.set(session)
                    sessionRef.element = session
                    input.e = session
                }
                re(1)
            }
            // The second slot is added before cz0 runs, so cz0 sees the set already holding it. A
            // value that is already present leaves the set unchanged.
            2 -> {
                val set = first as MutableSet<Any?>
                val otherSet = third as Set<*>
                val state = fourth as fs3
                set.add(second)
                cz0(set, second, otherSet, state)
            }
            // Keys, content types and content are all built over the same items list, so they
            // agree on every index.
            3 -> {
                val listState = first as fw5
                val config = second as ListItemConfig
                val onItemClick = third as Function1<Any?, Any?>
                val selectedState = fourth as fs3
                val scope = p1 as c73
                // The list is read from the state when this runs. A later state value is only
                // picked up by a later call.
                val items = (listState.value as ListUiState).items
                val keySelector = ItemKeySelector(3)
                val size = items.size
                val key = IndexedKeyLambda(keySelector, items, 8)
                val contentType = IndexedTypeLambda(items, 3)
                val content = ItemContentLambda(items, config, onItemClick, selectedState, 1)
                // An empty list emits no entries.
                scope.U(size, key, contentType, fi0(true, 802480018, content))
                Unit
            }
            // p1 is the frame time. If the override state holds a non-null state, that state's
            // value is used as the play time instead.
            4 -> {
                val playTimeState: fw5 = first as fs3
                val transition = second as pm2
                val scaleRef = third as lu4
                val scope = fourth as CoroutineScope
                val frameTime = p1 as Long
                val playTimeOverride = playTimeState.value as fw5?
                val playTime = if (playTimeOverride != null) (playTimeOverride.value as Number).toLong() else frameTime
                val startTime = transition.c
                val animations = transition.a
                // Resets when no start time has been recorded yet, or when xg4.q gives a scale
                // different from the stored one. The start is set to the frame time, not the
                // override, and every animation is flagged to restart.
                if (startTime == Long.MIN_VALUE || scaleRef.e != xg4.q(scope.coroutineContext)) {
                    transition.c = frameTime
                    val content = animations.e
                    val size = animations.g
                    for (index in 0 until size) {
                        (content[index] as nm2).k = true
                    }
                    scaleRef.e = xg4.q(scope.coroutineContext)
                }
                val scale = scaleRef.e
                // With a zero scale there is no division. Each animation's value is set straight
                // to its target and the animation is flagged to restart. transition.d is left as
                // it was.
                if (scale == 0.0f) {
                    val content = animations.e
                    val size = animations.g
                    for (index in 0 until size) {
                        val animation = content[index] as nm2
                        val target = animation.i.c
                        animation.h.value = target
                        animation.k = true
                    }
                } else {
                    // Float division truncated to Long. Example: play time 3000, start 1000 and
                    // scale 0.5 give 2000 / 0.5 = 4000.
                    val scaledPlayTime = ((playTime - transition.c) / scale).toLong()
                    val content = animations.e
                    val size = animations.g
                    var allFinished = true
                    for (index in 0 until size) {
                        val animation = content[index] as nm2
                        var finished = animation.j
                        if (!finished) {
                            animation.m.b.value = false
                            // A flagged animation takes the current scaled time as its own start,
                            // so its elapsed time begins at 0. Example: a start of 2500 at scaled
                            // time 4000 gives an elapsed time of 1500.
                            if (animation.k) {
                                animation.k = false
                                animation.l = scaledPlayTime
                            }
                            val elapsed = scaledPlayTime - animation.l
                            val animatedValue = animation.i.f(elapsed)
                            animation.h.value = animatedValue
                            // Stored in j, so later frames skip an animation that has finished.
                            finished = animation.i.e(elapsed)
                            animation.j = finished
                        }
                        if (!finished) {
                            allFinished = false
                        }
                    }
                    // True while any animation is still running. It becomes false once all have
                    // finished, and also when there are no animations at all.
                    transition.d.value = !allFinished
                }
                Unit
            }
            // Sums one packed Long per index. For vertical orientation the low 32 bits are added,
            // otherwise the high 32 bits. Example: 0x0000006400000032 adds 50 when vertical and
            // 100 otherwise.
            5 -> {
                val sizes = first as MutableList<Int>?
                val counter = second as mu4
                val items = third as List<*>
                val state = fourth as t43
                val scope = p1 as tj4
                val placeables = scope.e
                // A null scope.e counts as zero entries, so the total stays 0.
                val count = placeables?.c() ?: 0
                var total = 0
                for (index in 0 until count) {
                    val orientation = state.r
                    val current = scope.e
                    total += (if (orientation == z34.Vertical) (current?.b(index) ?: 0L) and 0xffffffffL
                    else (current?.b(index) ?: 0L) shr 32).toInt()
                }
                // A null list skips the record, but the total is still worked out.
                sizes?.add(total)
                // Adds one per call until the counter equals items.size. After that it is left
                // alone.
                if (counter.e != items.size) {
                    counter.e++
                }
                Unit
            }
            // Replaces owner.c with a new rg1 built from the source, the layout and the scope,
            // then returns a5(10, owner).
            6 -> {
                val owner = first as o63
                val source = second as a63
                val layout = third as v66
                val scope = fourth as uj4
                owner.c = rg1(source, layout, scope)
                a5(10, owner)
            }
            // The delta is the frame's animated value minus the total that consumedRef already
            // holds. Example: a value of 30 with 10 already consumed gives a delta of 20.
            7 -> {
                val consumedRef = first as lu4
                val scrollable = second as hp3
                val scrollScope = third as t95
                val shouldStop = fourth as y4
                val animationScope = p1 as jj
                val delta = (animationScope.e.value as Number).toFloat() - consumedRef.e
                if (!kd0.L(delta)) {
                    // If delta minus the scrollable's result fails kd0.L, animationScope.a() is
                    // called and the total is not advanced. Otherwise the whole delta is added to
                    // the total.
                    if (!kd0.L(delta - scrollable.c(scrollScope, delta))) {
                        animationScope.a()
                        return Unit
                    }
                    consumedRef.e += delta
                }
                // shouldStop gets the running total after this frame. A true answer calls
                // animationScope.a().
                if (shouldStop.invoke(consumedRef.e) as Boolean) {
                    animationScope.a()
                }
                Unit
            }
            // Returns a new ScreenViewModel. The extras from p1 go third, between the data source
            // and the container.
            9 -> {
                val context = first as Context
                val dataSource = second as ScreenDataSource
                val container = third as AppContainer
                val settings = fourth as ScreenSettings
                val extras = p1 as jx4
                ScreenViewModel(context, dataSource, extras, container, settings)
            }
            // Null name, email and phone become empty strings, and a null created time becomes 0.
            // isEdited is cleared, and the zone's id and label are taken from the TimeZone. The
            // copied state goes through ProfileViewModel.validated before it is returned.
            10 -> {
                val profile = first as ProfileInfo
                val zone = second as TimeZone
                val language = third as String
                val country = fourth as String
                val state = p1 as ProfileState
                val name = profile.name ?: ""
                val email = profile.email ?: ""
                val phone = profile.phone ?: ""
                val createdTime = profile.createdTime ?: 0L
                val id = zone.id
                ProfileViewModel.validated(
                    state.copy(
                        name = name,
                        email = email,
                        phone = phone,
                        language = language,
                        country = country,
                        createdTime = createdTime,
                        timeZoneLabel = ProfileViewModel.timeZoneLabel(zone),
                        timeZoneId = id,
                        isEdited = false,
                        role = profile.role,
                        status = profile.status
                    )
                )
            }
            // Returns Unit on every path. When the bitmap waits for the permission, onSaved is not
            // called here.
            11 -> {
                val context = first as Context
                val pendingBitmap = second as fs3
                val permissionLauncher = fourth as sh3
                val onSaved = third as Function1<Any?, Any?>
                val bitmap = p1 as Bitmap
                // Before Android 10 saving needs the storage permission; ask for it and keep the bitmap for later.
                if (Build.VERSION.SDK_INT < 29) {
                    // A result other than 0 (PackageManager.PERMISSION_GRANTED) means the
                    // permission is not granted.
                    if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                        pendingBitmap.value = bitmap
                        permissionLauncher.a("android.permission.WRITE_EXTERNAL_STORAGE", null)
                        return Unit
                    }
                }
                // Reached on Android 10 and later, or when the permission is already held. Saves
                // at once and passes saveBitmap's result to onSaved.
                onSaved.invoke(MediaUtils.saveBitmap(context, bitmap))
                Unit
            }
            // Starts LaunchedAction on the given scope with the text and returns Unit without
            // waiting for it to finish.
            12 -> {
                val scope = first as CoroutineScope
                val handler = second as TextSubmitHandler
                val context = third as Context
                val container = fourth as AppContainer
                val text = p1 as String
                scope.launch(
                    block = LaunchedAction(handler, context, container, text, null, 4)
                        as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            // Like kind 12. timeRef goes into the launched block, so the block and the caller
            // share the same holder.
            13 -> {
                val scope = first as CoroutineScope
                val container = second as AppContainer
                val handler = third as TextResultHandler
                val timeRef = fourth as nu4
                val text = p1 as String
                scope.launch(
                    block = LaunchedAction(container, text, handler, timeRef, null, 5)
                        as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            else -> {
                // Every kind not matched above ends up here. Emits one entry per list element,
                // passing the selected string, the callback and the colours to each item's
                // content.
                val entries = first as List<*>
                val selected = second as String
                val onSelect = third as Function1<Any?, Any?>
                val colors = fourth as AssistColors
                val scope = p1 as c73
                val keySelector = EntryKeySelector(3)
                val size = entries.size
                val key = IndexedKeyLambda(keySelector, entries, 19)
                val contentType = IndexedTypeLambda(entries, 12)
                val content = ItemContentLambda(entries, selected, onSelect, colors, 4)
                scope.U(size, key, contentType, fi0(true, 802480018, content))
                // Added after the items, so the footer comes last in the list.
                c73.T(scope, null, ListComposables.footerContent, 3)
                Unit
            }
        }
    }
}
