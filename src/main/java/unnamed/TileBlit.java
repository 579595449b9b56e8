/*
 * Immutable pairing of a source rectangle and a destination rectangle, each given as left, top,
 * right and bottom ints. equals compares all eight values, and hashCode and toString walk them in
 * the same source-then-destination order.
 */
package unnamed;

public final class TileBlit {
    public final int dstBottom;
    public final int dstLeft;
    public final int dstRight;
    public final int dstTop;
    public final int srcBottom;
    public final int srcLeft;
    public final int srcRight;
    public final int srcTop;

    /**
     * Arguments run source first, then destination, each as left, top, right, bottom. No ordering
     * between left and right, or between top and bottom, is checked.
     */
    public TileBlit(int srcLeft, int srcTop, int srcRight, int srcBottom, int dstLeft, int dstTop, int dstRight, int dstBottom) {
        this.srcLeft = srcLeft;
        this.srcTop = srcTop;
        this.srcRight = srcRight;
        this.srcBottom = srcBottom;
        this.dstLeft = dstLeft;
        this.dstTop = dstTop;
        this.dstRight = dstRight;
        this.dstBottom = dstBottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TileBlit)) {
            return false;
        }
        TileBlit tileBlit = (TileBlit) obj;
        // Two blits are equal only when all eight coordinates match.
        return this.srcLeft == tileBlit.srcLeft && this.srcTop == tileBlit.srcTop && this.srcRight == tileBlit.srcRight && this.srcBottom == tileBlit.srcBottom && this.dstLeft == tileBlit.dstLeft && this.dstTop == tileBlit.dstTop && this.dstRight == tileBlit.dstRight && this.dstBottom == tileBlit.dstBottom;
    }

    @Override
    public final int hashCode() {
        // The fold starts from srcLeft's hash times 31, and each BitmapLogMessages.mixInt call
        // takes the next coordinate in constructor order with 31. dstBottom's hash is added last
        // without a further multiplication.
        return Integer.hashCode(this.dstBottom) + BitmapLogMessages.mixInt(this.dstRight, BitmapLogMessages.mixInt(this.dstTop, BitmapLogMessages.mixInt(this.dstLeft, BitmapLogMessages.mixInt(this.srcBottom, BitmapLogMessages.mixInt(this.srcRight, BitmapLogMessages.mixInt(this.srcTop, Integer.hashCode(this.srcLeft) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        int srcLeft = this.srcLeft;
        int srcTop = this.srcTop;
        int srcRight = this.srcRight;
        int srcBottom = this.srcBottom;
        int dstLeft = this.dstLeft;
        int dstTop = this.dstTop;
        int dstRight = this.dstRight;
        int dstBottom = this.dstBottom;
        // Each helper takes two values and two labels, and the last label it gets names the value
        // the next step appends first. For example, ", srcRight=" is passed here, and srcRight
        // opens the following call.
        StringBuilder builder = BitmapLogMessages.builderOfInts("TileBlit(srcLeft=", srcLeft, srcTop, ", srcTop=", ", srcRight=");
        HashUtils.appendInts(srcRight, srcBottom, ", srcBottom=", ", dstLeft=", builder);
        HashUtils.appendInts(dstLeft, dstTop, ", dstTop=", ", dstRight=", builder);
        builder.append(dstRight);
        builder.append(", dstBottom=");
        builder.append(dstBottom);
        builder.append(")");
        return builder.toString();
    }
}
