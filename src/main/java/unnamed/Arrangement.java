/*
 * Implements a Compose vertical arrangement that lays children end to end with no gaps, either
 * pushed to the end of the height or starting at zero, as the kind byte selects.
 */
package unnamed;

public final class Arrangement implements androidx.compose.foundation.layout.Arrangement.Vertical {
    public final byte kind;

    /**
     * The only constructor sets the final kind to 1, so arrange takes the default branch.
     */
    public Arrangement() {
        this.kind = 1;
    }

    @Override
    public final void arrange(androidx.compose.ui.unit.Density density, int totalSize, int[] sizes, int[] outPositions) {
        byte kind = this.kind;
        int i = 0;
        switch (kind) {
            case 0: {
                // Pack the children against the end of the available space
                int consumed = 0;
                for (int size : sizes) {
                    consumed += size;
                }
                int length = sizes.length;
                // Start offset is the leftover space: totalSize 100 and sizes {20, 30} give
                // positions 50 and 70, and children that overflow make it negative.
                int position = totalSize - consumed;
                int index = 0;
                while (i < length) {
                    int size = sizes[i];
                    outPositions[index] = position;
                    position += size;
                    i++;
                    index++;
                }
                return;
            }
            default: {
                int length = sizes.length;
                int index = 0;
                // Children stack from zero regardless of totalSize: sizes {20, 30} give positions
                // 0 and 20.
                int position = 0;
                while (i < length) {
                    int size = sizes[i];
                    outPositions[index] = position;
                    position += size;
                    i++;
                    index++;
                }
                return;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }
}
