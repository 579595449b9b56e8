/*
 * Runs one of many small bodies, chosen by the kind byte. Kinds 0 to 23 are composable bodies.
 * Each decodes the Compose flags from the Integer argument and either emits one text, icon or
 * progress indicator, or skips its group. Kinds 24 to 27 push a value onto a layout node: a
 * modifier, a composition-local map, a measure policy, or only a type check. The composition-local
 * case also invalidates modifier nodes that read locals. Kind 28 and every other kind forward both
 * arguments to a static method of ConcurrentWeakMap.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.material3.ColorScheme;
import kotlin.Unit;
import com.zoho.assist.R;

import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.node.NodeChain;

/**
 * One callback type serving many bodies; the kind given to the constructor picks which case of
 * invoke runs. Kinds 0 to 23 expect a Composer receiver and an Integer flags value. Kinds 24 to
 * 27 expect a Defaults6 receiver that is also a UiLayoutNode. A mismatched pairing throws
 * ClassCastException at the cast.
 */
// The library roles of ScreenContentLambda4 (kinds that no app code creates), split out of it; kept out of the build.
public final class LibraryScreenContentLambda4 implements BinaryCallback {
    /**
     * Fixed at construction, so one instance always runs the same case.
     */
    public final byte kind;

    public LibraryScreenContentLambda4(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        byte kind = this.kind;
        // The base modifier that the size modifiers below extend.
        ModifierRoot companion = ModifierRoot.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Every case returns Unit except 28 and default, which return whatever ConcurrentWeakMap
        // gives back.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) receiver;
                int intValue = (Integer) value;
                // changed is true unless the low two bits of the flags are exactly 2, and forced
                // is bit 0. Flags 2 give changed false and forced 0, while flags 3 give true and
                // 1. When shouldExecute returns false, the body calls skipToGroupEnd instead of
                // emitting, and every composable case below repeats this pattern.
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, forced, changed)) {
                    // Only the resolved string and the composer are meaningful arguments. Every
                    // optional parameter is null, zero or false, and the trailing mask is passed
                    // as is.
                    TextElements.text(ComposeUiHelpers.getStringResource(composerImpl, R.string.settings_session_pref_video_quality), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) receiver;
                int intValue = (Integer) value;
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, forced, changed)) {
                    // The collapse icon is drawn at size 20 with a localized description and the
                    // shared tint colour.
                    ImageVector icon = UiUtils.getExpandLessIcon();
                    String description = ComposeUiHelpers.getStringResource(composerImpl, R.string.session_timer_collapse);
                    long tint = ColorPalette.tintColor;
                    IconElements.icon(icon, description, SizeModifiers.size(companion, 20.0f), tint, composerImpl, 3456, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) receiver;
                int intValue = (Integer) value;
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, forced, changed)) {
                    // Same text call as case 0, with the end-session string.
                    TextElements.text(ComposeUiHelpers.getStringResource(composerImpl, R.string.sessions_end_session), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) receiver;
                int intValue = (Integer) value;
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, forced, changed)) {
                    // Same text call, with the edit label.
                    TextElements.text(ComposeUiHelpers.getStringResource(composerImpl, R.string.common_edit), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) receiver;
                int intValue = (Integer) value;
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, forced, changed)) {
                    // Same text call, with the cancel label.
                    TextElements.text(ComposeUiHelpers.getStringResource(composerImpl, R.string.common_cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) receiver;
                int intValue = (Integer) value;
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, forced, changed)) {
                    // Same text call, with the delete label.
                    TextElements.text(ComposeUiHelpers.getStringResource(composerImpl, R.string.common_delete), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) receiver;
                int intValue = (Integer) value;
                boolean changed = (intValue & 3) != 2;
                int forced = 1 & intValue;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, forced, changed)) {
                    // Builds the vector only on the first run and stores it in the shared
                    // cachedIconA field, so later compositions reuse the same ImageVector object.
                    ImageVector imageVector = ComposeHelpers2.cachedIconA;
                    if (imageVector == null) {
                        // The icon is 24 by 24 in both size and viewport, named by the given
                        // string.
                        VectorIconBuilder builder = new VectorIconBuilder("Rounded.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PathDefaults.defaultFillType;
                        SolidFill solidColor = new SolidFill(ColorPalette.defaultColor);
                        PathBuilder pathBuilder = new PathBuilder();
                        // The first subpath traces a shape from (15, 20) with rounded corners
                        // drawn by relative and absolute curves.
                        pathBuilder.moveTo(15.0f, 20.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.verticalLineTo(7.0f);
                        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.horizontalLineToRelative(0.0f);
                        pathBuilder.curveTo(3.45f, 6.0f, 3.0f, 6.45f, 3.0f, 7.0f);
                        pathBuilder.verticalLineToRelative(13.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(10.0f);
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.verticalLineToRelative(0.0f);
                        pathBuilder.curveTo(16.0f, 20.45f, 15.55f, 20.0f, 15.0f, 20.0f);
                        pathBuilder.close();
                        // The second subpath outlines a rounded rectangle spanning x 7 to 20 and y
                        // 2 to 18.
                        pathBuilder.moveTo(20.0f, 16.0f);
                        pathBuilder.verticalLineTo(4.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.horizontalLineTo(9.0f);
                        pathBuilder.curveTo(7.9f, 2.0f, 7.0f, 2.9f, 7.0f, 4.0f);
                        pathBuilder.verticalLineToRelative(12.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(9.0f);
                        pathBuilder.curveTo(19.1f, 18.0f, 20.0f, 17.1f, 20.0f, 16.0f);
                        pathBuilder.close();
                        // The third subpath traces the rectangle x 9 to 18, y 4 to 16, which lies
                        // inside the second one.
                        pathBuilder.moveTo(18.0f, 16.0f);
                        pathBuilder.horizontalLineTo(9.0f);
                        pathBuilder.verticalLineTo(4.0f);
                        pathBuilder.horizontalLineToRelative(9.0f);
                        pathBuilder.verticalLineTo(16.0f);
                        pathBuilder.close();
                        // Adds all three subpaths as one path with the solid fill, then build
                        // produces the icon that is cached above.
                        VectorIconBuilder.addPath(builder, pathBuilder.nodes, solidColor, 1.0f, 2, 1.0f);
                        imageVector = builder.build();
                        ComposeHelpers2.cachedIconA = imageVector;
                    }
                    long tint = SessionStatsUi.colorInfo;
                    // The description here is a fixed string, not a string resource, so it is not
                    // localized. The icon is drawn at size 18.
                    IconElements.icon(imageVector, "Copy diagnostics", SizeModifiers.size(companion, 18.0f), tint, composerImpl, 3504, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) receiver;
                int intValue = (Integer) value;
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, forced, changed)) {
                    // Reuses the shared close icon at size 20 with the same fixed-string approach
                    // as case 6.
                    ImageVector icon = DeviceNotesScreen.getCloseIcon();
                    long tint = SessionStatsUi.colorInfo;
                    IconElements.icon(icon, "Close diagnostics", SizeModifiers.size(companion, 20.0f), tint, composerImpl, 3504, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) receiver;
                int intValue = (Integer) value;
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer composerImpl = (Composer) composer;
                // Case 8 emits nothing. It only skips its group when shouldExecute returns false.
                if (!ComposeUiHelpers.shouldExecute(composerImpl, forced, changed)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) receiver;
                int intValue = (Integer) value;
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, forced, changed)) {
                    // A circular progress indicator at size 28. The remaining arguments and masks
                    // are passed through as constants.
                    ProgressIndicators.circular(SizeModifiers.size(companion, 28.0f), 0L, 3.0f, 0L, 0, 0.0f, composerImpl, 390, 58);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) receiver;
                int intValue = (Integer) value;
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, forced, changed)) {
                    // Uses plainText rather than text, with its own trailing mask, for the
                    // confirmation title.
                    TextElements.plainText(ComposeUiHelpers.getStringResource(composerImpl, R.string.streaming_urs_confirm_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) receiver;
                int intValue = (Integer) value;
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, forced, changed)) {
                    // Same plainText call, with the grant-control title.
                    TextElements.plainText(ComposeUiHelpers.getStringResource(composerImpl, R.string.session_grant_control_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) receiver;
                int intValue = (Integer) value;
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, forced, changed)) {
                    // Same plainText call, with the revoked-access title.
                    TextElements.plainText(ComposeUiHelpers.getStringResource(composerImpl, R.string.session_revoked_access_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) receiver;
                int intValue = (Integer) value;
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, forced, changed)) {
                    // Formats the revoked-access message with the localized primary-role string as
                    // its only argument, then shows it with plainText.
                    TextElements.plainText(ComposeUiHelpers.getFormattedString(R.string.session_revoked_access_message, new Object[]{ComposeUiHelpers.getStringResource(composerImpl, R.string.session_role_primary)}, composerImpl), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) receiver;
                int intValue = (Integer) value;
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer composerImpl = (Composer) composer;
                // Case 14 emits nothing but the skip, like case 8.
                if (!ComposeUiHelpers.shouldExecute(composerImpl, forced, changed)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) receiver;
                int intValue = (Integer) value;
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, forced, changed)) {
                    // Unlike the other plainText calls, this one passes 2 and 1 in two middle
                    // slots and a different pair of masks, so its layout options differ.
                    TextElements.plainText(ComposeUiHelpers.getStringResource(composerImpl, R.string.subscription_title), null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 0, 3120, 120830);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) receiver;
                int intValue = (Integer) value;
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, forced, changed)) {
                    // Same options as case 15, with the details title.
                    TextElements.plainText(ComposeUiHelpers.getStringResource(composerImpl, R.string.subscription_details_title), null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 0, 3120, 120830);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) receiver;
                int intValue = (Integer) value;
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, forced, changed)) {
                    // Placeholder text for the timezone search field, using the text call.
                    TextElements.text(ComposeUiHelpers.getStringResource(composerImpl, R.string.schedule_timezone_search_placeholder), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) receiver;
                int intValue = (Integer) value;
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, forced, changed)) {
                    // Search icon from Utils with no description, modifier or tint.
                    IconElements.icon(Utils.getSearchIcon(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) receiver;
                int intValue = (Integer) value;
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, forced, changed)) {
                    // The text colour comes from the current ColorScheme read through the
                    // composition local, and the size is fixed at 14 sp.
                    TextElements.plainText(ComposeUiHelpers.getStringResource(composerImpl, R.string.tools_search_hint), null, ComposeTypeNamesKt.colorScheme_q((ColorScheme) composerImpl.consume(ColorSchemeLocals.LocalColorScheme)), TextUnits.getSP(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3072, 0, 131058);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) receiver;
                int intValue = (Integer) value;
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, forced, changed)) {
                    // Search icon from Util, not Utils as in case 18, tinted from the same
                    // colour-scheme value as case 19.
                    IconElements.icon(Util.getSearchIcon(), null, null, ComposeTypeNamesKt.colorScheme_q((ColorScheme) composerImpl.consume(ColorSchemeLocals.LocalColorScheme)), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) receiver;
                int intValue = (Integer) value;
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, forced, changed)) {
                    // The close icon doubles as the clear-search button, with a localized
                    // description and the colour-scheme tint.
                    IconElements.icon(DeviceNotesScreen.getCloseIcon(), ComposeUiHelpers.getStringResource(composerImpl, R.string.tools_search_clear), null, ComposeTypeNamesKt.colorScheme_q((ColorScheme) composerImpl.consume(ColorSchemeLocals.LocalColorScheme)), composerImpl, 0, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) receiver;
                int intValue = (Integer) value;
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, forced, changed)) {
                    // Hint text for the email field.
                    TextElements.text(ComposeUiHelpers.getStringResource(composerImpl, R.string.deploy_email_hint), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) receiver;
                int intValue = (Integer) value;
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer composerImpl = (Composer) composer;
                // Case 23 emits nothing but the skip, like cases 8 and 14.
                if (!ComposeUiHelpers.shouldExecute(composerImpl, forced, changed)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Defaults6 uiNode = (Defaults6) receiver;
                Modifier modifier = (Modifier) value;
                ((UiLayoutNode) uiNode).setModifier(modifier);
                return unit;
            }
            case 25: {
                Defaults6 uiNode = (Defaults6) receiver;
                CompositionLocalMap compositionLocalMap = (CompositionLocalMap) value;
                UiLayoutNode layoutNode = (UiLayoutNode) uiNode;
                // Stores the new local map first, so the lookups below and any later reads see the
                // same map.
                layoutNode.compositionLocalMap = compositionLocalMap;
                NodeChain nodeChain = layoutNode.nodeChain;
                CompositionLocal densityKey = Locals.LocalDensity;
                PersistentCompositionLocalHashMap values = (PersistentCompositionLocalHashMap) compositionLocalMap;
                // getClass throws NullPointerException if the map is null, before any local is
                // resolved.
                values.getClass();
                layoutNode.setDensity((Density) DeviceUiHelpers.resolveLocal(values, densityKey));
                CompositionLocal directionKey = Locals.LocalLayoutDirection;
                PersistentCompositionLocalHashMap values2 = (PersistentCompositionLocalHashMap) compositionLocalMap;
                LayoutDirection layoutDirection = (LayoutDirection) DeviceUiHelpers.resolveLocal(values2, directionKey);
                // The layout-direction work runs only when the resolved direction differs from the
                // current one. An unchanged direction skips the relayout and the refresh of every
                // chain node.
                if (layoutNode.layoutDirection != layoutDirection) {
                    layoutNode.layoutDirection = layoutDirection;
                    layoutNode.resetLayoutDirty();
                    // The parent's layout is invalidated. The root node has no parent, so the
                    // owning view is invalidated instead, and nothing is invalidated when the node
                    // has no owner.
                    UiLayoutNode parent = layoutNode.getParentNode();
                    if (parent != null) {
                        parent.invalidateLayout();
                    } else {
                        Owner owner = layoutNode.owner;
                        if (owner != null) {
                            ((AndroidComposeView) owner).invalidate();
                        }
                    }
                    layoutNode.requestRemeasure();
                    // Refreshes every modifier node from head to tail so each can react to the new
                    // direction.
                    for (Modifier.Node chainNode = nodeChain.getHead$ui_release(); chainNode != null; chainNode = chainNode.child) {
                        chainNode.refresh();
                    }
                }
                layoutNode.setViewConfiguration((ViewConfiguration) DeviceUiHelpers.resolveLocal(values2, Locals.LocalViewConfiguration));
                Modifier.Node head = nodeChain.getHead$ui_release();
                // Walks the chain only if some node carries the 0x8000 kind bit in its aggregate
                // set. Consumer nodes reached through that bit are invalidated when attached, or
                // marked pending when not.
                if ((head.aggregateKinds & 0x8000) != 0) {
                    for (; head != null; head = head.child) {
                        if ((head.kinds & 0x8000) != 0) {
                            Modifier.Node delegatableNode = head;
                            MutableVector pending = null;
                            // A depth-first walk over one chain node and its delegates, with an
                            // explicit stack instead of recursion.
                            while (delegatableNode != null) {
                                if (delegatableNode instanceof CompositionLocalConsumerModifierNode) {
                                    Modifier.Node consumer = ((Modifier.Node) (CompositionLocalConsumerModifierNode) delegatableNode).node;
                                    if (consumer.attached) {
                                        NodeInvalidation.invalidateUpdated(consumer);
                                    } else {
                                        consumer.invalidatePending = true;
                                    }
                                } else if ((delegatableNode.kinds & 0x8000) != 0 && delegatableNode instanceof DelegatingNode) {
                                    Modifier.Node delegate = ((DelegatingNode) delegatableNode).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kinds & 0x8000) != 0) {
                                            // For example, if delegates A and B both match, A is
                                            // taken first. When B is found, A and B are both
                                            // pushed, and the walk continues by popping B.
                                            if (++count == 1) {
                                                delegatableNode = delegate;
                                            } else {
                                                if (pending == null) {
                                                    pending = new MutableVector(new Modifier.Node[16]);
                                                }
                                                if (delegatableNode != null) {
                                                    pending.add(delegatableNode);
                                                    delegatableNode = null;
                                                }
                                                pending.add(delegate);
                                            }
                                        }
                                    }
                                    // a single matching delegate is visited directly
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next node from pending. The inner loop ends when that
                                // yields null.
                                delegatableNode = NodeStacks.pop(pending);
                            }
                        }
                        // Stops the chain walk once the current node's aggregate set lacks the
                        // bit, because the code treats that as no later node needing a visit.
                        if ((head.aggregateKinds & 0x8000) == 0) {
                            return unit;
                        }
                    }
                }
                return unit;
            }
            case 26: {
                Defaults6 uiNode = (Defaults6) receiver;
                MeasurePolicy measurePolicy = (MeasurePolicy) value;
                ((UiLayoutNode) uiNode).setMeasurePolicy(measurePolicy);
                return unit;
            }
            case 27: {
                Defaults6 uiNode = (Defaults6) receiver;
                ((Integer) value).getClass();
                ((UiLayoutNode) uiNode).getClass();
                // Kind 27 only checks its arguments. The casts throw on the wrong types, unboxing
                // fails on null, and getClass throws on a null node. Nothing is changed.
                return unit;
            }
            case 28:
                // Kind 28 forwards both arguments to b and returns its result unchanged.
                return ConcurrentWeakMap.b(receiver, value);
            default:
                // Any kind without its own case, including negative bytes, goes to a.
                return ConcurrentWeakMap.a(receiver, value);
        }
    }
}
