/*
 * Exposes Compose's PointerIcon companion object as an interface constant.
 */
package unnamed;

public interface ConstantsHolder {
    public static final androidx.compose.ui.input.pointer.PointerIcon.Companion defaultValue = androidx.compose.ui.input.pointer.PointerIcon.Companion;
}
