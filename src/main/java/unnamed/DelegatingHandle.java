/*
 * HandleSource that holds the Handle given at construction.
 */
package unnamed;

public final class DelegatingHandle implements HandleSource {

	public final Handle handle;

	public DelegatingHandle (Handle handle) {
		this.handle = handle;
	}

}
