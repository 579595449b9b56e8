/*
 * Groups standalone helpers on one object that also holds mutable caches: splitting a file path at
 * its root, Compose layout-node and modifier-chain queries, lazily built 24-unit vector icons,
 * key-event dispatch for Activity and Dialog windows, Compose image and saveable-state
 * composables, parsing of theme motion easings, reading packed dimensions, 4x4 matrix inversion,
 * hex decoding, an ID-token request bundle, and Room query and transaction dispatch. Most methods
 * stand alone. The links between them are splitFilePath calling rootLength, getChildBounds calling
 * isNodeResolved, resolveMotionEasing calling isFunctionCall and parseControlPoint, and
 * bitmapImage delegating to painterImage. The object's fields are process-wide state. Each icon
 * getter fills its own field on the first call and returns that value afterwards.
 * dispatchKeyEventCompat records each reflective lookup with a flag, so a lookup is not repeated
 * once it has been tried.
 */
package unnamed

import android.animation.TimeInterpolator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Outline
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
import androidx.compose.foundation.gestures.Orientation as z34
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateRegistry as j45
import androidx.compose.ui.Alignment as z8
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.BitmapPainter as f10
import androidx.compose.ui.graphics.painter.Painter as z94
import androidx.compose.ui.layout.ContentScale as fp0
import androidx.compose.ui.layout.MeasurePolicy as gk3
import com.zoho.assist.R
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor.INSTANCE as AssistThemeAccessor
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.DispatchFunction as gl0
import androidx.compose.ui.Modifier.Node as bo3
import androidx.compose.ui.node.DelegatableNode as u21
import androidx.room.RoomDatabase as w15
import androidx.core.view.KeyEventDispatcher as fz6
import androidx.core.view.KeyEventDispatcher.Component as sz2
import kotlin.io.FilePathComponents as bx1
import androidx.compose.ui.Alignment

// Library copies the shrinker merged into UiUtils (file paths, compose-ui node internals, material
// icons, key-event compat, image and saveable-state internals, motion easing, constraint sizes,
// hex parsing, Google ID request, Room transaction helpers) that no app code calls: moved here
// unchanged, kept out of the build.
object LibraryUiUtils {
    /**
     * Splits file.path into the root prefix measured by rootLength and the remaining segments,
     * each wrapped in a File. With '/' as separator, "/a/b" gives root "/" and the segments "a"
     * and "b". A path that is only a root, such as "/", gives an empty list. The segments come
     * from a plain split, so "/a//b" yields an empty-named File between "a" and "b", and a
     * trailing separator adds an empty-named File at the end.
     */
    @JvmStatic
    fun splitFilePath(file: File): bx1 {
        val path = file.path
        val rootLength = rootLength(path)
        val root = path.substring(0, rootLength)
        val relativePath = path.substring(rootLength)
        val relative = if (relativePath.isEmpty()) {
            emptyList()
        } else {
            relativePath.split(File.separatorChar)
                .map { File(it) }
        }
        return bx1(File(root), relative)
    }

    /**
     * Maps the ordinal of m.K.d to a result. Ordinals 1 and 3 give true, and 0 and 2 give false.
     * Ordinal 4 defers to the node returned by m.v(), recursing until some other ordinal is found.
     * Ordinal 4 with no such node goes to gs1.illegalArgument, and an ordinal above 4 goes to
     * gs1.noWhenBranchMatched. In both cases false is returned only if that call comes back.
     */
    @JvmStatic
    fun isNodeResolved(m: m33): Boolean = when (m.K.d.ordinal) {
        0 -> false
        1 -> true
        2 -> false
        3 -> true
        4 -> {
            val parent = m.v()
            if (parent != null) {
                isNodeResolved(parent)
            } else {
                gs1.illegalArgument("no parent for idle node")
                false
            }
        }
        else -> {
            gs1.noWhenBranchMatched()
            false
        }
    }

    /**
     * Wraps flow in s13 with tag 3, then pairs it with transform in an in2 tagged 29.
     */
    @JvmStatic
    fun collectLatestFlow(flow: f82, transform: r72): in2 =
        in2(s13(flow, 3.toByte()), transform, 29.toByte())

    /**
     * Walks the children of [node] and returns the first one whose kind set matches [mask],
     * stopping at the first layout node (kind bit 2).
     */
    @JvmStatic
    fun findChildWithKind(node: u21, mask: Int): bo3? {
        // The walk starts from the j of the node's e. The h of that first node is tested once
        // before anything is visited: if it shares no bit with mask, the result is null at once.
        var child: bo3? = (node as bo3).e.j
        if (child != null && (child.h and mask) != 0) {
            while (child != null) {
                val kindSet = child.g
                // Bit 2 is tested before the mask. So with mask 4, a node whose g is 6 ends the
                // walk with null rather than being returned.
                if ((kindSet and 2) != 0) {
                    return null
                }
                if ((kindSet and mask) != 0) {
                    return child
                }
                child = child.j
            }
            return null
        }
        return null
    }

    @JvmStatic
    fun getChildBounds(cq: cq2): ArrayList<Any?> {
        // The node comes from ff3.G0, so cq must be an ff3 or the cast throws ClassCastException.
        val currentNode = (cq as ff3).G0()
        // Computed once on the parent and applied to every child. When it is true each entry is
        // child.l(); otherwise each entry is child.m().
        val isResolved = isNodeResolved(currentNode)
        val children = currentNode.o() as mr3
        val childVector = children.f as is3
        // childVector.g is both the list capacity and the loop bound, so the list has exactly that
        // many entries. A count of 0 returns an empty list.
        val result = ArrayList<Any?>(childVector.g)
        val count = childVector.g
        for (index in 0 until count) {
            val child = children.get(index) as m33
            result.add(if (isResolved) child.l() else child.m())
        }
        return result
    }

