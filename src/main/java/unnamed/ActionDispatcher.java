/*
 * Compose draw node that, on every draw, calls handler with the draw scope before drawing the
 * content, so whatever handler draws lies beneath it; handler must be set before the first draw.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher extends Modifier.Node implements DrawModifierNode {
    public Function1 handler;

    @Override
    public final void draw(ContentDrawScope drawEvent) {
        this.handler.invoke(drawEvent);
        drawEvent.drawContent();
    }
}
