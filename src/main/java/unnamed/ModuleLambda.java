package unnamed;

import kotlin.Unit;
import io.ktor.client.HttpClient;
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

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import androidx.compose.runtime.Composer;

public final class ModuleLambda implements f82 {
    public final byte type;

    public ModuleLambda(byte b, int i) {
        this.type = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                scope.getClass();
                parametersHolder.getClass();
                return new PowerOnClient((HttpClient) scope.get(ClassNames.of(HttpClient.class), null, null));
            case 1:
                Scope scope2 = (Scope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                scope2.getClass();
                parametersHolder2.getClass();
                return new SearchRepository((HttpClient) scope2.get(ClassNames.of(HttpClient.class), null, null));
            case 2:
                Scope scope3 = (Scope) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                scope3.getClass();
                parametersHolder3.getClass();
                return new ApiClientHolder3((HttpClient) scope3.get(ClassNames.of(HttpClient.class), null, null));
            case 3:
                Scope scope4 = (Scope) obj;
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                scope4.getClass();
                parametersHolder4.getClass();
                return new InviteApi((HttpClient) scope4.get(ClassNames.of(HttpClient.class), null, null));
            case 4:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                NetworkStatsUiKt.NetworkStatsCollecting(composer, BitmaskUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                NetworkStatsUiKt.PoorConnectionNotice(composer2, BitmaskUtils.updateFlags(1));
                return Unit.INSTANCE;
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
            case 13:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                CloseSuppressor.Content(composer3, BitmaskUtils.updateFlags(1));
                return Unit.INSTANCE;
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
                SaveScope saveScope = (SaveScope) obj;
                return (Float) ((FlowCollector3) obj2).source.read();
            case 25:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                StreamUtilsKt.FailedStatusContent(composer4, BitmaskUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 26:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                StreamUtilsKt.SentStatusContent(composer5, BitmaskUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 27:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                StreamUtilsKt.DragHandleIcon(composer6, BitmaskUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 28:
                SaveScope saveScope2 = (SaveScope) obj;
                FormState formState = (FormState) obj2;
                saveScope2.getClass();
                formState.getClass();
                FormType b = formState.type();
                return we0.I0(xe0.Q(new String[]{b != null ? b.name() : null, (String) formState.textState.getValue(), String.valueOf(((Boolean) formState.flagState.getValue()).booleanValue())}), PaddingFactory.of(formState.extra).entries);
            default:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                SupportUiUtils.ElapsedTimerText(composer7, BitmaskUtils.updateFlags(1));
                return Unit.INSTANCE;
        }
    }

    public ModuleLambda(byte b) {
        this.type = b;
    }
}
