/*
 * Two-argument function whose behaviour is chosen by the type byte set at construction. Types 0 to
 * 3 are dependency factories: each takes a Koin Scope and a ParametersHolder, null-checks both,
 * resolves the HttpClient from the scope and wraps it in a PowerOnClient, SearchRepository,
 * ApiClientHolder3 or InviteApi. Other types take a Composer and an Integer and call
 * RebootElapsedTimeCard.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import io.ktor.client.HttpClient;


import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import androidx.compose.runtime.Composer;

/** The bodies nothing in the app constructs that belong to library internals stand in LibraryModuleLambda, out of the build. */
public final class ModuleLambda implements Function2 {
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
                // The getClass calls act as null checks, so a null scope or parameters holder
                // fails here with a NullPointerException before any lookup.
                scope.getClass();
                parametersHolder.getClass();
                // HttpClient is requested from the scope by class, with no qualifier and no
                // parameters.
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
            // Kinds 4, 5, 13 and 25-27 (restarts of composables that are not in the tree, which no
            // caller creates) stand in ModuleLambdaUnusedKinds, out of the build.
            default:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Passes BitmaskUtils.updateFlags(1) as the flags argument; the caller's Integer
                // is only null-checked.
                SupportUiUtilsKt.RebootElapsedTimeCard(composer7, BitmaskUtils.updateFlags(1));
                return Unit.INSTANCE;
        }
    }

    public ModuleLambda(byte b) {
        this.type = b;
    }
}
