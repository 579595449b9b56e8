/*
 * Error outcome of a page load, carrying the Throwable. Two results are equal only when they hold
 * the same Throwable instance.
 */
package unnamed;

public final class LoadErrorResult extends PageLoadResult {
    public final Throwable throwable;

    public LoadErrorResult(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadErrorResult)) {
            return false;
        }
        LoadErrorResult other = (LoadErrorResult) obj;
        return this.throwable == other.throwable;
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        // trimMargin receives a template whose lines start with | after indentation, with the
        // throwable's toString spliced in.
        return TextFormatting.trimMargin("LoadResult.Error(\n                    |   throwable: " + this.throwable + "\n                    |) ");
    }
}
