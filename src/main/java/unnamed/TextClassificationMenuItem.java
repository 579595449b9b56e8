/*
 * Context-menu entry that adds a TextClassification, an index and an icon to the key kept by
 * TextContextMenuItem.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

public final class TextClassificationMenuItem
        extends TextContextMenuItem {

    public final TextClassification textClassification;

    public final int index;

    public final Drawable icon;

    public TextClassificationMenuItem(Object obj, TextClassification textClassification, int i, Drawable drawable) {
        super(obj);
        this.textClassification = textClassification;
        this.index = i;
        this.icon = drawable;
    }

    @Override
    public String toString() {
        // Prints under the label TextContextMenuTextClassificationItem, with the key inherited
        // from the superclass.
        return "TextContextMenuTextClassificationItem(key=" + key + ", textClassification=" + textClassification + ", index=" + index + ", icon=" + icon + ')';
    }
}
