/*
 * Backs many composable and layout callbacks with one Function3 class, where the byte given to the
 * constructor fixes which invoke branch runs. Layout branches take a scope, a measurable and
 * Constraints, measure the single child once and return the scope's layout result with a placement
 * action. Composable branches take a scope or a captured value, the caller's composer and a
 * changed-flags Integer. They fold the argument's change state into the flags when the caller left
 * it open, then either emit text, icons, spacers, a card or a placeholder row, or skip the group.
 * The static remember helper wraps a block as a tracked composable lambda under an int key.
 */
package unnamed;

import androidx.compose.material3.Typography;
import kotlin.Unit;
import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.ColorScheme;
import kotlin.Pair;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * One class holds many three-argument bodies. lambdaId picks one body per instance, so an instance
 * always runs the same body. Ids 0 to 2 measure and place a single child. The other ids emit UI
 * through a composer and return the shared unit value.
 */
// The library roles of ComposableLambdas (kinds that no app code creates), split out of it; kept out of the build.
public final class LibraryComposableLambdas implements Function3 {
    // Selects which lambda body invoke() runs.
    public final byte lambdaId;

    /**
     * Any byte outside 0 to 28 selects the default branch, negative values included.
     */
    public LibraryComposableLambdas(byte b) {
        this.lambdaId = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.lambdaId;
        // Shared empty Modifier chain that several branches extend with padding, size and weight.
        Modifier colorDefaults = Modifier.Companion;
        Unit unitValue = Unit.INSTANCE;
        // Each invoke call runs exactly one branch, so z needs its starting value only once; the
        // RowScope branches clear it when (flags & 17) == 16.
        boolean z = true;
        switch (i) {
            case 0:
                MapFactory MaterialTheme = (MapFactory) obj;
                ValueReader measurable = (ValueReader) obj2;
                Constraints constraints = (Constraints) obj3;
                // The scope turns 10 units into a whole pixel count; twice that amount is reserved
                // on the horizontal axis.
                int strokePx = MaterialTheme.toPx(10.0F);
                // Passes twice the pixel amount as the first offset and 0 as the second, deriving
                // the child's constraints from the incoming packed value.
                long childConstraints = SizeUtils.offset(strokePx * 2, 0, constraints.value);
                final Placeable placeable = measurable.readAt(childConstraints);
                final int cornerPx = placeable.height;
                // Reported width is the child's width minus both reserved amounts, and height is
                // the child's own; 25 px per side and a 300 px wide child give a 250 px wide
                // layout.
                final int arcW = placeable.width - (strokePx * 2);
                // The ShiftAction receives the child, the pixel amount and mode byte 1, where
                // branch 1 uses mode 0.
                return MaterialTheme.layout(arcW, cornerPx, CenterAlignment.NONE, new ShiftAction(placeable, strokePx, (byte) 1));
            case 1:
                MapFactory MaterialTheme2 = (MapFactory) obj;
                ValueReader measurable2 = (ValueReader) obj2;
                Constraints constraints2 = (Constraints) obj3;
                int strokePx2 = MaterialTheme2.toPx(10.0F);
                // Mirrors branch 0 with the axes swapped: the reserve goes into the second offset
                // argument and is later taken off the height instead of the width.
                long childConstraints2 = SizeUtils.offset(0, strokePx2 * 2, constraints2.value);
                final Placeable placeable2 = measurable2.readAt(childConstraints2);
                final int arcH = placeable2.height - (strokePx2 * 2);
                final int arcW2 = placeable2.width;
                return MaterialTheme2.layout(arcW2, arcH, CenterAlignment.NONE, new ShiftAction(placeable2, strokePx2, (byte) 0));
            case 2:
                MapFactory MaterialTheme3 = (MapFactory) obj;
                ValueReader measurable3 = (ValueReader) obj2;
                Constraints constraints3 = (Constraints) obj3;
                // Measures the child with the incoming constraints unchanged, so the layout takes
                // exactly the child's measured size.
                final Placeable placeable3 = measurable3.readAt(constraints3.value);
                final int globalRippleStyles = placeable3.height;
                final int horizontalPadding = placeable3.width;
                // The width is passed first and the height second; a RulersBlock supplies rulers
                // and a PlaceableLambda wrapping the child does the placing.
                return MaterialTheme3.layoutWithRulers(horizontalPadding, globalRippleStyles, CenterAlignment.NONE, new RulersBlock((byte) 7), new PlaceableLambda(placeable3, (byte) 3));
            case 3:
                DeviceItem DeviceDetailItem = (DeviceItem) obj;
                Composer callerComposer = (Composer) obj2;
                int lastNotes = ((Integer) obj3).intValue();
                DeviceItemState item = DeviceDetailItem.state;
                // When bits 1 and 2 are both clear, the caller left the argument's state open, so
                // the composer is asked: 4 if the item changed, 2 if not. Flags 16 with an
                // unchanged item become 18.
                if ((lastNotes & 6) == 0) {
                    lastNotes = lastNotes | (((Composer) callerComposer).changed(DeviceDetailItem) ? 4 : 2);
                }
                // Skipping is allowed only when (flags & 19) equals 18, so flags 18 pass false as
                // the first argument; bit 0 goes along as the second.
                if (((Composer) callerComposer).shouldExecute((lastNotes & 19) != 18, lastNotes & 1)) {
                    // A status symbol followed by a zero-width space picks the icon and is stripped from the shown text.
                    String str = item.text;
                    // Only the pair's first element is read below. The last listed prefix and text
                    // with no known prefix both map to Info.
                    Pair pair0 = StringUtils.startsWith(str, "\u2713\u200b", false) ? new Pair(Severity.Success, Boolean.FALSE) : StringUtils.startsWith(str, "\u26a0\u200b", false) ? new Pair(Severity.Error, Boolean.TRUE) : StringUtils.startsWith(str, "\u2717\u200b", false) ? new Pair(Severity.Error, Boolean.FALSE) : StringUtils.startsWith(str, "\u26a1\u200b", false) ? new Pair(Severity.Warning, Boolean.FALSE) : StringUtils.startsWith(str, "\u2139\u200b", false) ? new Pair(Severity.Info, Boolean.FALSE) : new Pair(Severity.Info, Boolean.FALSE);
                    Severity severity = (Severity) pair0.first;
                    String text = item.text;
                    // Tests the same five prefixes in the same order, so the removed prefix always
                    // matches the one that chose the severity; text without one is shown
                    // unchanged.
                    String cleanText = StringUtils.startsWith(text, "\u2713\u200b", false) ? StringUtils2.removePrefix(text, "\u2713\u200b") : StringUtils.startsWith(text, "\u26a0\u200b", false) ? StringUtils2.removePrefix(text, "\u26a0\u200b") : StringUtils.startsWith(text, "\u2717\u200b", false) ? StringUtils2.removePrefix(text, "\u2717\u200b") : StringUtils.startsWith(text, "\u26a1\u200b", false) ? StringUtils2.removePrefix(text, "\u26a1\u200b") : StringUtils.startsWith(text, "\u2139\u200b", false) ? StringUtils2.removePrefix(text, "\u2139\u200b") : text;
                    // Ordinals 0 to 3 each get their own icon; any other ordinal reaches the
                    // unreachable call, and this branch then returns null instead of the unit
                    // value.
                    int i2 = severity.ordinal();
                    ImageVector imageVector;
                    if (i2 == 0) {
                        imageVector = SupportUiUtils.icon();
                    } else if (i2 == 1) {
                        imageVector = DeviceUiHelpers.icon();
                    } else if (i2 == 2) {
                        imageVector = UiUtils.getInfoIcon();
                    } else {
                        if (i2 != 3) {
                            Errors2.unreachable();
                            return null;
                        }
                        imageVector = AssistUiUtils.icon();
                    }
                    // The color is resolved through the caller's composer and handed to the card
                    // body together with the icon and the stripped text.
                    long iconColor = LocalColorSchemeKey.resolveColor(ConfirmDialog.ICON_COLOR, callerComposer);
                    // A card with 12 padding and corners rounded by 12; its body is a remembered
                    // composable lambda under a fixed key, built from the icon, color, text and
                    // item.
                    SurfaceCards.card(PaddingFactory.paddingAll(colorDefaults, 12.0F), null, null, ModifierCompanion.roundedCorners(12.0F), 0L, 0L, 0L, 0L, UiHelpers.lambda(-462864616, new CardContentLambda(imageVector, iconColor, cleanText, DeviceDetailItem, (byte) 0), callerComposer), callerComposer, 805306374, 494);
                    return unitValue;
                }
                ((Composer) callerComposer).skipToGroupEnd();
                return unitValue;
            case 4:
                RowScope contentScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // For RowScope content only bits 16 and 0 matter here: exactly 16 clears z and
                // lets the composer skip.
                if ((intValue & 17) == 16) {
                    z = false;
                }
                // Emits nothing even when it runs; the only effect is skipping the group when the
                // composer allows it.
                if (!((Composer) composer).shouldExecute(z, intValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                }
                return unitValue;
            case 5:
                RowScope contentScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if ((intValue2 & 17) == 16) {
                    z = false;
                }
                // Same body as branch 4: no content, only the possible skip.
                if (!((Composer) composer2).shouldExecute(z, intValue2 & 1)) {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return unitValue;
            case 6:
                // Branches 6 and 7 run the same code: they call a passed composable content with
                // the caller's composer.
                Function2 content = (Function2) obj;
                Composer callerComposer2 = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                // changedInstance marks bit 2 with 4 when the lambda instance differs from the
                // last one, or bit 1 with 2 when it is the same.
                if ((flags & 6) == 0) {
                    flags = flags | (((Composer) callerComposer2).changedInstance(content) ? 4 : 2);
                }
                if (((Composer) callerComposer2).shouldExecute((flags & 19) != 18, flags & 1)) {
                    // flags & 14 keeps only bits 1 to 3 for the content call; 18 becomes 2 and 20
                    // becomes 4.
                    content.invoke(callerComposer2, Integer.valueOf(flags & 14));
                    return unitValue;
                }
                ((Composer) callerComposer2).skipToGroupEnd();
                return unitValue;
            case 7:
                Function2 content2 = (Function2) obj;
                Composer callerComposer3 = (Composer) obj2;
                int flags2 = ((Integer) obj3).intValue();
                if ((flags2 & 6) == 0) {
                    // Same change test as branch 6, applied to this branch's content lambda.
                    flags2 = flags2 | (((Composer) callerComposer3).changedInstance(content2) ? 4 : 2);
                }
                if (((Composer) callerComposer3).shouldExecute((flags2 & 19) != 18, flags2 & 1)) {
                    content2.invoke(callerComposer3, Integer.valueOf(flags2 & 14));
                    return unitValue;
                }
                ((Composer) callerComposer3).skipToGroupEnd();
                return unitValue;
            case 8:
                Function0 onRetry = (Function0) obj;
                Composer callerComposer4 = (Composer) obj2;
                int retryChanged = ((Integer) obj3).intValue();
                if ((6 & retryChanged) == 0) {
                    retryChanged = retryChanged | (((Composer) callerComposer4).changedInstance(onRetry) ? 4 : 2);
                }
                if (((Composer) callerComposer4).shouldExecute((19 & retryChanged) != 18, 1 & retryChanged)) {
                    // The retry callback and its masked flags go straight to AppModuleKt.content,
                    // which does the emitting.
                    AppModuleKt.content(onRetry, callerComposer4, 14 & retryChanged);
                    return unitValue;
                }
                ((Composer) callerComposer4).skipToGroupEnd();
                return unitValue;
            case 9:
                ChipStyle chip = (ChipStyle) obj;
                Composer callerComposer5 = (Composer) obj2;
                int chipChanged = ((Integer) obj3).intValue();
                if ((6 & chipChanged) == 0) {
                    // Uses changed instead of changedInstance, so the chip value is compared by
                    // equality and not by identity.
                    chipChanged = chipChanged | (((Composer) callerComposer5).changed(chip) ? 4 : 2);
                }
                if (((Composer) callerComposer5).shouldExecute((19 & chipChanged) != 18, 1 & chipChanged)) {
                    Composer composerImpl = (Composer) callerComposer5;
                    // Emits an empty full-width box of ChipDimens.height, padded by
                    // ChipDimens.verticalPadding on the vertical axis, filled with the chip's
                    // color in the chip shape.
                    BoxContainers.emptyBox(SessionNotesUi.background(SizeModifiers.height(SizeModifiers.fillWidth(PaddingFactory.paddingSymmetric(colorDefaults, 0.0F, ChipDimens.verticalPadding, 1), 1.0F), ChipDimens.height), chip.color, ColorTokens.chipShape), composerImpl, 0);
                    return unitValue;
                }
                ((Composer) callerComposer5).skipToGroupEnd();
                return unitValue;
            case 10:
                RowScope contentScope3 = (RowScope) obj;
                Composer callerComposer6 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if ((intValue3 & 17) == 16) {
                    z = false;
                }
                if (((Composer) callerComposer6).shouldExecute(z, intValue3 & 1)) {
                    // Plain text with every style argument left at its default; branches 11 and 12
                    // do the same with other strings.
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.dashboard_org_denied_switch, callerComposer6, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, callerComposer6, 0, 0, 262142);
                    return unitValue;
                }
                ((Composer) callerComposer6).skipToGroupEnd();
                return unitValue;
            case 11:
                RowScope contentScope4 = (RowScope) obj;
                Composer callerComposer7 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                if ((intValue4 & 17) == 16) {
                    z = false;
                }
                if (((Composer) callerComposer7).shouldExecute(z, intValue4 & 1)) {
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.common_sign_out, callerComposer7, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, callerComposer7, 0, 0, 262142);
                    return unitValue;
                }
                ((Composer) callerComposer7).skipToGroupEnd();
                return unitValue;
            case 12:
                RowScope contentScope5 = (RowScope) obj;
                Composer callerComposer8 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                if ((intValue5 & 17) == 16) {
                    z = false;
                }
                if (((Composer) callerComposer8).shouldExecute(z, intValue5 & 1)) {
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.common_support, callerComposer8, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, callerComposer8, 0, 0, 262142);
                    return unitValue;
                }
                ((Composer) callerComposer8).skipToGroupEnd();
                return unitValue;
            case 13:
                RowScope contentScope6 = (RowScope) obj;
                Composer callerComposer9 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                if (((Composer) callerComposer9).shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    // Text at 14 sp, emphasized weight and 0.1 em letter spacing, with the share
                    // string.
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.deploy_share, callerComposer9, 0), null, 0L, TextUnits.sp(14), FontWeights.emphasized, null, TextUnits.em(0.1d), null, 0L, 0, false, 0, 0, null, callerComposer9, 102260736, 0, 261806);
                    return unitValue;
                }
                ((Composer) callerComposer9).skipToGroupEnd();
                return unitValue;
            case 14:
                LazyItemScope ScreenContent = (LazyItemScope) obj;
                Composer callerComposer10 = (Composer) obj2;
                int flags3 = ((Integer) obj3).intValue();
                if (((Composer) callerComposer10).shouldExecute((flags3 & 17) != 16, flags3 & 1)) {
                    // The theme colors are fetched through the composer only to pick the secondary
                    // text color.
                    AssistColors assistColors = AssistThemeAccessor.INSTANCE.getColors(callerComposer10, 6);
                    String emptyText = StringResources_androidKt.stringResource(R.string.device_detail_empty, callerComposer10, 0);
                    // The empty-list message fills the width and is padded by 24 above and below.
                    TextComposables.text(emptyText, PaddingFactory.paddingSymmetric(SizeModifiers.fillWidth(colorDefaults, 1.0F), 0.0F, 24.0F, 1), assistColors.getTextSecondary_0d7_KjU(), TextUnits.sp(14), null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, callerComposer10, 24624, 0, 261096);
                    return unitValue;
                }
                ((Composer) callerComposer10).skipToGroupEnd();
                return unitValue;
            case 15:
                LazyItemScope InfoRow = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                if (((Composer) composer3).shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    // Emits nothing but a spacer of height 8.
                    AssistUiUtils.spacer(composer3, SizeModifiers.height(Modifier.Companion, 8.0F));
                    return unitValue;
                }
                ((Composer) composer3).skipToGroupEnd();
                return unitValue;
            case 16:
                RowScope contentScope7 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                if (((Composer) composer4).shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    // An 18-size icon, a 6-wide gap and the retry text; branch 17 differs only in
                    // its 16-size icon, and branch 22 repeats this branch exactly.
                    IconComposables.icon(ComposeUiHelpers.refreshIcon(), null, SizeModifiers.size(Modifier.Companion, 18.0F), 0L, composer4, 432, 8);
                    AssistUiUtils.spacer(composer4, SizeModifiers.width(Modifier.Companion, 6.0F));
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.common_retry, composer4, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                    return unitValue;
                }
                ((Composer) composer4).skipToGroupEnd();
                return unitValue;
            case 17:
                RowScope contentScope8 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                if (((Composer) composer5).shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    IconComposables.icon(ComposeUiHelpers.refreshIcon(), null, SizeModifiers.size(Modifier.Companion, 16.0F), 0L, composer5, 432, 8);
                    AssistUiUtils.spacer(composer5, SizeModifiers.width(Modifier.Companion, 6.0F));
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.common_retry, composer5, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                    return unitValue;
                }
                ((Composer) composer5).skipToGroupEnd();
                return unitValue;
            case 18:
                RowScope contentScope9 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                if (((Composer) composer6).shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    // 16 sp emphasized text with 0.15 em letter spacing and 24 sp line height;
                    // branch 19 does the same with the apply string.
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.device_filter_clear_all, composer6, 0), null, 0L, TextUnits.sp(16), FontWeights.emphasized, null, TextUnits.em(0.15d), null, TextUnits.sp(24), 0, false, 0, 0, null, composer6, 102260736, 48, 259758);
                    return unitValue;
                }
                ((Composer) composer6).skipToGroupEnd();
                return unitValue;
            case 19:
                RowScope contentScope10 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                if (((Composer) composer7).shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.device_filter_apply, composer7, 0), null, 0L, TextUnits.sp(16), FontWeights.emphasized, null, TextUnits.em(0.15d), null, TextUnits.sp(24), 0, false, 0, 0, null, composer7, 102260736, 48, 259758);
                    return unitValue;
                }
                ((Composer) composer7).skipToGroupEnd();
                return unitValue;
            case 20:
                RowScope contentScope11 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                if (((Composer) composer8).shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    // The text style comes from the Typography value the composer supplies for
                    // LocalContentColorKey.KEY.
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.common_apply, composer8, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) ((Composer) composer8).consume(LocalContentColorKey.KEY)).buttonStyle, composer8, 0, 0, 131070);
                    return unitValue;
                }
                ((Composer) composer8).skipToGroupEnd();
                return unitValue;
            case 21:
                // The filter argument is not read; the whole row is built by hand through the
                // composer's node calls.
                FillModifiers filter = (FillModifiers) obj;
                Composer callerComposer11 = (Composer) obj2;
                int flags4 = ((Integer) obj3).intValue();
                if (((Composer) callerComposer11).shouldExecute((flags4 & 17) != 16, flags4 & 1)) {
                    Composer composerImpl2 = (Composer) callerComposer11;
                    // Placeholder row: a column of two bars on the left, two round blocks on the right.
                    Modifier paddingModifier = PaddingFactory.paddingEach(SizeModifiers.fillWidth(colorDefaults, 1.0F), 20.0F, 16.0F, 12.0F, 16.0F);
                    Alignment.Vertical centerVertically = PolicyHolder.centerVertically;
                    MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composerImpl2, 48);
                    int hashCode = composerImpl2.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeHelpers.materialize(composerImpl2, paddingModifier);
                    // Each startNode here is paired with one endNode below, so changing the
                    // nesting means moving the matching endNode as well.
                    composerImpl2.startNode();
                    boolean inserting = composerImpl2.getInserting();
                    Function0 nodeConstructor = LayoutNodes.CONSTRUCTOR;
                    // A new layout node is created only while the composer is inserting; on
                    // recomposition the existing node is reused and updated.
                    if (inserting) {
                        composerImpl2.createNode(nodeConstructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Every node gets its properties in the same order: measure policy,
                    // composition locals, key hash and then modifier.
                    ComposeUiHelpers.setComposerValue(composerImpl2, measurePolicySetter, rowPolicy);
                    Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUiHelpers.setComposerValue(composerImpl2, localMapSetter, localMap);
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUiHelpers.setComposerValue(composerImpl2, keyHashSetter, Integer.valueOf(hashCode));
                    ComposeUiHelpers.syncKeyHash(composerImpl2);
                    Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    ComposeUiHelpers.setComposerValue(composerImpl2, modifierSetter, materialized);
                    // Weight 1 with fill set to true lets the column take the width the row's
                    // fixed-size children leave over.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    // Column children are spaced 8 apart and aligned to the start.
                    MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(8.0F, true, new Errors2((byte) 12)), PolicyHolder.startAligned, composerImpl2, 6);
                    int hashCode1 = composerImpl2.getCompoundKeyHash();
                    CompositionLocalMap localMap1 = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier materialized1 = ComposeHelpers.materialize(composerImpl2, weight);
                    composerImpl2.startNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(nodeConstructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeUiHelpers.setComposerValue(composerImpl2, measurePolicySetter, columnPolicy);
                    ComposeUiHelpers.setComposerValue(composerImpl2, localMapSetter, localMap1);
                    // Nested nodes set the key hash through RequestBuilders.applyKeyHash, where
                    // the outer row used a separate set step followed by syncKeyHash.
                    RequestBuilders.applyKeyHash(hashCode1, composerImpl2, keyHashSetter, composerImpl2);
                    ComposeUiHelpers.setComposerValue(composerImpl2, modifierSetter, materialized1);
                    // Top bar: 65 percent of the column width, 16 high, corners rounded by 4.
                    ComposeRemember.placeholder(SizeModifiers.height(SizeModifiers.fillWidth(Modifier.Companion, 0.65F), 16.0F), ModifierCompanion.roundedCorners(4.0F), composerImpl2, 6);
                    // The inner row spaces its children 6 apart and centers them vertically.
                    MeasurePolicy rowPolicy1 = RowPolicies.rowPolicy(new SpacedArrangement(6.0F, true, new Errors2((byte) 12)), centerVertically, composerImpl2, 54);
                    int hashCode2 = composerImpl2.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposeHelpers.materialize(composerImpl2, colorDefaults);
                    composerImpl2.startNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(nodeConstructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeUiHelpers.setComposerValue(composerImpl2, measurePolicySetter, rowPolicy1);
                    ComposeUiHelpers.setComposerValue(composerImpl2, localMapSetter, localMap2);
                    RequestBuilders.applyKeyHash(hashCode2, composerImpl2, keyHashSetter, composerImpl2);
                    ComposeUiHelpers.setComposerValue(composerImpl2, modifierSetter, materialized2);
                    Modifier scaledModifier = SizeModifiers.size(Modifier.Companion, 8.0F);
                    OutlinedButton alignment = ModifierCompanion.CIRCLE;
                    // An 8-size circle, followed by a 60 by 13 bar with corners rounded by 4.
                    ComposeRemember.placeholder(scaledModifier, alignment, composerImpl2, 6);
                    ComposeRemember.placeholder(SizeModifiers.height(SizeModifiers.width(Modifier.Companion, 60.0F), 13.0F), ModifierCompanion.roundedCorners(4.0F), composerImpl2, 6);
                    // The first endNode closes the inner row and the second closes the column, so
                    // the two circles after them belong to the outer row.
                    composerImpl2.endNode(true);
                    composerImpl2.endNode(true);
                    // Two 40-size circles, 4 apart, end the outer row.
                    ComposeRemember.placeholder(SizeModifiers.size(Modifier.Companion, 40.0F), alignment, composerImpl2, 6);
                    AssistUiUtils.spacer(composerImpl2, SizeModifiers.width(Modifier.Companion, 4.0F));
                    ComposeRemember.placeholder(SizeModifiers.size(Modifier.Companion, 40.0F), alignment, composerImpl2, 6);
                    // Closes the outer row opened by the first startNode.
                    composerImpl2.endNode(true);
                    return unitValue;
                }
                ((Composer) callerComposer11).skipToGroupEnd();
                return unitValue;
            case 22:
                RowScope contentScope12 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                if (((Composer) composer9).shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    IconComposables.icon(ComposeUiHelpers.refreshIcon(), null, SizeModifiers.size(Modifier.Companion, 18.0F), 0L, composer9, 432, 8);
                    AssistUiUtils.spacer(composer9, SizeModifiers.width(Modifier.Companion, 6.0F));
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.common_retry, composer9, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                    return unitValue;
                }
                ((Composer) composer9).skipToGroupEnd();
                return unitValue;
            case 23:
                RowScope contentScope13 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                if (((Composer) composer10).shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    // The save text gets emphasized weight; all other style arguments keep their
                    // defaults.
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.common_save, composer10, 0), null, 0L, 0L, FontWeights.emphasized, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 1572864, 0, 262078);
                    return unitValue;
                }
                ((Composer) composer10).skipToGroupEnd();
                return unitValue;
            case 24:
                RowScope contentScope14 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                if (((Composer) composer11).shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    // Uses the label call instead of text, with its style again taken from
                    // LocalContentColorKey.KEY.
                    TextComposables.label(StringResources_androidKt.stringResource(R.string.elevate_admin_apply, composer11, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) ((Composer) composer11).consume(LocalContentColorKey.KEY)).actionStyle, composer11, 0, 0, 65534);
                    return unitValue;
                }
                ((Composer) composer11).skipToGroupEnd();
                return unitValue;
            case 25:
                RowScope contentScope15 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                if (((Composer) composer12).shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    // The label color is the primary color of the current ColorScheme.
                    TextComposables.label(StringResources_androidKt.stringResource(R.string.elevate_admin_prompt_at_customer, composer12, 0), null, ((ColorScheme) ((Composer) composer12).consume(LocalColorSchemeKey.KEY)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) ((Composer) composer12).consume(LocalContentColorKey.KEY)).bodyStyle, composer12, 0, 0, 65530);
                    return unitValue;
                }
                ((Composer) composer12).skipToGroupEnd();
                return unitValue;
            case 26:
                Function0 onCancel = (Function0) obj;
                Composer callerComposer12 = (Composer) obj2;
                int cancelChanged = ((Integer) obj3).intValue();
                if ((6 & cancelChanged) == 0) {
                    cancelChanged = cancelChanged | (((Composer) callerComposer12).changedInstance(onCancel) ? 4 : 2);
                }
                if (((Composer) callerComposer12).shouldExecute((19 & cancelChanged) != 18, 1 & cancelChanged)) {
                    // The cancel callback is forwarded like the retry callback in branch 8, but to
                    // KoinSetup.content.
                    KoinSetup.content(onCancel, callerComposer12, 14 & cancelChanged);
                    return unitValue;
                }
                ((Composer) callerComposer12).skipToGroupEnd();
                return unitValue;
            case 27:
                LazyItemScope InfoRow2 = (LazyItemScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                if (((Composer) composer13).shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    // Branches 27 and 28 each emit only a spacer of height 4.
                    AssistUiUtils.spacer(composer13, SizeModifiers.height(Modifier.Companion, 4.0F));
                    return unitValue;
                }
                ((Composer) composer13).skipToGroupEnd();
                return unitValue;
            case 28:
                LazyItemScope InfoRow3 = (LazyItemScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                if (((Composer) composer14).shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    AssistUiUtils.spacer(composer14, SizeModifiers.height(Modifier.Companion, 4.0F));
                    return unitValue;
                }
                ((Composer) composer14).skipToGroupEnd();
                return unitValue;
            default:
                // Reached for id 29 and above and for negative ids: an 18-size upload icon, a
                // 6-wide gap and an emphasized send label.
                RowScope contentScope16 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                if ((intValue19 & 17) == 16) {
                    z = false;
                }
                if (((Composer) composer15).shouldExecute(z, intValue19 & 1)) {
                    // The painter for the drawable resource is loaded through the composer before
                    // the icon is drawn.
                    IconComposables.painterIcon(DrawableResources.painter(R.drawable.ic_upload, 0, composer15), null, SizeModifiers.size(Modifier.Companion, 18.0F), 0L, composer15, 440, 8);
                    AssistUiUtils.spacer(composer15, SizeModifiers.width(Modifier.Companion, 6.0F));
                    TextComposables.label(StringResources_androidKt.stringResource(R.string.file_transfer_send_button, composer15, 0), null, 0L, 0L, FontWeights.emphasized, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 196608, 0, 131038);
                    return unitValue;
                }
                ((Composer) composer15).skipToGroupEnd();
                return unitValue;
        }
    }

    /** rememberComposableLambda(key, tracked = true, block) at the caller's composer, as the Kotlin bodies call it. */
    public static androidx.compose.runtime.internal.ComposableLambda remember(int key, Object block, Composer composer) {
        // Composer comes first here, followed by the key, the tracking flag and the block.
        return androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
