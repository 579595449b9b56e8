package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ModifierUtils {
    public static final AtomicInteger idCounter = new AtomicInteger(0);
    public static final ComposeState withRequest(ComposeState modifier, OneArgFunction request) {
        return modifier.then(new RequestModifier(request));
    }

    /**
     * The new node is appended after the nodes already on the modifier chain.
     */
    public static final ComposeState withRequestFlag(ComposeState modifier, boolean z, final OneArgFunction request) {
        ComposeState d;

        d = modifier.then(new ComposeNode(request, z));
        return d;
    }
}
