package unnamed;

import java.io.Serializable;

/**
 * value picks the body in invoke. The three fields change type by kind: kind 0 reads a p72, an r72
 * and a String, while kinds 1 and 2 read a cd7, an fs3 and a me7.
 */
public final class LockFunctionLambda extends g23 implements f82 {
    public final byte value;
    public final b82 viewModel;
    public final Object retriesLeft;
    public final Serializable $onDismissRequest;

    /**
     * Always kind 0. changed is accepted but not stored.
     */
    public LockFunctionLambda(p72 viewModel, r72 retriesLeft, String onDismissRequest, int changed) {
        super(2);
        this.value = 0;
        this.viewModel = viewModel;
        this.retriesLeft = retriesLeft;
        this.$onDismissRequest = onDismissRequest;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        byte kind = this.value;
        ow0 empty = yj0.a;
        jt6 unit = jt6.a;
        b82 first = this.viewModel;
        Object second = this.retriesLeft;
        Serializable third = this.$onDismissRequest;
        switch (kind) {
            case 0:
                {
                    zj0 composer = (zj0) composerObj;
                    ((Number) changedObj).intValue();
                    p72 function = (p72) first;
                    r72 callback = (r72) second;
                    String text = (String) third;
                    hg4.f(mg4.Z(385), composer, function, callback, text);
                    return unit;
                }
            case 1:
                {
                    zj0 composer = (zj0) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    me7 resetRequest = (me7) third;
                    fs3 voiceActivated = (fs3) second;
                    cd7 on = (cd7) first;
                    // The body is skipped only when (changed & 0xb) == 2 and F() returns true;
                    // otherwise the button is emitted.
                    if ((changed & 0xb) == 2) {
                        a92 composerImpl = (a92) composer;
                        if (composerImpl.F()) {
                            composerImpl.Y();
                            return unit;
                        }
                    }
                    a92 composerImpl = (a92) composer;
                    composerImpl.f0(-714861297);
                    boolean inputsChanged = composerImpl.h(on) | composerImpl.f(voiceActivated) | composerImpl.h(resetRequest);
                    Object remembered = composerImpl.Q();
                    // is0 is rebuilt only when one of the three inputs differs or nothing is
                    // stored yet, compared against the yj0.a sentinel. Otherwise the stored
                    // onClick is reused.
                    if (inputsChanged || remembered == empty) {
                        remembered = new is0(on, resetRequest, voiceActivated, (byte) 4);
                        composerImpl.o0(remembered);
                    }
                    p72 onClick = (p72) remembered;
                    composerImpl.q(false);
                    dh7.j(onClick, null, false, null, null, null, cj0.l, composerImpl, 805306368, 510);
                    return unit;
                }
            default:
                {
                    zj0 composer = (zj0) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    me7 resetStateAction = (me7) third;
                    fs3 mutableState = (fs3) second;
                    cd7 actionHandler = (cd7) first;
                    if ((changed & 0xb) == 2) {
                        a92 composerImpl = (a92) composer;
                        if (composerImpl.F()) {
                            composerImpl.Y();
                            return unit;
                        }
                    }
                    a92 composerImpl = (a92) composer;
                    // Same as kind 1 except for the f0 key, is0 tag 5 and content cj0.h.
                    composerImpl.f0(-714862301);
                    boolean inputsChanged = composerImpl.h(actionHandler) | composerImpl.f(mutableState) | composerImpl.h(resetStateAction);
                    Object remembered = composerImpl.Q();
                    if (inputsChanged || remembered == empty) {
                        remembered = new is0(actionHandler, resetStateAction, mutableState, (byte) 5);
                        composerImpl.o0(remembered);
                    }
                    p72 onClick = (p72) remembered;
                    composerImpl.q(false);
                    dh7.j(onClick, null, false, null, null, null, cj0.h, composerImpl, 805306368, 510);
                    return unit;
                }
        }
    }

    /**
     * The arguments must match the casts for this kind in invoke; kinds 1 and 2 expect a cd7, an
     * fs3 and a me7.
     */
    public LockFunctionLambda(g23 viewModel, fs3 retriesLeft, g23 onDismissRequest, byte value) {
        super(2);
        this.value = value;
        this.viewModel = viewModel;
        this.retriesLeft = retriesLeft;
        this.$onDismissRequest = onDismissRequest;
    }
}
