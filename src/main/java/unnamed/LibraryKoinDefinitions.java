package unnamed;

import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.http.HttpMethod;
import io.ktor.http.URLBuilder;
import io.ktor.http.cio.internals.AsciiCharTree;
import io.ktor.http.cio.internals.CharsKt;

import kotlin.jvm.functions.Function2;

/**
 * The bodies of KoinDefinitions that belong to library internals (Ktor URL and header helpers, a
 * string join) and that nothing in the app constructs. They were split out of KoinDefinitions,
 * whose Koin definitions are built; this file stays out of the build.
 */
public final class LibraryKoinDefinitions implements Function2 {
    public final byte kind;

    public LibraryKoinDefinitions(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 24:
                // Kinds 24–27 are not Koin definitions. Both arguments are cast to the listed
                // types and forwarded unchanged.
                return ((AsciiCharTree.Companion) null).b((CharSequence) obj, (Integer) obj2);
            case 25:
                return BuildersKt.b((URLBuilder) obj, (URLBuilder) obj2);
            case 26:
                return BuildersKt.q((URLBuilder) obj, (URLBuilder) obj2);
            case 27:
                return CharsKt.a((HttpMethod) obj, (Integer) obj2);
            // Any kind outside 0–28 reaches this branch, including negative byte values.
            default:
                // Appends the next part to the comma-separated text built so far.
                String str = (String) obj;
                JoinablePart part = (JoinablePart) obj2;
                // Both arguments must be non-null, or getClass() throws NullPointerException.
                str.getClass();
                part.getClass();
                // An empty text yields the part alone, so no leading separator appears. For
                // example, "" and part "a" give "a"; "a" and "b" give "a, b".
                return str.length() == 0 ? part.toString() : str + ", " + part;
        }
    }
}
