/*
 * Marker interface for event types that can be Java-serialized.
 */
package unnamed;

import java.io.Serializable;

public interface SerializableEvent extends Serializable {
}
