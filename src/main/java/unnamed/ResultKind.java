/*
 * Three outcomes a result can take: accepted, rejected or dismissed.
 */
package unnamed;

public enum ResultKind {
	Accepted,
	Rejected,
	Dismissed;

	private ResultKind () {
	}

}
