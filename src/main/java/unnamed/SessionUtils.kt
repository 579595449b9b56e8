/*
 * Holds session helpers in one companion: an upgrade prompt and two Compose screens driven by hand
 * through the composer (a profile header row and an insert-table dialog), event senders that wrap
 * a callback, role and session-type checks, and float packing math. The instance alpha methods try
 * a compat call first and switch to View.alpha once it throws NoSuchMethodError. The fallback flag
 * lives in the companion, so one failure affects every instance. The two hand-driven screens must
 * run inside composition. Each opens a restart group, then emits or skips its content, and finally
 * stores a restarter that calls it again with the resolved arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import com.zoho.assist.R
import com.zoho.assist.app.shared.core.ui.theme.AssistColors
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor.INSTANCE as AssistThemeAccessor
import java.io.EOFException
import java.io.File
import java.io.Serializable
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Arrays
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.foundation.MutatePriority as MutationPriority
import androidx.compose.foundation.gestures.ScrollableState as ScrollableTarget
import unnamed.ComposerDefaults as ComposerState
import unnamed.LayoutHelpers
import unnamed.LayoutHelpers as ComposeHelpers
import unnamed.TypographyLocals as TypeScaleLocal
import unnamed.InsertTableConfirm as InsertTableAction
import unnamed.fs3 as MutableValue

// The shrunk names sendEventWithDefaults uses for Kotlin's Pair and hashMapOf (this file only).
private typealias ValuePair = Pair<Any?, Any?>

/**
 * Expands a nullable pair array into a HashMap. requireNoNulls throws IllegalArgumentException if
 * any slot is still null, so callers must fill every slot first.
 */
private object Maps {
    fun hashMapOf(pairs: Array<ValuePair?>): HashMap<Any?, Any?> = kotlin.collections.hashMapOf(*pairs.requireNoNulls())
}

/**
 * Instances carry only the open alpha accessors. Everything else is static in the companion and
 * needs no instance.
 */
abstract class SessionUtils {

    /**
     * Uses ViewAlphaCompat until it throws NoSuchMethodError. After that, this call and all later
     * calls on any instance write view.alpha directly.
     */
    open fun setViewAlpha(view: View, alpha: Float) {
        if (useNativeAlpha) {
            try { ViewAlphaCompat.set(view, alpha); return } catch (_: NoSuchMethodError) { useNativeAlpha = false }
        }
        view.alpha = alpha
    }

    /**
     * Reads alpha the same way as setViewAlpha and clears the same shared flag on failure. A
     * failed read therefore also sends later writes to view.alpha.
     */
    open fun getViewAlpha(view: View): Float {
        if (useNativeAlpha) {
            try { return ViewAlphaCompat.get(view) } catch (_: NoSuchMethodError) { useNativeAlpha = false }
        }
        return view.alpha
    }

