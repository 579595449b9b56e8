/*
 * Groups a JobConfig, a y94 store and a coroutine Job; the constructor throws on a null job.
 */
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;

public final class JobHolder {
    public final JobConfig config;
    public final y94 store;
    public final Job job;

    public JobHolder(JobConfig jobConfig, y94 store, CompletableJob completableJob) {
        completableJob.getClass();
        this.config = jobConfig;
        this.store = store;
        this.job = completableJob;
    }
}
