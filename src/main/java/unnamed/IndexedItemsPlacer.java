/*
 * Render step that reads a start index from slot 0 of the context and an item list from slot 1. It
 * inserts and then attaches each item at consecutive positions starting from that index. One
 * shared instance is created with fixed constructor arguments.
 */
package unnamed;

import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationErrorContext;
import java.util.List;

public final class IndexedItemsPlacer extends RenderSpec {
    public static final IndexedItemsPlacer DEFAULT;

    @Override
    public final void draw(DrawContext context, DrawParams params, SlotWriter measureContext, Constraints2 constraints, OperationErrorContext scope) {
        IndexHolder holder = (IndexHolder) context.get(0);
        int startIndex = holder.value;

        List items = (List) context.get(1);

        int i = 0;
        int size = items.size();

        while (true) {
            if (i < size) {
                Object item = items.get(i);
                // Item i goes to startIndex + i, so start 5 with three items fills 5, 6 and 7. An
                // empty list places nothing.
                int index = startIndex + i;
                // Each item is inserted before it is attached, so an attach always targets an
                // index just filled.
                params.insertItem(index, item);
                params.attachItem(index, item);
                i++;
                continue;
            }
            break;
        }
    }

    public IndexedItemsPlacer(int executionMask, int spanCount, int orientation) {
        super(executionMask, spanCount, orientation);
    }

    static {
        DEFAULT = new IndexedItemsPlacer(0, 2, 1);
    }
}
