/*
 * Builds a Function1 whose behaviour is chosen by the kind byte fixed at construction. Kind 0
 * toggles a control pair and wraps it with the host context into a handle. Kind 1 fills in
 * accessibility semantics for a slider. Any other kind either defers or runs a given callback,
 * depending on settings state. The payload and the argument are cast to the types each branch
 * expects, so the kind and the payload passed to the constructor must match.
 */
package unnamed;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.material3.SliderState;

public final class ActionHandler2 implements Function1 {
    public final byte kind;
    public final Object payload;
    public final boolean enabled;

    /**
     * Always builds a kind 0 handler, so the payload here is a ControlPair and invoke must later
     * receive a HostContext.
     */
    public ActionHandler2(ControlPair payload, boolean enabled) {
        this.kind = 0;
        this.payload = payload;
        this.enabled = enabled;
    }

    /**
     * General form: the caller picks the kind, so the payload must fit that kind's branch or
     * invoke fails with ClassCastException.
     */
    public ActionHandler2(boolean enabled, Object payload, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;

        Object payload = this.payload;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0:
                ControlPair controls = (ControlPair) payload;
                HostContext context = (HostContext) obj;

                // Both controls get the same flag before the handle is built, so the returned
                // handle sees them already updated.
                controls.primary.setEnabled(enabled);
                controls.secondary.setActive(enabled);
                return new ControlHandle(context, controls);

            case 1:
                SliderState source = (SliderState) payload;
                SemanticsPropertyReceiver drawTarget = (SemanticsPropertyReceiver) obj;

                // Marks the node disabled only when the handler was built with enabled false;
                // otherwise the key is left unset.
                if (!enabled) {
                    PropertyInfo[] properties = DrawHelper.delegatedProperties;
                    drawTarget.set(NodeProperties.disabledKey, unit);
                }
                // Scales the position by 100, rounds it through ColorTokens.round and divides
                // back, so the value text keeps at most two decimal places.
                float alpha = ColorTokens.round(source.position.floatValue() * 100.0F) / 100.0F;
                String value = String.valueOf(alpha);

                PropertyInfo[] allProperties = DrawHelper.delegatedProperties;
                SemanticsPropertyKey alphaProperty = NodeProperties.valueTextKey;

                PropertyInfo firstProperty = DrawHelper.delegatedProperties[0];
                // Throws NullPointerException if the key is null, before any value is set.
                alphaProperty.getClass();
                drawTarget.set(alphaProperty, value);

                // The action callback captures the same slider state, so the action works on the
                // state whose position was just reported.
                SourceCallback callback = new SourceCallback(source, (byte) 1);
                drawTarget.set(NodeActions.valueAction, new AccessibilityAction(null, callback));
                return unit;

            default:
                SettingsState2 settingsState = (SettingsState2) payload;
                Function0 action = (Function0) obj;

                action.getClass();

                // With enabled true and a state that can submit, the action is stored as pending
                // instead of running; in every other case it runs at once.
                if (enabled && settingsState.canSubmit()) {
                    settingsState.pendingAction.setValue(action);
                } else {
                    action.invoke();
                }

                return unit;
        }
    }
}