    companion object {

        /**
         * The upgrade prompt before an invite (ComposeRouteLambda kind 25): a super admin is offered
         * the upgrade ([onUpgrade]) or later ([onLater]); other users are told to ask their super
         * admin and only get OK. [onDismiss] runs when the prompt is dismissed from outside.
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun sessionUpgradeDialog(isSuperAdmin: Boolean, onDismiss: () -> Unit, onUpgrade: () -> Unit, onLater: () -> Unit) {
            // For super admins the upgrade string is used twice, as the title and as the confirm
            // label.
            val upgrade = androidx.compose.ui.res.stringResource(R.string.remote_support_common_upgrade)
            // Super admins see confirm and cancel labels. Other users see the contact text and a
            // single OK button that calls onLater. An outside dismiss request calls onLater in
            // both cases.
            ConfirmDialog(
                title = upgrade,
                style = ActionStyle.Warning,
                text = if (isSuperAdmin) null else androidx.compose.ui.res.stringResource(R.string.super_admin_contact_desc),
                iconRes = R.drawable.ic_card_membership,
                confirmText = if (isSuperAdmin) upgrade else androidx.compose.ui.res.stringResource(R.string.common_ok),
                onConfirm = if (isSuperAdmin) onUpgrade else onLater,
                dismissText = if (isSuperAdmin) androidx.compose.ui.res.stringResource(R.string.common_cancel) else null,
                onDismissRequest = onLater,
                onDismiss = onDismiss,
            )
        }

        @JvmField
        var shareIcon: VectorIcon? = null

        /**
         * Starts true and is only ever set to false here. Because it is a companion field, it is
         * process-wide and not per instance.
         */
        @JvmField
        var useNativeAlpha = true

        @JvmField
        var reflectedField: Field? = null

        @JvmField
        var reflectionReady = false

        @JvmField
        var backgroundExecutor: ThreadPoolExecutor? = null

        /** The sizes monitor [monitor] offers, from the agent's per-monitor map (keyed by the index as text). */
        @JvmStatic
        fun resolutionsFor(resolutions: Map<*, *>, monitor: Int): Any =
            resolutions[monitor.toString()] ?: emptyList<Resolution>()

        /** Counts one use of an in-session feature: the event goes to [analytics] without properties. */
        @JvmStatic
        fun trackFeature(analytics: (String, Map<String, Int>?) -> Unit, feature: String) {
            // Passes null rather than an empty map, so the receiver must accept a missing property
            // map.
            analytics(feature, null)
        }

        /**
         * Picks a role in a fixed order. A CC user is always EXTERNAL. Otherwise a numeric
         * userType decides. Only then is the agent list searched. For example, " 2 " trims to 2
         * and gives EXTERNAL, "7" or "-1" gives SECONDARY, and "abc" falls through to the agent
         * lookup.
         */
        @JvmStatic
        fun resolveUserRole(
            agents: List<ParticipantInfo>,
            availableId: String?,
            userType: String?,
            isCCUser: Boolean,
        ): UserRole {
            if (isCCUser) return UserRole.EXTERNAL
            if (userType != null) {
                // toIntOrNull returns null for text such as "1.0" or "", which sends the call to
                // the agent fallback instead of throwing.
                val number = userType.trim().toIntOrNull(10)
                if (number != null) {
                    when (number) {
                        0 -> return UserRole.PRIMARY
                        2 -> return UserRole.EXTERNAL
                        else -> return UserRole.SECONDARY
                    }
                }
            }
            // Only used when userType is null or not numeric. This needs a VIEWER with a non-null
            // id equal to availableId and a participant_role of at least 0; otherwise UNKNOWN.
            return agents
                .filter { it.role == ParticipantRole.VIEWER }
                .firstOrNull { it.id != null && it.id == availableId }
                ?.takeIf { it.participantRole >= 0 }
                ?.screenRole()
                ?: UserRole.UNKNOWN
        }

        @JvmStatic
        fun isUnattendedAccess(sessionType: String): Boolean {
            // Matches any of three codes without regard to case, so "ua" and "Urs" are true. The
            // input is not trimmed, so "UA " is false.
            return sessionType.equals("UA", ignoreCase = true) ||
                sessionType.equals("URS", ignoreCase = true) ||
                sessionType.equals("UNATTENDED_ACCESS", ignoreCase = true)
        }

        /**
         * Suspends until the scroll block finishes at default mutation priority. Then it returns
         * whatever ScrollByBlock left in the holder.
         */
        @JvmStatic
        suspend fun awaitFloatValue(target: ScrollableTarget, value: Float): Float {
            // Starts at the holder's initial value. If the block never writes to it, that value is
            // returned.
            val consumed = FloatHolder()
            target.scroll(MutationPriority.Default, ScrollByBlock(consumed, value, null))
            return consumed.value
        }

        /**
         * Emits a clickable full-width row made of a 48-size avatar box, a 12-wide spacer and a
         * weighted column holding the name and subtitle. Compact mode shrinks the padding from
         * 16/16 to 12 horizontal and 8 vertical. Bits in defaults mark the modifier (0x10) and
         * compact (0x20) as defaulted. When marked, the passed values are replaced with
         * BaseModifier.instance and false.
         */
        @JvmStatic
        fun ProfileHeader(
            name: String,
            subtitle: String,
            picturePath: String?,
            onClick: Action0,
            modifier: UiModifier?,
            compact: Boolean,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            // Local copies let blank paths and defaulted flags be replaced without touching the
            // parameters.
            var path = picturePath
            var isCompact = compact
            val a = composer as UiComposerImpl
            a.startRestartGroup(-641415817)
            // Each parameter gets its own bit pair: the higher value when the composer reports a
            // change, the lower when it does not. For example, name gives 4 or 2, and subtitle
            // gives 32 or 16.
            val baseDirty = changed or (if (a.changed(name)) 4 else 2) or (if (a.changed(subtitle)) 32 else 16) or
                (if (a.changed(picturePath)) 256 else 128) or (if (a.changedInstance(onClick)) 2048 else 1024)
            val modifierDefault = defaults and 0x10
            var dirty: Int
            var currentModifier: UiModifier?
            if (modifierDefault != 0) {
                dirty = baseDirty or 0x6000
                currentModifier = modifier
            } else {
                currentModifier = modifier
                dirty = baseDirty or (if (a.changed(modifier)) 16384 else 8192)
            }
            val compactDefault = defaults and 0x20
            if (compactDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (a.changedBoolean(compact)) 131072 else 65536)
            }
            // When this check fails, the else branch skips the whole group and reuses the previous
            // output.
            if (a.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                val empty = BaseModifier.instance
                if (modifierDefault != 0) {
                    currentModifier = empty
                }
                if (compactDefault != 0) {
                    isCompact = false
                }
                val colors: AssistColors = AssistThemeAccessor.getColors(a, 6)
                val vertical = if (isCompact) 8.0f else 16.0f
                val horizontal = if (isCompact) 12.0f else 16.0f
                val widthModifier = SizeModifiers.fillWidth(currentModifier, 1.0f)
                // Reuses the remembered press source, or creates one when the slot holds the empty
                // marker.
                val remembered = a.rememberedValue()
                val rowModifier = ModifierOps.padding(
                    ModifierOps.clickable(
                        widthModifier,
                        (if (remembered === ComposerState.empty) ComposeUtils.createPressSource(a) else remembered) as PressSource,
                        null, false, null, onClick, 28,
                    ),
                    horizontal, vertical,
                )
                val rowPolicy = RowLayouts.policy(LayoutHelpers.horizontalStart, LayoutConstants.verticalCenter, a, 48)
                val rowKeyHash = a.compoundKeyHash.hashCode()
                val rowLocals = a.currentLocals()
                val rowMaterialized = NodeUtils.materialize(a, rowModifier)
                // Each layout node follows the same order: start, then create when inserting or
                // reuse otherwise, then set policy, locals, key hash and modifier. The box and
                // column below repeat this order with the same setters.
                a.startNode()
                val factory = NodeFactories.constructor
                if (a.inserting) {
                    a.createNode(factory)
                } else {
                    a.useNode()
                }
                val setPolicy = NodeSetters.setMeasurePolicy
                ComposeRuntime.update(a, setPolicy, rowPolicy)
                val setLocals = NodeSetters.setLocals
                ComposeRuntime.update(a, setLocals, rowLocals)
                val setKeyHash = NodeSetters.setCompositeKey
                ComposeRuntime.update(a, setKeyHash, rowKeyHash)
                ComposeRuntime.finishKey(a)
                val setModifier = NodeSetters.setModifier
                ComposeRuntime.update(a, setModifier, rowMaterialized)
                val avatarSize = SizeModifiers.size(empty, 48.0f)
                val shape = ShapeDefaults.round
                val avatarModifier = ModifierOps.border(
                    BackgroundModifiers.background(UiExtensions.clip(avatarSize, shape), colors.primaryContainer, UiConstants.rectangleShape),
                    1.0f,
                    colors.primaryContainer,
                    shape,
                )
                val boxPolicy = BoxLayouts.policy(LayoutConstants.boxCenter, false)
                val boxKeyHash = a.compoundKeyHash.hashCode()
                val boxLocals = a.currentLocals()
                val boxMaterialized = NodeUtils.materialize(a, avatarModifier)
                a.startNode()
                if (a.inserting) {
                    a.createNode(factory)
                } else {
                    a.useNode()
                }
                ComposeRuntime.update(a, setPolicy, boxPolicy)
                ComposeRuntime.update(a, setLocals, boxLocals)
                ComposeHelpers.setKeyHash(boxKeyHash, a, setKeyHash, a)
                ComposeRuntime.update(a, setModifier, boxMaterialized)
                // The file stays null when picturePath is null or blank (" " becomes null).
                // Otherwise it points at that path.
                var file: File? = null
                if (picturePath != null) {
                    if (picturePath.isBlank()) {
                        path = null
                    }
                    if (path != null) {
                        file = File(path)
                    }
                }
                val description = ComposeRuntime.stringRes(a, R.string.common_profile_picture)
                // Placeholder, error and fallback all load the same account icon, so every
                // unloaded state looks alike.
                val placeholder = PainterLoaders.load(R.drawable.ic_account_circle_white, 0, a)
                val error = PainterLoaders.load(R.drawable.ic_account_circle_white, 0, a)
                val fallback = PainterLoaders.load(R.drawable.ic_account_circle_white, 0, a)
                ImageLoaders.imageFromFile(
                    file, description, SizeModifiers.fillHeight(SizeModifiers.fillWidth(empty, 1.0f), 1.0f),
                    placeholder, error, fallback, a, 299392,
                )
                // Closes the avatar box node before the spacer, so the spacer becomes a sibling
                // inside the row.
                a.endGroup(true)
                Spacers.spacer(a, SizeModifiers.width(empty, 12.0f))
                val weight = WeightModifier(1.0f, true)
                val columnPolicy = ColumnLayouts.policy(LayoutHelpers.verticalTop, LayoutConstants.columnStart, a, 0)
                val columnKeyHash = a.compoundKeyHash.hashCode()
                val columnLocals = a.currentLocals()
                val columnMaterialized = NodeUtils.materialize(a, weight)
                a.startNode()
                if (a.inserting) {
                    a.createNode(factory)
                } else {
                    a.useNode()
                }
                ComposeRuntime.update(a, setPolicy, columnPolicy)
                ComposeRuntime.update(a, setLocals, columnLocals)
                ComposeHelpers.setKeyHash(columnKeyHash, a, setKeyHash, a)
                ComposeRuntime.update(a, setModifier, columnMaterialized)
                a.startReplaceableGroup(390443092)
                // Only a zero-length name uses the fallback string. A name of " " is shown
                // unchanged.
                val displayName = if (name.length == 0) ComposeRuntime.stringRes(a, R.string.home_user_fallback) else name
                a.endGroup(false)
                val typeScale = TypeScaleLocal.local
                val titleStyle = (a.currentValue(typeScale) as TypeScale).headerText
                val titleWeight = FontWeightValue.emphasized
                TextViews.text(
                    displayName, null, colors.onBackground, 0L, titleWeight, null, 0L, null, 0L, 2, false, 1, 0,
                    titleStyle, a, 1572864, 24960, 110522,
                )
                val subtitleStyle = (a.currentValue(typeScale) as TypeScale).subtitleText
                TextViews.text(
                    subtitle, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    subtitleStyle, a, dirty shr 3 and 0xe, 24960, 110586,
                )
                // The first endGroup closes the column and the second closes the row, in reverse
                // order of how they were opened.
                a.endGroup(true)
                a.endGroup(true)
            } else {
                a.skipToGroupEnd()
            }
            // A null scope means no restart is needed. Otherwise the restarter reruns with the
            // resolved modifier and compact values plus the original changed and defaults.
            val scope = a.endRestartGroup()
            if (scope != null) {
                scope.block = ProfileHeaderRestarter(name, subtitle, picturePath, onClick, currentModifier, isCompact, changed, defaults)
            }
        }

