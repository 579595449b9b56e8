/*
 * Gives implementers the default close suppressor unless they override it.
 */
package unnamed;

public interface DefaultContentProvider extends EventListener3 {
    default CloseSuppressor closeSuppressor() {
        return CloseSuppressors.DEFAULT;
    }
}
