/*
 * Fills a lazy list scope with up to three parts in order: an optional header item, one row per
 * entry of items, and an empty-state item. The rows get keys and content types from mappers built
 * over the same list. The header and the rows share the header text and its tracker, the rows also
 * get the detail text and tracker, and the colours reach only the empty state.
 */
package unnamed;

import kotlin.Unit;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.lazy.LazyListScope;

public final class ItemListContent implements UnaryCallback {
    public final boolean showHeader;
    public final List items;
    public final String headerText;
    public final AnalyticsTracker headerState;
    public final String detailText;
    public final AnalyticsTracker detailState;
    public final AssistColors colors;
    public final AnalyticsTracker emptyState;

    public ItemListContent(boolean showHeader, List items, String headerText, AnalyticsTracker headerState, String detailText,
            AnalyticsTracker detailState, AssistColors colors, AnalyticsTracker emptyState) {
        this.showHeader = showHeader;
        this.items = items;
        this.headerText = headerText;
        this.headerState = headerState;
        this.detailText = detailText;
        this.detailState = detailState;
        this.colors = colors;
        this.emptyState = emptyState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope listScope = (LazyListScope) obj;
        // Throws NullPointerException when the scope is null, before anything is added.
        listScope.getClass();
        if (this.showHeader) {
            HeaderContent headerContent = new HeaderContent(this.headerText, this.headerState, (byte) 7);
            LazyListScope.item(listScope, null, new ComposableLambdaImpl(475797280, true, headerContent), 3);
        }
        KeyProvider keyProvider = new KeyProvider((byte) 28);
        List list = this.items;
        KeyMapper keyMapper = new KeyMapper(keyProvider, list, (byte) 7);
        ContentTypeMapper contentTypeMapper = new ContentTypeMapper(list, (byte) 2);
        ItemRowContent rowContent = new ItemRowContent(list, this.headerText, this.detailText, this.headerState, this.detailState);
        // The row count is exactly items.size(), so an empty list adds no rows here.
        listScope.items(list.size(), keyMapper, contentTypeMapper, new ComposableLambdaImpl(802480018, true, rowContent));
        // The empty state appears only when the list is empty and the header is hidden; an empty
        // list with showHeader true shows just the header.
        if (list.isEmpty() && !this.showHeader) {
            EmptyStateContent emptyStateContent = new EmptyStateContent(this.colors, this.emptyState, (byte) 2);
            LazyListScope.item(listScope, null, new ComposableLambdaImpl(2071208585, true, emptyStateContent), 3);
        }
        return Unit.INSTANCE;
    }
}
