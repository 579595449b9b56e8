/*
 * Okio file system wrapper that creates a file's missing parent directories before opening a sink
 * to it.
 */
package unnamed;

import okio.ForwardingFileSystem;
import okio.FileSystem;
import okio.Path;
import okio.Sink;

public final class DirectoryCreatingFileSystem2 extends ForwardingFileSystem {
    public DirectoryCreatingFileSystem2(final FileSystem delegate) {
        super((FileSystem)delegate);
    }

    @Override
    public final Sink sink(final Path file, final boolean mustCreate) throws java.io.IOException {
        final Path parent = file.parent();
        // A path with no parent, such as a root, goes straight to the delegate.
        if (parent != null) {
            this.createDirectories(parent);
        }

        return super.sink(file, mustCreate);
    }
}
