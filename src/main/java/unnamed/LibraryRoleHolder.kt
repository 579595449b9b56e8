/*
 * Holds a kind byte and an untyped payload, and most methods cast that payload to the one type
 * their role needs, so a method only works on an instance whose kind set up a matching payload.
 * The one-argument constructor picks the payload from the kind. The other constructors wrap a
 * coded output or a content-info builder. onApplyWindowInsets, toString and the constructor branch
 * on kind. The remaining methods assume the caller pairs them with the right payload. The
 * companion keeps a lazily created shared instance and three fixed holders.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import androidx.paging.LoadState as LoadStatus
import androidx.paging.LoadType as LoadKind
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.view.OnApplyWindowInsetsListener as WindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager as y
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zoho.applock.AppLockListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.Koin
import java.util.concurrent.atomic.AtomicInteger
import androidx.compose.ui.window.PopupPositionProvider as PositionCalculator
import androidx.compose.ui.unit.IntRect as AnchorBounds
import androidx.appcompat.widget.MenuItemHoverListener as MenuListener
import android.view.MenuItem as MenuEntry
import androidx.core.view.ContentInfoCompat as ContentInfoHolder
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog
import java.util.TreeSet as NodeSet
import androidx.compose.ui.unit.IntOffset as PackedOffset

/**
 * The roles of the shrinker's merged holder that belong to library internals: the AppCompat
 * menu callbacks, the Material insets listeners, the fragment result callback, the DataStore
 * state, the protobuf schema factory and writer, the content-info builder and the Compose
 * position provider and node set. They were split out of MultiRoleHolder, whose app roles (the
 * SDK instance and the app lock listener) are built; this file stays out of the build because
 * the app's own code does not reach these roles and the libraries hold them.
 */
