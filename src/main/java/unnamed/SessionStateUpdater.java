/*
 * A three-argument composable lambda that decorates a Modifier. On each call it takes a coroutine
 * scope remembered for this composition. It passes the receiver, the PDF state's enabled flag and
 * a CancellableRunTask built on that scope to y96.b. It then stores the state's current offset in
 * the given MutableState and returns the resulting modifier.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;

public final class SessionStateUpdater extends Lambda implements Function3 {

    public final ZPdfTransformState pdfState;
    public final MutableState mutableState;
    public final MultiTaskAction task;
    public final long timeout;

    // constructor
    public SessionStateUpdater(ZPdfTransformState pdfState, MutableState mutableState, MultiTaskAction task, long timeout) {
        super(3);
        this.pdfState = pdfState;
        this.mutableState = mutableState;
        this.task = task;
        this.timeout = timeout;
    }

    // method: invoke
    @Override
    public final Object invoke(Object composeObj, Object argComposer, Object changed) {
        Modifier $receiver = (Modifier) composeObj;
        Composer composer = (Composer) argComposer;
        ((Number) changed).intValue();
        $receiver.getClass();
        Composer composerImpl = (Composer) composer;

        Modifier result;
        // Each of these three f0 calls is paired with one of the three endReplaceGroup calls
        // below, two after the scope is read and one at the end.
        composerImpl.f0(-1616605530);
        composerImpl.f0(773894976);
        composerImpl.f0(-492369756);
        Object remembered = composerImpl.rememberedValue();
        // Empty only on the first composition of this slot; the scope is created once, stored in a
        // CompositionScopedCoroutineScopeCanceller and reused afterwards.
        if (remembered == Composer.Companion.getEmpty()) {
            CoroutineScope scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
            CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(scope);
            composerImpl.updateRememberedValue(scopeHolder);
            remembered = scopeHolder;
        }
        composerImpl.endReplaceGroup();
        CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) remembered).e;
        composerImpl.endReplaceGroup();
        ZPdfTransformState state = this.pdfState;
        result = y96.b($receiver, state.enabled, new CancellableRunTask(this.pdfState, this.task, this.timeout, coroutineScope, null, (byte) 2));
        Float offset = tz3.f(state.getOffset());

        // Written on every invocation, so the state follows the offset each time the lambda runs.
        mutableState.setValue(offset);
        composerImpl.endReplaceGroup();
        return result;
    }
}
