/*
 * Immutable value of six packed longs. Two sets are equal when PackedLongs.areEqual holds for each
 * field pair, and the hash is built with a 31-multiplier chain.
 */
package unnamed;

public final class ColorSet {

	public final long first;
	public final long second;
	public final long third;
	public final long fourth;
	public final long fifth;
	public final long sixth;

	public ColorSet (long first, long second, long third, long fourth, long fifth, long sixth) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
		this.sixth = sixth;
	}

	@Override public final boolean equals (Object other) {
		if (this != other) {
			if (other != null && other instanceof ColorSet) {
				ColorSet set = (ColorSet) other;
				// Each of the six field pairs must match, and the first mismatch ends the check.
				return (PackedLongs.areEqual(first, set.first)) && (PackedLongs.areEqual(second, set.second)) && (PackedLongs.areEqual(third, set.third)) && (PackedLongs.areEqual(fourth, set.fourth)) && (PackedLongs.areEqual(fifth, set.fifth)) && (PackedLongs.areEqual(sixth, set.sixth));
			}

			return false;
		} else {
			return true;
		}
	}

	@Override public final int hashCode () {
		// Starts from the first field's hash times 31, folds in the second through fifth fields
		// with HashUtils.combine, then adds the sixth field's hash with no final multiply.
		int h1 = HashUtils.combine(Long.hashCode(first) * 31, 31, second);
		int h2 = HashUtils.combine(h1, 31, third);
		int h3 = HashUtils.combine(h2, 31, fourth);
		int h4 = HashUtils.combine(h3, 31, fifth);
		int h5 = h4 + Long.hashCode(sixth);
		return h5;
	}

}