open class LibraryRoleHolder(
    @JvmField val kind: Byte,
    @JvmField var payload: Any?,
) :
    MenuCallback,
    Mapper, MenuListener, ContentBuilder, PositionCalculator, ValueProvider2, TextMeasurer, StrongCache, WindowInsetsListener, ResultCallback {

    /**
     * Passes null to the primary constructor and then replaces the payload based on kind. Kinds 3
     * and 28 need this instance to exist before their payload object can be built. Any kind not
     * listed, such as 0, falls to the else branch and gets a composite message-info factory.
     */
    constructor(kind: Byte) : this(kind, null as Any?) {
        payload = when (kind.toInt()) {
            3 -> PlatformNodeProvider(this)
            9 -> AtomicInteger(0)
            20 -> MutableStateFlow<ResultWrapper>(UninitializedState.instance)
            22 -> {
                // Reads the IO, Default and Main dispatchers but keeps only IO as the payload. The
                // other two reads do not affect the result.
                val io = Dispatchers.IO
                Dispatchers.Default
                Dispatchers.Main
                io
            }

            23 -> {
                // Kind 23 keeps layout nodes in a TreeSet ordered by the depth comparator, which
                // addNode, removeNode and toString rely on. Because TreeSet uses the comparator
                // for equality, two nodes that compare as equal are stored only once.
                val comparator = NodeComparators.depthComparator
                NodeSet(comparator)
            }

            28 -> ApiEndpoint(this)
            else -> {
                SchemaDefaults.instance
                // Calls the descriptor factory's static getInstance by reflection. If the class,
                // the method or the call throws any exception, DEFAULT_HOLDER is used instead.
                val registry: MessageInfoFactory? = try {
                    Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance")
                        .invoke(null) as MessageInfoFactory?
                } catch (e: Exception) {
                    DEFAULT_HOLDER
                }
                // The composite lists the shared simple factory first and the reflected (or
                // fallback) factory second, and that composite becomes the payload.
                val result = CompositeInfoFactory()
                result.factories = arrayOf<MessageInfoFactory?>(SimpleInfoFactory.shared, registry)
                ProtoCharsets.DEFAULT
                result
            }
        }
    }

    constructor(kind: Byte, flag: Boolean) : this(kind, null as Any?)

    /**
     * Kind 16 sets this holder as the output's writer, so writeMessage can hand output.writer to a
     * schema and nested fields come back through this object.
     */
    constructor(output: CodedOutput) : this(16.toByte(), output as Any?) {
        ProtoCharsets.DEFAULT
        output.writer = this
    }

    /**
     * Kind 17 holds the platform ContentInfo.Builder created from the clip and source.
     * setImageUri, setFlags, setExtras and build all cast the payload to that builder.
     */
    constructor(data: ClipData, source: Int) : this(17.toByte(), ViewApiHelper.createContentBuilder(data, source) as Any?)

    /**
     * Each Long packs two 32-bit values, x in the high half and y in the low half. The payload is
     * a function that returns the current offset. Its x plus the anchor's left is passed to
     * computeScrollOffset together with the high halves of flag and slot, and y is handled the
     * same way with the low halves. For example, an offset x of 10 and a left of 30 gives
     * requestedX 40. Only the horizontal call depends on layout direction. The vertical call
     * always passes true.
     */
    override fun calculatePosition(offset: AnchorBounds, slot: Long, layoutDirection: LayoutDirection, flag: Long): Long {
        val scrollState = (payload as () -> Any?).invoke() as PackedOffset
        val maxWidth = (flag shr 32).toInt()
        val currentX = (scrollState.packed shr 32).toInt()
        val requestedX = currentX + offset.left
        val clampedX = ComposeHelpers.computeScrollOffset(
            requestedX, maxWidth, (slot shr 32).toInt(), layoutDirection == LayoutDirection.Ltr
        )
        val maxHeight = (flag and 0xFFFFFFFF).toInt()
        val currentY = (scrollState.packed and 0xFFFFFFFFL).toInt()
        val requestedY = currentY + offset.top
        val clampedY = ComposeHelpers.computeScrollOffset(
            requestedY, maxHeight, (slot and 0xFFFFFFFF).toInt(), true
        )
        // The low word is masked so that a negative y does not sign-extend over x in the high
        // word.
        return (clampedX.toLong() shl 32) or (clampedY.toLong() and 0xFFFFFFFFL)
    }

    /**
     * Ignores its argument and returns the payload cast to ResolutionRequestFactory.
     */
    override fun apply(serviceConnectivityState: Any?): Any? {
        return payload as ResolutionRequestFactory
    }

    override fun setImageUri(uri: Uri?) {
        ViewApiHelper.setContentLinkUri(payload as ContentInfo.Builder, uri)
    }

    override fun build(): ContentInfoHolder {
        return ContentInfoHolder(PlatformContentInfo((payload as ContentInfo.Builder).build()))
    }

    /**
     * Returns true when the toolbar's K field accepts the item through a(item). Failing that, it
     * returns the answer of the window callback reached through the toolbar's M listener, called
     * with feature id 0. It returns false when the menu view's E field is null, when M is null, or
     * when neither path returns true.
     */
    override fun onMenuItemClick(menu: MenuBuilder, item: MenuItem): Boolean {
        val listener = (payload as ActionMenuView).E
        if (listener != null) {
            val toolbar = (listener as ToolbarMenuBridge).toolbar as Toolbar
            var result = false
            val m = toolbar.K
            if (m.a(item)) {
                result = true
            } else {
                val clickListener = toolbar.M
                if (clickListener != null) result = (clickListener as ToolbarListenerImpl).owner.windowCallback.onMenuItemSelected(0, item)
            }
            if (result) return true
        }
        return false
    }

    /**
     * Cancels only the hover callbacks that onMenuUpdated posted with this menu as their token.
     */
    override fun onMenuSelected(menu: MenuBuilder, item: MenuItem) {
        (payload as CascadingPopup).hoverHandler.removeCallbacksAndMessages(menu)
    }

    override fun setFlags(flags: Int) {
        ViewApiHelper.setContentFlags(payload as ContentInfo.Builder, flags)
    }

    /**
     * The node must be attached, so an unattached node fails before the set is touched.
     */
    fun addNode(child: LayoutNode) {
        if (!child.isAttached()) {
            StateChecks.throwIllegalState("DepthSortedSet.add called on an unattached node")
        }
        (payload as NodeSet).add(child)
    }

    fun onSessionEvent(event: Int, sessionToken: NodeInfo?, message: String?, extras: Bundle?) {
    }

    /**
     * Each call builds a new bundle from the payload's context, a kind-6 SyncConfig and a kind-5
     * DispatcherSource, so no instance is shared between calls.
     */
    override fun get(): Any {
        val application = (payload as ContextHolder).context as Context
        val configSync = SyncConfig(6.toByte())
        val dispatcherProvider = DispatcherSource(5.toByte())
        return DependencyBundle(application, configSync, dispatcherProvider, 14.toByte())
    }

    fun getItemAt(index: Int): NodeInfo? {
        return null
    }

    fun getCurrentItem(index: Int): NodeInfo? {
        return null
    }

    /**
     * Reverses mapPosition across two inserted slots. With firstSeparator 3, secondSeparator 6 and
     * length 10: index 2 returns 2, index 5 returns 4, index 8 returns 6, and index 12 or more
     * returns 10. An index at a boundary slot, such as 3, maps to the item before it (2).
     */
    override fun unmapPosition(index: Int): Int {
        val detector = payload as SeparatorPositions
        if (index <= detector.firstSeparator - 1) return index
        if (index <= detector.secondSeparator - 1) return index - 1
        if (index <= detector.length + 1) return index - 2
        return detector.length
    }

    /**
     * Stores the bitmap in the weak cache, using its allocation byte count as the entry size.
     */
    override fun onBitmapReady(
        request: CacheKey,
        bitmap: Bitmap,
        region: Map<String, Any>,
    ) {
        (payload as WeakCache).set(request, bitmap, region, BitmapSizes.allocationByteCount(bitmap))
    }

    /**
     * Passing null as the token clears every pending hover callback. If this menu is not among the
     * showing menus, nothing is rescheduled. Otherwise a HoverRunnable for the entry after it is
     * posted 200 ms later on the uptime clock, with null as that entry when the menu is last. The
     * menu is used as the token so onMenuSelected can cancel it.
     */
    override fun onMenuUpdated(menu: MenuBuilder, il: MenuEntry) {
        val popup = payload as CascadingPopup
        popup.hoverHandler.removeCallbacksAndMessages(null)
        val existingIndex = popup.showingMenus.indexOfFirst { (it as ShowingMenuInfo).menu === menu }
        if (existingIndex == -1) return
        val next = popup.showingMenus.getOrNull(existingIndex + 1) as ShowingMenuInfo?
        popup.hoverHandler.postAtTime(
            HoverRunnable(this, next, il, menu), menu,
            SystemClock.uptimeMillis() + 200L
        )
    }

    /**
     * Every branch returns the insets unchanged, so none of them consumes insets.
     */
    override fun onApplyWindowInsets(view: View, g: WindowInsetsCompat): WindowInsetsCompat {
        when (kind.toInt()) {
            6 -> {
                val appBarLayout = payload as AppBarLayout
                var newInsets: WindowInsetsCompat? = null
                // Kind 6 keeps the insets only when the app bar fits system windows, and null
                // otherwise. Only a change from the stored k field triggers the redraw flag and a
                // relayout.
                if (appBarLayout.getFitsSystemWindows()) newInsets = g
                if (appBarLayout.k != newInsets) {
                    appBarLayout.k = newInsets
                    appBarLayout.setWillNotDraw(!(appBarLayout.A != null && appBarLayout.getTopInset() > 0))
                    appBarLayout.requestLayout()
                }
                return g
            }

            11 -> {
                val insetHelper = payload as InsetPaddingHelper
                // Kind 11 copies the left, top and right system-window insets. The bottom inset is
                // not copied before applyInsets runs.
                insetHelper.insetLeft = g.getSystemWindowInsetLeft()
                insetHelper.insetTop = g.getSystemWindowInsetTop()
                insetHelper.insetRight = g.getSystemWindowInsetRight()
                insetHelper.applyInsets()
                return g
            }

            else -> {
                val bottomSheet = payload as SheetDialog
                val settingsState = bottomSheet.edgeToEdgeCallback
                if (settingsState != null) {
                    // Any other kind removes the dialog's previous callback from the behavior's a0
                    // list before adding the new one. As a result, repeated inset dispatches leave
                    // only one of this dialog's callbacks in a0.
                    bottomSheet.behavior.a0.remove(settingsState)
                }
                val insetState = EdgeToEdgeCallback(bottomSheet.container, g)
                bottomSheet.edgeToEdgeCallback = insetState
                insetState.setWindow(bottomSheet.window)
                val behavior: BottomSheetBehavior<*> = bottomSheet.behavior
                val insetsState = bottomSheet.edgeToEdgeCallback
                if (!behavior.a0.contains(insetsState)) {
                    behavior.a0.add(insetsState)
                }
                return g
            }
        }
    }

    override fun canHandle(request: CacheKey): Boolean {
        return false
    }

    override fun createHandler(request: CacheKey): CacheValue? {
        return null
    }

    /**
     * pollLast takes the most recently launched record, and the record stays removed even if its
     * fragment is not found. Each failure path logs a warning and returns without delivering
     * anything.
     */
    override fun onActivityResult(o: Any?) {
        val result = o as ActivityResultData
        val fragmentManager = payload as y
        val record = fragmentManager.H.pollLast() as LaunchedFragmentRecord?
        if (record == null) {
            Log.w(
                "FragmentManager",
                "No Activities were started for result for $this"
            )
            return
        }
        val fragmentTag = record.who
        val requestCode = record.requestCode
        val target: Fragment? = fragmentManager.c.c(fragmentTag)
        if (target == null) {
            Log.w(
                "FragmentManager",
                "Activity result delivered for unknown Fragment $fragmentTag"
            )
            return
        }
        target.onActivityResult(requestCode, result.resultCode, result.data)
    }

    /**
     * Only PREPEND and APPEND are dispatched, as a kind-21 PendingAction. REFRESH reaches
     * throwIllegalArgument.
     */
    fun resetLoad(load: LoadKind, loadState: LoadStatus) {
        if (load === LoadKind.PREPEND || load === LoadKind.APPEND) {
            (payload as ApiEndpoint).dispatch(
                null,
                PendingAction(load, loadState, 21.toByte())
            )
            return
        }
        ArgumentChecks.throwIllegalArgument(load, "invalid load type for reset: ")
    }

    override fun onSettingsUpdated(action: Int) {
    }

    /**
     * Forwards the close to the menu view's z callback only when z is set.
     */
    override fun onMenuClosed(menu: MenuBuilder) {
        val callback = (payload as ActionMenuView).z
        callback?.onMenuClosed(menu)
    }

    override fun onStarted() {
    }

    override fun setExtras(extras: Bundle) {
        ViewApiHelper.setContentExtras(payload as ContentInfo.Builder, extras)
    }


    /**
     * Shifts an index past two inserted slots. With firstSeparator 3, secondSeparator 6 and length
     * 10: index 2 returns 2, index 4 returns 5, index 10 returns 12, and anything beyond length
     * returns 12.
     */
    override fun mapPosition(index: Int): Int {
        val detector = payload as SeparatorPositions
        if (index < detector.firstSeparator) return index
        if (index < detector.secondSeparator) return index + 1
        if (index <= detector.length) return index + 2
        return detector.length + 2
    }

    /**
     * Kind 1 always reports the fixed name, and kind 23 prints the node set.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            1 -> "Bradford"
            23 -> (payload as NodeSet).toString()
            else -> super.toString()
        }
    }

    fun getState(): ResultWrapper {
        return (payload as MutableStateFlow<*>).value as ResultWrapper
    }

    fun onMediaKeyEvent(keyCode: Int, repeatCount: Int, extras: Bundle?): Boolean {
        return false
    }

    /**
     * Returns false when the set did not contain the node. Like addNode, it rejects unattached
     * nodes first.
     */
    fun removeNode(child: LayoutNode): Boolean {
        if (!child.isAttached()) {
            StateChecks.throwIllegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (payload as NodeSet).remove(child)
    }

    /**
     * The next state depends on the current one. From an error or the uninitialized state, the new
     * state is always taken. From Success, the new state is taken only if its version is higher,
     * so a current version 3 and an incoming version 3 keep the current state. A failure state is
     * kept. An invalid state throws. If another writer changes the value between the read and the
     * swap, compareAndSet fails and the loop recomputes from the new value.
     */
    fun updateState(state: ResultWrapper) {
        @Suppress("UNCHECKED_CAST")
        val flow = payload as MutableStateFlow<ResultWrapper>
        var current: ResultWrapper
        var next: ResultWrapper
        // Retries until the chosen state is swapped in atomically.
        do {
            current = flow.value
            next = when {
                current is ErrorResult || current == UninitializedState.instance -> state
                current is Success -> if (state.version > current.version) state else current
                current is FailureState -> current
                current is InvalidState -> {
                    ErrorReporter.throwIllegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    return
                }

                else -> {
                    ErrorReporter.throwNoWhenBranchMatched()
                    return
                }
            }
        } while (!flow.compareAndSet(current, next))
    }

    /**
     * Writes the message as a protobuf group: a start-group tag (wire type 3), then the body
     * through the schema and the output's writer, then an end-group tag (wire type 4) with the
     * same field number.
     */
    fun writeMessage(
        fieldNumber: Int,
        instance: Any?,
        messageSchema: MessageSerializer,
    ) {
        val output = payload as CodedOutput
        val message = instance as ProtoMessage?
        output.writeTag(fieldNumber, 3)
        messageSchema.writeTo(message, output.writer)
        output.writeTag(fieldNumber, 4)
    }

    companion object {
        @JvmField
        var instance: LibraryRoleHolder? = null

        /**
         * Creates the shared holder on first call under the companion's lock. The two-argument
         * constructor leaves its payload null. Because instance is a public field, assignments
         * outside this method do not go through the lock.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): LibraryRoleHolder {
            var current = instance
            if (current == null) {
                current = LibraryRoleHolder(0.toByte(), false)
                instance = current
            }
            return current
        }

        /**
         * A kind-1 holder whose payload is a nine-value float array. toString reports the fixed
         * name for it.
         */
        @JvmField
        val BRADFORD = LibraryRoleHolder(
            1.toByte(),
            floatArrayOf(
                0.8951f, -0.7502f, 0.0389f,
                0.2664f, 1.7135f, -0.0685f,
                -0.1614f, 0.0367f, 1.0296f
            )
        )

        /**
         * Used by the constructor as the fallback when the reflective factory lookup throws.
         */
        @JvmField
        val DEFAULT_HOLDER = SimpleInfoFactory(1.toByte())

        @JvmField
        val DEFAULT_SETTINGS = ParcelableSettings(0, false, false, 0, 0)
    }
}
