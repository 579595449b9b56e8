/*
 * Marker Interaction with no state or members of its own.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;

public final class NoOpHandler implements Interaction {
}
