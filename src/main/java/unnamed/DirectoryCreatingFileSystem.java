/*
 * Okio ForwardingFileSystem that creates a file's missing parent directories before opening a
 * sink, so writes into new folders succeed; a path with no parent skips that step.
 */
package unnamed;

import okio.ForwardingFileSystem;
import okio.FileSystem;
import okio.Path;
import okio.Sink;

public final class DirectoryCreatingFileSystem extends ForwardingFileSystem {
    public DirectoryCreatingFileSystem(FileSystem delegate) {
        super(delegate);
    }

    @Override
    public final Sink sink(Path file, boolean mustCreate) throws java.io.IOException {
        Path dir = file.parent();
        if (dir != null) {
            createDirectories(dir);
        }
        return super.sink(file, mustCreate);
    }
}
