/*
 * Static lookup table from two-letter language codes to display labels, built once when the class
 * is initialised.
 */
package unnamed;

import kotlin.Pair;
import java.util.Map;

public abstract class LanguageNames {

    /**
     * Holds 21 entries. Each value is the English name followed by the native name in parentheses;
     * for example, "de" maps to "German (Deutsch)". A code not in the table, such as "el", yields
     * null from get.
     */
    public static final Map<String, String> languages;

    static {
        languages = ImmutableMaps.fromPairs(new Pair[]{
                new Pair("en", "English"),
                new Pair("ar", "Arabic (العربية)"),
                new Pair("bg", "Bulgarian (Български)"),
                new Pair("de", "German (Deutsch)"),
                new Pair("es", "Spanish (Español)"),
                new Pair("fa", "Persian (فارسی)"),
                new Pair("fr", "French (Français)"),
                new Pair("he", "Hebrew (עברית)"),
                new Pair("hi", "Hindi (हिन्दी)"),
                new Pair("it", "Italian (Italiano)"),
                new Pair("ja", "Japanese (日本語)"),
                new Pair("ko", "Korean (한국어)"),
                new Pair("nl", "Dutch (Nederlands)"),
                new Pair("pl", "Polish (Polski)"),
                new Pair("pt", "Portuguese (Português)"),
                new Pair("ru", "Russian (Русский)"),
                new Pair("sv", "Swedish (Svenska)"),
                new Pair("th", "Thai (ไทย)"),
                new Pair("tr", "Turkish (Türkçe)"),
                new Pair("ur", "Urdu (اردو)"),
                new Pair("zh", "Chinese (中文)")});
    }
}
