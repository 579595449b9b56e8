/*
 * Releases a service connection in one of two ways, chosen by kind. Kind 0 reads owner as a
 * ConnectionRecord, unlinks the death recipient from its holder's binder, and clears the binder
 * and the bound flag. Any other kind reads owner as the ServiceConnectionHolder itself. Under the
 * holder's lock it drops one reference, and it unbinds and releases only when no references are
 * left.
 */
package unnamed;

public final class ConnectionReleaser extends ExceptionReportingRunnable {

	public final byte kind;
	public final Object owner;

	public ConnectionReleaser (byte kind, Object owner) {
		super();
		this.kind = kind;
		this.owner = owner;
	}

	@Override public final void runTask () {
		switch (kind) {
			case 0: {
				ServiceConnectionHolder holder = (ServiceConnectionHolder) ((ConnectionRecord) owner).holder;

				holder.logger.debug("unlinkToDeath");
				// The holder's binder must be non-null here, since it is dereferenced before being
				// cleared.
				holder.binder.asBinder().unlinkToDeath(holder.deathRecipient, 0);
				holder.binder = null;
				holder.bound = false;
				return;
			} default: {
				Object lock;
				lock = ((ServiceConnectionHolder) owner).lock;

				synchronized (lock) {
					// The count is decremented only when it is positive. A count of 2 becomes 1
					// and the connection stays open. A count of 1 becomes 0 and falls through to
					// unbind, and a count already at 0 goes straight to release.
					if (!(((ServiceConnectionHolder) owner).refCount.get() > 0 && ((ServiceConnectionHolder) owner).refCount.decrementAndGet() > 0)) {
						ServiceConnectionHolder holder2 = (ServiceConnectionHolder) owner;
						if (holder2.binder != null) {
							holder2.logger.debug("Unbind from service.");
							ServiceConnectionHolder serviceConnectionHolder = (ServiceConnectionHolder) owner;
							serviceConnectionHolder.context.unbindService(serviceConnectionHolder.serviceConnection);

							ServiceConnectionHolder serviceConnectionHolder2 = (ServiceConnectionHolder) owner;

							serviceConnectionHolder2.bound = false;
							serviceConnectionHolder2.binder = null;
							serviceConnectionHolder2.serviceConnection = null;
						}

						// release runs even when no binder was bound, after the unbind step has
						// been skipped.
						holder2.release();
					} else {
						((ServiceConnectionHolder) owner).logger.debug("Leaving the connection open for other ongoing calls.");
					}
				}
			}
		}
	}

}
