/*
 * Stateless marker: every ClassMarker equals every other ClassMarker, and all instances share one
 * hash computed from the class object.
 */
package unnamed;

import java.util.Arrays;

public final class ClassMarker implements Marker {

	@Override public final boolean equals (Object other) {
		if (other instanceof ClassMarker) {
			return true;
		} else return false;
	}

	@Override public final int hashCode () {
		return Arrays.hashCode(new Object[] { ClassMarker.class });
	}

}
