/*
 * Implements Compose's MotionDurationScale, which is a CoroutineContext element. It sends each
 * CoroutineContext operation to a DateFormatter helper and returns a fixed getProgress value
 * chosen by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.ui.MotionDurationScale;

public final class CoroutineElement implements MotionDurationScale {

    /**
     * Shared instance with kind 0, so its getProgress returns 0.
     */
    public static final CoroutineElement INSTANCE = new CoroutineElement((byte) 0);
    public final byte kind;

    public CoroutineElement(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return DateFormatter.fold(this, initial, operation);
    }

    /**
     * Both branches make the same call, so kind has no effect on lookup.
     */
    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        switch (kind){
            case 0:
            default:{
                return DateFormatter.get(this,key);
            }
            case 1:{
                return DateFormatter.get(this,key);
            }
        }
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return DateFormatter.minusKey(this, key);
    }

    /**
     * Passes the incoming context first and this element second to the helper.
     */
    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return DateFormatter.plus(context, this);
    }

    /**
     * Kind 0 yields 0; any other kind, including negative bytes, yields 1.
     */
    @Override
    public float getProgress() {
        switch (kind){
            case 0:{
                return 0F;
            }
            default:
                return 1F;
        }
    }
}
