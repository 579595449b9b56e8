/*
 * Value type holding a row count and a column count, compared and hashed on both fields.
 */
package unnamed;

public final class GridDimensions {
    public final int rows;
    public final int columns;

    public GridDimensions(int rowCount, int columnCount) {
        this.rows = rowCount;
        this.columns = columnCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GridDimensions)) return false;
        GridDimensions that = (GridDimensions) other;
        return this.rows == that.rows && this.columns == that.columns;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields as rows * 31 + columns, so 2 rows and 3 columns hash to 65.
        return Integer.hashCode(this.rows) * 31 + Integer.hashCode(this.columns);
    }

    public final String toString() {
        return BitmapLogMessages.joinWithInts("CollectionInfo(rowCount=", this.rows, this.columns, ", columnCount=", ")");
    }
}
