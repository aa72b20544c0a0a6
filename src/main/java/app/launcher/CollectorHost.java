package app.launcher;

import kotlinx.coroutines.Job;

/** Keeps the job of the current collection so that a new collection can replace it. */
public final class CollectorHost {
    public Job job;
}
