/*
 * Closeable source of image data that exposes an okio Path, its FileSystem, the image Metadata and
 * a BufferedSource to read the bytes from.
 */
package unnamed;

import okio.Path;
import okio.FileSystem;
import okio.BufferedSource;
import coil3.decode.ImageSource;

public interface FileSource extends AutoCloseable {

	public abstract Path getTimeout();

	public abstract FileSystem getFileSystem();

	public abstract ImageSource.Metadata getPath();

	public abstract BufferedSource source();

}
