/*
 * Pairs a Compose MutatePriority with the coroutine Job tied to it, both fixed at construction.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class ScopedJob {
    public final androidx.compose.foundation.MutatePriority controller;
    public final Job job;

    public ScopedJob(androidx.compose.foundation.MutatePriority inputMode, Job job) {
        this.controller = inputMode;
        this.job = job;
    }
}
