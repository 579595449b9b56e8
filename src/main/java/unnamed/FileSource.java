package unnamed;

import okio.Path;
import okio.FileSystem;

/**
 * AutoCloseable, so callers can close it with try-with-resources.
 */
public interface FileSource extends AutoCloseable {

	public abstract Path getTimeout();

	public abstract FileSystem getFileSystem();

	public abstract DeviceNotesScreen getPath();

	public abstract DataSource source();

}
