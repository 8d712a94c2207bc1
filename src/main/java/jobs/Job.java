package jobs;

import kotlinx.coroutines.JobKt;

/**
 * Holds a kotlinx.coroutines Job: a new one (Kotlin's Job()) to be added to a launch's context,
 * or the one a launch returned.
 */
public class Job {
    public final kotlinx.coroutines.Job job;

    public Job() {
        this(JobKt.Job((kotlinx.coroutines.Job) null));
    }

    public Job(kotlinx.coroutines.Job job) {
        this.job = job;
    }
}
