package c2;

/** A new job (Kotlin's Job()); see jobs.Job. */
public final class S_2 extends jobs.Job {
}
