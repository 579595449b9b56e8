package unnamed;

import kotlinx.coroutines.CoroutineScope;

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
        zj0 composer = (zj0) argComposer;
        ((Number) changed).intValue();
        $receiver.getClass();
        a92 composerImpl = (a92) composer;

        co3 result;
        composerImpl.f0(-1616605530);
        composerImpl.f0(773894976);
        composerImpl.f0(-492369756);
        Object remembered = composerImpl.Q();
        if (remembered == yj0.a) {
            CoroutineScope scope = wm1.i(composerImpl);
            vk0 scopeHolder = new vk0(scope);
            composerImpl.o0(scopeHolder);
            remembered = scopeHolder;
        }
        composerImpl.q(false);
        CoroutineScope coroutineScope = ((vk0) remembered).e;
        composerImpl.q(false);
        PdfTransformState state = this.pdfState;
        result = y96.b($receiver, state.enabled, new CancellableRunTask(this.pdfState, this.task, this.timeout, coroutineScope, null, (byte) 2));
        Float offset = tz3.f(state.getOffset());

        mutableState.setValue(offset);
        composerImpl.q(false);
        return result;
    }
}
