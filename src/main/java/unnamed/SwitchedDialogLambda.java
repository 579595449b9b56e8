/*
 * Groups four unrelated callbacks behind one Function2, with kind choosing the branch and target
 * holding the object that branch casts it to. Kind 0 turns a focus move into a view sound effect.
 * Kinds 1 and 2 emit layout nodes by hand through the Composer, a box around a painter and a row
 * around caller content. Other kinds draw a device title label. Both node-emitting branches start
 * the node, create it on first insertion or reuse it, then set measure policy, composition locals,
 * key hash and modifier before emitting children.
 */
package unnamed;

import kotlin.Unit;
import android.os.Build;
import android.view.SoundEffectConstants;

import com.zoho.assist.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.layout.MeasurePolicy;

public final class SwitchedDialogLambda implements Function2 {
    public final byte kind;
    /**
     * Cast differently per branch: ComposeHostView for kind 0, ApiEndpoint for 1, ContentHolder
     * for 2 and DeviceItem otherwise, so a mismatched kind and target fails with
     * ClassCastException.
     */
    public final Object target;

    public SwitchedDialogLambda(byte b, Object obj) {
        kind = b;
        target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Node factory handed to createNode when kinds 1 and 2 insert a new node.
        SemanticsListKt semanticsListKt = LayoutNode.FACTORY;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        switch (kind) {
            case 0: {
                int focusDirection = ((FocusDirectionEvent) obj).value;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Integer direction = FocusBoundsUtils.toViewDirection(focusDirection);
                // A focus direction with no view counterpart yields null and plays no sound.
                if (direction != null) {
                    int intValue = direction.intValue();
                    // From API 31 the sound depends on the boolean as well as the direction; older
                    // releases derive it from the direction alone.
                    if (Build.VERSION.SDK_INT >= 31) {
                        intValue = SoundEffectCompat.INSTANCE.forDirection(intValue, booleanValue);
                    } else {
                        intValue = SoundEffectConstants.getContantForFocusDirection(direction.intValue());
                    }
                    ((ComposeHostView) target).playSoundEffect(intValue);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                ApiEndpoint endpoint = (ApiEndpoint) target;
                Composer composerImpl = (Composer) composer;
                // Skips when the flags' low two bits equal 2, meaning no parameter changed, and
                // shouldExecute allows it.
                if (ComposeUiHelpers.shouldExecute(composerImpl, intValue2 & 1, (intValue2 & 3) != 2)) {
                    String s = SessionUtils.getString(composerImpl, R.string.m3c_dialog);
                    Modifier co = SizeModifiers.constrain((Modifier) endpoint.modifier, 280.0F, 0.0F, 560.0F, 10);
                    boolean changed = composerImpl.changed(s);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The semantics lambda is rebuilt only when the localized label changes, which
                    // keeps the modifier stable across recompositions.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new StringPropertyLambda(s, (byte) 10);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Modifier modifier = co.then(ModifierUtils.withProperties(modifierCompanion, false, (Function1) rememberedValue));
                    MeasurePolicy policy = BoxPolicies.measurePolicy(Alignments.boxAlignment, true);
                    int keyHash = ComposeKeys.currentHash(composerImpl);
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
                    composerImpl.startNode();
                    // Inserting means this position is new in the slot table, so a node is
                    // created; otherwise the existing node is reused and only updated.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(semanticsListKt);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, NodeSetters.MEASURE_POLICY, policy);
                    NodeUpdater.set(composerImpl, NodeSetters.LOCALS, locals);
                    Function2 keyHashSetter = NodeSetters.KEY_HASH;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered one, which avoids a redundant update.
                    if (composerImpl.getInserting() || !SupportUiUtils.areEqualNullable(composerImpl.rememberedValue(), keyHash)) {
                        ComplianceBuilder.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                    }
                    NodeUpdater.set(composerImpl, NodeSetters.MODIFIER, materialized);
                    // The painter from the endpoint is emitted as the box's child.
                    RequestBuilders.emit(0, (Painter) endpoint.content, composerImpl, true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer2 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composerImpl2 = (Composer) composer2;
                if (ComposeUiHelpers.shouldExecute(composerImpl2, intValue3 & 1, (intValue3 & 3) != 2)) {
                    Arrangement.Horizontal arrangement = Arrangements.rowDefault;
                    Alignment.Vertical alignment = Alignments.rowAlignment;
                    Function3 content = ((ContentHolder) target).content;
                    RowMeasurePolicy policy = RowPolicies.measurePolicy(arrangement, alignment, composerImpl2, 54);
                    int keyHash = ComposeKeys.currentHash(composerImpl2);
                    CompositionLocalMap locals = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composerImpl2, modifierCompanion);
                    composerImpl2.startNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(semanticsListKt);
                    } else {
                        composerImpl2.useNode();
                    }
                    NodeUpdater.set(composerImpl2, NodeSetters.MEASURE_POLICY, policy);
                    NodeUpdater.set(composerImpl2, NodeSetters.LOCALS, locals);
                    Function2 keyHashSetter = NodeSetters.KEY_HASH;
                    if (composerImpl2.getInserting() || !SupportUiUtils.areEqualNullable(composerImpl2.rememberedValue(), keyHash)) {
                        ComplianceBuilder.updateKeyHash(keyHash, composerImpl2, keyHash, keyHashSetter);
                    }
                    NodeUpdater.set(composerImpl2, NodeSetters.MODIFIER, materialized);
                    Integer flags = 6;
                    // Children are composed inside the row node before endNode closes it, so they
                    // attach to this row.
                    content.invoke(RowScopeImpl.INSTANCE, composerImpl2, flags);
                    composerImpl2.endNode();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                Composer composerImpl3 = (Composer) composer3;
                if (ComposeUiHelpers.shouldExecute(composerImpl3, intValue4 & 1, (intValue4 & 3) != 2)) {
                    DeviceItem deviceItem = (DeviceItem) target;
                    // Renders the device's title with every other label parameter left null or
                    // zero.
                    ButtonKt.label(deviceItem.info.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 0, 0, 262142);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
