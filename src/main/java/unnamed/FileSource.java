package unnamed;

/**
 * AutoCloseable, so callers can close it with try-with-resources.
 */
public interface FileSource extends AutoCloseable {

	public abstract FilePath getTimeout();

	public abstract FileSystemBase getFileSystem();

	public abstract DeviceNotesScreen getPath();

	public abstract DataSource source();

}
