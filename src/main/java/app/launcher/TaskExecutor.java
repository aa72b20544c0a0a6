/*
 * Adds no members to ExecutorService; it only gives that type its own name.
 */
package app.launcher;

import java.util.concurrent.ExecutorService;

public interface TaskExecutor extends ExecutorService {
}
