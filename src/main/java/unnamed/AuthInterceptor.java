/*
 * Holds a ClientInfo provider for a Ktor plugin, and exposes one shared AuthInterceptorPlugin and
 * a typed AttributeKey named "AuthInterceptor" that is built once at class load.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;

public final class AuthInterceptor {
    public final ClientInfo provider;
    public static final AuthInterceptorPlugin plugin = new AuthInterceptorPlugin();
    public static final AttributeKey attributeKey;

    public AuthInterceptor(ClientInfo ktorInterface) {
        this.provider = ktorInterface;
    }

    static {
        KClass kClass = ClassNames.getKotlinClass(AuthInterceptor.class);
        KType kTypeRef = null;
        // If building the full KType fails, the error is swallowed and the key is still created
        // from the KClass alone with a null type.
        try {
            kTypeRef = ClassNames.typeOf(AuthInterceptor.class);
        } catch (Throwable th) {
        }
        attributeKey = new AttributeKey("AuthInterceptor", new TypeInfo(kClass, false, kTypeRef));
    }
}
