/*
 * Restart lambda that re-runs one of four composables, chosen by kind, with the two captured
 * values and the stored flag byte. Kinds 0, 1 and any kind above 2 pass that byte with bit 0 set
 * through BitmaskUtils.encodeFlags as the changed mask, while kind 2 passes an encoded 7 as the
 * mask and the byte as a separate argument to ShimmerBox. The value handed to invoke as changed is
 * only null-checked.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class TaggedLambda implements Function2 {
    public final byte kind;
    public final Object owner;
    public final Object payload;
    /**
     * Kept as a byte, so only the low eight bits of the int passed in survive; for example 0x105
     * is stored as 5.
     */
    public final byte state;

    /**
     * The caller picks the kind, and payload and owner must match its casts: a Modifier and a
     * Function1 for 0, a String and a Function0 for 1, a ColorFilter3 and a Function2 for any kind
     * above 2.
     */
    public TaggedLambda(Object payload, ValueConsumer valueConsumer, int state, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = valueConsumer;
        this.state = (byte) state;
    }

    /**
     * Always builds kind 2, carrying a Modifier and an xl5 for ShimmerBox.
     */
    public TaggedLambda(Modifier composeState, xl5 shape, int flags, int state) {
        this.kind = (byte) 2;
        this.payload = composeState;
        this.owner = shape;
        this.state = (byte) state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unitValue = Unit.INSTANCE;
        byte state = this.state;
        Object owner = this.owner;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                Modifier composeState = (Modifier) payload;
                Function1 callback = (Function1) owner;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Setting bit 0 turns a stored 4 into 5 before encoding, and the same applies to
                // kinds 1 and 3.
                ComposeRunner.runComposable(BitmaskUtils.encodeFlags(state | 1), composer, callback, composeState);
                return unitValue;
            }
            case 1: {
                String text = (String) payload;
                Function0 action = (Function0) owner;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ContinuationUtils.runWithState(text, action, composer, BitmaskUtils.encodeFlags(state | 1));
                return unitValue;
            }
            case 2: {
                Modifier composeState = (Modifier) payload;
                xl5 shape = (xl5) owner;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Unlike the other kinds, the stored byte goes in as its own argument, and the
                // changed mask is fixed at encodeFlags(7).
                AssistUiUtils.ShimmerBox(composeState, shape, composer, BitmaskUtils.encodeFlags(7), state);
                return unitValue;
            }
            // Any kind other than 0, 1 or 2 lands here.
            default: {
                ColorFilter3 style = (ColorFilter3) payload;
                Function2 content = (Function2) owner;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ph6.a(style, content, composer, BitmaskUtils.encodeFlags(state | 1));
                return unitValue;
            }
        }
    }
}
