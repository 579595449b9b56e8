/*
 * Holds one navigation history as back entries, an optional current entry and forward entries,
 * plus a currentIndex. The merged list is built lazily on first use and cached. equals, hashCode
 * and toString all go through that list, so two histories with the same merged sequence and index
 * compare equal even if their entries are split differently between back, current and forward.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import java.util.List;

public final class NavigationEventHistory {
    /**
     * Null until getMergedHistory first runs, then reused on every later call.
     */
    public List cachedMerged;
    public final androidx.navigationevent.NavigationEventInfo current;
    public final int currentIndex;
    public final List back;
    public final List forward;

    public final List getMergedHistory() {
        List cachedMerged = this.cachedMerged;
        if (cachedMerged == null) {
            final List mutableList = CollectionsKt.createListBuilder();
            mutableList.addAll(this.back);
            final androidx.navigationevent.NavigationEventInfo current = this.current;
            // A null current adds nothing, so back [A, B], no current and forward [C] merge to [A,
            // B, C].
            if (current != null) {
                mutableList.add(current);
            }
            mutableList.addAll(this.forward);
            cachedMerged = CollectionsKt.build(mutableList);
            this.cachedMerged = cachedMerged;
        }
        cachedMerged.getClass();
        return cachedMerged;
    }

    @Override
    public final boolean equals(final Object o) {
        Boolean value;
        if (this == o) {
            value = true;
        }
        else {
            if (o != null && NavigationEventHistory.class == o.getClass()) {
                final NavigationEventHistory navigationEventHistory = (NavigationEventHistory)o;
                Boolean b;
                if (this.currentIndex == navigationEventHistory.currentIndex) {
                    b = this.getMergedHistory().equals(navigationEventHistory.getMergedHistory());
                }
                else {
                    b = false;
                }
                value = b;
                return value;
            }
            value = false;
        }
        return value;
    }

    @Override
    public final int hashCode() {
        // Depends only on the merged list and currentIndex, the same two values equals compares,
        // so equal histories hash alike.
        return this.getMergedHistory().hashCode() + this.currentIndex * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("NavigationEventHistory(currentIndex=");
        sb.append(this.currentIndex);
        sb.append(", mergedHistory=");
        sb.append(this.getMergedHistory());
        sb.append(")");
        return sb.toString();
    }

    public NavigationEventHistory(final androidx.navigationevent.NavigationEventInfo current, final List back, final List forward, final int currentIndex) {
        this.current = current;
        this.back = back;
        this.forward = forward;
        this.currentIndex = currentIndex;
    }

    public NavigationEventHistory() {
        // Empty history: the merged list has zero entries and currentIndex is -1.
        this(null, EmptyList.INSTANCE, EmptyList.INSTANCE, -1);
    }
}
