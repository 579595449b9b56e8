/*
 * Value holder for a paging snapshot: the loaded pages, an optional anchor position, the paging
 * configuration and the count of placeholders before the first item.
 */
package unnamed;

import androidx.paging.PagingConfig;
import java.util.List;

public final class PagingState {
    public final List pages;
    public final Integer anchorPosition;
    public final PagingConfig config;
    public final int leadingPlaceholderCount;

    public PagingState(List pages, Integer anchorPosition, PagingConfig config, int leadingPlaceholderCount) {
        this.pages = pages;
        this.anchorPosition = anchorPosition;
        this.config = config;
        this.leadingPlaceholderCount = leadingPlaceholderCount;
    }

    @Override
    public final boolean equals(Object obj) {
        // config is compared by reference, not equals, so two states are equal only when they
        // share the same PagingConfig instance.
        if (!(obj instanceof PagingState) || !this.pages.equals(((PagingState) obj).pages) || !SupportUiUtils.areEqualNullable(this.anchorPosition, ((PagingState) obj).anchorPosition) || this.config != ((PagingState) obj).config || this.leadingPlaceholderCount != ((PagingState) obj).leadingPlaceholderCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.pages.hashCode();
        Integer num = this.anchorPosition;
        // The parts are summed rather than chained by 31, which still gives equal states equal
        // hashes; a null anchor adds 0.
        return Integer.hashCode(this.leadingPlaceholderCount) + (hashCode + (num != null ? num.hashCode() : 0) + this.config.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("PagingState(pages=").append(this.pages).append(", anchorPosition=").append(this.anchorPosition).append(", config=").append(this.config).append(", leadingPlaceholderCount=");
        return StringBuilderUtils.appendAndClose(append, this.leadingPlaceholderCount, ')');
    }
}
