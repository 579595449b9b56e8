package unnamed;

import kotlinx.coroutines.Job;

/**
 * Pairs a controller with the coroutine Job started for it.
 */
public final class ScopedJob {
    public final InputMode controller;
    public final Job job;

    public ScopedJob(InputMode inputMode, Job job) {
        this.controller = inputMode;
        this.job = job;
    }
}
