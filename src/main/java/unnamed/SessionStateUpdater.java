package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;

public final class SessionStateUpdater extends g23 implements g82 {

    public final PdfTransformState pdfState;
    public final fs3 mutableState;
    public final MultiTaskAction task;
    public final long timeout;

    // constructor
    public SessionStateUpdater(PdfTransformState pdfState, fs3 mutableState, MultiTaskAction task, long timeout) {
        super(3);
        this.pdfState = pdfState;
        this.mutableState = mutableState;
        this.task = task;
        this.timeout = timeout;
    }

    // method: invoke
    @Override
    public final Object invoke(Object composeObj, Object argComposer, Object changed) {
        co3 $receiver = (co3) composeObj;
        Composer composer = (Composer) argComposer;
        ((Number) changed).intValue();
        $receiver.getClass();
        Composer composerImpl = (Composer) composer;

        co3 result;
        composerImpl.f0(-1616605530);
        composerImpl.f0(773894976);
        composerImpl.f0(-492369756);
        Object remembered = composerImpl.rememberedValue();
        if (remembered == yj0.a) {
            CoroutineScope scope = wm1.i(composerImpl);
            vk0 scopeHolder = new vk0(scope);
            composerImpl.updateRememberedValue(scopeHolder);
            remembered = scopeHolder;
        }
        composerImpl.endReplaceGroup();
        CoroutineScope coroutineScope = ((vk0) remembered).e;
        composerImpl.endReplaceGroup();
        PdfTransformState state = this.pdfState;
        result = y96.b($receiver, state.enabled, new CancellableRunTask(this.pdfState, this.task, this.timeout, coroutineScope, null, (byte) 2));
        Float offset = tz3.f(state.getOffset());

        mutableState.setValue(offset);
        composerImpl.endReplaceGroup();
        return result;
    }
}
