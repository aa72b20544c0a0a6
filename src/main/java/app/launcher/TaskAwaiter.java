/*
 * Single-method interface that turns an argument into a Play services Task and may throw
 * interruption, execution or JSON errors.
 */
package app.launcher;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

import com.google.android.gms.tasks.Task;

public interface TaskAwaiter {
    Task await(Object obj) throws InterruptedException, ExecutionException, JSONException;
}
