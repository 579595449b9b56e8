/*
 * Supplies a value on demand: each instance holds one kind byte, fixed at construction, and invoke
 * switches on it to return a value for that kind. Some kinds build a new object on each call, such
 * as a Handler on the main looper, while others return shared constants such as boxed floats,
 * Unit, the IO dispatcher or values from ktor helpers. Any kind without its own case falls through
 * to the default branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.os.Handler;
import android.os.Looper;

import com.zoho.assist.sdk.network.integration.model.dto.Credential;
import com.zoho.assist.sdk.network.integration.model.dto.CredentialManagerRepresentation;
import com.zoho.assist.sdk.network.integration.model.dto.CredentialsResponse;
import com.zoho.assist.sdk.network.integration.model.dto.Domain;
import com.zoho.assist.sdk.network.integration.model.dto.DomainsResponse;
import com.zoho.assist.sdk.network.integration.model.dto.Favourite;
import com.zoho.assist.sdk.network.integration.model.dto.FavouritesList;
import com.zoho.assist.sdk.network.integration.model.dto.SavedCredential;

import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DoubleReceivePluginKt;
import io.ktor.client.plugins.api.CreatePluginUtilsKt;
import io.ktor.http.CookieDateParser;
import io.ktor.http.FileContentTypeKt;
import io.ktor.openapi.Encoding;
import io.ktor.openapi.ExampleObject;

import androidx.compose.ui.text.input.TextFieldValue;
// The library roles of ValueProvider4 (kinds that no app code creates), split out of it; kept out of the build.
public final class LibraryValueProvider4 implements Function0 {
    /**
     * This is the only state; it is final, so one instance always answers with the same branch of
     * invoke.
     */
    public final byte kind;

    public LibraryValueProvider4(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A Kotlin Function0 caller gets the result as a plain Object, so each branch boxes or
        // wraps its value, for example 0.0f as a Float for kinds 10 and 11.
        byte kind = this.kind;
        Unit unitValue = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return CookieDateParser.f();
            case 1:
                return CookieDateParser.d();
            case 2:
                return CookieDateParser.a();
            case 3:
                return CookieDateParser.g();
            case 4:
                return CookieDateParser.b();
            case 5:
                return CreatePluginUtilsKt.a();
            case 8:
                // Kinds 8, 9 and 21 return a state holder seeded with an initial value: a
                // TextFieldValue here, false for kinds 9 and 21.
                return ComposeUiHelpers.createStateHolder(new TextFieldValue(7, null, 0L));
            case 9:
                return ComposeUiHelpers.createStateHolder(Boolean.FALSE);
            case 10:
                return Float.valueOf(0.0f);
            case 11:
                return Float.valueOf(0.0f);
            case 12:
                return DefaultRequest.DefaultRequestBuilder.b();
            case 13:
                return Float.valueOf(1.0f);
            case 14:
                return unitValue;
            case 16:
                return DoubleReceivePluginKt.b();
            case 17:
                return Boolean.TRUE;
            case 18:
                return unitValue;
            case 19:
                return unitValue;
            case 20:
                // Each call with kind 20 creates a separate Handler, all bound to the main
                // thread's Looper.
                return new Handler(Looper.getMainLooper());
            case 21:
                return ComposeUiHelpers.createStateHolder(Boolean.FALSE);
            case 22:
                // loads the dispatcher registry before handing out the IO dispatcher
                Object obj = DispatcherRegistry.defaultDispatcher;
                return IoDispatcher.INSTANCE;
            case 23:
                return FloatHelper.box(0.0f);
            case 24:
                return Encoding.a();
            case 25:
                return Encoding.b();
            case 26:
                return ExampleObject.a();
            case 27:
                return ExampleObject.b();
            // This branch serves kinds 6, 7 and 15, any kind above 27, and negative kinds, since a
            // byte is signed.
            default:
                return FileContentTypeKt.b();
        }
    }
}
