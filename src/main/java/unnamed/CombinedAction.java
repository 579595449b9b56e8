/*
 * Zero-argument function that runs first and then second, in that order, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CombinedAction implements Function0 {
    public final byte type;
    public final Function0 first;
    public final CancelLambda second;

    public CombinedAction(Function0 first, CancelLambda second, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Every branch, including unknown type values, makes the same two calls, so the type byte
        // never changes the outcome. second runs only if first returns without throwing.
        byte kind = this.type;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        this.first.invoke();
                        this.second.invoke();
                    } else {
                        this.first.invoke();
                        this.second.invoke();
                    }
                } else {
                    this.first.invoke();
                    this.second.invoke();
                }
            } else {
                this.first.invoke();
                this.second.invoke();
            }
        } else {
            this.first.invoke();
            this.second.invoke();
        }

        return Unit.INSTANCE;
    }
}
