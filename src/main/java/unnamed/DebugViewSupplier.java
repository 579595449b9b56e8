package unnamed;

import kotlin.jvm.functions.Function0;

/** Supplies the text of the stream's debug view (or null) to the session profiler. */
public interface DebugViewSupplier extends Function0<Object> {
}
