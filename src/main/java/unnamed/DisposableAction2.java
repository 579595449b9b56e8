/*
 * Compose disposal callback whose byte code picks a static field to clear. Code 2 clears
 * SessionProfiler.debugViewSupplier, code 3 clears UiSupport.cachedLabel, and any other code does
 * nothing.
 */
package unnamed;

public final class DisposableAction2 implements androidx.compose.runtime.DisposableEffectResult {
    public final byte emptyHookOne;

    public DisposableAction2(byte emptyHookOne) {
        this.emptyHookOne = emptyHookOne;
    }

    @Override
    public void dispose() {
        switch (this.emptyHookOne) {
            case 2:
                SessionProfiler.debugViewSupplier = null;
                break;
            case 3:
                UiSupport.cachedLabel = null;
        }
    }

    private final void firstEmptyHook() {}

    private final void secondEmptyHook() {}

    private final void thirdEmptyHook() {}
}
