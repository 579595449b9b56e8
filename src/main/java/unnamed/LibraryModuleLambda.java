/*
 * Maps a type byte to one of several two-argument functions: OpenAPI companion serializer calls on
 * an object and a map, ValueReader reads with an Integer index, and two savers. Any type without a
 * case here is handled by building a new ModuleLambda with the same byte and invoking it on the
 * same pair. This means the set of handled types is split between the two classes, and a type that
 * is added in both is answered here first.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import io.ktor.openapi.OAuth2SecurityScheme;
import io.ktor.openapi.OAuthFlow;
import io.ktor.openapi.OAuthFlows;
import io.ktor.openapi.OpenApiDoc;
import io.ktor.openapi.OpenApiInfo;
import io.ktor.openapi.OpenIdConnectSecurityScheme;
import io.ktor.openapi.Operation;
import io.ktor.openapi.Parameter;
import io.ktor.openapi.PathItem;
import java.util.Map;
import androidx.compose.runtime.saveable.SaverScope;

/**
 * The bodies of ModuleLambda that belong to library internals (OpenAPI serializers, value
 * readers, savers) and that nothing in the app constructs. They were split out of ModuleLambda,
 * whose definition bodies are built; this file stays out of the build. A type without a body
 * here is handed to ModuleLambda.
 */
public final class LibraryModuleLambda implements Function2 {
    /**
     * Types 0 to 5, 13, 25 to 27 and any other unlisted value reach the ModuleLambda fallback.
     */
    public final byte type;

    public LibraryModuleLambda(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 6:
                return OAuth2SecurityScheme.Companion.Serializer.c((OAuth2SecurityScheme) obj, (Map) obj2);
            case 7:
                return OAuthFlow.Companion.Serializer.c((OAuthFlow) obj, (Map) obj2);
            case 8:
                return OAuthFlows.Companion.Serializer.c((OAuthFlows) obj, (Map) obj2);
            case 9:
                return OpenApiDoc.Companion.Serializer.c((OpenApiDoc) obj, (Map) obj2);
            case 10:
                return OpenApiInfo.Companion.Serializer.c((OpenApiInfo) obj, (Map) obj2);
            case 11:
                return OpenIdConnectSecurityScheme.Companion.Serializer.c((OpenIdConnectSecurityScheme) obj, (Map) obj2);
            case 12:
                return Operation.Companion.Serializer.c((Operation) obj, (Map) obj2);
            // Several types share the same read: 14 and 16 both use readFirst, 15 and 17 use
            // readQuick, 18 and 21 use readCount, and 19 and 20 use readOffset.
            case 14:
                return ((ValueReader) obj).readFirst((Integer) obj2);
            case 15:
                return ((ValueReader) obj).readQuick((Integer) obj2);
            case 16:
                return ((ValueReader) obj).readFirst((Integer) obj2);
            case 17:
                return ((ValueReader) obj).readQuick((Integer) obj2);
            case 18:
                return ((ValueReader) obj).readCount((Integer) obj2);
            case 19:
                return ((ValueReader) obj).readOffset((Integer) obj2);
            case 20:
                return ((ValueReader) obj).readOffset((Integer) obj2);
            case 21:
                return ((ValueReader) obj).readCount((Integer) obj2);
            case 22:
                return Parameter.Companion.Serializer.c((Parameter) obj, (Map) obj2);
            case 23:
                return PathItem.Companion.Serializer.c((PathItem) obj, (Map) obj2);
            case 24:
                SaverScope saveScope = (SaverScope) obj;
                // Saves the current float read from the collector's source.
                return (Float) ((FlowCollector3) obj2).source.read();
            case 28:
                SaverScope saveScope2 = (SaverScope) obj;
                FormState formState = (FormState) obj2;
                saveScope2.getClass();
                formState.getClass();
                // Saves a form as strings: the type name (or null when there is no type), the text
                // value, and the flag as "true" or "false", followed by the entries built from the
                // extra value.
                FormType b = formState.type();
                return CollectionsKt.plus(CollectionsKt.listOf(new String[]{b != null ? b.name() : null, (String) formState.textState.getValue(), String.valueOf(((Boolean) formState.flagState.getValue()).booleanValue())}), PaddingFactory.of(formState.extra).entries);
            default:
                // A fresh ModuleLambda with the same type is built on each fallback call.
                return new ModuleLambda(this.type).invoke(obj, obj2);
        }
    }
}
