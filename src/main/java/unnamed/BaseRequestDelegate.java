/*
 * Wraps a coroutine Job as a Coil request delegate; equality, hash and string form all come from
 * that one job.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class BaseRequestDelegate implements coil3.request.RequestDelegate {
    public final Job job;

    public BaseRequestDelegate(Job job) {
        this.job = job;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another delegate whose job compares equal through the nullable-aware
        // helper.
        if (!(obj instanceof BaseRequestDelegate) || !SupportUiUtils.areEqualNullable(this.job, ((BaseRequestDelegate) obj).job)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.job.hashCode();
    }

    @Override
    public final String toString() {
        return "BaseRequestDelegate(job=" + this.job + ')';
    }
}
