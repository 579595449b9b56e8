/*
 * Deferred file action chosen by mode: mode 0 returns the result of FileChannelsKt.a for the file,
 * and any other mode removes the file's absolute path from FileRegistry.paths under
 * FileRegistry.lock and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import io.ktor.util.cio.FileChannelsKt;

import java.io.File;

public final class FileOperation implements Function0 {
    public final byte mode;
    public final File file;

    public FileOperation(File file, byte b) {
        this.mode = b;
        this.file = file;
    }

    public final Object invoke() {
        File file = this.file;
        switch (this.mode) {
            case 0:
                return FileChannelsKt.a(file);
            default:
                // The removal runs under FileRegistry.lock, so any other code that touches paths
                // has to take the same lock.
                synchronized (FileRegistry.lock) {
                    FileRegistry.paths.remove(file.getAbsolutePath());
                }
                return Unit.INSTANCE;
        }
    }
}
