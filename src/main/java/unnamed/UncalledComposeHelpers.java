/*
 * Draws a clickable icon-and-label row, a status row with an optional badge, and licence promotion
 * dialogs. DetailRow wraps its icon in a composable lambda and hands it to LabelWithIcon.
 * PurchasePromotion chooses between PromotionCard and SuperAdminContactDialog from its flags, and
 * both of those delegate to AssistDialogs.ActionDialog. Each function opens a restart group and
 * builds a dirty mask from the caller's changed bits and its own comparisons. It skips its body
 * when nothing differs and the composer allows. After endRestartGroup it hands the returned scope
 * an object holding its original arguments and changed value.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.enums.EnumEntries;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.TypedValue;
import android.view.View;

import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.TypographyKt;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.text.StringsKt;

/**
 * Static helpers for drawables, layout nodes, text measurement, theme colours, cursors and the
 * app's composable screens. In the composables, each argument gets a 3-bit slot in the dirty mask,
 * with slot k at bits 3k+1 to 3k+3. A reported difference writes 2 into the slot (4 for slot 0, 32
 * for slot 1) and no difference writes 1 (2 or 16). A value of 3 marks an argument that is never
 * compared.
 */
// Members of ComposeHelpers that nothing in the tree calls, moved here unchanged; kept out of the build.
public abstract class UncalledComposeHelpers {

