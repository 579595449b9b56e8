package unnamed;

/** FileListParser's companion object (it declares no members). */
public final class FileListParserCompanion {
}
