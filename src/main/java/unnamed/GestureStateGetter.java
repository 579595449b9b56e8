/*
 * Function0 whose result depends on kind and on the gesture processor held in a shared ObjectRef.
 * Kinds 1 to 4 and any unlisted kind return the processor's scrolling flag. Kind 5 clears that
 * flag and returns Unit. Kind 6 reports whether gestureMode is ZOOMING, and kind 0 throws.
 * owner.element is read again on each call, so a processor stored in the ref after construction is
 * still seen. Kinds 1 to 6 and the default branch report an uninitialized gestureProcessor when
 * the ref is still null.
 */
package unnamed;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each kind reads or changes one thing about the gesture processor held in owner.element.
 */
public final class GestureStateGetter implements Function0 {
    public final byte kind;
    /**
     * Shared holder; the cast to TouchGestureHandler on each read means element must be that type
     * once it is set.
     */
    public final ObjectRef owner;

    public GestureStateGetter(ObjectRef objectRef, byte kind) {
        this.kind = kind;
        this.owner = objectRef;
    }

    @Override
    public final Object invoke() {
        // Starts true and is cleared only by kind 6 when the mode is not ZOOMING, so it carries
        // that branch's answer.
        boolean z = true;
        switch (this.kind) {
            case 0:
                // Kind 0 (an OkHttp web-socket step no caller creates) stands in
                // GestureStateGetterUnusedKinds, out of the build.
                throw new IllegalStateException("GestureStateGetter kind 0");
            case 1: {
                Object processor = this.owner.element;
                if (processor != null) {
                    return Boolean.valueOf(((TouchGestureHandler) processor).scrolling);
                }
                SupportUiUtils.throwUninitializedProperty("gestureProcessor");
                // throw null ends the branch for the compiler; if throwUninitializedProperty ever
                // returned, this line would throw a NullPointerException.
                throw null;
            }
            case 2: {
                Object processor = this.owner.element;
                if (processor != null) {
                    return Boolean.valueOf(((TouchGestureHandler) processor).scrolling);
                }
                SupportUiUtils.throwUninitializedProperty("gestureProcessor");
                throw null;
            }
            case 3: {
                Object processor = this.owner.element;
                if (processor != null) {
                    return Boolean.valueOf(((TouchGestureHandler) processor).scrolling);
                }
                SupportUiUtils.throwUninitializedProperty("gestureProcessor");
                throw null;
            }
            case 4: {
                Object processor = this.owner.element;
                if (processor != null) {
                    return Boolean.valueOf(((TouchGestureHandler) processor).scrolling);
                }
                SupportUiUtils.throwUninitializedProperty("gestureProcessor");
                throw null;
            }
            case 5: {
                Object processor = this.owner.element;
                if (processor != null) {
                    ((TouchGestureHandler) processor).scrolling = false;
                    return Unit.INSTANCE;
                }
                SupportUiUtils.throwUninitializedProperty("gestureProcessor");
                throw null;
            }
            case 6: {
                Object processor = this.owner.element;
                if (processor == null) {
                    SupportUiUtils.throwUninitializedProperty("gestureProcessor");
                    throw null;
                }
                // Compared by identity against the ZOOMING constant: true only for ZOOMING, false
                // for any other mode.
                if (((TouchGestureHandler) processor).gestureMode != GestureMode.ZOOMING) {
                    z = false;
                }
                return Boolean.valueOf(z);
            }
            default: {
                Object processor = this.owner.element;
                if (processor != null) {
                    return Boolean.valueOf(((TouchGestureHandler) processor).scrolling);
                }
                SupportUiUtils.throwUninitializedProperty("gestureProcessor");
                throw null;
            }
        }
    }
}