    /**
     * DetailRow compares all four arguments itself and ORs in the caller's bits, whatever they
     * are. It then forwards the label, colour and click callback to LabelWithIcon in remapped
     * slots.
     */
    public static final void DetailRow(int icon, String label, long color, Function0 onClick, Composer composer, int changed) {
        // Calling getClass on a null label or onClick throws NullPointerException before any group
        // is started.
        label.getClass();
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-567562251);
        // For example, with a changed value of 0 and only the label differing, the slots give 2 |
        // 32 | 128 | 1024 = 1186.
        int dirty = (composerImpl.changed(icon) ? 4 : 2) | changed | (composerImpl.changed(label) ? 32 : 16) | (composerImpl.changed(color) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of each of the four slots, and 1170 is 2 | 16 | 128 |
        // 1024, the value when every slot reads 1 or 3 and bit 0 is clear. A differing label
        // clears bit 16, giving 1154, so the body runs.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x493) != 1170)) {
            // Holds the icon resource and colour in a composable lambda under a fixed key, so
            // LabelWithIcon gets one content argument in place of two.
            ComposableLambda iconContent = UiHelpers.rememberComposableLambda(243926834, new e61(icon, color), composerImpl);
            // Shifting right by 3 drops the icon's slot, so label, colour and onClick move from
            // slots 1 to 3 into slots 0 to 2. Masking with 0xe leaves out bit 0. 0xc00 sets the
            // icon slot to 3, so LabelWithIcon never compares it.
            int shifted = dirty >> 3;
            LabelWithIcon(label, color, onClick, iconContent, composerImpl, shifted & 0xe | 0xc00 | shifted & 0x70 | shifted & 0x380);
        } else {
            // When skipped, the composer keeps the output from the previous composition for this
            // group.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The captured value is the caller's changed, not dirty, so any later call with it
            // compares the arguments again.
            scope.updateScope(new f61(icon, label, color, onClick, changed));
        }
    }

    /**
     * Each slot is compared only when the caller left it at 0. Nonzero caller slots, such as the 3
     * that DetailRow passes for icon, are kept as they are.
     */
    public static final void LabelWithIcon(String label, long color, Function0 onClick, ComposableLambda icon, Composer composer, int changed) {
        label.getClass();
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1415279521);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(icon) ? 2048 : 1024;
        }
        // The skip test has the same shape as in DetailRow: four slots, 1170 when none reports a
        // difference.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier companion = Modifier.Companion;
            // fillMaxWidth with fraction 1.0 spans the full available width, and onClick is
            // attached through this modifier chain, so the whole row is the click target.
            Modifier rowModifier = yb.M(yb.q(tp5.f(SizeKt.fillMaxWidth(companion, 1.0f), 60.0f), false, null, null, onClick, 15), 20.0f, 0.0f, 0.0f, 0.0f, 14);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The Row measure policy places children from the start and centres them vertically.
            // 48 is the changed value passed with these arguments.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            // The key hash, composition locals and materialized modifier are read before the node
            // starts, and the setters below apply them to it.
            Modifier materialized = ComposeHelpers.memoizeModifierScoped(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            // On first composition a new layout node is created. Later passes reuse the node at
            // this position through useNode.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // The measure policy, locals, key hash and modifier are written to the node in this
            // order, all between startReusableNode and endNode.
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeUiHelpers.registerEmptyObserver(composerImpl);
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The icon's slot, bits 10 to 12, becomes slot 0 of the lambda's changed value. With
            // DetailRow's 0xc00, (0xc00 >> 9) & 0xe is 6, so the lambda sees slot value 3.
            icon.invoke(composerImpl, Integer.valueOf(dirty >> 9 & 0xe));
            // A Spacer sits between the icon and the label text.
            SpacerKt.Spacer(tp5.r(companion, 16.0f), composerImpl, 0);
            // dirty & 0xe forwards label's slot 0 unchanged, and dirty << 3 & 0x380 moves colour
            // from slot 1 to slot 2, its position in this call. The text style is bodyLarge from
            // LocalTypography.
            ph6.d(label, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composerImpl, dirty & 0xe | dirty << 3 & 0x380, 0, 131066);
            // Closes the node opened by startReusableNode, after its three children have been
            // emitted.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new a61(label, color, onClick, icon, changed));
        }
    }

    /**
     * Shows an informational dialog titled with superAdmin and an OK button. superAdmin is only
     * formatted into the title.
     */
    public static final void SuperAdminContactDialog(String superAdmin, Function0 onDismiss, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-39369105);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(superAdmin) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 32 : 16;
        }
        // Two slots here: 0x13 keeps bit 0 and both low bits, and 18 (2 | 16) means neither
        // argument differs.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x13) != 18)) {
            // superAdmin is the single format argument of the title string.
            String title = StringResources_androidKt.stringResource(R.string.contact_super_admin, new Object[]{superAdmin}, composerImpl, 0);
            String message = StringResources_androidKt.stringResource(R.string.super_admin_contact_desc, composerImpl, 0);
            String confirmText = StringResources_androidKt.stringResource(R.string.common_ok, composerImpl, 0);
            // onDismiss fills both positions where PromotionCard passes onAction and its own
            // onDismiss. Its slot 1 is copied to slots 5 and 8 by the two shifts, and 6 puts 3 in
            // slot 0 for the constant style. The cancel and secondary positions are null.
            AssistDialogs.ActionDialog(ActionStyle.Info, title, message, R.drawable.ic_card_membership, confirmText, onDismiss, null, null, onDismiss, null, null, false, composerImpl, dirty << 12 & 0x70000 | 6 | dirty << 21 & 0xe000000, 0, 3776);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new xg((byte) 7, changed, superAdmin, onDismiss));
        }
    }

    /**
     * Picks one of five outcomes from the trial, purchase and licence flags, in the order of the
     * branches below, and wraps the chosen callback so onDismiss is captured along with it.
     */
    public static final void PurchasePromotion(String name, boolean isTrial, boolean canPurchase, boolean hasCurrentLicence, boolean hasTargetLicence, Function0 onUpgrade, Function0 onContactUs, Function0 onDismiss, Composer composer,
            int changed) {
        name.getClass();
        onUpgrade.getClass();
        onContactUs.getClass();
        onDismiss.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1029442622);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(isTrial) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(canPurchase) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(hasCurrentLicence) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(hasTargetLicence) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onUpgrade) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onContactUs) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 8388608 : 4194304;
        }
        // Eight slots: 0x492493 keeps bit 0 and each slot's low bit, and 4793490 is the value when
        // none of the eight reports a difference.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (0x492493 & dirty) != 4793490)) {
            // rememberedValue returns this sentinel when nothing has been stored at the current
            // slot yet, and the holder is built on that first pass.
            Object empty = Composer.Companion.getEmpty();
            // The branches are checked in order, so a trial always wins over the licence flags.
            // For example, isTrial false with hasCurrentLicence true and hasTargetLicence false
            // reaches the different-licence card even when canPurchase is true.
            if (isTrial && canPurchase) {
                // Each branch has its own replace-group key, so switching branches replaces the
                // remembered slots rather than reading another branch's holder.
                composerImpl.startReplaceGroup(-1451869498);
                String title = StringResources_androidKt.stringResource(R.string.purchase_promotion_trail_title, composerImpl, 0);
                String message = StringResources_androidKt.stringResource(R.string.purchase_promotion_trail_desc, composerImpl, 0);
                String actionText = StringResources_androidKt.stringResource(R.string.remote_support_common_upgrade, composerImpl, 0);
                // Slot 7 (onDismiss) is bits 22 to 24, and 8388608 is its value 2. Slot 5
                // (onUpgrade) is bits 16 to 18, and 131072 is its value 2. A slot value of 1 or 3
                // keeps the stored holder.
                int callbacksChanged = ((dirty & 0x1c00000) == 8388608 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0);
                Object upgradeHolder = composerImpl.rememberedValue();
                if (callbacksChanged != 0 || upgradeHolder == empty) {
                    upgradeHolder = new i61(onDismiss, onUpgrade, (byte) 1);
                    composerImpl.updateRememberedValue(upgradeHolder);
                }
                // dirty >> 9 & 0xe000 moves onDismiss from slot 7 to slot 4, its position in
                // PromotionCard. Defaults 96 sets bits 0x20 and 0x40, marking the secondary text
                // and callback as not supplied.
                PromotionCard(title, message, actionText, (Function0) upgradeHolder, onDismiss, null, null, composerImpl, dirty >> 9 & 0xe000, 96);
                composerImpl.endReplaceGroup();
            } else if (isTrial && !canPurchase) {
                composerImpl.startReplaceGroup(-1451857208);
                // Name stays in slot 0, and dirty >> 18 & 0x70 moves onDismiss from slot 7 to slot
                // 1.
                SuperAdminContactDialog(name, onDismiss, composerImpl, dirty & 0xe | dirty >> 18 & 0x70);
                composerImpl.endReplaceGroup();
            } else if (!hasCurrentLicence && hasTargetLicence || !hasTargetLicence && hasCurrentLicence) {
                composerImpl.startReplaceGroup(-1451853802);
                String title = StringResources_androidKt.stringResource(R.string.purchase_promotion_different_licence_title, composerImpl, 0);
                String message = StringResources_androidKt.stringResource(R.string.purchase_promotion_different_licence_desc, composerImpl, 0);
                String actionText = StringResources_androidKt.stringResource(R.string.app_contactus_title, composerImpl, 0);
                // Slot 6 (onContactUs) is bits 19 to 21, and 1048576 is its value 2.
                int callbacksChanged = ((dirty & 0x1c00000) == 8388608 ? 1 : 0) | ((dirty & 0x380000) == 1048576 ? 1 : 0);
                Object contactHolder = composerImpl.rememberedValue();
                if (callbacksChanged != 0 || contactHolder == empty) {
                    contactHolder = new i61(onDismiss, onContactUs, (byte) 2);
                    composerImpl.updateRememberedValue(contactHolder);
                }
                PromotionCard(title, message, actionText, (Function0) contactHolder, onDismiss, null, null, composerImpl, dirty >> 9 & 0xe000, 96);
                composerImpl.endReplaceGroup();
            } else if (canPurchase) {
                composerImpl.startReplaceGroup(-2057396333);
                String title = StringResources_androidKt.stringResource(R.string.purchase_promotion_title, composerImpl, 0);
                Object[] descArgs = new Object[1];
                // Locale.ROOT makes the lower-casing independent of the device locale.
                String lowerCase = name.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                descArgs[0] = lowerCase;
                String message = StringResources_androidKt.stringResource(R.string.purchase_promotion_desc, descArgs, composerImpl, 0);
                String upgradeText = StringResources_androidKt.stringResource(R.string.remote_support_common_upgrade, composerImpl, 0);
                String contactText = StringResources_androidKt.stringResource(R.string.app_contactus_title, composerImpl, 0);
                int dismissChanged = dirty & 0x1c00000;
                int upgradeChanged = (dismissChanged == 8388608 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0);
                // The two rememberedValue reads take consecutive slots, so the upgrade holder must
                // be read and stored before the contact holder.
                Object upgradeHolder = composerImpl.rememberedValue();
                if (upgradeChanged != 0 || upgradeHolder == empty) {
                    upgradeHolder = new i61(onDismiss, onUpgrade, (byte) 3);
                    composerImpl.updateRememberedValue(upgradeHolder);
                }
                Function0 onUpgradeClick = (Function0) upgradeHolder;
                int contactChanged = (dismissChanged == 8388608 ? 1 : 0) | ((dirty & 0x380000) == 1048576 ? 1 : 0);
                Object contactHolder = composerImpl.rememberedValue();
                if (contactChanged != 0 || contactHolder == empty) {
                    contactHolder = new i61(onDismiss, onContactUs, (byte) 4);
                    composerImpl.updateRememberedValue(contactHolder);
                }
                // Defaults 0 means the secondary text and callback are supplied, so this card
                // shows both the upgrade and the contact action.
                PromotionCard(title, message, upgradeText, onUpgradeClick, onDismiss, contactText, (Function0) contactHolder, composerImpl, dirty >> 9 & 0xe000, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1451825048);
                SuperAdminContactDialog(name, onDismiss, composerImpl, dirty & 0xe | dirty >> 18 & 0x70);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new px0(name, isTrial, canPurchase, hasCurrentLicence, hasTargetLicence, onUpgrade, onContactUs, onDismiss, changed));
        }
    }

    /**
     * The name slot is forwarded to the text call. The badge and online flag are used only to pick
     * colours and whether the badge is drawn.
     */
    public static final void StatusIndicator(String name, String badge, boolean online, Composer composer, int changed) {
        name.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1053819090);
        // All three slots are compared regardless of the caller's bits, which are ORed in.
        int dirty = changed | (composerImpl.changed(name) ? 4 : 2) | (composerImpl.changed(badge) ? 32 : 16) | (composerImpl.changed(online) ? 256 : 128);
        // 0x93 keeps bit 0 and three low bits, and 146 (2 | 16 | 128) means no argument differs.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x93) != 146)) {
            AssistColors colors = AssistThemeAccessor.INSTANCE.getColors(composerImpl, 6);
            Modifier companion = Modifier.Companion;
            Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Children are centred vertically. 54 is the changed value for these measure-policy
            // arguments.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(new fp(8.0f, true, new gs1((byte) 12)), verticalAlignment, composerImpl, 54);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.memoizeModifierScoped(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeUiHelpers.registerEmptyObserver(composerImpl);
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The check-circle icon uses the statusOnline colour when online and onSurfaceVariant
            // otherwise.
            ej2.a(CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE), null, companion, online ? colors.getStatusOnline_0d7_KjU() : colors.getOnSurfaceVariant_0d7_KjU(), composerImpl, 432,
                    0);
            long nameSize = TextUnitKt.getSp(13);
            long onBackground_0d7_KjU = colors.getOnBackground_0d7_KjU();
            FontWeight nameWeight = FontWeight.Companion.getMedium();
            // Weight 1.0 with fill true gives the name the row width left after the icon and
            // badge. The name is drawn at 13 sp, medium weight, in onBackground. dirty & 0xe
            // passes name's slot through.
            ph6.d(name, new LayoutWeightElement(1.0f, true), onBackground_0d7_KjU, nameSize, nameWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
                    dirty & 0xe | 0x186000, 0, 262056);
            // The badge is drawn only when StringsKt.isBlank(badge) is false.
            if (!StringsKt.isBlank(badge)) {
                composerImpl.startReplaceGroup(-2001443749);
                m96.a(null, p25.b(6.0f), ef0.b(0.1f, colors.getPrimary_0d7_KjU()), 0L, 0.0f, 0.0f, null,
                        UiHelpers.rememberComposableLambda(2017594696, new dr((byte) 6, colors, badge), composerImpl), composerImpl, 12582912, 121);
                composerImpl.endReplaceGroup();
            } else {
                // The empty group keeps the group structure matched at this position when the
                // badge is absent, for example when it is empty or whitespace only.
                composerImpl.startReplaceGroup(-2000993040);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new tr(changed, online, name, badge));
        }
    }

    /**
     * Defaults bit 0x20 marks secondaryText and 0x40 marks onSecondary as not supplied. Both then
     * count as null and their slots are forced to 3.
     */
    public static final void PromotionCard(String title, String message, String actionText, Function0 onAction, Function0 onDismiss, String secondaryText, Function0 onSecondary, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1147421410);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(actionText) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // A defaulted argument gets slot value 3 (0x30000 or 0x180000) and is not compared,
        // whatever value was passed for it.
        int secondaryTextDefault = defaults & 0x20;
        String resolvedSecondaryText = secondaryText;
        if (secondaryTextDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(secondaryText) ? 131072 : 65536;
        }
        int onSecondaryDefault = defaults & 0x40;
        Function0 resolvedOnSecondary = onSecondary;
        if (onSecondaryDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onSecondary) ? 1048576 : 524288;
        }
        // Seven slots: 0x92493 keeps bit 0 and each low bit, and 599186 means none reports a
        // difference.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (0x92493 & dirty) != 599186)) {
            // The null substitution happens only when the body runs. On a skipped pass the object
            // passed to updateScope receives the passed-in values, along with the same defaults
            // bits.
            if (secondaryTextDefault != 0) {
                resolvedSecondaryText = null;
            }
            if (onSecondaryDefault != 0) {
                resolvedOnSecondary = null;
            }
            String cancelText = StringResources_androidKt.stringResource(R.string.common_cancel, composerImpl, 0);
            int shiftedBy3 = dirty << 3;
            int shiftedBy6 = dirty << 6;
            int shiftedBy12 = dirty << 12;
            // Title and message move from slots 0 and 1 to 1 and 2, and actionText and onAction
            // from 2 and 3 to 4 and 5. onDismiss moves from slot 4 to both 7 and 8, and
            // secondaryText from 5 to 9. onSecondary goes to slot 0 of the second int.
            // cancelText's slot stays 0.
            AssistDialogs.ActionDialog(ActionStyle.Warning, title, message, R.drawable.ic_card_membership, actionText, onAction, cancelText, onDismiss, onDismiss, resolvedSecondaryText, resolvedOnSecondary, false, composerImpl,
                    shiftedBy3 & 0x380 | (shiftedBy3 & 0x70 | 6) | 0xe000 & shiftedBy6 | shiftedBy6 & 0x70000 | dirty << 9 & 0x1c00000 | 0xe000000 & shiftedBy12
                    | shiftedBy12 & 0x70000000, dirty >> 18 & 0xe, 2048);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The defaults value is captured as well, so a later call with these values applies
            // the same null substitution.
            scope.updateScope(new jh2(title, message, actionText, onAction, onDismiss, resolvedSecondaryText, resolvedOnSecondary, changed, defaults));
        }
    }
}
