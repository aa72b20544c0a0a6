package app.launcher;

import kotlinx.coroutines.Job;

/** A job that can be the parent of others (kotlinx's Job as the job classes here take it). */
public interface Parent extends Job {
}
