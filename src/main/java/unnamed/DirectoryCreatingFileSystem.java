package unnamed;

public final class DirectoryCreatingFileSystem extends DelegatingFileSystem {
    public DirectoryCreatingFileSystem(FileSystemBase delegate) {
        super(delegate);
    }

    @Override
    public final DataSink sink(FilePath file, boolean mustCreate) {
        // Parent directories are created before the sink opens. A path without a parent passes
        // straight through.
        FilePath dir = file.parent();
        if (dir != null) {
            createDirectories(dir);
        }
        return super.sink(file, mustCreate);
    }
}
