package app.launcher;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface TaskAwaiter {
    O002gjZmvb1d3 await(Object obj) throws InterruptedException, ExecutionException, JSONException;
}
