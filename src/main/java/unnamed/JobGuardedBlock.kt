package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// Runs the block only if the monitor accepts the current job, and releases it afterwards
class JobGuardedBlock(private val delegate: DelegatingHolder, private val block: suspend () -> Unit) {
	suspend operator fun invoke(coroutineScope: CoroutineScope) {
		val networkHandler = this.delegate.delegate as ConnectivityNetworkMonitor
		val coroutineJob: Job = coroutineScope.coroutineContext[Job]
			?: error("Internal error. coroutineScope should've created a job.")
		// The block runs only when isConnected returns exactly true; null or false skips it and
		// releases nothing.
		if (networkHandler.isConnected(coroutineJob) == true) {
			try {
				this.block.invoke()
			} catch (th: Throwable) {
				// The job is also released on failure, before rethrowing.
				networkHandler.release(coroutineJob)
				throw th
			}
		} else {
			return
		}
		networkHandler.release(coroutineJob)
	}
}
