package unnamed;

import java.util.Arrays;

/**
 * Maps sorted float keys to int values, interpolating between neighbouring entries.
 */
public final class LookupTable {
    /**
     * Keys must be sorted ascending for the binary search in lookup, and values must be at least
     * as long as keys.
     */
    public final float[] keys;
    public final int[] values;

    public LookupTable(float[] keys, int[] values) {
        this.keys = keys;
        this.values = values;
    }

    /**
     * Copies other.values.length entries in place, so both of this table's arrays must be at least
     * that long.
     */
    public final void copyFrom(LookupTable other) {
        for (int i = 0; i < other.values.length; i++) {
            this.keys[i] = other.keys[i];
            this.values[i] = other.values[i];
        }
    }

    /**
     * Looks up the value for the given keys and returns a new LookupTable.
     * <p>
     * The resulting table contains a mapping from keys to values. The algorithm mimics
     * piecewise linear interpolation.
     */
    public final LookupTable lookup(float[] keys) {
        int[] values = new int[keys.length];
        for (int i = 0; i < keys.length; i++) {
            float key = keys[i];
            int insertPoint = Arrays.binarySearch(this.keys, key);

            int value;
            if (insertPoint >= 0) {
                // Key was found in the table. Return the corresponding value.
                value = this.values[insertPoint];
            } else {
                // Linearly interpolate between neighbors of insertPoint.
                insertPoint = -insertPoint - 1;
                if (insertPoint == 0) {
                    // If the insertPoint is 0, the key is before the first one.
                    // Return the first value.
                    value = this.values[0];
                } else if (insertPoint >= this.keys.length) {
                    // If the insertPoint is the length, the key comes after the last one.
                    value = this.values[this.keys.length - 1];
                } else {
                    int startIndex = insertPoint - 1;

                    // Fraction of the way from the lower key to the upper one. For example, keys 0
                    // and 10 with key 2.5 give 0.25.
                    float weight = (key - this.keys[startIndex]) / (this.keys[insertPoint] - this.keys[startIndex]);
                    value = AssistUiUtils2.lerpArgbColor(this.values[startIndex], this.values[insertPoint], weight);

                }
            }

            values[i] = value;
        }
        // The result stores the caller's keys array itself, so later changes to that array show
        // through.
        return new LookupTable(keys, values);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LookupTable that = (LookupTable) o;
        // Arrays.equals on floats compares bit patterns, so NaN equals NaN but 0.0 does not equal
        // -0.0.
        return Arrays.equals(keys, that.keys) &&
                Arrays.equals(values, that.values);
    }

    @Override
    public final int hashCode() {
        int result = Arrays.hashCode(keys);
        result = 31 * result + Arrays.hashCode(values);
        return result;
    }
}