    /**
     * Hands path to the outline by a route that depends on the release. From SDK 30 it uses uk1.a.
     * On SDK 29 it uses tk1.a and swallows any IllegalArgumentException. Below 29 it calls tk1.a
     * only when path.isConvex is true. On the last two routes, a rejected or non-convex path
     * leaves the outline as it was.
     */
    @JvmStatic
    fun setOutlinePath(outline: Outline, path: Path) {
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 30) {
            uk1.a(outline, path)
            return
        }
        if (sdk >= 29) {
            try {
                tk1.a(outline, path)
            } catch (ignored: IllegalArgumentException) {
                // The path is rejected; the outline is left as it is.
            }
            return
        }
        // Older releases only get convex paths.
        if (path.isConvex) {
            tk1.a(outline, path)
        }
    }

    /**
     * Builds the icon on the first call and stores it in infoIcon; later calls return that same
     * instance without rebuilding. The builder gets the name "Filled.Info" and 24 for each size
     * argument, so the coordinates passed to the path calls below lie in a 24-unit square. One
     * path with a solid ef0.b fill is added before builder.c() produces the icon.
     */
    @JvmStatic
    fun getInfoIcon(): nk2 {
        val cached = infoIcon
        if (cached != null) {
            return cached
        }
        val builder = mk2("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fillType = gx6.a
        val fill = solidColor(ef0.b)
        val path = ot5.d(12.0f, 2.0f)
        path.g(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
        path.p(4.48f, 10.0f, 10.0f, 10.0f)
        path.p(10.0f, -4.48f, 10.0f, -10.0f)
        path.o(17.52f, 2.0f, 12.0f, 2.0f)
        path.f()
        path.m(13.0f, 17.0f)
        path.j(-2.0f)
        path.r(-6.0f)
        path.j(2.0f)
        path.r(6.0f)
        path.f()
        path.m(13.0f, 9.0f)
        path.j(-2.0f)
        path.k(11.0f, 7.0f)
        path.j(2.0f)
        path.r(2.0f)
        path.f()
        // Every call on path above ends up in the single path.a entry added here. The constant
        // arguments 1.0f, 2 and 1.0f are the same ones every icon getter in this object passes.
        mk2.b(builder, path.a, fill, 1.0f, 2, 1.0f)
        val icon = builder.c()
        infoIcon = icon
        return icon
    }

    /**
     * Follows the same build-once pattern as getInfoIcon, backed by expandLessIcon. Its single
     * path is started through ot5.e rather than ot5.d.
     */
    @JvmStatic
    fun getExpandLessIcon(): nk2 {
        val cached = expandLessIcon
        if (cached != null) {
            return cached
        }
        val builder = mk2("Rounded.ExpandLess", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fillType = gx6.a
        val fill = solidColor(ef0.b)
        val path = ot5.e(11.29f, 8.71f, 6.7f, 13.3f)
        path.h(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
        path.h(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
        path.k(12.0f, 10.83f)
        path.l(3.88f, 3.88f)
        path.h(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
        path.h(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
        path.k(12.7f, 8.71f)
        path.h(-0.38f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
        path.f()
        mk2.b(builder, path.a, fill, 1.0f, 2, 1.0f)
        val icon = builder.c()
        expandLessIcon = icon
        return icon
    }

    /**
     * Cached in displaySettingsIcon like the other icon getters, but assembled from five parts
     * added to the builder in order. Three parts are built with jh, and two are explicit lists of
     * uc4 elements. Each part gets its own solidColor(black) fill.
     */
    @JvmStatic
    fun getDisplaySettingsIcon(): nk2 {
        val cached = displaySettingsIcon
        if (cached != null) {
            return cached
        }
        val builder = mk2("Rounded.DisplaySettings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fillType = gx6.a
        val black = ef0.b
        val fill = solidColor(black)
        val frame = jh(2.toByte())
        frame.m(20.0f, 3.0f)
        frame.i(4.0f)
        frame.g(2.9f, 3.0f, 2.0f, 3.9f, 2.0f, 5.0f)
        frame.r(12.0f)
        frame.h(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
        frame.j(4.0f)
        frame.r(1.0f)
        frame.h(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
        frame.j(6.0f)
        frame.h(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
        frame.r(-1.0f)
        frame.j(4.0f)
        frame.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        frame.q(5.0f)
        frame.g(22.0f, 3.89f, 21.1f, 3.0f, 20.0f, 3.0f)
        frame.f()
        frame.m(20.0f, 17.0f)
        frame.i(4.0f)
        frame.q(5.0f)
        frame.j(16.0f)
        frame.q(17.0f)
        frame.f()
        mk2.b(builder, frame.a, fill, 1.0f, 2, 1.0f)
        val upperBarFill = solidColor(black)
        // Built as an explicit list of uc4 elements rather than through jh. The list ends with the
        // shared bc4.c element, and lowerBar reuses that same instance.
        val upperBar = ArrayList<uc4>(32)
        upperBar.add(fc4(6.0f, 8.25f))
        upperBar.add(lc4(8.0f))
        upperBar.add(rc4(1.5f))
        upperBar.add(lc4(-8.0f))
        val close = bc4.c
        upperBar.add(close)
        mk2.b(builder, upperBar, upperBarFill, 1.0f, 2, 1.0f)
        val upperKnobFill = solidColor(black)
        val upperKnob = jh(2.toByte())
        upperKnob.m(16.5f, 9.75f)
        upperKnob.l(1.5f, 0.0f)
        upperKnob.l(0.0f, -1.5f)
        upperKnob.l(-1.5f, 0.0f)
        upperKnob.l(0.0f, -1.25f)
        upperKnob.l(-1.5f, 0.0f)
        upperKnob.l(0.0f, 4.0f)
        upperKnob.l(1.5f, 0.0f)
        upperKnob.f()
        mk2.b(builder, upperKnob.a, upperKnobFill, 1.0f, 2, 1.0f)
        val lowerBarFill = solidColor(black)
        val lowerBar = ArrayList<uc4>(32)
        // Has the same element sequence as upperBar; only the fc4 arguments differ, (10, 12.25)
        // here instead of (6, 8.25).
        lowerBar.add(fc4(10.0f, 12.25f))
        lowerBar.add(lc4(8.0f))
        lowerBar.add(rc4(1.5f))
        lowerBar.add(lc4(-8.0f))
        lowerBar.add(close)
        mk2.b(builder, lowerBar, lowerBarFill, 1.0f, 2, 1.0f)
        val lowerKnobFill = solidColor(black)
        val lowerKnob = jh(2.toByte())
        lowerKnob.m(7.5f, 15.0f)
        lowerKnob.l(1.5f, 0.0f)
        lowerKnob.l(0.0f, -4.0f)
        lowerKnob.l(-1.5f, 0.0f)
        lowerKnob.l(0.0f, 1.25f)
        lowerKnob.l(-1.5f, 0.0f)
        lowerKnob.l(0.0f, 1.5f)
        lowerKnob.l(1.5f, 0.0f)
        lowerKnob.f()
        mk2.b(builder, lowerKnob.a, lowerKnobFill, 1.0f, 2, 1.0f)
        val icon = builder.c()
        displaySettingsIcon = icon
        return icon
    }

    /**
     * Cached in contactsIcon. Every part goes into one path, and ot5.x is called on that path
     * twice, between the direct path calls.
     */
    @JvmStatic
    fun getContactsIcon(): nk2 {
        val cached = contactsIcon
        if (cached != null) {
            return cached
        }
        val builder = mk2("Rounded.Contacts", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fillType = gx6.a
        val fill = solidColor(ef0.b)
        val path = ot5.e(19.0f, 0.0f, 5.0f, 0.0f)
        path.h(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
        path.p(0.45f, 1.0f, 1.0f, 1.0f)
        path.j(14.0f)
        path.h(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
        path.p(-0.45f, -1.0f, -1.0f, -1.0f)
        path.f()
        path.m(5.0f, 24.0f)
        path.j(14.0f)
        path.h(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
        path.p(-0.45f, -1.0f, -1.0f, -1.0f)
        path.k(5.0f, 22.0f)
        path.h(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
        path.p(0.45f, 1.0f, 1.0f, 1.0f)
        ot5.x(path, 20.0f, 4.0f, 4.0f, 4.0f)
        path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        path.r(12.0f)
        path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.j(16.0f)
        path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.k(22.0f, 6.0f)
        path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.f()
        path.m(12.0f, 6.75f)
        path.h(1.24f, 0.0f, 2.25f, 1.01f, 2.25f, 2.25f)
        path.p(-1.01f, 2.25f, -2.25f, 2.25f)
        path.o(9.75f, 10.24f, 9.75f, 9.0f)
        path.o(10.76f, 6.75f, 12.0f, 6.75f)
        ot5.x(path, 17.0f, 17.0f, 7.0f, 17.0f)
        path.r(-1.5f)
        path.h(0.0f, -1.67f, 3.33f, -2.5f, 5.0f, -2.5f)
        path.p(5.0f, 0.83f, 5.0f, 2.5f)
        path.k(17.0f, 17.0f)
        path.f()
        mk2.b(builder, path.a, fill, 1.0f, 2, 1.0f)
        val icon = builder.c()
        contactsIcon = icon
        return icon
    }

    /**
     * Cached in lanIcon. Built as one path started with jh and tag 2, the same start the
     * display-settings parts use.
     */
    @JvmStatic
    fun getLanIcon(): nk2 {
        val cached = lanIcon
        if (cached != null) {
            return cached
        }
        val builder = mk2("Rounded.Lan", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fillType = gx6.a
        val fill = solidColor(ef0.b)
        val path = jh(2.toByte())
        path.m(15.0f, 22.0f)
        path.j(4.0f)
        path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.r(-3.0f)
        path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.j(-1.0f)
        path.r(-2.0f)
        path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.j(-3.0f)
        path.q(9.0f)
        path.j(1.0f)
        path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.q(4.0f)
        path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.j(-4.0f)
        path.g(8.9f, 2.0f, 8.0f, 2.9f, 8.0f, 4.0f)
        path.r(3.0f)
        path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.j(1.0f)
        path.r(2.0f)
        path.i(8.0f)
        path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        path.r(2.0f)
        path.i(5.0f)
        path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        path.r(3.0f)
        path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.j(4.0f)
        path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.r(-3.0f)
        path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.i(8.0f)
        path.r(-2.0f)
        path.j(8.0f)
        path.r(2.0f)
        path.j(-1.0f)
        path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        path.r(3.0f)
        path.g(13.0f, 21.1f, 13.9f, 22.0f, 15.0f, 22.0f)
        path.f()
        mk2.b(builder, path.a, fill, 1.0f, 2, 1.0f)
        val icon = builder.c()
        lanIcon = icon
        return icon
    }

    /**
     * Sends event down the first handler chain that fits. A null impl returns false at once, and
     * from SDK 28 the event goes straight to impl.superDispatchKeyEvent. Otherwise the type of
     * callback picks the Activity, Dialog or generic branch. The Activity and Dialog branches
     * never call impl. They try the window, then the decor view through fz6.c, then
     * KeyEvent.dispatch, stopping at the first that reports handling.
     */
    @JvmStatic
    fun dispatchKeyEventCompat(
        impl: sz2?,
        view: View?,
        callback: Window.Callback,
        event: KeyEvent
    ): Boolean {
        if (impl == null) {
            return false
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return impl.superDispatchKeyEvent(event)
        } else if (callback is Activity) {
            val activity = callback
            // Runs before any dispatch, so every key event reaching this branch counts as user
            // interaction, even when nothing handles it.
            activity.onUserInteraction()
            val window = activity.getWindow()
            if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                val ab = activity.getActionBar()
                // Only KEYCODE_MENU goes to the action bar first, and only when the window has the
                // action-bar feature and an action bar exists. Other keys go straight to the
                // window.
                if (event.keyCode == KeyEvent.KEYCODE_MENU && ab != null) {
                    // Looked up once by reflection and cached.
                    if (!menuKeyMethodLookedUp) {
                        try {
                            onMenuKeyEventMethod =
                                ab.javaClass.getMethod(
                                    "onMenuKeyEvent",
                                    KeyEvent::class.java
                                )
                        } catch (ignored: NoSuchMethodException) {
                        }
                        // Set even when getMethod throws, so a missing onMenuKeyEvent method is
                        // not searched for again. onMenuKeyEventMethod then stays null and the
                        // action-bar step is skipped.
                        menuKeyMethodLookedUp = true
                    }
                    var handled = false
                    val method = onMenuKeyEventMethod
                    if (method != null) {
                        try {
                            // A null return leaves handled false. IllegalAccessException and
                            // InvocationTargetException also count as not handled, so dispatch
                            // continues to the window.
                            val result = method.invoke(ab, event)
                            if (result != null) {
                                handled = result as Boolean
                            }
                        } catch (ignored: IllegalAccessException) {
                        } catch (ignored: InvocationTargetException) {
                        }
                    }
                    if (handled) {
                        return true
                    }
                }
            }
            return if (window.superDispatchKeyEvent(event)) {
                true
            } else {
                val decor: View? = window.getDecorView()
                // The decor view gets a turn only after the window's superDispatchKeyEvent returns
                // false.
                if (fz6.c(decor, event)) {
                    true
                } else {
                    // Last resort: KeyEvent.dispatch calls back into the activity as receiver. It
                    // uses the decor view's dispatcher state, or null when there is no decor view.
                    event.dispatch(
                        activity, decor?.keyDispatcherState,
                        activity
                    )
                }
            }
        } else if (callback is Dialog) {
            val dialog = callback
            if (!onKeyListenerFieldLookedUp) {
                try {
                    // Dialog offers only a setter for its key listener, so the private
                    // mOnKeyListener field is read by reflection. It is made accessible once and
                    // reused on later calls.
                    onKeyListenerField = Dialog::class.java.getDeclaredField("mOnKeyListener")
                    onKeyListenerField?.setAccessible(true)
                } catch (ignored: NoSuchFieldException) {
                }
                // As with the menu-key lookup, the flag is set even when the field is missing.
                // onKeyListenerField then stays null and the listener step is skipped from then
                // on.
                onKeyListenerFieldLookedUp = true
            }
            var listener: DialogInterface.OnKeyListener? = null
            if (onKeyListenerField != null) {
                try {
                    listener =
                        onKeyListenerField?.get(dialog) as DialogInterface.OnKeyListener?
                } catch (ignored: IllegalAccessException) {
                }
            }

            // If the listener returns true from onKey, dispatch ends with true. Otherwise the
            // dialog's window, its decor view and KeyEvent.dispatch are tried in turn. The !! on
            // the window means a dialog without a window throws NullPointerException here.
            if (listener == null || !listener.onKey(dialog, event.keyCode, event)) {
                val window = dialog.getWindow()
                return if (window!!.superDispatchKeyEvent(event)) {
                    true
                } else {
                    val decor: View? = window.getDecorView()
                    if (fz6.c(decor, event)) {
                        true
                    } else {
                        event.dispatch(
                            dialog, decor?.keyDispatcherState,
                            dialog
                        )
                    }
                }
            }
            // Reached only when the listener has consumed the key.
            return true
        } else {
            // For callbacks that are neither Activity nor Dialog, view gets the first chance
            // through fz6.c, and impl handles whatever view leaves.
            if (view != null && fz6.c(view, event)) {
                return true
            }
            return impl.superDispatchKeyEvent(event)
        }
    }

    /**
     * Composes an image node from painter, in the shape of a restartable composable. It opens a
     * group with key 1142754848, computes a dirty mask from changed and defaults, runs or skips
     * the body, and registers an lj2 restart lambda. The body adds a semantics block only for a
     * non-null contentDescription and chains the modifiers. It then emits one layout node carrying
     * the measure policy, local map, materialized modifier and key hash.
     */
    @JvmStatic
    fun painterImage(
        painter: z94,
        contentDescription: String?,
        modifier: co3?,
        alignment: z8?,
        contentScale: fp0?,
        alpha: Float,
        composer: zj0,
        changed: Int,
        defaults: Int
    ) {
        var alphaValue = alpha
        val composerImpl = composer as a92
        composerImpl.g0(1142754848)
        // Each parameter owns a 3-bit slot in dirty. When the caller has not set a slot, it takes
        // the higher value (4, 32, 256, 2048, 16384, 131072, 1048576) if the composer's check
        // returns true, and the lower value (2, 16, 128, 1024, 8192, 65536, 524288) otherwise. For
        // the painter, bit 8 of changed selects h instead of f for that check.
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composerImpl.f(painter) else composerImpl.h(painter)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.f(contentDescription)) 32 else 16)
        }
        val modifierDefault = defaults and 4
        var modifierValue = modifier
        // A defaulted parameter sets both lower bits of its slot (0x180 for the modifier). That
        // includes the slot's lower value, so a defaulted slot never forces the body to run by
        // itself.
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.f(modifier)) 256 else 128)
        }
        val alignmentDefault = defaults and 8
        var alignmentValue = alignment
        if (alignmentDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.f(alignment)) 2048 else 1024)
        }
        val scaleDefault = defaults and 0x10
        var scaleValue = contentScale
        if (scaleDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.f(contentScale)) 16384 else 8192)
        }
        val alphaDefault = defaults and 0x20
        if (alphaDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.c(alpha)) 131072 else 65536)
        }
        if ((defaults and 0x40) != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x180000) == 0) {
            // The seventh slot always compares null.
            dirty = dirty or (if (composerImpl.f(null)) 1048576 else 524288)
        }
        // Defaults resolve to Modifier, Alignment.Center, ep0.b and 1.0f only when the body runs. The restart
        // block receives these resolved values.
        if (composerImpl.V(dirty and 1, (0x92493 and dirty) != 599186)) {
            // The body is skipped only when bit 0 of dirty is clear and every slot holds its lower
            // bit. Masked with 0x92493, seven lower values sum to 2+16+128+1024+8192+65536+524288
            // = 599186, the constant in the condition. A slot holding only its higher value, or
            // bit 0 being set, changes the masked value, so the body runs.
            var semantics: co3 = Modifier
            if (modifierDefault != 0) {
                modifierValue = semantics
            }
            if (alignmentDefault != 0) {
                alignmentValue = Alignment.Center
            }
            if (scaleDefault != 0) {
                scaleValue = ep0.b
            }
            if (alphaDefault != 0) {
                alphaValue = 1.0f
            }
            val empty = Composer.Empty
            if (contentDescription != null) {
                composerImpl.e0(1899222916)
                // Rebuilds the remembered semantics block when the description slot holds 32, its
                // higher value, or when nothing has been stored yet. Otherwise the stored block is
                // reused.
                val descriptionChanged = (dirty and 0x70) == 32
                var semanticsBlock = composerImpl.Q()
                if (descriptionChanged || semanticsBlock == empty) {
                    semanticsBlock = pz(contentDescription, 12.toByte())
                    composerImpl.o0(semanticsBlock)
                }
                semantics = cd5.b(semantics, false, semanticsBlock as r72)
                composerImpl.q(false)
            } else {
                // This branch uses a different group key from the description branch, so the two
                // branches do not share slot contents.
                composerImpl.e0(1899381698)
                composerImpl.q(false)
            }
            // The caller's modifier comes first and the semantics modifier is attached through d.
            // The result passes through kd0.s, then through ql0.l together with the painter and
            // the resolved alignment, scale and alpha. A modifier that is null but not defaulted
            // throws at the !!.
            val painted = ql0.l(
                kd0.s(modifierValue!!.d(semantics)), painter, alignmentValue, scaleValue, alphaValue, null, 2
            )
            // The measure policy rc.h is stored on the first composition and read back afterwards;
            // it does not depend on any parameter.
            var policy = composerImpl.Q()
            if (policy == empty) {
                policy = rc.h
                composerImpl.o0(policy)
            }
            val measurePolicy = policy as gk3
            val keyHash = composerImpl.T.hashCode()
            val materialized = ge0.U(composerImpl, painted)
            val localMap = composerImpl.l()
            composerImpl.i0()
            if (composerImpl.S) {
                composerImpl.k(UiLayoutNode.factory)
            } else {
                composerImpl.r0()
            }
            // Writes the policy, local map, materialized modifier and key hash onto the emitted
            // node under rm1.k, rm1.j, rm1.i and rm1.l. The empty-observer registration comes
            // between the second and third write.
            ComposeUiHelpers.setComposerValue(composerImpl, rm1.k, measurePolicy)
            ComposeUiHelpers.setComposerValue(composerImpl, rm1.j, localMap)
            ComposeUiHelpers.registerEmptyObserver(composerImpl)
            ComposeUiHelpers.setComposerValue(composerImpl, rm1.i, materialized)
            ComposeUiHelpers.setComposerValue(composerImpl, rm1.l, keyHash)
            composerImpl.q(true)
        } else {
            composerImpl.Y()
        }
        // Registered whether or not the body ran, so a restart calls the function again with the
        // original changed and defaults masks.
        val restartScope = composerImpl.u()
        if (restartScope != null) {
            restartScope.d = lj2(
                painter, contentDescription, modifierValue, alignmentValue, scaleValue, alphaValue, changed,
                defaults
            )
        }
    }

    /**
     * Wraps bitmap in a painter from xf7.b and delegates to painterImage with alpha 1.0f. The
     * painter is remembered in the composer and rebuilt only when f reports true for the bitmap or
     * when the slot is still empty.
     */
    @JvmStatic
    fun bitmapImage(
        bitmap: hd,
        contentDescription: String?,
        modifier: co3?,
        contentScale: fp0?,
        composer: zj0,
        changed: Int,
        defaults: Int
    ) {
        // Alignment is always Alignment.Center, and contentScale is resolved here, so painterImage is called
        // with defaults 0.
        val alignment = Alignment.Center
        // Bit 0x10 of defaults marks contentScale as defaulted, which resolves it to ep0.b.
        // Otherwise the given value, possibly null, is passed on unchanged.
        val scale = if ((defaults and 0x10) != 0) ep0.b else contentScale
        val composerImpl = composer as a92
        val bitmapChanged = composerImpl.f(bitmap)
        var painter = composerImpl.Q()
        if (bitmapChanged || painter == Composer.Empty) {
            painter = xf7.b(bitmap)
            composerImpl.o0(painter)
        }
        // The forwarded mask keeps the caller's bits under 0x70, 0x380 and 0xe000 and adds 8. Bits
        // 1 and 2 are never set in it, so painterImage always checks the painter itself, and bit 8
        // makes it use h for that check.
        painterImage(
            painter as f10, contentDescription, modifier, alignment, scale, 1.0f, composerImpl,
            (changed and 0x70) or 8 or (changed and 0x380) or (0xe000 and changed), 0
        )
    }

    /**
     * Reads a registry from the composition local l45.a and obtains a holder from hg4.k0, using an
     * in2 saver and a remembered initializer. It then passes localRegistry.a(holder) to xe0.a
     * together with content, wrapped in a lambda remembered under key -412824043. A
     * ContentKindBlock restart lambda is registered whether or not the body ran.
     */
    @JvmStatic
    fun saveableStateHost(content: fi0, composer: zj0, changed: Int) {
        val composerImpl = composer as a92
        composerImpl.g0(-709502251)
        // The second argument is false only when the two low bits of changed equal 2, as for
        // changed = 2. With 0, 1 or 3 in those bits it is true.
        if (composerImpl.V(changed and 1, (changed and 3) != 2)) {
            val inputs = arrayOfNulls<Any>(1)
            val localRegistry = l45.a
            val registry = composerImpl.j(localRegistry) as j45
            inputs[0] = registry
            val holderState = d72.L(composerImpl)
            val saveBlock = gl0(28.toByte())
            val restoreBlock = lw1(registry, holderState, 18.toByte())
            // Combines the save block gl0, tagged 28, and the restore block lw1, which captures
            // the registry and holderState, into one in2 tagged 29.
            val saver = in2(saveBlock, restoreBlock, 29.toByte())
            // The initializer is rebuilt when h returns true for the registry or for holderState,
            // or when nothing has been stored yet.
            val inputsChanged = composerImpl.h(registry) or composerImpl.h(holderState)
            var init = composerImpl.Q()
            if (inputsChanged || init == Composer.Empty) {
                init = q32(registry, holderState, 14.toByte())
                composerImpl.o0(init)
            }
            val holder = hg4.k0(inputs, saver, init as p72, composerImpl, 0) as v73
            xe0.a(
                localRegistry.a(holder), UiHelpers.rememberComposableLambda(-412824043, xa0(content, holder, 27.toByte()), composerImpl),
                composerImpl, 56
            )
        } else {
            composerImpl.Y()
        }
        val restartScope = composerImpl.u()
        if (restartScope != null) {
            restartScope.d = ContentKindBlock(content, changed, 7.toByte())
        }
    }

    /**
     * Target value of [spec] started at 0 with [initialVelocity] on the first dimension.
     */
    @JvmStatic
    fun decayTargetValue(spec: uy0, initialVelocity: Float): Float {
        // For each component of the vector, decay.i receives start 0, plus initialVelocity on
        // index 0 or 0 elsewhere; the result is written back with e. Only vector.a is returned, so
        // with a one-component vector the loop runs once and that single value is the result.
        val decay = spec.a
        val vector = nj(0.0f)
        val size = vector.b()
        for (index in 0 until size) {
            vector.e(decay.i(0.0f, if (index == 0) initialVelocity else 0.0f), index)
        }
        return vector.a
    }

    /**
     * Parses one entry with toFloat, which trims surrounding whitespace, so " 0.2" gives 0.2f. The
     * bounds are inclusive, so 0 and 1 pass, while a value such as 1.5 throws
     * IllegalArgumentException. Text that is not a number throws NumberFormatException, and an idx
     * outside the array throws ArrayIndexOutOfBoundsException.
     */
    @JvmStatic
    fun parseControlPoint(controlPoints: Array<String>, idx: Int): Float {
        val controlPoint = controlPoints[idx].toFloat()
        if (controlPoint < 0 || controlPoint > 1) {
            throw IllegalArgumentException(
                "Motion easing control point value must be between 0 and 1; instead got: " +
                    controlPoint
            )
        }
        return controlPoint
    }

    /**
     * Resolves the current [TimeInterpolator] from a [Context]'s theme with a motion easing
     * attribute that may or may not be implemented as an `<interpolator/>`. If the easing is a
     * cubic-bezier curve in the format of **<code>cubic-bezier(x1, y1, x2, y2)</code>** or a path
     * in the format of **<code>path(...)</code>**, a [PathInterpolator] is created from it.
     *
     * @param context The [Context] to resolve the motion easing attribute that's defined with
     * the theme of the [Context] .
     * @param attrResId The theme attribute resource ID of the desired motion easing
     * attribute defined with `@interpolator` in XML or as a string in the cubic
     * bezier format
     * @param defaultInterpolator The default interpolator if the attribute is not defined in the theme
     * @return The current [TimeInterpolator] defined in `attr`, or null if it is invalid
     */
    @JvmStatic
    fun resolveMotionEasing(
        context: Context,
        attrResId: Int,
        defaultInterpolator: TimeInterpolator?
    ): TimeInterpolator? {
        val easingTypedValue = TypedValue()
        // An attribute that the theme does not define returns defaultInterpolator, which may
        // itself be null.
        if (!context.theme.resolveAttribute(attrResId, easingTypedValue, true)) {
            return defaultInterpolator
        }
        if (easingTypedValue.type == TypedValue.TYPE_STRING) {
            // For an @interpolator reference, resolving with references followed yields a string
            // type holding the resource's file path. Such a value matches neither function form,
            // so it is loaded by resourceId.
            val easing = (easingTypedValue.string as CharSequence?).toString()
            // Anything that is neither `cubic-bezier(...)` nor `path(...)` is an interpolator resource.
            if (!isFunctionCall(easing, "cubic-bezier") && !isFunctionCall(easing, "path")) {
                return AnimationUtils.loadInterpolator(context, easingTypedValue.resourceId)
            }
            if (isFunctionCall(easing, "cubic-bezier")) {
                // Strips the function name, the opening parenthesis and the final character. For
                // "cubic-bezier(0.4,0,0.2,1)" the start index is 12 + 1 = 13, and the remainder
                // "0.4,0,0.2,1" splits into four control points.
                val controlPointFilteredEasing =
                    easing.substring("cubic-bezier".length + 1, easing.length - 1)
                val controlPoints = ",".toPattern().split(controlPointFilteredEasing)
                if (controlPoints.size == 4) {
                    val x1 = parseControlPoint(controlPoints, 0)
                    val y1 = parseControlPoint(controlPoints, 1)
                    val x2 = parseControlPoint(controlPoints, 2)
                    val y2 = parseControlPoint(controlPoints, 3)
                    return PathInterpolator(x1, y1, x2, y2)
                }
                // Reached when the split does not give exactly four parts, such as the 3 parts of
                // "cubic-bezier(0,0,1)". The count and message go to bv1.n, and null is returned.
                bv1.n(
                    controlPoints.size,
                    "Motion easing theme attribute must have 4 control points if using"
                        + " bezier curve format; instead got: "
                )
                return null
            }
            if (isFunctionCall(easing, "path")) {
                val pathData = easing.substring("path".length + 1, easing.length - 1)
                val path = Path()
                // kf0.u turns the text inside path(...) into nodes, and kf0.J applies them to
                // path. Only the kf0.J step is inside the try: a RuntimeException there is
                // reported through pm3.o and gives null, while an exception from kf0.u propagates
                // to the caller.
                val pathNodes = kf0.u(pathData)

                try {
                    kf0.J(pathNodes, path)
                } catch (e: RuntimeException) {
                    pm3.o("Error in parsing $pathData", e)
                    return null
                }
                return PathInterpolator(path)
            }
            gs1.illegalArgument(
                "Invalid motion easing type: $easing"
            )
            return null
        }
        // Values that are not strings, such as a color or a dimension, end here. They are reported
        // through gs1.illegalArgument, and null is returned if that call comes back.
        gs1.illegalArgument(
            "Motion easing theme attribute must be an @interpolator resource for"
                + " ?attr/motionEasing*Interpolator attributes or a string for"
                + " ?attr/motionEasing* attributes."
        )
        return null
    }

    /**
     * A ColorDrawable gives a single-color list through valueOf. From SDK 29 a
     * ColorStateListDrawable returns its own list. Any other drawable gives null.
     */
    @JvmStatic
    fun toColorStateList(drawable: Drawable): ColorStateList? {
        when {
            drawable is ColorDrawable -> return ColorStateList.valueOf(drawable.color)
            Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable -> {
                return drawable.colorStateList
            }
        }
        return null
    }

    /**
     * Checks only the prefix "name(" and a trailing ")", not that parentheses balance. "path()"
     * and "path(a)(b)" both match, while "path (a)" with a space does not.
     */
    @JvmStatic
    fun isFunctionCall(value: String, functionName: String): Boolean =
        value.startsWith("$functionName(") && value.endsWith(")")

    /**
     * Takes the low 32 bits of w.g() when w.e is Orientation.Vertical, and the high 32 bits
     * otherwise. For a packed value of (10L shl 32) or 20L, Vertical gives 20 and any other
     * orientation gives 10.
     */
    @JvmStatic
    fun getConstraintDimension(w: w84): Int =
        (if (w.e == z34.Vertical) w.g() and 0xffffffffL else w.g() shr 32).toInt()

    /**
     * Counts how many leading characters of path form its root, using File.separatorChar. With '/'
     * as separator: "/usr/bin" gives 1, and "//host/share/x" gives 13, so the root is
     * "//host/share/". "//host" gives 1, because no separator follows the host. "C:/x" gives 3,
     * "C:" gives 2, and the relative "a/b" gives 0.
     */
    @JvmStatic
    fun rootLength(path: String): Int {
        val separatorChar = File.separatorChar
        val firstSeparator = path.indexOf(separatorChar, 0)
        if (firstSeparator == 0) {
            // UNC path: the root spans the host and the share name.
            if (path.length > 1 && path[1] == separatorChar) {
                val hostEnd = path.indexOf(separatorChar, 2)
                if (hostEnd >= 0) {
                    val shareEnd = path.indexOf(separatorChar, hostEnd + 1)
                    if (shareEnd >= 0) {
                        return shareEnd + 1
                    }
                    // There is no separator after the share name, so the whole string, such as
                    // "//host/share", is the root.
                    return path.length
                }
            }

            // Single separator at the beginning.
            return 1
        }
        // Drive root such as "C:\".
        if (firstSeparator > 0 && path[firstSeparator - 1] == ':') {
            return firstSeparator + 1
        }
        // With no separator at all, a trailing colon makes the whole string the root. So "C:"
        // counts as a bare drive.
        if (firstSeparator == -1 && path.endsWith(':')) {
            return path.length
        }

        // Everything else counts as relative. "a:b/c" gives 0 because the character just before
        // its first separator is 'b', not a colon.
        return 0
    }

    /**
     * Returns the half of the packed value of [u] that belongs to [orientation].
     */
    @JvmStatic
    fun getRequestedDimension(
        u: u43,
        orientation: z34
    ): Int {
        // For u.w = (300L shl 32) or 200L, Vertical yields 200 and any other orientation yields
        // 300. shr keeps the sign of the upper half, so a negative upper value stays negative.
        return if (orientation == z34.Vertical) {
            // vertical: lower 32 bits
            (u.w and 0xffffffffL).toInt()
        } else {
            // horizontal: upper 32 bits
            (u.w shr 32).toInt()
        }
    }

    /**
     * Inverts a 4x4 matrix of 16 floats into invOut, using twelve 2x2 minors, b0 to b11, from
     * elements 0 to 7 and 8 to 15. It returns false without writing invOut when either array is
     * shorter than 16 or the determinant is exactly 0. Input and output use the same index layout,
     * so the result is correct whether the array is read row-major or column-major. m and invOut
     * may be the same array, since every input element is copied to a local before any write.
     */
    @JvmStatic
    fun invertMatrix(m: FloatArray, invOut: FloatArray): Boolean {
        if (m.size < 16 || invOut.size < 16) return false
        val a00 = m[0]
        val a01 = m[1]
        val a02 = m[2]
        val a03 = m[3]
        val a10 = m[4]
        val a11 = m[5]
        val a12 = m[6]
        val a13 = m[7]
        val a20 = m[8]
        val a21 = m[9]
        val a22 = m[10]
        val a23 = m[11]
        val a30 = m[12]
        val a31 = m[13]
        val a32 = m[14]
        val a33 = m[15]

        val b0 = a00 * a11 - a01 * a10
        val b1 = a00 * a12 - a02 * a10
        val b2 = a00 * a13 - a03 * a10
        val b3 = a01 * a12 - a02 * a11
        val b4 = a01 * a13 - a03 * a11
        val b5 = a02 * a13 - a03 * a12
        val b6 = a20 * a31 - a21 * a30
        val b7 = a20 * a32 - a22 * a30
        val b8 = a20 * a33 - a23 * a30
        val b9 = a21 * a32 - a22 * a31
        val b10 = a21 * a33 - a23 * a31
        val b11 = a22 * a33 - a23 * a32

        // Calculate the determinant.
        val det = b0 * b11 - b1 * b10 + b2 * b9 + b3 * b8 - b4 * b7 + b5 * b6

        // Only an exact zero is rejected. A nearly singular matrix passes, and a tiny det can make
        // invDet overflow to infinity.
        if (det == 0f) {
            return false
        }
        // For the identity matrix, b0 and b11 are 1 and every other minor is 0, so det = 1 and
        // invOut receives the identity again.
        val invDet = 1.0f / det
        invOut[0] = (a11 * b11 - a12 * b10 + a13 * b9) * invDet
        invOut[1] = (-a01 * b11 + a02 * b10 - a03 * b9) * invDet
        invOut[2] = (a31 * b5 - a32 * b4 + a33 * b3) * invDet
        invOut[3] = (-a21 * b5 + a22 * b4 - a23 * b3) * invDet
        invOut[4] = (-a10 * b11 + a12 * b8 - a13 * b7) * invDet
        invOut[5] = (a00 * b11 - a02 * b8 + a03 * b7) * invDet
        invOut[6] = (-a30 * b5 + a32 * b2 - a33 * b1) * invDet
        invOut[7] = (a20 * b5 - a22 * b2 + a23 * b1) * invDet
        invOut[8] = (a10 * b10 - a11 * b8 + a13 * b6) * invDet
        invOut[9] = (-a00 * b10 + a01 * b8 - a03 * b6) * invDet
        invOut[10] = (a30 * b4 - a31 * b2 + a33 * b0) * invDet
        invOut[11] = (-a20 * b4 + a21 * b2 - a23 * b0) * invDet
        invOut[12] = (-a10 * b9 + a11 * b7 - a12 * b6) * invDet
        invOut[13] = (a00 * b9 - a01 * b7 + a02 * b6) * invDet
        invOut[14] = (-a30 * b3 + a31 * b1 - a32 * b0) * invDet
        invOut[15] = (a20 * b3 - a21 * b1 + a22 * b0) * invDet
        return true
    }

    /**
     * Decodes two hex digits per byte, high digit first, in upper or lower case. "0aFF" gives the
     * bytes 10 and -1, because toByte turns 255 into -1. An empty string gives an empty array. An
     * odd length or a non-hex character goes to gs1.illegalArgument, and null is returned if that
     * call comes back.
     */
    @JvmStatic
    fun hexStringToBytes(input: String): ByteArray? {
        // convert hex encoded string to byte array
        val len = input.length
        if (len % 2 != 0) {
            gs1.illegalArgument("Expected a string of even length")
            return null
        }
        val data = ByteArray(len / 2)
        for (i in 0 until len step 2) {
            val char1 = input[i]
            val char2 = input[i + 1]
            val byte1 = Character.digit(char1, 16)
            val byte2 = Character.digit(char2, 16)
            if (byte1 == -1 || byte2 == -1) {
                gs1.illegalArgument("input is not hexadecimal")
                return null
            }
            data[i / 2] = (byte1 * 16 + byte2).toByte()
        }
        return data
    }


    @JvmStatic
    fun createGoogleIdRequestBundle(serverClientId: String): Bundle {
        // Only serverClientId carries a caller value. The nonce, linked-service ID and deposition
        // scopes are stored as explicit nulls, and the three boolean flags as false, so every key
        // is present in the bundle.
        return Bundle().apply {
            putString(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID",
                serverClientId
            )
            putString(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE",
                null
            )
            putBoolean(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS",
                false
            )
            putString(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_LINKED_SERVICE_ID",
                null
            )
            putStringArrayList(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN_DEPOSITION_SCOPES",
                null
            )
            putBoolean(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_REQUEST_VERIFIED_PHONE_NUMBER",
                false
            )
            putBoolean(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_AUTO_SELECT_ENABLED", false
            )
        }
    }


    /**
     * Runs callable against this database for a suspending caller. Inside an open transaction it
     * runs directly on the calling thread. Otherwise the call runs in a job launched on
     * GlobalScope, which resumes the caller with the result or with the thrown exception.
     * Cancelling the caller cancels both cancellationSignal and the job.
     */
    @JvmStatic
    suspend fun <T> w15.executeWithCancellation(
        cancellationSignal: CancellationSignal,
        callable: Callable<T>
    ): T {
        // Already inside an open transaction: run on the caller.
        if (isOpen && inTransaction()) {
            return callable.call()
        }
        // A dispatcher found through tm6.h in the current context takes precedence. Otherwise
        // queryExecutor is wrapped once and kept in backingFieldMap under "QueryDispatcher", so
        // later calls reuse that dispatcher.
        val dispatcher = coroutineContext[tm6.h]?.f
            ?: backingFieldMap.getOrPut("QueryDispatcher") {
                queryExecutor.asCoroutineDispatcher()
            } as CoroutineDispatcher

        return suspendCancellableCoroutine { continuation ->
            val job = GlobalScope.launch(dispatcher) {
                try {
                    continuation.resume(callable.call())
                } catch (exception: Throwable) {
                    // Catching Throwable means errors as well as exceptions reach the caller
                    // through the continuation.
                    continuation.resumeWithException(exception)
                }
            }
            // Cancelling the job does not interrupt a callable.call() that is already blocking, so
            // cancellationSignal.cancel is called alongside it.
            continuation.invokeOnCancellation {
                cancellationSignal.cancel()
                job.cancel()
            }
        }
    }

    /**
     * Takes the same open-transaction shortcut as executeWithCancellation. Otherwise the call runs
     * through withContext, so it stays a child of the caller's coroutine and no cancellation
     * signal is forwarded.
     */
    @JvmStatic
    suspend fun <T> w15.executeTransactionCoroutine(
        callable: Callable<T>
    ): T {
        // Already inside an open transaction: run on the caller.
        return if (isOpen && inTransaction()) {
            callable.call()
        } else {
            // Resolved like the query dispatcher, but built from transactionExecutor and cached
            // under "TransactionDispatcher", so queries and transactions keep separate
            // dispatchers.
            val dispatcher = coroutineContext[tm6.h]?.f
                ?: backingFieldMap.getOrPut("TransactionDispatcher") {
                    transactionExecutor.asCoroutineDispatcher()
                } as CoroutineDispatcher
            withContext(dispatcher) {
                callable.call()
            }
        }
    }

    @JvmField
    var iconCache: nk2? = null

    /**
     * Set by getContactsIcon on its first call. Assigning null makes the next call build a new
     * icon.
     */
    @JvmField
    var contactsIcon: nk2? = null

    @JvmField
    var displaySettingsIcon: nk2? = null

    @JvmField
    var expandLessIcon: nk2? = null

    @JvmField
    var extraIconCache: nk2? = null

    /**
     * Set by getInfoIcon on its first call. Assigning null makes the next call build a new icon.
     */
    @JvmField
    var infoIcon: nk2? = null

    /**
     * Set after the first attempt to look up onMenuKeyEventMethod, whether or not the lookup
     * succeeded.
     */
    @JvmField
    var menuKeyMethodLookedUp = false

    /**
     * Looked up on the class of the first action bar that receives a menu key, then invoked on
     * every later action bar. It stays null when that class has no public
     * onMenuKeyEvent(KeyEvent).
     */
    @JvmField
    var onMenuKeyEventMethod: Method? = null

    @JvmField
    var onKeyListenerFieldLookedUp = false

    /**
     * Holds the accessible Dialog.mOnKeyListener field, or null when the field does not exist.
     */
    @JvmField
    var onKeyListenerField: Field? = null

    /**
     * Set by getLanIcon on its first call. Assigning null makes the next call build a new icon.
     */
    @JvmField
    var lanIcon: nk2? = null

}
