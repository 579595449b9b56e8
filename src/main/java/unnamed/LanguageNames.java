package unnamed;

import java.util.Map;

/**
 * Maps language codes to display labels. Each label gives the English name followed by the
 * language's own name in parentheses, so one string serves readers of either.
 */
public abstract class LanguageNames {

    public static final Map languages;

    static {
        // The table is built once when the class loads and is shared by every caller.
        languages = ImmutableMaps.fromPairs(new Pair2[]{
                new Pair2("en", "English"),
                new Pair2("ar", "Arabic (العربية)"),
                new Pair2("bg", "Bulgarian (Български)"),
                new Pair2("de", "German (Deutsch)"),
                new Pair2("es", "Spanish (Español)"),
                new Pair2("fa", "Persian (فارسی)"),
                new Pair2("fr", "French (Français)"),
                new Pair2("he", "Hebrew (עברית)"),
                new Pair2("hi", "Hindi (हिन्दी)"),
                new Pair2("it", "Italian (Italiano)"),
                new Pair2("ja", "Japanese (日本語)"),
                new Pair2("ko", "Korean (한국어)"),
                new Pair2("nl", "Dutch (Nederlands)"),
                new Pair2("pl", "Polish (Polski)"),
                new Pair2("pt", "Portuguese (Português)"),
                new Pair2("ru", "Russian (Русский)"),
                new Pair2("sv", "Swedish (Svenska)"),
                new Pair2("th", "Thai (ไทย)"),
                new Pair2("tr", "Turkish (Türkçe)"),
                new Pair2("ur", "Urdu (اردو)"),
                new Pair2("zh", "Chinese (中文)")});
    }
}
