/*
 * Menu click handler whose variant byte decides how the two stored objects are read. Variant 0
 * forwards a text menu item's id to its callbacks, and any other variant launches a
 * TextClassification's intent through a PendingIntent. Both paths return true, which tells the
 * menu the click was consumed.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuActionListener implements MenuItem.OnMenuItemClickListener {
    public final byte variant;
    public final Object first;
    public final Object second;

    public MenuActionListener(Object first, Object second, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        byte variant = this.variant;
        Object second = this.second;
        Object first = this.first;

        switch (variant) {
            case 0: {
                TextMenuCallbacks callbacks = (TextMenuCallbacks) first;
                TextMenuItem item = (TextMenuItem) second;
                callbacks.onItemClick.invoke(item.id);
                return true;
            }

            default: {
                Context context = (Context) first;
                TextClassification textClassification = (TextClassification) second;
                String text = textClassification.getText();
                // The request code is the hash of the classified text, or 0 when getText() returns
                // null, so different texts usually get different PendingIntents.
                int hashCode = text != null ? text.hashCode() : 0;
                Intent intent = textClassification.getIntent();

                PendingIntent activity = android.app.PendingIntent.getActivity(
                        context,
                        hashCode,
                        intent,
                        201326592
                );

                PendingIntentSender.send(activity);
                return true;
            }
        }
    }
}
