/*
 * Emoji-compat callback that keeps only a weak reference to a SwitchCompat, so the view is not
 * held alive. On reset or update it calls c() on the view if the view still exists.
 */
package unnamed;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;
import androidx.emoji2.text.EmojiCompat;

public final class SwitchCompatListener extends EmojiCompat.InitCallback {
    public final WeakReference viewRef;

    @Override
    public void onReset() {
        SwitchCompat v = (SwitchCompat)this.viewRef.get();
        // The view may already have been collected; a cleared reference makes the callback do
        // nothing.
        if (v != null) {
            v.c();
        }

    }

    @Override
    public void onUpdate() {
        SwitchCompat v = (SwitchCompat)this.viewRef.get();
        if (v != null) {
            v.c();
        }

    }

    public SwitchCompatListener(SwitchCompat view) {
        super();
        this.viewRef = new WeakReference(view);
    }
}
