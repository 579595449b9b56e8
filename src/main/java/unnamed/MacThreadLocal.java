/*
 * Gives each thread its own Mac. The Mac is created on that thread's first get for the configured
 * algorithm and initialised with the configured key, because a Mac instance keeps running state
 * during a computation.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

public final class MacThreadLocal extends ThreadLocal {

	public final MacParams params;

	public MacThreadLocal (MacParams params) {
		this.params = params;
	}

	@Override public final Object initialValue () {
		MacParams params2 = params;
		try {
			PlatformFactory factory = PlatformFactory.SECONDARY_INSTANCE;
			String algorithm = params2.algorithm;
			Mac mac = (Mac) factory.delegate.createMac(algorithm);
			mac.init(params2.key);

			return mac;
		} catch (GeneralSecurityException ex) {
			// Checked security failures are rethrown unchecked, because initialValue cannot
			// declare them.
			throw new IllegalStateException(ex);
		}
	}

}
