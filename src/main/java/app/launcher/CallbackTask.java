/*
 * Builds a CallResult when run as a Callable. The extension code fixed at construction chooses the
 * result's name and contents, and source must be set before call.
 */
package app.launcher;

import java.util.concurrent.Callable;

public final class CallbackTask implements Callable {
    public final int extension;
    public CallbackSource source;
    public CallbackTask(int i) {
        this.extension = i;
    }
    @Override
    public final Object call() {
        // Code 0 gives a fixed registration result carrying the source's payload. Any other code
        // names the result after the source.
        switch (this.extension) {
            case 0:
                CallbackSource callbackSource = this.source;
                {
                    CallResult registerResult = new CallResult("internal.registerCallback");
                    registerResult.ENTERPRISE_PROJECTION = callbackSource.payload;
                    return registerResult;
                }
            default:
                CallResult result = new CallResult(this.source.name);
                return result;
        }
    }
}
