/*
 * Reads its owner's scroll state as a float on each call: mode 0 returns the current value state
 * and any other mode the maximum value state.
 */
package unnamed;

public final class FloatSupplier implements kotlin.jvm.functions.Function0 {

    public final byte $mode;
    public final ScrollLayoutNode owner;

    @Override
    public final Object invoke() {
        switch (this.$mode) {
            case 0:
                return Float.valueOf((float) this.owner.scrollState.valueState.getIntValue());
            default:
                return Float.valueOf((float) this.owner.scrollState.maxValueState.getIntValue());
        }
    }

    public FloatSupplier(ScrollLayoutNode scrollLayoutNode, byte b) {
        this.$mode = b;
        this.owner = scrollLayoutNode;
    }
}
