/*
 * Runs one of many three-argument bodies, selected by a mode byte that is fixed at construction;
 * no other state is captured. Most modes are composable content: they take the Composer as the
 * second argument and the changed flags as the third. They skip the group when shouldExecute says
 * not to run, and otherwise emit a label, a spacer or a layout node. Modes 15 and 16 turn a filter
 * value into a localized string inside a replace group and return it. Modes 17 to 19 and 21
 * forward to library helpers and return their results, and the default mode returns an animation
 * spec chosen from a transition segment.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryShouldRetryContext;
import io.ktor.client.request.HttpRequest;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpResponse;
import io.ktor.openapi.Responses;

import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.material3.internal.InputPhase;
import androidx.compose.animation.core.Transition;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.SizeKt;

/**
 * Single Function3 whose mode byte, fixed at construction, picks one body below. Each mode casts
 * the three arguments to its own types, so passing the wrong kinds for a mode throws
 * ClassCastException.
 */
// The library roles of ComposeSwitchLambda (kinds that no app code creates), split out of it; kept out of the build.
public final class LibraryComposeSwitchLambda implements Function3 {
    /**
     * Modes with no case of their own run the default body, which casts first to
     * Transition.Segment. These are 5, anything above 22, and any negative byte.
     */
    public final byte mode;

