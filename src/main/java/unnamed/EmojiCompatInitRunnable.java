/*
 * Runnable with two behaviours chosen by its constructor. The no-argument constructor sets mode 1,
 * which loads EmojiCompat data inside a trace section when EmojiCompat is configured. The
 * (InitSource, int) constructor sets mode 0, whose run returns at once and ignores both arguments.
 */
package unnamed;

import android.os.Trace;
import androidx.emoji2.text.EmojiCompat;

public final class EmojiCompatInitRunnable implements Runnable {
    public final byte mode;

    public EmojiCompatInitRunnable() {
        mode = 1;
    }

    private final void noop() {}

    // Mode 0 does nothing; the default mode loads emoji data once it is configured.
    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                return;
            default:
                try {
                    int level = TraceHelper.level;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiCompat.isConfigured()) {
                        EmojiCompat.getInstance().load();
                    }
                } finally {
                    // Ending the section in finally keeps trace sections balanced even when load
                    // throws.
                    Trace.endSection();
                }
                return;
        }
    }

    public EmojiCompatInitRunnable(InitSource source, int flags) {
        mode = 0;
    }
}
