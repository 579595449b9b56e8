package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.ui.Modifier;

public abstract class ModifierUtils {
    public static final AtomicInteger idCounter = new AtomicInteger(0);
    public static final Modifier withRequest(Modifier modifier, OneArgFunction request) {
        return modifier.then(new RequestModifier(request));
    }

    /**
     * The new node is appended after the nodes already on the modifier chain.
     */
    public static final Modifier withRequestFlag(Modifier modifier, boolean z, final OneArgFunction request) {
        Modifier d;

        d = modifier.then(new ComposeNode(request, z));
        return d;
    }
}
