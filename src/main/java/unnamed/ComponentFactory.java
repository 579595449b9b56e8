package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.zoho.assistlens.shared.feedback.FeedbackColors;

/**
 * Each kind yields one default value: 9 and 27 give Unit, 25 gives null, 23 the default feedback
 * colours, 26 and 28 false and true; any other kind throws.
 */
public final class ComponentFactory implements Function0 {
    public final byte kind;

    public ComponentFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 9:
                return unitValue;
            case 23:
                return new FeedbackColors();
            case 25:
                return null;
            case 26:
                return Boolean.FALSE;
            case 27:
                return unitValue;
            case 28:
                return Boolean.TRUE;
            // The kinds no caller in the tree creates stand in ComponentFactoryUnusedKinds, out of the
            // build.
            default:
                throw new IllegalArgumentException("kind " + this.kind + " has no value in ComponentFactory");
        }
    }
}
