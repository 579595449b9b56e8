/*
 * Holds one shared raw HashSet, reachable statically from any class.
 */
package unnamed;

import java.util.HashSet;

public final class ActiveSessions {
    public static final HashSet registry = new HashSet();
}
