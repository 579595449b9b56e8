package unnamed;

/** One file a file-transfer PERMIT offers (FileListParser): its id, name and size in bytes. */
public final class RawItem {
    public final int id;
    public final String fileName;
    public final long size;

    public RawItem(int id, String fileName, long size) {
        this.id = id;
        this.fileName = fileName;
        this.size = size;
    }
}