        /** stringResource(id) read in composition (Java callers pass the composer first). */
        @JvmStatic
        fun getStringResource(composer: androidx.compose.runtime.Composer, id: Int): String =
            ComposeUpdater.stringResource(composer, id)

        /**
         * Same lookup as getStringResource under a second name.
         */
        @JvmStatic
        fun getString(composer: androidx.compose.runtime.Composer, id: Int): String =
            ComposeUpdater.stringResource(composer, id)

        /** Packs two floats into a single Long. */
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long =
            (java.lang.Float.floatToRawIntBits(first).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(second).toLong() and 0xFFFF_FFFFL)

        /**
         * Any Throwable from the callback is swallowed, so the caller never sees a failure and no
         * event is reported for it.
         */
        @JvmStatic
        fun trySendEvent(callback: Action2, event: String, eventData: Map<*, *>) {
            try {
                callback.invoke(event, eventData)
            } catch (_: Throwable) {
            }
        }

        /**
         * Builds a map with TimeStamp (current epoch milliseconds as text) and OS "Android". Then
         * it adds each attribute, so an attribute named TimeStamp or OS replaces the default. For
         * example, attrs ("Screen" to "Home") gives three keys. Every attribute key is cast to
         * String. The callback is invoked as Action2 inside the try, so a callback of another type
         * is silently skipped.
         */
        @JvmStatic
        fun sendEventWithDefaults(callback: Function<Any?>, name: String, vararg attrs: Pair<Any?, Any?>) {
            val extra = Arrays.copyOf(attrs, attrs.size)
            // Both slots are filled before Maps.hashMapOf, whose requireNoNulls would reject an
            // empty slot.
            val defaults = arrayOfNulls<ValuePair>(2)
            val timestamp = System.currentTimeMillis().toString()
            defaults[0] = ValuePair("TimeStamp", timestamp)
            defaults[1] = ValuePair("OS", "Android")
            val map = Maps.hashMapOf(defaults)
            for (attr in extra) {
                map.put(attr.first as String, attr.second)
            }
            try {
                (callback as Action2).invoke(name, map)
            } catch (_: Throwable) {
            }
        }

