/*
 * Coil keyer for File data: the key is the path, with ':' and File.lastModified() appended when
 * useModifiedTime is set, so changing a file's timestamp changes its key.
 */
package unnamed;

import java.io.File;

public final class FilePathKeyer implements coil.key.Keyer {
    public final boolean useModifiedTime;

    public FilePathKeyer(boolean useModifiedTime) {
        this.useModifiedTime = useModifiedTime;
    }

    @Override
    public final String key(Object data, coil.request.Options options) {
        File file = (File) data;
        if (this.useModifiedTime) {
            // For example, "/data/x.png" last modified at 12345 gives "/data/x.png:12345".
            return file.getPath() + ':' + file.lastModified();
        }
        return file.getPath();
    }
}
