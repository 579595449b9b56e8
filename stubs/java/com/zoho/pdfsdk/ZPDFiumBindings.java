/*
 * Stand-in for the native PDF library (the JNI bindings of libZPDF_Native.android), which can't be
 * had here. Only the members the pdfsdk code calls. It does what a JVM can without a renderer:
 * a document is read from its bytes, its pages are the "/Type /Page" objects in the file (also in
 * Flate-compressed object streams) with their /MediaBox sizes (612 x 792 pt when none is given),
 * and page/device coordinates are mapped for real. Page edits (delete, insert, move, rotate,
 * import) change that page list only. There is no text, link or annotation content: text pages
 * are empty, no links are found, annotations and text objects are kept in memory and not written.
 * saveNewPdf writes the document's own bytes while its pages are unchanged and fails otherwise.
 * Handles are numbers standing for objects in a table, 0 meaning none.
 */
package com.zoho.pdfsdk;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Inflater;

public class ZPDFiumBindings {
    private static final Map<Long, Object> objects = new ConcurrentHashMap<>();
    private static final AtomicLong nextHandle = new AtomicLong(1);
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");

    private static final class Doc {
        byte[] source;
        boolean changed;
        final List<float[]> pages = new ArrayList<>(); // each {width pt, height pt, rotation 0..3}
    }

    private static final class Page {
        final Doc doc;
        final float[] box;
        Page(Doc doc, float[] box) { this.doc = doc; this.box = box; }
    }

    private static long put(Object o) {
        long h = nextHandle.getAndIncrement();
        objects.put(h, o);
        return h;
    }

    private static Doc doc(long h) { return (Doc) objects.get(h); }

    private static Page page(long h) { return (Page) objects.get(h); }

    private static float[] floats(long h) { return (float[]) objects.get(h); }

