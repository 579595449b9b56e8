package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class StreamingProtocolHandler {
    public static final StreamingProtocolHandlerCompanion Companion = new StreamingProtocolHandlerCompanion();
    public final Logger2 logger;
    public Function1 callback;
    public final LinkedList queue;

    /** Image tile whose payload is still arriving. */
    public ImageAccumulator pendingImage;

    /** Video frame whose payload is still arriving. */
    public VideoPayloadAccumulator pendingVideo;

    /** Zone announced by the most recent zone line. */
    private String currentZone = "0";

    public StreamingProtocolHandler(Logger2 logger) {
        DefaultCallback defaultCallback = new DefaultCallback((byte) 22);
        this.logger = logger;
        this.callback = defaultCallback;
        this.queue = new LinkedList();
    }

    /** Returns the first position of needle in haystack, or -1. */
    public static int indexOf(byte[] haystack, byte[] needle) {
        int lastStart = haystack.length - needle.length;
        if (lastStart >= 0) {
            int start = 0;
            while (true) {
                int needleLength = needle.length;
                int offset = 0;
                while (true) {
                    if (offset >= needleLength) {
                        return start;
                    }
                    if (haystack[start + offset] != needle[offset]) {
                        break;
                    }
                    offset++;
                }
                if (start == lastStart) {
                    break;
                }
                start++;
            }
        }
        return -1;
    }

    public static List splitWords(String text) {
        return StringsKt.split(text, new String[]{" "}, false, 0);
    }

    public final void onBytes(byte[] bytes, boolean videoMode) throws IOException {
        ImageEvent videoFrameEvent;
        if (bytes.length == 0) {
            return;
        }
        if (this.pendingVideo != null || videoMode) {
            byte[] zbBytes = "ZB".getBytes(Charsets.UTF_8);
            byte[] nimageBytes = "NIMAGEDATA".getBytes(Charsets.UTF_8);
            byte[] finishedBytes = "FINISHED".getBytes(Charsets.UTF_8);
            if (this.pendingVideo != null) {
                VideoPayloadAccumulator videoPayloadAccumulator = this.pendingVideo;
                ByteArrayOutputStream byteArrayOutputStream = videoPayloadAccumulator.buffer;
                int min = Math.min(videoPayloadAccumulator.remaining, bytes.length);
                byteArrayOutputStream.write(bytes, 0, min);
                videoPayloadAccumulator.remaining -= min;
                if (!(videoPayloadAccumulator.remaining <= 0)) {
                    videoFrameEvent = null;
                } else {
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    this.pendingVideo = null;
                    TimedTile videoData = videoPayloadAccumulator.videoData;
                    videoData.data = byteArray;
                    videoFrameEvent = new ImageEvent(videoData);
                    if (min < bytes.length) {
                        byte[] rest = aq.U(bytes, min, bytes.length);
                        int nextFrame = indexOf(rest, zbBytes);
                        if (nextFrame != -1) {
                            this.callback.invoke(videoFrameEvent);
                            // The next frame is video when word 11 of its ZB line is 5, 6 or 7, as handleBinaryFrame decides.
                            rest = aq.U(rest, nextFrame, rest.length);
                            String frameCode = (String) CollectionsKt.getOrNull(splitWords(StringUtils.substringBefore(new String(rest, Charsets.ISO_8859_1), '\n')), 11);
                            onBytes(rest, "5".equals(frameCode) || "6".equals(frameCode) || "7".equals(frameCode));
                            return;
                        }
                    }
                }
            } else {
                int zbIndex = indexOf(bytes, zbBytes);
                int nimageIndex = indexOf(bytes, nimageBytes);
                int finishedIndex = indexOf(bytes, finishedBytes);
                if (zbIndex == -1 || nimageIndex == -1) {
                    this.logger.warn("StreamingProtocolHandler", "Invalid video packet structure (no ZB/NIMAGEDATA)", null);
                    videoFrameEvent = null;
                } else {
                    LinkedHashMap metadata = new LinkedHashMap();
                    try {
                        String header = StringUtils.substringBefore(new String(aq.U(bytes, zbIndex, nimageIndex), Charsets.ISO_8859_1), '\n');
                        List headerWords = splitWords(header);
                        if (headerWords.size() > 4) {
                            metadata.put("videoId", headerWords.get(4));
                        }
                        int length = bytes.length;
                        int lineEnd = -1;
                        for (int pos = nimageIndex; pos < length; pos++) {
                            if (bytes[pos] == 10) {
                                lineEnd = pos;
                                break;
                            }
                        }
                        if (lineEnd != -1) {
                            List imageWords = splitWords(new String(aq.U(bytes, nimageIndex, lineEnd), Charsets.ISO_8859_1));
                            if (imageWords.size() > 10) {
                                metadata.put("imageFormat", imageWords.get(9));
                                metadata.put("presentationTime", imageWords.get(10));
                            }
                        }
                    } catch (Exception e) {
                        this.logger.error("StreamingProtocolHandler", "Metadata extraction failed", e);
                    }
                    int length2 = bytes.length;
                    int newlineIndex = -1;
                    for (int pos = nimageIndex; pos < length2; pos++) {
                        if (bytes[pos] == 10) {
                            newlineIndex = pos;
                            break;
                        }
                    }
                    if (newlineIndex != -1) {
                        byte[] imageLine = aq.U(bytes, nimageIndex, newlineIndex);
                        int payloadStart = newlineIndex + 1;
                        List imageLineWords = splitWords(new String(imageLine, Charsets.ISO_8859_1));
                        String sizeText = (String) CollectionsKt.getOrNull(imageLineWords, 2);
                        Integer parsedSize = sizeText != null ? StringsKt.toIntOrNull(sizeText, 10) : null;
                        int payloadSize = parsedSize != null ? Math.max(parsedSize.intValue(), 0) : 0;
                        long currentTimeMillis = System.currentTimeMillis();
                        String videoId = (String) metadata.get("videoId");
                        if (videoId == null) {
                            videoId = "";
                        }
                        String imageFormat = (String) metadata.get("imageFormat");
                        if (imageFormat == null) {
                            imageFormat = "h264";
                        }
                        long nanoTime = System.nanoTime() / 1000;
                        int available = bytes.length - payloadStart;
                        TimedTile videoFrameData = new TimedTile(currentTimeMillis, videoId, nanoTime, payloadSize, imageFormat);
                        if (available < 0) {
                            available = 0;
                        }
                        if ((finishedIndex == -1 || finishedIndex < payloadStart) && available < payloadSize) {
                            // Payload continues in later chunks.
                            ByteArrayOutputStream payloadStream = new ByteArrayOutputStream(Math.min(payloadSize, available));
                            if (available > 0) {
                                payloadStream.write(bytes, payloadStart, available);
                            }
                            this.pendingVideo = new VideoPayloadAccumulator(videoFrameData, payloadStream, payloadSize - available);
                            videoFrameEvent = null;
                        } else if (finishedIndex == -1 || finishedIndex < payloadStart) {
                            videoFrameData.data = aq.U(bytes, payloadStart, payloadStart + payloadSize);
                            videoFrameEvent = new ImageEvent(videoFrameData);
                        } else {
                            videoFrameData.data = aq.U(bytes, payloadStart, finishedIndex);
                            videoFrameEvent = new ImageEvent(videoFrameData);
                        }
                    } else {
                        videoFrameEvent = null;
                    }
                }
            }
            if (videoFrameEvent != null) {
                this.callback.invoke(videoFrameEvent);
                return;
            }
            return;
        }
        Charset charset = Charsets.ISO_8859_1;
        ArrayList batches = new ArrayList();
        String zone = this.currentZone;
        int position = 0;
        while (position < bytes.length) {
            if (this.pendingImage != null) {
                ImageAccumulator imageAccumulator = this.pendingImage;
                ByteArrayOutputStream imageBuffer = imageAccumulator.buffer;
                int min2 = Math.min(imageAccumulator.remaining, bytes.length - position);
                if (min2 > 0) {
                    imageBuffer.write(bytes, position, min2);
                    imageAccumulator.remaining -= min2;
                    position += min2;
                }
                if (imageAccumulator.remaining > 0) {
                    break;
                }
                byte[] imageBytes = imageBuffer.toByteArray();
                EncodedTile encodedTile = imageAccumulator.tile;
                encodedTile.data = imageBytes;
                this.queue.offer(encodedTile);
                this.pendingImage = null;
            } else {
                int length4 = bytes.length;
                int lineEnd = -1;
                for (int pos = position; pos < length4; pos++) {
                    if (bytes[pos] == 10) {
                        lineEnd = pos;
                        break;
                    }
                }
                kotlin.Pair line = null;
                if (lineEnd != -1) {
                    line = new kotlin.Pair(new String(aq.U(bytes, position, lineEnd), charset), Integer.valueOf(lineEnd + 1));
                }
                if (line == null) {
                    break;
                }
                String lineText = (String) line.getFirst();
                position = ((Number) line.getSecond()).intValue();
                if (StringsKt.startsWith(lineText, "ZB", false)) {
                    String zoneWord = (String) CollectionsKt.getOrNull(splitWords(lineText), 4);
                    if (zoneWord != null) {
                        zone = zoneWord;
                        this.currentZone = zoneWord;
                    }
                } else {
                    LinkedList linkedList = this.queue;
                    if (StringsKt.startsWith(lineText, "MOVE_RECT", false)) {
                        List moveWords = splitWords(lineText);
                        CopyTileRequest copyTileRequest = null;
                        if (moveWords.size() >= 10) {
                            Integer parsed3 = StringsKt.toIntOrNull((String) moveWords.get(3));
                            if (parsed3 != null) {
                                int value3 = parsed3.intValue();
                                Integer parsed4 = StringsKt.toIntOrNull((String) moveWords.get(4));
                                if (parsed4 != null) {
                                    int value4 = parsed4.intValue();
                                    Integer parsedWidth = StringsKt.toIntOrNull((String) moveWords.get(5));
                                    if (parsedWidth != null) {
                                        int width = parsedWidth.intValue();
                                        Integer parsedHeight = StringsKt.toIntOrNull((String) moveWords.get(6));
                                        if (parsedHeight != null) {
                                            int height = parsedHeight.intValue();
                                            Integer parsedLeft = StringsKt.toIntOrNull((String) moveWords.get(8));
                                            if (parsedLeft != null) {
                                                int left = parsedLeft.intValue();
                                                Integer parsedTop = StringsKt.toIntOrNull((String) moveWords.get(9));
                                                if (parsedTop != null) {
                                                    int top = parsedTop.intValue();
                                                    copyTileRequest = new CopyTileRequest(value3, value4, width, height, left, top, new Rect(left, top, left + width, top + height));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (copyTileRequest != null) {
                            linkedList.offer(copyTileRequest);
                        }
                    } else if (StringsKt.contains(lineText, "NIMAGEDATA", false)) {
                        int markerIndex = StringsKt.indexOf(lineText, "NIMAGEDATA", 0, false);
                        EncodedTile encodedTile = null;
                        if (markerIndex != -1) {
                            List imageWords = splitWords(StringsKt.trim(lineText.substring(markerIndex)).toString());
                            if (imageWords.size() > 9) {
                                Integer parsedLength = StringsKt.toIntOrNull((String) imageWords.get(2));
                                if (parsedLength != null) {
                                    int dataLength = parsedLength.intValue();
                                    Integer parsedLeft = StringsKt.toIntOrNull((String) imageWords.get(3));
                                    int left = parsedLeft != null ? parsedLeft.intValue() : 0;
                                    Integer parsedTop = StringsKt.toIntOrNull((String) imageWords.get(4));
                                    int top = parsedTop != null ? parsedTop.intValue() : 0;
                                    Integer parsedRight = StringsKt.toIntOrNull((String) imageWords.get(5));
                                    int right = parsedRight != null ? parsedRight.intValue() : 0;
                                    Integer parsedBottom = StringsKt.toIntOrNull((String) imageWords.get(6));
                                    int bottom = parsedBottom != null ? parsedBottom.intValue() : 0;
                                    String format = (String) imageWords.get(9);
                                    encodedTile = new EncodedTile(zone, String.valueOf(System.currentTimeMillis()), format, new Rect(left, top, right, bottom), dataLength);
                                }
                            }
                        }
                        if (encodedTile != null) {
                            int dataLength = encodedTile.dataLength;
                            int min3 = Math.min(dataLength, bytes.length - position);
                            if (dataLength > 0) {
                                int end = position + min3;
                                byte[] chunk = aq.U(bytes, position, end);
                                if (min3 == dataLength) {
                                    encodedTile.data = chunk;
                                    linkedList.offer(encodedTile);
                                    position = end;
                                } else {
                                    // Tile payload continues in later chunks.
                                    ByteArrayOutputStream tileStream = new ByteArrayOutputStream(min3);
                                    tileStream.write(chunk);
                                    this.pendingImage = new ImageAccumulator(encodedTile, tileStream, dataLength - min3);
                                    break;
                                }
                            }
                        }
                    } else if (StringsKt.startsWith(lineText, "FINISHED", false) && (!linkedList.isEmpty())) {
                        batches.add(new FilePermitEvent(new LinkedList(linkedList), zone));
                        this.queue.clear();
                    }
                }
            }
        }
        Iterator it = batches.iterator();
        while (it.hasNext()) {
            this.callback.invoke((FilePermitEvent) it.next());
        }
    }
}
