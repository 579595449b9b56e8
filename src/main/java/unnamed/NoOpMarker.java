package unnamed;

import androidx.compose.foundation.interaction.Interaction;

/**
 * Empty Interaction implementation that declares no members of its own.
 */
public final class NoOpMarker implements Interaction {
}