    private static Doc parse(byte[] bytes) {
        if (bytes == null || bytes.length < 5
                || !new String(bytes, 0, 5, StandardCharsets.ISO_8859_1).equals("%PDF-")) return null;
        StringBuilder text = new StringBuilder(new String(bytes, StandardCharsets.ISO_8859_1));
        // Page dictionaries may sit in compressed object streams: add every stream that inflates.
        String raw = text.toString();
        int at = 0;
        while ((at = raw.indexOf("stream", at)) >= 0) {
            int start = at + 6;
            if (start < raw.length() && raw.charAt(start) == '\r') start++;
            if (start < raw.length() && raw.charAt(start) == '\n') start++;
            int end = raw.indexOf("endstream", start);
            if (end < 0) break;
            at = end + 9;
            try {
                Inflater inflater = new Inflater();
                inflater.setInput(bytes, start, end - start);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = inflater.inflate(buf)) > 0) out.write(buf, 0, n);
                inflater.end();
                text.append('\n').append(out.toString("ISO-8859-1"));
            } catch (Exception notFlate) {
                // not a Flate stream: skipped
            }
        }
        Matcher first = MEDIA_BOX.matcher(text);
        float[] fallback = first.find() ? box(first) : new float[] {612f, 792f, 0f};
        Doc doc = new Doc();
        doc.source = bytes;
        Matcher m = PAGE.matcher(text);
        while (m.find()) {
            // The page's own /MediaBox, looked for in its object (between "obj" and "endobj"), else the first one.
            int from = Math.max(text.lastIndexOf("obj", m.start()), Math.max(0, m.start() - 1000));
            int end = text.indexOf("endobj", m.end());
            end = end < 0 ? text.length() : end;
            Matcher own = MEDIA_BOX.matcher(text.subSequence(from, Math.min(end, m.end() + 1000)));
            doc.pages.add(own.find() ? box(own) : fallback.clone());
        }
        return doc;
    }

    private static float[] box(Matcher m) {
        float w = Math.abs(Float.parseFloat(m.group(3)) - Float.parseFloat(m.group(1)));
        float h = Math.abs(Float.parseFloat(m.group(4)) - Float.parseFloat(m.group(2)));
        return new float[] {w, h, 0f};
    }

    private static float width(float[] box) { return ((int) box[2]) % 2 == 0 ? box[0] : box[1]; }

    private static float height(float[] box) { return ((int) box[2]) % 2 == 0 ? box[1] : box[0]; }

    // ---- documents ----

    public long loadDocumentFromBytes(byte[] bytes, String password) {
        // The password argument is ignored in this stub, so any readable file that starts with
        // "%PDF-" loads. A PDFium-based loader instead uses the password to open an encrypted file
        // and fails when it is wrong.
        Doc doc = parse(bytes);
        return doc == null ? 0L : put(doc);
    }

    public long loadDocumentUsingPath(String path, String password) {
        try {
            return loadDocumentFromBytes(Files.readAllBytes(Paths.get(path)), password);
        } catch (Exception e) {
            return 0L;
        }
    }

    public long createNewDocument() {
        Doc doc = new Doc();
        doc.changed = true;
        return put(doc);
    }

    public void closeDocument(long doc) { objects.remove(doc); }

    public int getPageCount(long doc) { return doc(doc) == null ? 0 : doc(doc).pages.size(); }

    public boolean saveNewPdf(long doc, String path) {
        Doc d = doc(doc);
        if (d == null || d.changed || d.source == null) return false;
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(d.source);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // ---- page edits (1-based start/end in importPages, as the callers pass them) ----

    public void deletePage(long doc, int index) {
        doc(doc).pages.remove(index);
        doc(doc).changed = true;
    }

    public long insertBlankPage(long doc, int index, double width, double height) {
        float[] box = {(float) width, (float) height, 0f};
        doc(doc).pages.add(index, box);
        doc(doc).changed = true;
        return put(new Page(doc(doc), box));
    }

    public boolean importPages(long dest, long src, int start, int end, int insertAt) {
        Doc to = doc(dest), from = doc(src);
        if (to == null || from == null || start < 1 || end > from.pages.size() || start > end) return false;
        for (int i = start; i <= end; i++) to.pages.add(insertAt + i - start, from.pages.get(i - 1).clone());
        to.changed = true;
        return true;
    }

    public boolean importPagesByIndex(long dest, long src, int[] pages, int insertAt) {
        Doc to = doc(dest), from = doc(src);
        if (to == null || from == null) return false;
        for (int i = 0; i < pages.length; i++) {
            if (pages[i] < 0 || pages[i] >= from.pages.size()) return false;
            to.pages.add(insertAt + i, from.pages.get(pages[i]).clone());
        }
        to.changed = true;
        return true;
    }

    public long importNPagesToOne(long doc, float width, float height, int rows, int columns) {
        Doc out = new Doc();
        out.changed = true;
        int perSheet = Math.max(1, rows * columns);
        for (int i = 0; i < (getPageCount(doc) + perSheet - 1) / perSheet; i++) {
            out.pages.add(new float[] {width, height, 0f});
        }
        return put(out);
    }

    public boolean movePages(long doc, int[] indices, int target) {
        Doc d = doc(doc);
        List<float[]> moved = new ArrayList<>();
        for (int i : indices) {
            if (i < 0 || i >= d.pages.size()) return false;
            moved.add(d.pages.get(i));
        }
        if (target < 0 || target > d.pages.size() - moved.size()) return false;
        d.pages.removeAll(moved);
        d.pages.addAll(target, moved);
        d.changed = true;
        return true;
    }

    // ---- pages ----

    public long loadPage(long doc, int index) {
        Doc d = doc(doc);
        return d == null || index < 0 || index >= d.pages.size() ? 0L : put(new Page(d, d.pages.get(index)));
    }

    public void closePage(long page) { objects.remove(page); }

    public float getPageWidthPt(long page) { return width(page(page).box); }

    public float getPageHeightPt(long page) { return height(page(page).box); }

    public void rotatePage(long page, int rotation) {
        page(page).box[2] = ((rotation % 4) + 4) % 4;
        page(page).doc.changed = true;
    }

    public void generatePageContent(long page) {}

    public void onClick(long doc, long page, float x, float y) {}

    // ---- coordinates: page points (origin bottom left) to a width x height device area (origin top left) ----

    public long deviceToPage(long page, int width, int height, float x, float y) {
        float[] box = page(page).box;
        return put(new float[] {x * width(box) / width, height(box) - y * height(box) / height});
    }

    public long pageToDevice(long page, int width, int height, float x, float y) {
        float[] box = page(page).box;
        return put(new float[] {x * width / width(box), (height(box) - y) * height / height(box)});
    }

    public long deviceToPageRectF(long page, int width, int height, float left, float top, float right, float bottom) {
        float[] a = floats(deviceToPage(page, width, height, left, top));
        float[] b = floats(deviceToPage(page, width, height, right, bottom));
        return put(new float[] {a[0], a[1], b[0], b[1]});
    }

    public float getPointX(long point) { return floats(point)[0]; }

    public float getPointY(long point) { return floats(point)[1]; }

    public float getLeft(long rect) { return floats(rect)[0]; }

    public float getTop(long rect) { return floats(rect)[1]; }

    public float getRight(long rect) { return floats(rect)[2]; }

    public float getBottom(long rect) { return floats(rect)[3]; }

    public void closeFsPointF(long point) { objects.remove(point); }

    public void closeFsRectF(long rect) { objects.remove(rect); }

    public long fSRectFToFSQuadPointsF(long rect) { return put(floats(rect).clone()); }

    public void closeFSQuadPointsF(long quad) { objects.remove(quad); }

    // ---- text (no text is read: every text page is empty) ----

    public long loadTextPage(long page) { return put(new float[0]); }

    public void closeTextPage(long textPage) { objects.remove(textPage); }

    public int getTextPageCharCount(long textPage) { return 0; }

    public String getTextPageContent(long textPage, int start, int count) { return ""; }

    public long getLooseCharBox(long textPage, int index) { return put(new float[4]); }

    public int getClosestCharIndexAtPos(long page, long textPage, int x, int y, int tolX, int tolY, int type) {
        return -1;
    }

    // ---- links (none are found) ----

    public long fpdfLinkEnumerate(long page) { return 0L; }

    public long getLinkRect(long link) { return put(new float[4]); }

    public int getLinkURIBufferSize(long doc, long link) { return 0; }

    public String getLinkURI(long doc, long link, int size) { return null; }

    public int getDestPageIndex(long doc, long link) { return -1; }

    // ---- text objects and annotations (kept in memory only) ----

    public long loadCustomFont(long doc, String name, int type, boolean cid) { return put(name); }

    public long createTextPageObject(long doc, String font, float size) { return put(new StringBuilder()); }

    public long createTextWithCustomFont(long doc, long font, float size) { return put(new StringBuilder()); }

    public void transformPageObject(long object, float x, float y, float rotation, float scaleX, float scaleY) {}

    public void setMatrixPageObject(long object, float x, float y, float rotation, float scaleX, float scaleY) {}

    public void setText(long object, String text) { ((StringBuilder) objects.get(object)).append(text); }

    public void insertPageObject(long page, long object) {}

    public long createLinkAnnot(long page) { return put(new ArrayList<Object>()); }

    public long createHighlightAnnotation(long page) { return put(new ArrayList<Object>()); }

    public long createUnderlineAnnotation(long page) { return put(new ArrayList<Object>()); }

    public long createSquigglyAnnotation(long page) { return put(new ArrayList<Object>()); }

    public long createStrikeOutAnnotation(long page) { return put(new ArrayList<Object>()); }

    public long createSquareAnnotation(long page) { return put(new ArrayList<Object>()); }

    public long createCircleAnnotation(long page) { return put(new ArrayList<Object>()); }

    public void setAnnotationRect(long annot, long rect) {}

    public void appendAttachmentPoints(long annot, long quad) {}

    public void setAnnotationColor(long annot, int r, int g, int b, int a) {}

    public void setLinkAnnotUri(long link, String uri) {}

    public void setLinkAnnotRect(long link, long rect) {}

    public void testLink(long page, long link, long rect) {}

    public void createFileAttachment(long doc, long page, long rect, String name, byte[] content) {}
}