    /**
     * Builds an instance whose only state is the mode.
     */
    public LibraryComposeSwitchLambda(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte mode = this.mode;
        Modifier.Companion companion = Modifier.Companion;
        Unit unit = Unit.a;
        // fallback is never reassigned. Each "? true : fallback" below is therefore the same test
        // as the plain comparison in modes 0, 20 and 22.
        boolean fallback = false;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                // The test is false only when bit 4 is set and bit 0 is clear. Flags 16 give
                // false, while flags 17 or 0 give true. Bit 0 alone is passed to shouldExecute.
                boolean changed = (intValue & 0x11) != 16;
                int skipBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, skipBit, changed)) {
                    // The width is filled first, then yb.I is applied with 16. The result is
                    // materialized against the composer only after the key hash and locals have
                    // been read.
                    Modifier modifier = yb.I(SizeKt.fillMaxWidth(companion, 1.0F), 16.0F);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    ComposeUiNode.Companion.getClass();
                    // Opens a reusable node. Every setter below must run after createNode or
                    // useNode and before endNode, so that it writes to the node that was just
                    // opened.
                    composerImpl.startReusableNode();
                    // Create the layout node when inserting, otherwise reuse the existing one
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    // Writes the measure policy, composition locals, compound key hash and
                    // modifier onto the node in this order. registerEmptyObserver runs between the
                    // key hash and the modifier.
                    ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer hashKey = hashCode;
                    ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashKey);
                    ComposeUiHelpers.registerEmptyObserver(composerImpl);
                    ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // The node's only child is mn4.a, given tp5.n(companion, 24) and flags 6.
                    // endNode then closes the node, so later content is not nested inside it.
                    mn4.a(tp5.n(companion, 24.0F), 0L, 0.0F, 0L, 0, 0.0F, composerImpl, 6, 62);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                boolean changed = (intValue & 0x11) != 16 ? true : fallback;
                int skipBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, skipBit, changed)) {
                    // Modes 1 to 4, 6, 13 and 14 share this shape and differ only in the string
                    // resource passed to ph6.b. Modes 1 and 3 both use common_cancel.
                    ph6.b(StringResources_androidKt.stringResource(R.string.common_cancel, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                boolean changed = (intValue & 0x11) != 16 ? true : fallback;
                int skipBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, skipBit, changed)) {
                    ph6.b(StringResources_androidKt.stringResource(R.string.session_grant_control_action, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                boolean changed = (intValue & 0x11) != 16 ? true : fallback;
                int skipBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, skipBit, changed)) {
                    ph6.b(StringResources_androidKt.stringResource(R.string.common_cancel, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                boolean changed = (intValue & 0x11) != 16 ? true : fallback;
                int skipBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, skipBit, changed)) {
                    ph6.b(StringResources_androidKt.stringResource(R.string.streaming_ok, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                boolean changed = (intValue & 0x11) != 16 ? true : fallback;
                int skipBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, skipBit, changed)) {
                    ph6.b(StringResources_androidKt.stringResource(R.string.subscription_retry, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                boolean changed = (intValue & 0x11) != 16 ? true : fallback;
                int skipBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, skipBit, changed)) {
                    // Modes 7 and 8 pass the fixed "-" and "+" strings to ph6.d with flags 6,
                    // where the resource-based modes pass 0.
                    ph6.d("-", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                boolean changed = (intValue & 0x11) != 16 ? true : fallback;
                int skipBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, skipBit, changed)) {
                    ph6.d("+", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                boolean changed = (intValue & 0x11) != 16 ? true : fallback;
                int skipBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, skipBit, changed)) {
                    // Emits only a Spacer whose modifier is tp5.f applied with 24.
                    SpacerKt.Spacer(tp5.f(companion, 24.0F), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                boolean changed = (intValue & 0x11) != 16 ? true : fallback;
                int skipBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, skipBit, changed)) {
                    // Uses ph6.d with the common_ok resource and 262142 as its last argument, the
                    // same final value that modes 7 and 8 pass.
                    ph6.d(StringResources_androidKt.stringResource(R.string.common_ok, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                boolean changed = (intValue & 0x11) != 16 ? true : fallback;
                int skipBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                // Emits no content. When the body would run it returns at once, and only the skip
                // path calls skipToGroupEnd.
                if (!ComposeUiHelpers.shouldExecute(composerImpl, skipBit, changed)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                boolean changed = (intValue & 0x11) != 16 ? true : fallback;
                int skipBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                // Behaves exactly like mode 11.
                if (!ComposeUiHelpers.shouldExecute(composerImpl, skipBit, changed)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                boolean changed = (intValue & 0x11) != 16 ? true : fallback;
                int skipBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, skipBit, changed)) {
                    ph6.b(StringResources_androidKt.stringResource(R.string.common_retry, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                boolean changed = (intValue & 0x11) != 16 ? true : fallback;
                int skipBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, skipBit, changed)) {
                    ph6.b(StringResources_androidKt.stringResource(R.string.common_close, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                String filterValue = (String) first;
                Composer composer = (Composer) second;
                Composer composerImpl = (Composer) composer;
                // The outer replace group wraps the whole lookup. The endReplaceGroup after the
                // branches closes it on every path before the value is returned.
                composerImpl.startReplaceGroup(-208554296);
                // The hash narrows the input to one candidate and equals confirms it, so a
                // different string with a colliding hash still falls to the empty group. Matching
                // is case-sensitive, and a null value throws NullPointerException here.
                int hashCode = filterValue.hashCode();
                int groupKey;
                int resId;
                if (hashCode != -1928355213) {
                    if (hashCode != 116041155) {
                        if (hashCode == 1643215308 && filterValue.equals("Blocked")) {
                            groupKey = 1442793501;
                            resId = R.string.device_filter_status_blocked;
                            filterValue = StringResolver.groupedString(composerImpl, groupKey, resId, composerImpl, false);
                        } else {
                            // An unmatched value opens and closes an empty group under one shared
                            // key and is returned unchanged. For example, "Unknown" comes back as
                            // "Unknown".
                            composerImpl.startReplaceGroup(1442796334);
                            composerImpl.endReplaceGroup();
                        }
                    } else if (filterValue.equals("Offline")) {
                        groupKey = 1442790461;
                        resId = R.string.device_filter_status_offline;
                        filterValue = StringResolver.groupedString(composerImpl, groupKey, resId, composerImpl, false);
                    } else {
                        composerImpl.startReplaceGroup(1442796334);
                        composerImpl.endReplaceGroup();
                    }
                } else if (filterValue.equals("Online")) {
                    groupKey = 1442787452;
                    resId = R.string.device_filter_status_online;
                    filterValue = StringResolver.groupedString(composerImpl, groupKey, resId, composerImpl, false);
                } else {
                    composerImpl.startReplaceGroup(1442796334);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
                // Returns the localized label for Online, Offline or Blocked, and the original
                // text for anything else.
                return filterValue;
            }
            case 16: {
                String filterValue = (String) first;
                Composer composer = (Composer) second;
                Composer composerImpl = (Composer) composer;
                // Opens the outer group for the OS lookup. The endReplaceGroup after the switch
                // closes it on every branch.
                composerImpl.startReplaceGroup(900359359);
                int groupKey;
                int resId;
                // A switch on a String throws NullPointerException for null and is case-sensitive.
                // Only these six exact names map to localized OS labels, so lowercase "windows"
                // reaches the default.
                switch (filterValue) {
                    case "Windows":
                        groupKey = 1956920272;
                        resId = R.string.device_filter_os_windows;
                        filterValue = StringResolver.groupedString(composerImpl, groupKey, resId, composerImpl, false);
                        break;
                    case "Mac":
                        groupKey = 1956923052;
                        resId = R.string.device_filter_os_mac;
                        filterValue = StringResolver.groupedString(composerImpl, groupKey, resId, composerImpl, false);
                        break;
                    case "iOS":
                        groupKey = 1956931404;
                        resId = R.string.device_filter_os_ios;
                        filterValue = StringResolver.groupedString(composerImpl, groupKey, resId, composerImpl, false);
                        break;
                    case "Linux":
                        groupKey = 1956925774;
                        resId = R.string.device_filter_os_linux;
                        filterValue = StringResolver.groupedString(composerImpl, groupKey, resId, composerImpl, false);
                        break;
                    case "Android":
                        groupKey = 1956928624;
                        resId = R.string.device_filter_os_android;
                        filterValue = StringResolver.groupedString(composerImpl, groupKey, resId, composerImpl, false);
                        break;
                    case "ChromeOS":
                        groupKey = 1956934225;
                        resId = R.string.device_filter_os_chromeos;
                        filterValue = StringResolver.groupedString(composerImpl, groupKey, resId, composerImpl, false);
                        break;
                    default:
                        // Unknown names leave an empty group under one key, and the input string
                        // is returned as given.
                        composerImpl.startReplaceGroup(1956936961);
                        composerImpl.endReplaceGroup();
                        break;
                }
                composerImpl.endReplaceGroup();
                return filterValue;
            }
            case 17:
                // Modes 17 and 19 both pass the retry context, request and response, to c and h
                // respectively. The helper's result is returned unchanged.
                return HttpRequestRetryConfig.c((HttpRetryShouldRetryContext) first, (HttpRequest) second, (HttpResponse) third);
            case 18:
                // Mode 18 passes the request builder and the thrown Throwable instead of a
                // finished request and response.
                return HttpRequestRetryConfig.b((HttpRetryShouldRetryContext) first, (HttpRequestBuilder) second, (Throwable) third);
            case 19:
                return HttpRequestRetryConfig.h((HttpRetryShouldRetryContext) first, (HttpRequest) second, (HttpResponse) third);
            case 20: {
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                boolean changed = (intValue & 0x11) != 16;
                int skipBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, skipBit, changed)) {
                    // The replace group must be closed by the matching endReplaceGroup before
                    // returning, or later groups would nest inside it.
                    composerImpl.startReplaceGroup(2008748050);
                    String label = StringResources_androidKt.stringResource(R.string.home_start_session, composerImpl, 0);
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    // Emits a bold 16 sp label, an 8 spacer from tp5.r, and then the play drawable
                    // through ej2.b. Mode 22 differs only in its group key and in its icon call,
                    // which is ej2.a with hg4.U() and a tp5.n(companion, 20) modifier.
                    ph6.d(label, null, 0L, TextUnitKt.getSp(16), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262062);
                    Modifier.Companion modifierBase = Modifier.Companion;
                    SpacerKt.Spacer(tp5.r(modifierBase, 8.0F), composerImpl, 0);
                    ej2.b(PainterResources_androidKt.painterResource(R.drawable.ic_play, composerImpl, 0), null, modifierBase, 0L, composerImpl, 440, 8);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 21:
                // Passes the captured Responses and both maps to the Responses serializer helper
                // and returns its result.
                return Responses.Companion.Serializer.c((Responses) first, (Map) second, (Map) third);
            case 22: {
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                boolean changed = (intValue & 0x11) != 16;
                int skipBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, skipBit, changed)) {
                    composerImpl.startReplaceGroup(-312002346);
                    String label = StringResources_androidKt.stringResource(R.string.home_start_session, composerImpl, 0);
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    ph6.d(label, null, 0L, TextUnitKt.getSp(16), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262062);
                    SpacerKt.Spacer(tp5.r(companion, 8.0F), composerImpl, 0);
                    ej2.a(hg4.U(), null, tp5.n(companion, 20.0F), 0L, composerImpl, 432, 8);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Transition.Segment segment = (Transition.Segment) first;
                Composer composer = (Composer) second;
                Composer composerImpl = (Composer) composer;
                // The Focused and UnfocusedEmpty pair gives yn4.H(67, 2, fm1.c). The
                // UnfocusedEmpty and Focused pair, or the UnfocusedNotEmpty and UnfocusedEmpty
                // pair, gives a TweenSpec lasting 83 ms after a 67 ms delay. Any other segment
                // gives yn4.F(0, 0, null, 7).
                composerImpl.startReplaceGroup(1849239065);
                InputPhase focused = InputPhase.Focused;
                InputPhase unfocusedEmpty = InputPhase.UnfocusedEmpty;
                Object spec;
                if (segment.c(focused, unfocusedEmpty)) {
                    spec = yn4.H(67, 2, fm1.c);
                } else if (!segment.c(unfocusedEmpty, focused) && !segment.c(InputPhase.UnfocusedNotEmpty, unfocusedEmpty)) {
                    spec = yn4.F(0.0F, 0.0F, null, 7);
                } else {
                    Easing easing = fm1.c;
                    spec = new TweenSpec(83, 67, easing);
                }
                // The group is closed before returning on all three branches.
                composerImpl.endReplaceGroup();
                return spec;
            }
        }
    }

    /**
     * Keeps only the mode and ignores assistColors, so an instance built here behaves as one built
     * with the mode alone.
     */
    public LibraryComposeSwitchLambda(AssistColors assistColors, byte mode) {
        this.mode = mode;
    }
}
