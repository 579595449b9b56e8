/*
 * Returns a value on demand: invoke switches on the byte fixed at construction and returns one
 * library object, a style or shape singleton, a dispatcher or a boxed constant. Each call reruns
 * the chosen branch. Any byte without its own case, such as 3, 7, anything above 28 or a negative
 * value, takes the default branch.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import com.zoho.assist.sdk.network.integration.model.dto.IapSupportedPlanDto;
import com.zoho.assist.sdk.network.integration.model.dto.IapSupportedPlansPayload;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.openapi.HttpSecurityScheme;
import io.ktor.openapi.JsonSchema;
import io.ktor.openapi.JsonSchemaDiscriminator;
import io.ktor.util.debug.IntellijIdeaDebugDetector;

import kotlinx.coroutines.Dispatchers;

/**
 * One Function0 backs many default-value lambdas, and kind picks which value is returned. Each call
 * reruns the chosen branch.
 */
// The library roles of DefaultValueProvider (kinds that no app code creates), split out of it; kept out of the build.
public final class LibraryDefaultValueProvider implements Function0 {
    /**
     * Set once by the constructor. It alone decides which branch invoke runs, so one class can
     * stand for many different default-value lambdas.
     */
    public final byte kind;

    public LibraryDefaultValueProvider(byte arg) {
        this.kind = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return HttpRequestBuilder.a();
            case 1:
                return HttpSecurityScheme.a();
            case 2:
                return HttpSecurityScheme.b();
            case 4:
                // Looked up on every invoke. The immediate form of the main dispatcher is
                // returned, not the main dispatcher itself.
                return Dispatchers.getMain().getImmediate();
            case 5:
                // Reads the value through the holder's Lazy and casts it to Lazy, so the caller
                // receives a lazy value rather than the holder's own container.
                return (Lazy) LazyHolder.value.getValue();
            case 6:
                PaneDefaults paneDefaults = ShapeTokens.DEFAULT;
                return DefaultShapes.INSTANCE;
            case 8:
                return IntellijIdeaDebugDetector.a();
            case 9:
                // A fixed 48.0f, boxed because Function0 must return an Object.
                return FloatHelper.box(48.0f);
            case 10:
                return TextStyles.INSTANCE;
            case 11:
                return ButtonStyles.INSTANCE;
            case 12:
                return CardStyles.INSTANCE;
            case 13:
                return ChipStyles.INSTANCE;
            case 14:
                return FieldStyles.INSTANCE;
            case 15:
                return JsonSchema.i();
            case 16:
                return JsonSchema.l();
            case 17:
                return JsonSchema.a();
            case 18:
                return JsonSchema.h();
            case 19:
                return JsonSchema.g();
            case 20:
                return JsonSchema.m();
            case 21:
                return JsonSchema.c();
            case 22:
                return JsonSchema.k();
            case 23:
                return JsonSchema.f();
            case 24:
                return JsonSchema.j();
            case 25:
                return JsonSchema.e();
            case 26:
                return JsonSchema.b();
            case 27:
                return JsonSchema.d();
            case 28:
                return JsonSchema.SchemaType.AnyOf.a();
            default:
                // Also covers kinds 3 and 7, every value above 28 and negative bytes, so an
                // unlisted kind still returns a value instead of throwing.
                return JsonSchemaDiscriminator.a();
        }
    }
}
