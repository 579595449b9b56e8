/*
 * Parses text lines of a file-transfer exchange into events and passes each event to the
 * replaceable callback, which starts as a DefaultCallback. parsePermitFiles gathers every valid
 * "FT PERMIT FILE" line into one ListEvent with a shared permit id. parseIdFiles sends one
 * FileSendAccepted per valid "FT ID FILE" line. Both read fields by fixed word position after
 * splitting on spaces, and both URL-decode the file name.
 */
package unnamed;

import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class FileListParser {
    public static final FileListParserCompanion Companion = new FileListParserCompanion();
    public final Charset charset;
    public Function1 callback;

    public FileListParser(Object context) {
        DefaultCallback defaultCallback = new DefaultCallback((byte) 20);
        this.callback = defaultCallback;
        this.charset = Charset.forName("ISO-8859-1");
    }

    /**
     * Splits on "\n", and with trimLines trims each piece, so "a \n b" gives "a" and "b".
     */
    public static List<String> splitLines(String str, boolean trimLines) {
        List split = StringUtils.split(str, new String[]{"\n"}, 0, 6);
        if (!trimLines) {
            return split;
        }
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(split, 10));
        Iterator it = split.iterator();
        while (it.hasNext()) {
            arrayList.add(StringUtils.trim((String) it.next()).toString());
        }
        return arrayList;
    }

    public static List<String> splitWords(String str) {
        return StringUtils.split(str, new String[]{" "}, 0, 6);
    }

    public final void parsePermitFiles(String str) {
        Iterator iterator = splitLines(StringUtils.trim(str).toString(), true).iterator();
        ArrayList arrayList = new ArrayList();
        String permitId = null;
        while (iterator.hasNext()) {
            String string = (String) iterator.next();
            if (NumberParser.startsWith(string, "FT PERMIT FILE", false)) {
                List splitWords = splitWords(string);
                // Seven words are needed because the fields sit at fixed positions. For "FT PERMIT
                // FILE 12 5 2048 a%20b.txt", word 3 is permit id "12", word 4 is file id 5, word 5
                // is size 2048 and word 6 is decoded to "a b.txt".
                if (splitWords.size() >= 7) {
                    // Only the first usable permit id is kept. A blank id or "-1" leaves it null,
                    // so a later line can still supply one.
                    if (permitId == null) {
                        Object candidate = splitWords.get(3);
                        String value = (String) candidate;
                        if (StringUtils.isBlank(value) || value.equals("-1")) {
                            candidate = null;
                        }
                        permitId = (String) candidate;
                    }
                    Integer fileId = NumberParser.toIntOrNull((String) splitWords.get(4));
                    // Lines whose file id or size does not parse as a number are dropped silently.
                    if (fileId != null) {
                        int fileIdValue = fileId;
                        Long fileSize = NumberParser.toLongOrNull((String) splitWords.get(5));
                        if (fileSize != null) {
                            long fileSizeValue = fileSize;
                            String fileName;
                            try {
                                fileName = URLDecoder.decode((String) splitWords.get(6), "UTF-8");
                            } catch (Exception ignored) {
                                fileName = (String) splitWords.get(6);
                            }
                            // Keep only the part after the last Windows path separator
                            String baseName = StringUtils.trim(fileName.substring(fileName.lastIndexOf('\\') + 1)).toString();
                            arrayList.add(new RawItem(fileIdValue, baseName, fileSizeValue));
                        }
                    }
                }
            }
        }
        // The callback fires once with all files, and not at all when no line was valid.
        if (!arrayList.isEmpty()) {
            this.callback.invoke(new ListEvent(arrayList, permitId));
        }
    }

    public final void parseIdFiles(List lines) {
        // Unlike parsePermitFiles, each valid line fires its own callback, and lines are not
        // trimmed; only a trailing "\n" is removed.
        for (String str : (List<String>) lines) {
            String removeSuffix = ComplianceBuilder.removeSuffix(str, "\n");
            if (NumberParser.startsWith(removeSuffix, "FT ID FILE", false)) {
                List splitWords = splitWords(removeSuffix);
                // Needs six words: word 3 goes into the event unchanged, and word 5 is
                // URL-decoded, falling back to the raw word on failure.
                if (splitWords.size() >= 6) {
                    String decode;
                    try {
                        decode = URLDecoder.decode((String) splitWords.get(5), "UTF-8");
                    } catch (Exception e) {
                        decode = (String) splitWords.get(5);
                    }
                    this.callback.invoke(new FileSendAccepted((String) splitWords.get(3), Objects.requireNonNull(decode)));
                }
            }
        }
    }
}
