/*
 * Holds a mutable Modifier.Node reference together with dirty and attached flags.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class LayoutState extends AssistUiUtils2 {

    public Modifier.Node node;

    public boolean isDirty;

    public boolean isAttached;

}
