package unnamed;

public final class DirectoryCreatingFileSystem2 extends ForwardingFileSystem {
    public DirectoryCreatingFileSystem2(final FileSystemBase delegate) {
        super((FileSystemBase)delegate);
    }

    @Override
    public final Sink sink(final FilePath file, final boolean mustCreate) {
        // Parent directories are created before the sink opens. A path with no parent skips that
        // step.
        final FilePath parent = file.parent();
        if (parent != null) {
            this.createDirectories(parent);
        }

        return super.sink(file, mustCreate);
    }
}
