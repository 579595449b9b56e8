package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The callback a live-session protocol holder hands its parsed events to (the session client's
 * WssMessageHandler kinds, which call handleEvent).
 */
public interface EventCallback extends Function1 {
}