        /** Halves both floats packed into a Long. */
        @JvmStatic
        fun halveFloats(packed: Long): Long {
            // Reverses packFloats: the high 32 bits hold the first float and the low bits the
            // second. For example, a pair packed from 4f and -2f comes back as 2f and -1f.
            val hi = java.lang.Float.intBitsToFloat((packed shr 32).toInt()) / 2.0f
            val lo = java.lang.Float.intBitsToFloat((packed and 0xFFFF_FFFFL).toInt()) / 2.0f
            // The mask on the low half stops a negative float's sign bits from spreading into the
            // high half when it is widened to Long.
            return (java.lang.Float.floatToRawIntBits(hi).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(lo).toLong() and 0xFFFF_FFFFL)
        }

        /**
         * Shows a confirm dialog that edits a row count and a column count, both remembered and
         * starting at 3. Insert runs a remembered action built from onInsert and both states.
         * Cancel and outside dismissal both call onDismiss.
         */
        @JvmStatic
        fun InsertTableDialog(onInsert: Action2, onDismiss: Action0, composer: UiComposer, changed: Int) {
            val initialCount: Int = 3
            val a = composer as UiComposerImpl
            a.startRestartGroup(1013749268)
            val dirty = (if (a.changedInstance(onInsert)) 4 else 2) or changed or (if (a.changedInstance(onDismiss)) 32 else 16)
            if (a.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // Each count state is created only once, when its slot still holds the empty
                // marker. Later recompositions keep the user's values.
                var o = a.rememberedValue()
                val empty = ComposerState.empty
                if (o === empty) {
                    o = ComposeRuntime.stateOf(initialCount)
                    a.updateRememberedValue(o)
                }
                val rows = o as MutableValue
                var o1 = a.rememberedValue()
                if (o1 === empty) {
                    o1 = ComposeRuntime.stateOf(initialCount)
                    a.updateRememberedValue(o1)
                }
                val columns = o1 as MutableValue
                val rowsLabel = ComposeRuntime.stringRes(a, R.string.notes_dialog_rows)
                val columnsLabel = ComposeRuntime.stringRes(a, R.string.notes_dialog_columns)
                val title = ComposeRuntime.stringRes(a, R.string.notes_dialog_insert_table)
                val icon = Lookups.insertTableIcon()
                val insertLabel = ComposeRuntime.stringRes(a, R.string.notes_dialog_insert)
                val cancelLabel = ComposeRuntime.stringRes(a, R.string.common_cancel)
                // 4 is the code set when changedInstance reported a new onInsert. A new callback
                // rebuilds the insert action, while the same one keeps the remembered action.
                val insertChanged = (dirty and 0xe) == 4
                var o2 = a.rememberedValue()
                if (insertChanged || o2 === empty) {
                    o2 = InsertTableAction(onInsert, rows, columns, 28.toByte())
                    a.updateRememberedValue(o2)
                }
                UiComponents.ConfirmDialog(
                    title, insertLabel, o2 as Action0, cancelLabel, onDismiss, onDismiss, icon, false,
                    Lambdas.composableLambda(1798619170, InsertTableContent(rowsLabel, columnsLabel, rows, columns, 19.toByte()), a),
                    a, (dirty shl 12 and 0x70000) or 6 or (dirty shl 15 and 0x380000), 768,
                )
            } else {
                a.skipToGroupEnd()
            }
            val scope = a.endRestartGroup()
            if (scope != null) {
                // Captures the original changed flags and both callbacks so a restart reproduces
                // this call.
                scope.block = InsertTableRestarter(17.toByte(), changed, onInsert, onDismiss)
            }
        }
    }
}
