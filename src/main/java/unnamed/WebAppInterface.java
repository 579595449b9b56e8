/*
 * Bridges an HTML editor page in a WebView to NoteEditorViewModel. JavaScript calls the annotated
 * methods, which log through Logger2 and turn editor events into actions passed to
 * events.dispatch. Selection updates are parsed from JSON into a TextFormatting, with CSS color
 * strings converted by parseCssColor. WebView runs these calls on a background thread, not the
 * main thread.
 */
package unnamed;

import android.graphics.Color;
import android.webkit.JavascriptInterface;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class WebAppInterface {
    public final NoteEditorViewModel events;
    public final Logger2 logger;

    public WebAppInterface(NoteEditorViewModel events, Logger2 logger) {
        this.events = events;
        this.logger = logger;
    }

    /**
     * Returns a packed color long. Each failure, such as a malformed number or a name
     * Color.parseColor rejects, is logged and mapped to ColorPalette.FALLBACK_COLOR instead of
     * thrown.
     */
    public final long parseCssColor(String colorStr) {
        try {
            if (StringJvmExtensions.startsWith(colorStr, "#", false)) {
                return AssistUiUtils2.intToColorLong(Color.parseColor(colorStr));
            }
            // The rgb prefix also matches rgba: "rgba(10, 20, 30, 1)" yields four integers, but
            // "rgba(0, 0, 0, 0.5)" fails Integer.parseInt on the last part and returns the
            // fallback.
            if (StringJvmExtensions.startsWith(colorStr, "rgb", false)) {
                // Reads the comma separated components between the parentheses of "rgb(...)"
                String components = colorStr.substring(
                        StringExtensions.indexOfChar(colorStr, '(', 0, 6) + 1,
                        StringExtensions.indexOfChar(colorStr, ')', 0, 6));
                Iterable<String> parts = StringExtensions.split(components, new char[]{','});
                List<Integer> values = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parts, 10));
                for (String part : parts) {
                    int value = Integer.parseInt(StringExtensions.trim(part).toString());
                    values.add(value);
                }
                // E.g. "rgb(255, 0, 128)" splits into 255, 0 and 128 and becomes rgbToColor(255,
                // 0, 128). Extra values such as an integer alpha are dropped, and fewer than three
                // give the fallback.
                if (values.size() >= 3) {
                    return AssistUiUtils2.rgbToColor(values.get(0), values.get(1), values.get(2));
                } else {
                    return ColorPalette.FALLBACK_COLOR;
                }
            } else {
                // Exact, case-sensitive match; other names such as "red" go to Color.parseColor.
                if (colorStr.equals("transparent")) {
                    return ColorPalette.TRANSPARENT;
                } else {
                    return AssistUiUtils2.intToColorLong(Color.parseColor(colorStr));
                }
            }
        } catch (Exception e) {
            String message = "Error parsing color: " + colorStr;
            this.logger.error("WebAppInterface", message, e);
            return ColorPalette.FALLBACK_COLOR;
        }
    }

    @JavascriptInterface
    public final void onContentChanged(String html) {
        // The whole HTML is logged at debug level on every change, before dispatching.
        String message = "Content changed: " + html;
        this.logger.debug("WebAppInterface", message);
        ContentChangedAction action = new ContentChangedAction(html);
        this.events.dispatch(action);
    }

    @JavascriptInterface
    public final void onSelectionChanged(String formattingJson) {
        try {
            String received = "Selection changed JSON: " + formattingJson;
            this.logger.debug("WebAppInterface", received);
            // Every key read below is required: a missing key makes the JSONObject getter throw,
            // the catch logs it and no action is dispatched.
            JSONObject formatting = new JSONObject(formattingJson);
            boolean isBold = formatting.getBoolean("isBold");
            boolean isItalic = formatting.getBoolean("isItalic");
            boolean isUnderline = formatting.getBoolean("isUnderline");
            boolean isStrikethrough = formatting.getBoolean("isStrikethrough");
            boolean isSubscript = formatting.getBoolean("isSubscript");
            boolean isSuperscript = formatting.getBoolean("isSuperscript");
            String alignmentStr = formatting.getString("alignment");
            String fontName = formatting.getString("fontFamily");
            int fontSizeVal = formatting.getInt("fontSize");
            String colorStr = formatting.getString("fontColor");
            String bgColorStr = formatting.getString("bgColor");
            boolean isInTable = formatting.getBoolean("isTableSelected");
            boolean isRtl = formatting.getBoolean("isRTL");
            boolean isBulletList = formatting.getBoolean("isBulletList");
            boolean isNumberedList = formatting.getBoolean("isNumberedList");
            String parsed = "Selection parsed - Subscript: " + isSubscript + ", Superscript: " + isSuperscript;
            this.logger.debug("WebAppInterface", parsed);
            // 1 = left (default), 2 = right, 3 = center, 4 = justify
            int alignment = 1;
            if (alignmentStr != null) {
                // Switching on hashCode and then checking equals rejects colliding strings; null
                // or any other value stays left (1).
                switch (alignmentStr.hashCode()) {
                    case -1364013995:
                        if (alignmentStr.equals("center")) {
                            alignment = 3;
                            break;
                        }
                        break;
                    case -1249482096:
                        if (alignmentStr.equals("justify")) {
                            alignment = 4;
                            break;
                        }
                        break;
                    case 3317767:
                        if (alignmentStr.equals("left")) {
                            alignment = 1;
                            break;
                        }
                        break;
                    case 108511772:
                        if (alignmentStr.equals("right")) {
                            alignment = 2;
                            break;
                        }
                }
            }

            // parseCssColor catches its own errors, so a bad color yields the fallback instead of
            // aborting this update.
            long parsedFontColor = this.parseCssColor(colorStr);
            long parsedBgColor = this.parseCssColor(bgColorStr);
            TextFormatting newFormatting = new TextFormatting(
                    isBold, isItalic, isUnderline, isStrikethrough,
                    alignment, fontName, fontSizeVal, parsedFontColor,
                    parsedBgColor, isBulletList, isNumberedList, isSubscript,
                    isSuperscript, isRtl, 18432);
            // The formatting action goes first, then MarkSavedAction when the selection is in a
            // table, otherwise ResetAction.
            this.events.dispatch(new SetHeadingAction(newFormatting));
            if (isInTable) {
                this.events.dispatch(MarkSavedAction.INSTANCE);
            } else {
                this.events.dispatch(ResetAction.INSTANCE);
            }
        } catch (Exception e) {
            String message = "Error parsing formatting JSON: " + e.getMessage();
            this.logger.error("WebAppInterface", message, e);
        }
    }

    @JavascriptInterface
    public final void logFromJs(String message) {
        String logLine = "JS Log: " + message;
        this.logger.debug("WebAppInterface", logLine);
    }

    @JavascriptInterface
    public final void onError(String error) {
        String logLine = "JS Error: " + error;
        // The error arrives only as text, so no throwable is passed.
        this.logger.error("WebAppInterface", logLine, null);
    }

    @JavascriptInterface
    public final void onTableCreated(int rows, int cols) {
        String message = "Table created with " + rows + " rows and " + cols + " columns";
        // Only logged; nothing is dispatched to the view model for a new table.
        this.logger.debug("WebAppInterface", message);
    }

    @JavascriptInterface
    public final void onEditorInput() {
        // Takes no arguments; each editor input event dispatches ResetDirtyAction.
        this.events.dispatch(ResetDirtyAction.INSTANCE);
    }
}
